// Stand-in for the host's debug log: writes to standard error.
package istad.util;

public class Debug
{
  public static void log(String strMessage)
  {
    System.err.println(strMessage);
  }
}
