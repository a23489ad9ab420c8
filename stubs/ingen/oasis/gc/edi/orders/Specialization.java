// Stand-in for the host's EDI-side order-handler registry.
package ingen.oasis.gc.edi.orders;

import java.util.HashMap;
import java.util.Map;

public class Specialization
{
  public static final Map<istad.chs.supervisor.Specialization, istad.chs.orders.Specialization> mapHandlers = new HashMap<>();

  public static void add(istad.chs.supervisor.Specialization owner, istad.chs.orders.Specialization handler)
  {
    mapHandlers.put(owner, handler);
  }
}
