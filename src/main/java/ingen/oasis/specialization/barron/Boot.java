/*
 * Registers the Barron supervisor specialization with the shared supervisor registry during boot
 * feature registration.
 */
package ingen.oasis.specialization.barron;

import ingen.oasis.core.BootSequence;
import ingen.oasis.core.IBoot;
import ingen.oasis.specialization.barron.supervisor.Specialization;

public class Boot implements IBoot
{
  @Override
  public void registerFeatures(BootSequence bs)
  {
    istad.chs.supervisor.Specialization.register(new Specialization());
  }
}
