// Stand-in for the host's User: the signed-in user and the e-mail address mail goes out from.
package istad.chs;

public class User
{
  public String strEMail;

  public User(String strEMail)
  {
    this.strEMail = strEMail;
  }

  public String getEMail()
  {
    return strEMail;
  }
}
