// Stand-in for the host's supervisor Specialization: the base of each plug-in and the list of those registered.
package istad.chs.supervisor;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

public abstract class Specialization
{
  public static final List<Specialization> listRegistered = new ArrayList<>();

  public static void register(Specialization spec)
  {
    listRegistered.add(spec);
    spec.register();
  }

  public abstract void register();

  public abstract String getName();

  public abstract String getReleaseTag();

  public abstract void configure(Component cmp, CHSC_MANUFACTURERS mfgSelected);
}
