// The host's part, standing in for the program that loads the plug-in: opens the database, boots the plug-in and configures it.
package ingen.oasis.core;

import ingen.oasis.specialization.barron.Boot;

import istad.chs.supervisor.CHSC_MANUFACTURERS;
import istad.chs.supervisor.CHSC_MANUFACTURERS_Factory;
import istad.chs.supervisor.Specialization;

import java.sql.Connection;
import java.sql.DriverManager;

public class Host
{
  public static void main(String[] args) throws Exception
  {
    Connection conn = DriverManager.getConnection("jdbc:h2:mem:host;INIT=RUNSCRIPT FROM 'stubs/schema.sql'");
    CHSC_MANUFACTURERS mfg = new CHSC_MANUFACTURERS(1, "LIGHTING-VENDOR", "17");
    CHSC_MANUFACTURERS_Factory.getInstance().add(mfg);
    new Boot().registerFeatures(new BootSequence());
    Specialization spec = Specialization.listRegistered.get(0);
    spec.configure(null, mfg);
  }
}
