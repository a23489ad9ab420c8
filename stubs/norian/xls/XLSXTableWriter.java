// Replacement for the host's .xlsx writer, over Apache POI.
package norian.xls;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class XLSXTableWriter implements TableWriter
{
  XSSFWorkbook wb = new XSSFWorkbook();
  Sheet sheet;

  @Override
  public void setCreateSheetIndex(int nIndex)
  {
    while(wb.getNumberOfSheets() <= nIndex)
      wb.createSheet();
    sheet = wb.getSheetAt(nIndex);
  }

  @Override
  public void setSheetName(int nIndex, String strName)
  {
    wb.setSheetName(nIndex, strName);
  }

  @Override
  public void setValue(int nRow, int nCol, Object value)
  {
    Row row = sheet.getRow(nRow) == null ? sheet.createRow(nRow) : sheet.getRow(nRow);
    Cell cell = row.createCell(nCol);
    if(value instanceof Number)
      cell.setCellValue(((Number) value).doubleValue());
    else if(value != null)
      cell.setCellValue(value.toString());
  }

  @Override
  public void save(File file) throws IOException
  {
    try(FileOutputStream out = new FileOutputStream(file))
    {
      wb.write(out);
    }
  }
}
