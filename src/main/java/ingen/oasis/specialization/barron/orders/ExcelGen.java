/*
 * Builds a two-sheet XLSX workbook from a purchase order for a sales order import.
 * writeColumnHeaders fills row 0 of each sheet with the enum constant names, then export fills
 * sheet 0 row 1 with order header values and sheet 1 with rows for the order's part lines. Every
 * column position is an enum ordinal, so inserting, removing or reordering a constant shifts every
 * column after it in both the header and the data. The one-argument export wraps the file-based
 * export, writes to a fixed temp path and returns null on any failure.
 */
package ingen.oasis.specialization.barron.orders;

import istad.chs.orders.CHSC_PO;
import istad.chs.orders.CHSC_POLINE;
import istad.chs.supervisor.CHSC_MANUFACTURERS_Factory;
import istad.util.Debug;

import java.io.File;

import norian.util.DateUtil;
import norian.util.NString;
import norian.xls.TableWriter;
import norian.xls.XLSXTableWriter;

public class ExcelGen
{
  
  /**
   * The same temp path is used on every call, and no unique name is generated. Any exception from
   * the export is logged, and null is returned instead of a file.
   */
  File export(CHSC_PO po, String SON)
  {
    try
    {
      File xlsxfile = new File(System.getProperty("java.io.tmpdir"), "barronTempxlsx" + ".xlsx");
      export(po, xlsxfile, SON);
      return xlsxfile;
    }
    catch(Exception ex)
    {
      Debug.log("Barron Specialization: Could not create xlsx temp file");
    }
    return null;
  }

  /**
   * Exceptions propagate to the caller; Specialization.send calls this directly with a file named
   * after the SON.
   */
  void export(CHSC_PO po, File file, String SON) throws Exception
  {
    TableWriter xw = new  XLSXTableWriter();
    // writeColumnHeaders ends with sheet 1 selected, which is why sheet 0 must be selected again
    // before the order values are written.
    writeColumnHeaders(xw);
    
    //SalesOrder
    int nRow=1;
    xw.setCreateSheetIndex(0);
    xw.setValue(nRow, StgSalesOrderCols.CustID.ordinal(), po.getAccountNumber());
    xw.setValue(nRow, StgSalesOrderCols.CustPONo.ordinal(), po.getPONumber());
    // DfltShipDate uses the do-not-ship-before date. It falls back to the entry date when that
    // date is null or formats to a blank string.
    if(po.getDoNotShipBefore()==null || NString.isBlank(DateUtil.getStandard(po.getDoNotShipBefore())))
    {
      xw.setValue(nRow, StgSalesOrderCols.DfltShipDate.ordinal(), DateUtil.getStandard(po.getEntryDate(), false));
    }
    else
    {
      xw.setValue(nRow, StgSalesOrderCols.DfltShipDate.ordinal(), DateUtil.getStandard(po.getDoNotShipBefore(), false));
    }
    xw.setValue(nRow, StgSalesOrderCols.DfltShipToAddrLine1.ordinal(), po.getShipLine1());
    xw.setValue(nRow, StgSalesOrderCols.DfltShipToAddrLine2.ordinal(), po.getShipLine2());  
    xw.setValue(nRow, StgSalesOrderCols.DfltShipToAddrLine5.ordinal(), po.getShipCO());
    xw.setValue(nRow, StgSalesOrderCols.DfltShipToAddrName.ordinal(), po.getShipName());
    xw.setValue(nRow, StgSalesOrderCols.DfltShipToCity.ordinal(), po.getShipCity());
    xw.setValue(nRow, StgSalesOrderCols.DfltShipToCountryID.ordinal(), po.getShipCountry());
    xw.setValue(nRow, StgSalesOrderCols.DfltShipToStateID.ordinal(), po.getShipState());
    xw.setValue(nRow, StgSalesOrderCols.DfltShipToPostalCode.ordinal(), po.getShipZip());
    xw.setValue(nRow, StgSalesOrderCols.OpenAmt.ordinal(), po.getTotalSellPrice().doubleValue());
    // PrimarySperID is the agent number of the PO's manufacturer, looked up through the
    // manufacturers factory.
    xw.setValue(nRow, StgSalesOrderCols.PrimarySperID.ordinal(), CHSC_MANUFACTURERS_Factory.getInstance().getManufacturer(
        po.getContext(), po.getManufacturerID()).getAgentNumber());
    xw.setValue(nRow, StgSalesOrderCols.TranDate.ordinal(), DateUtil.getStandard(po.getTransmitDate(), false));
    xw.setValue(nRow, StgSalesOrderCols.TranNo.ordinal(), SON);

    //SOline
    xw.setCreateSheetIndex(1);
    for(int nIndex = 0; nIndex < po.getRowCount(); nIndex++)
    {
      int row = nIndex + 1;
      CHSC_POLINE poline = po.getLine(nIndex);
      // Only part lines are written, and a part number equal to the empty string also skips the
      // line.
      if(poline.isPart() && !"".equals(poline.getPartNumber()))
      {
        // The CommClassID column receives the line's commission amount as a double.
        xw.setValue(row, StgSOLineCols.CommClassID.ordinal(), poline.getCommission().doubleValue());
        xw.setValue(row, StgSOLineCols.ExtAmt.ordinal(), poline.getTotalSellPrice().doubleValue());
        xw.setValue(row, StgSOLineCols.ExtCmnt.ordinal(), poline.getFixtureType());
        xw.setValue(row, StgSOLineCols.ItemID.ordinal(), poline.getPartNumber());
        xw.setValue(row, StgSOLineCols.PromiseDate.ordinal(), DateUtil.getStandard(poline.getEstimatedShipDate(), false));
        xw.setValue(row, StgSOLineCols.QtyOrd.ordinal(), poline.getQuantity());
        // RequestDate is the order's required-on-site date when it formats to non-blank. Otherwise
        // it is the entry date in the one-argument format.
        if(!NString.isBlank(DateUtil.getStandard(po.getRequiredOnSite())))
        {
          xw.setValue(row, StgSOLineCols.RequestDate.ordinal(), DateUtil.getStandard(po.getRequiredOnSite(), false));
        }
        else
        {
          xw.setValue(row, StgSOLineCols.RequestDate.ordinal(), DateUtil.getStandard(po.getEntryDate()));
        }
        // ShipDate on each line follows the same do-not-ship-before rule as the header's
        // DfltShipDate, without the null check.
        if(!NString.isBlank(DateUtil.getStandard(po.getDoNotShipBefore())))
        {
          xw.setValue(row, StgSOLineCols.ShipDate.ordinal(), DateUtil.getStandard(po.getDoNotShipBefore(), false));
        }
        else
        {
          xw.setValue(row, StgSOLineCols.ShipDate.ordinal(), DateUtil.getStandard(po.getEntryDate()));
        }  
        xw.setValue(row, StgSOLineCols.ShipToAddrLine5.ordinal(), po.getShipCO());
        xw.setValue(row, StgSOLineCols.ShipToAddrLine1.ordinal(), po.getShipLine1());
        xw.setValue(row, StgSOLineCols.ShipToAddrLine2.ordinal(), po.getShipLine2());
        xw.setValue(row, StgSOLineCols.ShipToAddrName.ordinal(), po.getShipName());
        xw.setValue(row, StgSOLineCols.ShipToCity.ordinal(), po.getShipCity());
        xw.setValue(row, StgSOLineCols.ShipToCountryID.ordinal(), po.getShipCountry());
        xw.setValue(row, StgSOLineCols.ShipToPostalCode.ordinal(), po.getShipZip());
        xw.setValue(row, StgSOLineCols.ShipToStateID.ordinal(), po.getShipState());
        // SOLineNo carries the line's UID, not its position in the order.
        xw.setValue(row, StgSOLineCols.SOLineNo.ordinal(), poline.getLineUID());
        xw.setValue(row, StgSOLineCols.TranNo.ordinal(), SON);
        xw.setValue(row, StgSOLineCols.UnitPrice.ordinal(), poline.getSellPrice().doubleValue());
        xw.setValue(row, StgSOLineCols.UserFld2.ordinal(), poline.getMFGQuote());
      }
    }
    // Nothing reaches disk until this save; an exception before it leaves the file unwritten.
    xw.save(file);
  }

  /**
   * Each header cell is the exact constant name, so renaming a constant renames the column in the
   * output. The sheet names are fixed at StgSalesOrder and StgSOLine.
   */
  void writeColumnHeaders(TableWriter xw) throws Exception
  {
    int nCurrentRow = 0;
    xw.setCreateSheetIndex(0);
    xw.setSheetName(0, "StgSalesOrder");
    for(StgSalesOrderCols SSOC : StgSalesOrderCols.values())
    {
      xw.setValue(nCurrentRow, SSOC.ordinal(), SSOC.name());
    }
    xw.setCreateSheetIndex(1);
    xw.setSheetName(1, "StgSOLine");
    for(StgSOLineCols SSOLC : StgSOLineCols.values())
    {
        xw.setValue(nCurrentRow, SSOLC.ordinal(), SSOLC.name());
    }
  }

  /**
   * These constants fix the column order and header text of sheet 0. Only about a dozen columns
   * receive values; the rest remain as empty columns under their headers.
   */
  enum StgSalesOrderCols {
    AckDate,
    BillToAddrLine1,
    BillToAddrLine2,
    BillToAddrLine3,
    BillToAddrLine4,
    BillToAddrLine5,
    BillToAddrName,
    BillToCity,
    BillToCountryID,
    BillToPostalCode,
    BillToStateID,
    BillToCustAddrID,
    CloseDate,
    ConfrimNo,
    ContactName,
    CurrExchRate,
    CurrExhSchdID,
    CurrID,
    CustClassID,
    CustID,
    CustPONo,
    DfltAcctRefCode,
    DfltCommPlanID,
    DfltFOBID,
    DfltPromDate,
    DfltPurchVAddrID,
    DfltRequestDate,
    DfltShipDate,
    DfltShipMethID,
    DfltShipPriority,
    DfltShipToAddrLine1,
    DfltShipToAddrLine2,
    DfltShipToAddrLine3,
    DfltShipToAddrLine4,
    DfltShipToAddrLine5,
    DfltShipToAddrName,
    DfltShipToCity,
    DfltShipToCountryID,
    DfltShipToPostalCode,
    DfltShipToStateID,
    DfltShipToCustAddrID,
    DfltWarehouseID,
    Expiration,
    FreightAmt,
    Hold,
    HoldReason,
    OpenAmt,
    PmtTermsID,
    PrimarySperID,
    RecurSOTranNo,
    RequireSOAck,
    SalesSourceID,
    SOAckFormID,
    Status,
    STaxAmt,
    TradeDiscAmt,
    TranCmnt,
    TranDate,
    TranNo,
    UserFld1,
    UserFld2,
    UserFld3,
    UserFld4,
    Attachment_reference,
    Attachment_ReferenceLink
  };

  /**
   * These constants fix the column order and header text of sheet 1. Unfilled columns keep only
   * their header.
   */
  enum StgSOLineCols {
    AcctRefCode,
    AmtInvcd,
    CloseDate,
    Cmntonly,
    CommClassID,
    CommPlanID,
    DeliveryMeth,
    Description,
    ExtAmt,
    ExtCmnt,
    FOBID,
    FreightAmt,
    GLAcctNo,
    Hold,
    HoldReason,
    ItemAliasID,
    ItemID,
    KetComponent,
    MAS90LineIndex,
    OrigOrdered,
    OrigPromisDate,
    PONumber,
    PromiseDate,
    QtyInvcd,
    QtyOnBO,
    QtyOrd,
    QtyRtrnCredit,
    QtyRtrnReplacement,
    QtyShip,
    ReqCert,
    RequestDate,
    ShipDate,
    ShipMethID,
    ShipPriority,
    ShipToAddrLine1,
    ShipToAddrLine2,
    ShipToAddrLine3,
    ShipToAddrLine4,
    ShipToAddrLine5,
    ShipToAddrName,
    ShipToCity,
    ShipToCountryID,
    ShipToPostalCode,
    ShipToStateID,
    SOLineNo,
    Status,
    STaxClassID,
    TradeDiscAmt,
    TradeDiscPct,
    TranNo,
    UnitMeasID,
    UnitPrice,
    UserFld1,
    UserFld2,
    VendorID,
    WarehouseID,
    WillCall
  };
}
