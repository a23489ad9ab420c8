// Stand-in for the host's Context: one database connection (autocommit off) and the signed-in user.
package istad.chs;

import java.sql.Connection;
import java.sql.SQLException;

public class Context
{
  Connection conn;
  User user;

  public Context(Connection conn, User user) throws SQLException
  {
    this.conn = conn;
    this.user = user;
    conn.setAutoCommit(false);
  }

  public User getUser()
  {
    return user;
  }

  public Connection getAnyConnection()
  {
    return conn;
  }

  public void commit() throws SQLException
  {
    conn.commit();
  }
}
