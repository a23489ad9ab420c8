// Stand-in for the host's message attachment: its kind and its file.
package norian.email;

import java.io.File;

public class IMessageItem
{
  public String strKind;
  public File file;

  public void setContent(String strKind, File file)
  {
    this.strKind = strKind;
    this.file = file;
  }
}
