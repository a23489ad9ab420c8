// Stand-in for the host's configuration screen: says which manufacturer it was opened for.
package ingen.oasis.p2p.supervisor.configuration;

import istad.chs.supervisor.CHSC_MANUFACTURERS;

import java.awt.Component;

public class Configurationv2
{
  public static CHSC_MANUFACTURERS mfgActivated;

  public static void activate(Component cmp, CHSC_MANUFACTURERS mfg)
  {
    mfgActivated = mfg;
    System.out.println("Configuration opened for manufacturer " + mfg.getDisplayID());
  }
}
