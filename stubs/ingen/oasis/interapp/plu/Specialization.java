// Stand-in for the host's PLU pricing handler base: the handlers kept under their owner.
package ingen.oasis.interapp.plu;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Specialization
{
  public static final Map<istad.chs.supervisor.Specialization, List<Specialization>> mapHandlers = new HashMap<>();

  public static void add(istad.chs.supervisor.Specialization owner, Specialization handler)
  {
    mapHandlers.computeIfAbsent(owner, k -> new ArrayList<>()).add(handler);
  }
}
