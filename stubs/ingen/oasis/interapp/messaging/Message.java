// Stand-in for the host's mail message about an order.
package ingen.oasis.interapp.messaging;

import istad.chs.Context;
import istad.chs.User;
import istad.chs.orders.CHSC_PO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import norian.email.IMessageItem;
import norian.email.mw.sm.SAddress;

public class Message
{
  public User userFrom;
  public List<SAddress> listTo = new ArrayList<>();
  public String strSubject;
  public List<IMessageItem> listItems = new ArrayList<>();
  public Date dtSent;

  public Message(Context ctx, CHSC_PO po)
  {
  }

  public IMessageItem addItem()
  {
    IMessageItem item = new IMessageItem();
    listItems.add(item);
    return item;
  }

  public void setFrom(User user)
  {
    userFrom = user;
  }

  public void addTo(SAddress addr)
  {
    listTo.add(addr);
  }

  public void setSubject(String strSubject)
  {
    this.strSubject = strSubject;
  }

  public Date getDateSent()
  {
    return dtSent;
  }
}
