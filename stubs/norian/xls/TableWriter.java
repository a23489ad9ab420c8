// Replacement for the host's spreadsheet writer interface.
package norian.xls;

import java.io.File;
import java.io.IOException;

public interface TableWriter
{
  /** Selects sheet nIndex, creating it when new. */
  void setCreateSheetIndex(int nIndex);

  void setSheetName(int nIndex, String strName);

  /** Numbers go in as numeric cells, anything else as text. */
  void setValue(int nRow, int nCol, Object value);

  void save(File file) throws IOException;
}
