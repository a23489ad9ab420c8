// Replacement for the host's database sequence: a counter row in a sequence table, over JDBC.
package norian.sql.query;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class Sequence
{
  Connection conn;
  String strName;
  String strTable;

  public Sequence(Connection conn, String strName, String strTable)
  {
    this.conn = conn;
    this.strName = strName;
    this.strTable = strTable;
  }

  /** Increments the counter, starting it at 1 when absent; -1 when it can't. */
  public int getNextValue(boolean bCommit)
  {
    try(PreparedStatement update = conn.prepareStatement("UPDATE " + strTable + " SET SEQ_VALUE = SEQ_VALUE + 1 WHERE SEQ_NAME = ?");
        PreparedStatement insert = conn.prepareStatement("INSERT INTO " + strTable + " (SEQ_NAME, SEQ_VALUE) VALUES (?, 1)");
        PreparedStatement select = conn.prepareStatement("SELECT SEQ_VALUE FROM " + strTable + " WHERE SEQ_NAME = ?"))
    {
      update.setString(1, strName);
      if(update.executeUpdate() == 0)
      {
        insert.setString(1, strName);
        insert.executeUpdate();
      }
      select.setString(1, strName);
      ResultSet rs = select.executeQuery();
      rs.next();
      int nValue = rs.getInt(1);
      if(bCommit)
        conn.commit();
      return nValue;
    }
    catch(SQLException ex)
    {
      return -1;
    }
  }
}
