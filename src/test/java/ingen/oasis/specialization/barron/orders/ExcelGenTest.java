/*
 * Exports the sample order to a two-sheet workbook and reads it back with Apache POI. It checks
 * the header row, the order row, one line row per part line and which date becomes the default
 * ship date. It also checks the temp-file form of export, which is expected to return the file on
 * success and null on failure. Manufacturer 1 is put into the shared factory before every test,
 * since the expected salesperson ID is its agent number.
 */
package ingen.oasis.specialization.barron.orders;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import ingen.oasis.core.Host;
import ingen.oasis.specialization.barron.orders.ExcelGen.StgSOLineCols;
import ingen.oasis.specialization.barron.orders.ExcelGen.StgSalesOrderCols;

import istad.chs.orders.CHSC_PO;
import istad.chs.supervisor.CHSC_MANUFACTURERS;
import istad.chs.supervisor.CHSC_MANUFACTURERS_Factory;

import java.io.File;
import java.util.GregorianCalendar;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ExcelGenTest
{
  /**
   * JUnit makes a new test instance for each test method by default, so each test gets a fresh
   * sample order and field changes don't carry over. The order has no Context, so these tests
   * expect export to work without a database.
   */
  CHSC_PO po = Host.sampleOrder(null);

  @BeforeEach
  void addManufacturer()
  {
    // The factory is a static singleton keyed by ID, so adding manufacturer 1 again replaces the
    // entry. Its agent number 17 is what PrimarySperID should hold.
    CHSC_MANUFACTURERS_Factory.getInstance().add(new CHSC_MANUFACTURERS(1, "LIGHTING-VENDOR", "17"));
  }

  /**
   * Writes the order to a new temp file under the given transaction number, then reopens it and
   * returns sheet 0 (the order row) and sheet 1 (the line rows).
   */
  Sheet[] export() throws Exception
  {
    File file = File.createTempFile("excelgen", ".xlsx");
    new ExcelGen().export(po, file, "0017000001");
    XSSFWorkbook wb = new XSSFWorkbook(file);
    return new Sheet[] {wb.getSheetAt(0), wb.getSheetAt(1)};
  }

  @Test
  void exportWritesTheOrderRowAndOneRowPerPartLine() throws Exception
  {
    po.dtEntry = new GregorianCalendar(2026, 0, 15).getTime();
    Sheet[] sheets = export();
    assertEquals("StgSalesOrder", sheets[0].getSheetName());
    assertEquals("StgSOLine", sheets[1].getSheetName());
    // Row 0 of each sheet is a header naming its columns, and the enum ordinals give the column
    // indexes.
    assertEquals("TranNo", sheets[0].getRow(0).getCell(StgSalesOrderCols.TranNo.ordinal()).getStringCellValue());
    assertEquals("UnitPrice", sheets[1].getRow(0).getCell(StgSOLineCols.UnitPrice.ordinal()).getStringCellValue());
    Row order = sheets[0].getRow(1);
    assertEquals("ACCT-42", order.getCell(StgSalesOrderCols.CustID.ordinal()).getStringCellValue());
    assertEquals("PO-1001", order.getCell(StgSalesOrderCols.CustPONo.ordinal()).getStringCellValue());
    // OpenAmt is the order's total sell price of 250.00, written as a numeric cell.
    assertEquals(250.0, order.getCell(StgSalesOrderCols.OpenAmt.ordinal()).getNumericCellValue());
    assertEquals("17", order.getCell(StgSalesOrderCols.PrimarySperID.ordinal()).getStringCellValue());
    assertEquals("0017000001", order.getCell(StgSalesOrderCols.TranNo.ordinal()).getStringCellValue());
    // GregorianCalendar counts months from 0, so month 0 is written as 01, and the expected text
    // has no time part. With no do-not-ship-before date set, the entry date is used.
    assertEquals("01/15/2026", order.getCell(StgSalesOrderCols.DfltShipDate.ordinal()).getStringCellValue());
    // Line rows start at row 1, so row 2 is the second sample line, LED-200. Its quantity 10 and
    // price 12.50 are numeric cells, and it carries the same TranNo as the order row.
    Row line = sheets[1].getRow(2);
    assertEquals("LED-200", line.getCell(StgSOLineCols.ItemID.ordinal()).getStringCellValue());
    assertEquals(10.0, line.getCell(StgSOLineCols.QtyOrd.ordinal()).getNumericCellValue());
    assertEquals(12.5, line.getCell(StgSOLineCols.UnitPrice.ordinal()).getNumericCellValue());
    assertEquals("0017000001", line.getCell(StgSOLineCols.TranNo.ordinal()).getStringCellValue());
    // The third sample line is freight rather than a part, so no row 3 is expected; only part
    // lines are exported.
    assertNull(sheets[1].getRow(3));

    // Once a do-not-ship-before date is set, it replaces the entry date as DfltShipDate.
    po.dtDoNotShipBefore = new GregorianCalendar(2026, 1, 1).getTime();
    assertEquals("02/01/2026", export()[0].getRow(1).getCell(StgSalesOrderCols.DfltShipDate.ordinal()).getStringCellValue());
  }

  @Test
  void exportToTempFileGivesNullWhenItFails()
  {
    // The two-argument export writes to a fixed file name in the system temp directory and returns
    // that file.
    assertEquals(new File(System.getProperty("java.io.tmpdir"), "barronTempxlsx.xlsx"), new ExcelGen().export(po, "0017000001"));
    // No manufacturer 99 is in the factory, so this export is expected to fail, and this form
    // reports the failure as null rather than throwing.
    po.nManufacturerID = 99;
    assertNull(new ExcelGen().export(po, "0017000001"));
  }
}
