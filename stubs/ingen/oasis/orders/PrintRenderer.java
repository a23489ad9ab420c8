// Stand-in for the host's order renderer: renders the order as plain text; it is its own control.
package ingen.oasis.orders;

import istad.chs.Context;
import istad.chs.orders.CHSC_PO;

public class PrintRenderer
{
  CHSC_PO po;

  public PrintRenderer(Context ctx, CHSC_PO po, Object objOptions)
  {
    this.po = po;
  }

  public PrintRenderer getControl()
  {
    return this;
  }

  public void setAudienceManufacturer(boolean bAudienceManufacturer)
  {
  }

  public void setSuppressReprintMeeage(boolean bSuppressReprintMessage)
  {
  }

  public String getDocuments()
  {
    StringBuilder sb = new StringBuilder("PO " + po.getPONumber() + "\n");
    for(int nIndex = 0; nIndex < po.getRowCount(); nIndex++)
    {
      sb.append(po.getLine(nIndex).getPartNumber()).append(" x ").append(po.getLine(nIndex).getQuantity()).append("\n");
    }
    return sb.toString();
  }
}
