// Stand-in for the host's purchase-order line record: the fields the host fills, and the getters the plug-in calls.
package istad.chs.orders;

import java.math.BigDecimal;
import java.util.Date;

public class CHSC_POLINE
{
  public boolean bPart;
  public String strPartNumber;
  public BigDecimal bdCommission = BigDecimal.ZERO;
  public BigDecimal bdTotalSellPrice = BigDecimal.ZERO;
  public BigDecimal bdSellPrice = BigDecimal.ZERO;
  public String strFixtureType;
  public Date dtEstimatedShip;
  public int nQuantity;
  public int nLineUID;
  public String strMFGQuote;

  public boolean isPart()
  {
    return bPart;
  }

  public String getPartNumber()
  {
    return strPartNumber;
  }

  public BigDecimal getCommission()
  {
    return bdCommission;
  }

  public BigDecimal getTotalSellPrice()
  {
    return bdTotalSellPrice;
  }

  public BigDecimal getSellPrice()
  {
    return bdSellPrice;
  }

  public String getFixtureType()
  {
    return strFixtureType;
  }

  public Date getEstimatedShipDate()
  {
    return dtEstimatedShip;
  }

  public int getQuantity()
  {
    return nQuantity;
  }

  public int getLineUID()
  {
    return nLineUID;
  }

  public String getMFGQuote()
  {
    return strMFGQuote;
  }
}
