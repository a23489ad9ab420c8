// Stand-in for the host's print-renderer data: the context and the manufacturer an order is sent for.
package ingen.oasis.orders.printrenderer;

import istad.chs.Context;
import istad.chs.supervisor.CHSC_MANUFACTURERS;

import java.sql.Connection;

public class Data
{
  Context ctx;
  CHSC_MANUFACTURERS mfg;

  public Data(Context ctx, CHSC_MANUFACTURERS mfg)
  {
    this.ctx = ctx;
    this.mfg = mfg;
  }

  public Context getContext()
  {
    return ctx;
  }

  public CHSC_MANUFACTURERS getManufacturer()
  {
    return mfg;
  }

  public Connection getConnection()
  {
    return ctx.getAnyConnection();
  }
}
