// Stand-in for the host's purchase-order record: the fields the host fills, and the getters and setters the plug-in calls.
package istad.chs.orders;

import istad.chs.Context;

import java.math.BigDecimal;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CHSC_PO
{
  public Context ctx;
  public int nManufacturerID;
  public String strPONumber;
  public String strAccountNumber;
  public String strShipName;
  public String strShipLine1;
  public String strShipLine2;
  public String strShipCO;
  public String strShipCity;
  public String strShipState;
  public String strShipZip;
  public String strShipCountry;
  public Date dtEntry;
  public Date dtDoNotShipBefore;
  public Date dtRequiredOnSite;
  public Date dtTransmit;
  public BigDecimal bdTotalSellPrice = BigDecimal.ZERO;
  public boolean bHoldOrder;
  public boolean bChangeOrder;
  public boolean bBuy;
  public String strSpecialization = "";
  public String strStamp;
  public String strTransmitted;
  public List<CHSC_POLINE> listLines = new ArrayList<>();

  public Context getContext()
  {
    return ctx;
  }

  public int getManufacturerID()
  {
    return nManufacturerID;
  }

  public String getPONumber()
  {
    return strPONumber;
  }

  public String getAccountNumber()
  {
    return strAccountNumber;
  }

  public String getShipName()
  {
    return strShipName;
  }

  public String getShipLine1()
  {
    return strShipLine1;
  }

  public String getShipLine2()
  {
    return strShipLine2;
  }

  public String getShipCO()
  {
    return strShipCO;
  }

  public String getShipCity()
  {
    return strShipCity;
  }

  public String getShipState()
  {
    return strShipState;
  }

  public String getShipZip()
  {
    return strShipZip;
  }

  public String getShipCountry()
  {
    return strShipCountry;
  }

  public Date getEntryDate()
  {
    return dtEntry;
  }

  public Date getDoNotShipBefore()
  {
    return dtDoNotShipBefore;
  }

  public Date getRequiredOnSite()
  {
    return dtRequiredOnSite;
  }

  public Date getTransmitDate()
  {
    return dtTransmit;
  }

  public BigDecimal getTotalSellPrice()
  {
    return bdTotalSellPrice;
  }

  public boolean isHoldOrder()
  {
    return bHoldOrder;
  }

  public boolean isChangeOrder()
  {
    return bChangeOrder;
  }

  public boolean isBuy()
  {
    return bBuy;
  }

  public String getSpecialization()
  {
    return strSpecialization;
  }

  public int getRowCount()
  {
    return listLines.size();
  }

  public CHSC_POLINE getLine(int nIndex)
  {
    return listLines.get(nIndex);
  }

  public void setSpecialization(String strSpecialization)
  {
    this.strSpecialization = strSpecialization;
  }

  public void setStamp(String strStamp)
  {
    this.strStamp = strStamp;
  }

  public void setTransmitted(String strTransmitted)
  {
    this.strTransmitted = strTransmitted;
  }

  /** The host's persistence; the stand-in leaves the record as it is. */
  public void save(Connection conn)
  {
  }
}
