// Stand-in for the host's manufacturer factory: looks up the manufacturers that the host's part has added.
package istad.chs.supervisor;

import istad.chs.Context;

import java.util.HashMap;
import java.util.Map;

public class CHSC_MANUFACTURERS_Factory
{
  static final CHSC_MANUFACTURERS_Factory factory = new CHSC_MANUFACTURERS_Factory();
  Map<Integer, CHSC_MANUFACTURERS> mapManufacturers = new HashMap<>();

  public static CHSC_MANUFACTURERS_Factory getInstance()
  {
    return factory;
  }

  public void add(CHSC_MANUFACTURERS mfg)
  {
    mapManufacturers.put(mfg.nID, mfg);
  }

  public CHSC_MANUFACTURERS getManufacturer(Context ctx, int nID)
  {
    return mapManufacturers.get(nID);
  }
}
