// Stand-in for the host's own P2P specialization.
package ingen.oasis.p2p.supervisor;

import ingen.oasis.p2p.supervisor.configuration.Configurationv2;

import istad.chs.supervisor.CHSC_MANUFACTURERS;

import java.awt.Component;

public class Specialization extends istad.chs.supervisor.Specialization
{
  @Override
  public void register()
  {
  }

  @Override
  public String getName()
  {
    return "P2P";
  }

  @Override
  public String getReleaseTag()
  {
    return "P2P";
  }

  @Override
  public void configure(Component cmp, CHSC_MANUFACTURERS mfgSelected)
  {
    Configurationv2.activate(cmp, mfgSelected);
  }
}
