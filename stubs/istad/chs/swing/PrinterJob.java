// Stand-in for the host's printer job: a "file:pdf:PATH" target gets the rendered documents written to PATH.
package istad.chs.swing;

import istad.chs.Context;

import java.awt.Component;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public class PrinterJob
{
  Path path;

  public PrinterJob(Context ctx, Component cmp, String strTarget)
  {
    path = Path.of(strTarget.substring("file:pdf:".length()));
  }

  public void setFrontAndBack(boolean bFrontAndBack)
  {
  }

  public void setLaunch(boolean bLaunch)
  {
  }

  public void print(String strDocuments) throws IOException
  {
    Files.writeString(path, strDocuments);
  }

  public void closePrinter()
  {
  }
}
