/*
 * Sends a purchase order by email to a fixed address, attaching a PDF print of the order and, on a
 * first send of a non-change order, an XLSX from ExcelGen. A ten-character sales order number
 * (SON) is either read back from the PO's specialization text after "SON=" or built from a
 * four-digit agent number and a six-digit database sequence value. The SON is stored in the PO's
 * stamp and specialization, and the PO is saved before the mail is sent. The fields SON,
 * nChangeCount and strChangeCount carry state between the steps of one send, so the SON and count
 * must be set before setPOSpecialization and the subject line use them.
 */
package ingen.oasis.specialization.barron.orders;

import ingen.oasis.interapp.messaging.Message;
import ingen.oasis.interapp.messaging.SendMessage;
import ingen.oasis.orders.PrintRenderer;
import ingen.oasis.orders.TransactionSet;
import ingen.oasis.orders.editor.OrderEditor;
import ingen.oasis.orders.printrenderer.Data;

import istad.chs.orders.CHSC_PO;
import istad.chs.supervisor.CHSC_MANUFACTURERS;
import istad.chs.supervisor.CHSC_MANUFACTURERS_Factory;
import istad.chs.swing.PrinterJob;

import java.awt.Component;
import java.io.File;
import java.sql.SQLException;

import norian.email.IMessageItem;
import norian.email.mw.sm.SAddress;
import norian.sql.query.Sequence;
import norian.util.NString;

public class Specialization extends istad.chs.orders.Specialization
{
  String toEmail = "orders@lighting-vendor.example";
  String SONseq = "BarronSON";
  String tag = "SON=";
  String SON;
  String strChangeCount = "";
  int nChangeCount = 0;
  /**
   * The agent part (4) plus the sequence part (nSONlength - 4 = 6) make up the ten-character SON.
   */
  int AGENTNUM_LENGTH_LIMIT = 4;
  int nSONlength = 10;
  int nSONChangelength = "-C##".length();

  @Override
  public boolean canESend(CHSC_MANUFACTURERS mfg, CHSC_PO po)
  {
    return true; 
  }
  
  @Override
  public int send(Component cmp, CHSC_PO po, Data data, File[] fileAttached) throws Exception
  {
    // Only a component whose grandparent is an OrderEditor leads to a send; any other component
    // returns 0 with nothing saved or sent.
    if(cmp.getParent().getParent() instanceof OrderEditor)
    {
      OrderEditor ed = (OrderEditor) cmp.getParent().getParent();
      TransactionSet tset = ed.getTransactionSet();
      getSetSON(po);
      // Hold orders, or an editor without a transaction set, are rejected before anything is
      // saved.
      if(tset==null || po.isHoldOrder())
        throw new Exception("Cannot Send Direct Hold Order");
      
      Message msg = new Message(
          data.getContext(),
          po);

      SAddress addr = new SAddress(toEmail);
      // Without a stored SON, a new one is generated. A non-change order also gets the XLSX
      // attachment; a change order with no stored SON gets a new SON but no XLSX.
      if(getSetSON(po)==false)
      {
        SON = newSON(data, po);
        if(!po.isChangeOrder())
        {
          IMessageItem miXLSX = msg.addItem();
          File fileXLSX = createTempFile(SON + ".xlsx");
          ExcelGen eg = new ExcelGen();
          eg.export(po, fileXLSX, SON);
          miXLSX.setContent("xlsx", fileXLSX);
        }
      }
      //set PO specialization
      if(po.isChangeOrder())
      {
        // Example: a stored count of 3 becomes 4, then "004", then "04". A stored 99 becomes 100,
        // then "00100", then "00".
        nChangeCount = getSONChangeCount(po);
        nChangeCount++;//increment, so next call has this as a count//
        // Prefixing "00" and keeping the last two characters pads the count to two digits.
        strChangeCount = "00"+nChangeCount;
        strChangeCount = strChangeCount.substring(strChangeCount.length()-2);
        // The stamp uses "-C", such as SON=0042000017-C04, while setPOSpecialization stores
        // "C-04".
        String strChangeOrderStamp = SON + "-C" + strChangeCount;
        po.setStamp(tag + strChangeOrderStamp);
      }
      else
      {
        po.setStamp(tag+SON);
      }
      // The SON and specialization are saved and committed before the PDF and email steps, so they
      // persist even if sending later fails.
      setPOSpecialization(po);
      po.save(data.getConnection());
      data.getContext().commit();
      
      IMessageItem miPDF = msg.addItem();
      File filePDF = createTempFile(SON + ".pdf"); 
      PrintRenderer pr = new PrintRenderer(data.getContext(), po, null);
      pr.getControl().setAudienceManufacturer(true);
      pr.getControl().setSuppressReprintMeeage(true);      
      // The "file:pdf:" target makes the print job write the order documents to the temp PDF
      // rather than to a printer.
      PrinterJob job = new PrinterJob(data.getContext(), cmp, "file:pdf:" + filePDF.getAbsoluteFile());
      job.setFrontAndBack(false);
      job.setLaunch(false);
      job.print(pr.getDocuments());
      job.closePrinter();
      miPDF.setContent("pdf", filePDF);
      msg.setFrom(data.getContext().getUser());
      if(NString.isBlank(data.getContext().getUser().getEMail()))
        throw new Exception("Invalid \"from\" Email Address for Send Direct");
      msg.addTo(addr);
      if(po.isChangeOrder())
      {
        String strChangeOrderStamp = SON + "-C" + strChangeCount;
        msg.setSubject("<oasis> " + strChangeOrderStamp);
      }
      else
      {
        msg.setSubject("<oasis> " + SON);      
      }
      SendMessage.getInstance().sendMessage(cmp, true, data.getContext(), null, po, msg);
      // A null sent date means the message was not sent. In that case the PO is not marked
      // transmitted and 0 is returned.
      if(msg.getDateSent()==null)
        return 0;
      po.setTransmitted("Y");
      po.save( data.getContext().getAnyConnection());
      data.getContext().commit();
      return 1;
    }//endif
    return 0;
  }
  
  /**
   * Checks that the relevant manufacturer has an agent number. For a buy order it is the PO's
   * manufacturer; otherwise it is the manufacturer from data.
   */
  public String newSON(Data data, CHSC_PO po) throws Exception 
  {
    if(po.isBuy())
    {
      CHSC_MANUFACTURERS mfg = CHSC_MANUFACTURERS_Factory.getInstance().getManufacturer(
          po.getContext(), po.getManufacturerID());    
      if(mfg.getAgentNumber()==null)
        throw new Exception("No Agent Number set for Mfg: " + mfg.getDisplayID());
    }
    else
    {
    if(data.getManufacturer().getAgentNumber()==null)
      throw new Exception("No Agent Number set for Mfg: " + data.getManufacturer().getDisplayID());
    }
    String son ="";
    //4 digits for agent + 6 digits for sequence
    for (int i=0;i<nSONlength-AGENTNUM_LENGTH_LIMIT;i++)
    {
      son = son.concat("0");
    }
    
    // The sequence is named BarronSON and is kept in the CHSC_SQL_SEQUENCE table.
    Sequence seq = new Sequence(
        data.getConnection(), 
        SONseq, 
        "CHSC_SQL_SEQUENCE");
    
    data.getConnection().commit();
    
    int nseq =  seq.getNextValue(true);
    if (nseq < 0)
      throw new SQLException("Seq="+nseq+" Cannot Increment Sequence");  
    // Six zeros are prefixed, and the last six characters are kept. For example, sequence 17 gives
    // "000017", and 1234567 gives "234567".
    son = son + nseq;
    son = son.substring(son.length()-(nSONlength-AGENTNUM_LENGTH_LIMIT));
    //agent number generation
    String agentNum;
    if(po.isBuy())
    {
    CHSC_MANUFACTURERS mfg = CHSC_MANUFACTURERS_Factory.getInstance().getManufacturer(
        po.getContext(), po.getManufacturerID());
    agentNum = mfg.getAgentNumber();
    }
    else
    {
      agentNum = data.getManufacturer().getAgentNumber();
    }
    // The agent number is left-padded with zeros to four characters, so "42" becomes "0042" and
    // the SON becomes "0042000017". An agent number longer than four characters is not cut, so the
    // SON exceeds ten characters and the check below throws.
    String leftBuff = "";
    while(leftBuff.length()+agentNum.length()<AGENTNUM_LENGTH_LIMIT){
      leftBuff = leftBuff.concat("0");
    }
    agentNum = leftBuff.concat(agentNum);
    
    son = agentNum.concat(son);
    if(son.length()>nSONlength)
      throw new Exception("SON right truncation error [" + son.length() + "]");
    return son;
  }
  
  /**
   * Reads the ten characters that follow the first "SON=" into the SON field and returns true.
   * With no tag, it returns false and leaves SON unchanged. Fewer than ten characters after the
   * tag makes substring throw.
   */
  public boolean getSetSON(CHSC_PO po)
  {
    boolean rtn = false;
    if(po.getSpecialization().contains(tag))
    {
      SON =  po.getSpecialization().substring(
          po.getSpecialization().indexOf(tag) + tag.length(),
          po.getSpecialization().indexOf(tag)+tag.length() + nSONlength);
      rtn = true;
    }
    return rtn;
  }
  
  /**
   * Parses the count that setPOSpecialization stores after "C-". For example,
   * "SON=0042000017C-04;" yields 4. The nChangeCount field is also reset and reassigned as a side
   * effect.
   */
  public int getSONChangeCount(CHSC_PO po)
  {
    String strPOSpec = po.getSpecialization();
    nChangeCount = 0;
    if(strPOSpec.contains(tag))
    {
      String strTag = strPOSpec.substring(strPOSpec.indexOf(tag));
      // Requires a ";" after "C-". Otherwise substring throws. A non-numeric count resets to 0.
      // Without a count, 0 is returned.
      if(strTag.contains("C-"))
      {
        String SONChange = strTag.substring(strTag.indexOf("C-"));
        SONChange = SONChange.substring("C-".length(),SONChange.indexOf(";"));
        try{
        nChangeCount = Integer.parseInt(SONChange);
        }
        catch(NumberFormatException ex)
        {
          nChangeCount = 0;
        }
      }
    }
    return nChangeCount;
  }
  
  /**
   * Replaces the segment from the first "SON=" through its ";" with the current SON and, for
   * change orders, "C-" plus strChangeCount, keeping the text before and after. With no tag, the
   * segment is appended. For example, "X;SON=0042000017;Y" stays the same for a non-change order.
   */
  public void setPOSpecialization(CHSC_PO po)
  {
    String strSpecialization = po.getSpecialization();
    if(strSpecialization.contains(tag))
    {
      String strBefore = strSpecialization.substring(0, strSpecialization.indexOf(tag));
      String strTag = strSpecialization.substring(strSpecialization.indexOf(tag));
       // Without a ";" after the tag, strTag becomes empty, so the old tag text stays in strAfter
       // after the new segment.
       strTag = strTag.substring(0,strTag.indexOf(";")+1);
      String strAfter = strSpecialization.substring(strBefore.length()+strTag.length());
      if(po.isChangeOrder())
    {
      po.setSpecialization(strBefore+tag+SON+"C-"+strChangeCount+";"+strAfter);        
    }
      else
      {
        po.setSpecialization(strBefore+tag+SON+";"+strAfter);
      }
    }
    else
    {
      if(po.isChangeOrder())
      {
        po.setSpecialization(strSpecialization+tag+SON+"C-"+strChangeCount+";");
      }
      else
      {
        po.setSpecialization(strSpecialization+tag+SON+";");
      }
    }
  }

 /**
  * Only builds a path in the JVM temp directory and creates no file. The same SON always maps to
  * the same name.
  */
 public File createTempFile(String strFileName)
  {
    String strTempDir = System.getProperty("java.io.tmpdir");
    return new File(strTempDir, strFileName);
  }
}
