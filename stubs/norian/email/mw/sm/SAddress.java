// Stand-in for the host's mail address.
package norian.email.mw.sm;

public class SAddress
{
  public String strAddress;

  public SAddress(String strAddress)
  {
    this.strAddress = strAddress;
  }
}
