/*
 * Drives the Barron order handler's send method against its own in-memory H2 database for each
 * test. It checks how an order is numbered with a SON built from the manufacturer's agent number
 * and a database sequence. It also checks how the order is stamped and marked, and what is mailed
 * through SendMessage. Change orders are expected to reuse the SON with a two-digit count kept in
 * the order's specialization text. Refused sends are expected to mail nothing.
 */
package ingen.oasis.specialization.barron.orders;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ingen.oasis.core.BootSequence;
import ingen.oasis.core.Host;
import ingen.oasis.interapp.messaging.Message;
import ingen.oasis.interapp.messaging.SendMessage;
import ingen.oasis.orders.printrenderer.Data;
import ingen.oasis.specialization.barron.Boot;

import istad.chs.Context;
import istad.chs.User;
import istad.chs.orders.CHSC_PO;
import istad.chs.supervisor.CHSC_MANUFACTURERS;
import istad.chs.supervisor.CHSC_MANUFACTURERS_Factory;

import java.sql.DriverManager;
import java.util.List;
import java.util.UUID;

import javax.swing.JButton;
import javax.swing.JPanel;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SendDirectTest
{
  User user = new User("buyer@oasis.example");
  CHSC_MANUFACTURERS mfg = new CHSC_MANUFACTURERS(1, "LIGHTING-VENDOR", "17");
  Context ctx;
  Data data;
  CHSC_PO po;
  Specialization handler;

  @BeforeEach
  void boot() throws Exception
  {
    // A random name gives each test its own in-memory database, so the SON sequence starts at 1
    // every time. The init script provides the tables the sequence needs (compare the SON test run
    // without it). Context turns autocommit off.
    ctx = new Context(DriverManager.getConnection("jdbc:h2:mem:" + UUID.randomUUID() + ";INIT=RUNSCRIPT FROM 'stubs/schema.sql'"), user);
    data = new Data(ctx, mfg);
    CHSC_MANUFACTURERS_Factory.getInstance().add(mfg);
    po = Host.sampleOrder(ctx);
    // The registration list and the sent-message list are both static, so they are reset before
    // each boot.
    istad.chs.supervisor.Specialization.listRegistered.clear();
    new Boot().registerFeatures(new BootSequence());
    // Index 0 is the Barron specialization; its order handler is cast to the Barron type to reach
    // newSON and createTempFile.
    handler = (Specialization) istad.chs.orders.Specialization.mapHandlers.get(istad.chs.supervisor.Specialization.listRegistered.get(0));
    SendMessage.listSent.clear();
  }

  int send(CHSC_PO poSent) throws Exception
  {
    // The button sits in a panel inside an OrderEditor, which send needs (see the last test), and
    // no attachments are passed.
    return handler.send(Host.editorButton(), poSent, data, null);
  }

  @Test
  void newOrderIsNumberedStampedAndMailedWithSpreadsheetAndPdf() throws Exception
  {
    po.strSpecialization = "NOTE;";
    // The spreadsheet and PDF are expected under these names; deleting them first lets the exists
    // check below prove that this send created them.
    handler.createTempFile("0017000001.xlsx").delete();
    handler.createTempFile("0017000001.pdf").delete();
    // A result of 1 means sent. The SON is agent 17 zero-padded to four digits plus sequence value
    // 1 padded to six, giving 0017000001. It is appended after the existing NOTE; entry with its
    // own semicolon, and the order is marked transmitted Y.
    assertEquals(1, send(po));
    assertEquals("SON=0017000001", po.strStamp);
    assertEquals("NOTE;SON=0017000001;", po.strSpecialization);
    assertEquals("Y", po.strTransmitted);
    assertEquals(1, SendMessage.listSent.size());
    Message msg = SendMessage.listSent.get(0);
    assertEquals("orders@lighting-vendor.example", msg.listTo.get(0).strAddress);
    // The sender is the signed-in user of the order's context, the same object and not a copy.
    assertSame(user, msg.userFrom);
    assertEquals("<oasis> 0017000001", msg.strSubject);
    assertEquals("xlsx", msg.listItems.get(0).strKind);
    assertEquals("pdf", msg.listItems.get(1).strKind);
    assertTrue(msg.listItems.get(0).file.exists() && msg.listItems.get(1).file.exists());
  }

  @Test
  void changeOrdersReuseTheSONWithATwoDigitCount() throws Exception
  {
    // Sent first as a new order, this draws SON 0017000001 from the sequence; the change orders
    // after it reuse that SON.
    send(po);
    po.bChangeOrder = true;
    send(po);
    // The stamp writes the count as -C01 after the SON, while the specialization text keeps it as
    // C-01.
    assertEquals("SON=0017000001-C01", po.strStamp);
    assertEquals("SON=0017000001C-01;", po.strSpecialization);
    Message msg = SendMessage.listSent.get(1);
    assertEquals("<oasis> 0017000001-C01", msg.strSubject);
    // A change order is mailed with the PDF only, without the spreadsheet.
    assertEquals(List.of("pdf"), msg.listItems.stream().map(item -> item.strKind).toList());
    send(po);
    assertEquals("SON=0017000001-C02", po.strStamp);

    // The count is read back from the specialization text, not kept by the handler, so setting it
    // to 11 makes the next change 12.
    po.strSpecialization = "SON=0017000001C-11;";
    send(po);
    assertEquals("SON=0017000001-C12", po.strStamp);
    assertEquals("SON=0017000001C-12;", po.strSpecialization);
  }

  @Test
  void eachOrderCountsItsOwnChanges() throws Exception
  {
    CHSC_PO poOther = Host.sampleOrder(ctx);
    po.strSpecialization = "SON=0017000001;";
    poOther.strSpecialization = "SON=0017000002;";
    // Both orders already carry a SON, so as change orders neither draws a new sequence value, and
    // each gets count 01 from its own text.
    po.bChangeOrder = poOther.bChangeOrder = true;
    send(po);
    send(poOther);
    assertEquals("SON=0017000001-C01", po.strStamp);
    assertEquals("SON=0017000002-C01", poOther.strStamp);
  }

  @Test
  void sonTakesTheAgentNumberOfTheRightManufacturer() throws Exception
  {
    CHSC_MANUFACTURERS_Factory.getInstance().add(new CHSC_MANUFACTURERS(2, "OTHER", "42"));
    po.nManufacturerID = 2;
    // This is not a buy, so the SON uses the Data's manufacturer (agent 17) rather than the
    // order's manufacturer 2, and the sequence gives 1.
    assertEquals("0017000001", handler.newSON(data, po));
    po.bBuy = true;
    // As a buy, the order's own manufacturer 2 supplies agent 42, and the shared sequence has
    // moved on to 2, giving 0042000002.
    assertEquals("0042000002", handler.newSON(data, po));
  }

  @Test
  void sonRefusesMissingAgentNumberLongAgentNumberAndMissingSequence() throws Exception
  {
    mfg.strAgentNumber = null;
    // The message names the manufacturer by its display ID.
    assertEquals("No Agent Number set for Mfg: LIGHTING-VENDOR", assertThrows(Exception.class, () -> handler.newSON(data, po)).getMessage());
    mfg.strAgentNumber = "12345";
    // A five-digit agent plus six sequence digits makes 11 characters, one more than the ten a SON
    // allows, and the brackets show that length.
    assertEquals("SON right truncation error [11]", assertThrows(Exception.class, () -> handler.newSON(data, po)).getMessage());
    mfg.strAgentNumber = "17";
    // This database skips the init script, so the sequence cannot be incremented and newSON is
    // expected to fail.
    Data dataNoTable = new Data(new Context(DriverManager.getConnection("jdbc:h2:mem:" + UUID.randomUUID()), user), mfg);
    assertTrue(assertThrows(Exception.class, () -> handler.newSON(dataNoTable, po)).getMessage().contains("Cannot Increment Sequence"));
  }

  @Test
  void refusedSendsMailNothing() throws Exception
  {
    // A hold order is refused before anything is mailed.
    po.bHoldOrder = true;
    assertEquals("Cannot Send Direct Hold Order", assertThrows(Exception.class, () -> send(po)).getMessage());
    po.bHoldOrder = false;
    // An address of only whitespace counts as blank and is refused.
    user.strEMail = " ";
    assertEquals("Invalid \"from\" Email Address for Send Direct", assertThrows(Exception.class, () -> send(po)).getMessage());
    user.strEMail = "buyer@oasis.example";
    JButton btnElsewhere = new JButton();
    // Container.add returns the component it was given, so the outer add moves the button from the
    // inner panel into the outer one; either way, no OrderEditor is above it.
    new JPanel().add(new JPanel().add(btnElsewhere));
    // With no order editor above the button, send returns 0 instead of throwing.
    assertEquals(0, handler.send(btnElsewhere, po, data, null));
    // None of the three refused sends reached SendMessage.
    assertTrue(SendMessage.listSent.isEmpty());
  }
}
