// Stand-in for the host's manufacturer record.
package istad.chs.supervisor;

public class CHSC_MANUFACTURERS
{
  public int nID;
  public String strDisplayID;
  public String strAgentNumber;

  public CHSC_MANUFACTURERS(int nID, String strDisplayID, String strAgentNumber)
  {
    this.nID = nID;
    this.strDisplayID = strDisplayID;
    this.strAgentNumber = strAgentNumber;
  }

  public String getDisplayID()
  {
    return strDisplayID;
  }

  public String getAgentNumber()
  {
    return strAgentNumber;
  }
}
