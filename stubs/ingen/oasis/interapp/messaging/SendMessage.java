// Stand-in for the host's mailer: prints each message instead of mailing it and keeps those sent.
package ingen.oasis.interapp.messaging;

import istad.chs.Context;
import istad.chs.orders.CHSC_PO;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import norian.email.IMessageItem;
import norian.email.mw.sm.SAddress;

public class SendMessage
{
  static final SendMessage sender = new SendMessage();
  public static final List<Message> listSent = new ArrayList<>();

  public static SendMessage getInstance()
  {
    return sender;
  }

  public void sendMessage(Component cmp, boolean bShowProgress, Context ctx, Object objOptions, CHSC_PO po, Message msg)
  {
    if(msg.listTo.isEmpty())
      return;
    System.out.println("Mail from " + msg.userFrom.getEMail() + " to " + msg.listTo.get(0).strAddress + ": " + msg.strSubject);
    for(IMessageItem item : msg.listItems)
    {
      System.out.println("  attached " + item.strKind + " " + item.file);
    }
    msg.dtSent = new Date();
    listSent.add(msg);
  }
}
