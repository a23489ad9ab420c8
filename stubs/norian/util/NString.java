// Replacement for the host's string helper: the one check the plug-in calls.
package norian.util;

public class NString
{
  public static boolean isBlank(String str)
  {
    return str == null || str.isBlank();
  }
}
