// The host's part, standing in for the program that loads the plug-in: opens the database, boots the plug-in,
// configures it and sends a sample order through its order handler, then again as a change order.
package ingen.oasis.core;

import ingen.oasis.orders.TransactionSet;
import ingen.oasis.orders.editor.OrderEditor;
import ingen.oasis.orders.printrenderer.Data;
import ingen.oasis.specialization.barron.Boot;

import istad.chs.Context;
import istad.chs.User;
import istad.chs.orders.CHSC_PO;
import istad.chs.orders.CHSC_POLINE;
import istad.chs.supervisor.CHSC_MANUFACTURERS;
import istad.chs.supervisor.CHSC_MANUFACTURERS_Factory;
import istad.chs.supervisor.Specialization;

import java.math.BigDecimal;
import java.sql.DriverManager;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JPanel;

public class Host
{
  public static void main(String[] args) throws Exception
  {
    Context ctx = new Context(DriverManager.getConnection("jdbc:h2:mem:host;INIT=RUNSCRIPT FROM 'stubs/schema.sql'"),
        new User("buyer@oasis.example"));
    CHSC_MANUFACTURERS mfg = new CHSC_MANUFACTURERS(1, "LIGHTING-VENDOR", "17");
    CHSC_MANUFACTURERS_Factory.getInstance().add(mfg);
    new Boot().registerFeatures(new BootSequence());
    Specialization spec = Specialization.listRegistered.get(0);
    spec.configure(null, mfg);

    CHSC_PO po = sampleOrder(ctx);
    JButton btnSend = editorButton();
    for(int nSend = 0; nSend < 2; nSend++)
    {
      po.bChangeOrder = nSend > 0;
      int nResult = istad.chs.orders.Specialization.mapHandlers.get(spec).send(btnSend, po, new Data(ctx, mfg), null);
      System.out.println("send returned " + nResult + ": stamp " + po.strStamp + ", specialization " + po.strSpecialization
          + ", transmitted " + po.strTransmitted);
    }
  }

  /** An order for manufacturer 1: two part lines and a freight line. */
  public static CHSC_PO sampleOrder(Context ctx)
  {
    CHSC_PO po = new CHSC_PO();
    po.ctx = ctx;
    po.nManufacturerID = 1;
    po.strPONumber = "PO-1001";
    po.strAccountNumber = "ACCT-42";
    po.strShipName = "Main Street Store";
    po.strShipLine1 = "1 Main Street";
    po.strShipCity = "Springfield";
    po.dtEntry = new Date();
    po.bdTotalSellPrice = new BigDecimal("250.00");
    for(String strPart : new String[] {"LED-100", "LED-200", "FREIGHT"})
    {
      CHSC_POLINE line = new CHSC_POLINE();
      line.bPart = !strPart.equals("FREIGHT");
      line.strPartNumber = strPart;
      line.nQuantity = 10;
      line.bdSellPrice = new BigDecimal("12.50");
      po.listLines.add(line);
    }
    return po;
  }

  /** The Send Direct button, in a panel inside an order editor. */
  public static JButton editorButton()
  {
    JButton btnSend = new JButton("Send Direct");
    JPanel panel = new JPanel();
    panel.add(btnSend);
    new OrderEditor(new TransactionSet()).add(panel);
    return btnSend;
  }
}
