// Replacement for the host's date helper: the standard "MM/dd/yyyy" form, with " HH:mm" when bTime.
package norian.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil
{
  public static String getStandard(Date dt)
  {
    return getStandard(dt, true);
  }

  public static String getStandard(Date dt, boolean bTime)
  {
    if(dt == null)
      return "";
    return new SimpleDateFormat(bTime ? "MM/dd/yyyy HH:mm" : "MM/dd/yyyy").format(dt);
  }
}
