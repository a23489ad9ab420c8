// Stand-in for the host's order editor panel.
package ingen.oasis.orders.editor;

import ingen.oasis.orders.TransactionSet;

import javax.swing.JPanel;

public class OrderEditor extends JPanel
{
  TransactionSet tset;

  public OrderEditor(TransactionSet tset)
  {
    this.tset = tset;
  }

  public TransactionSet getTransactionSet()
  {
    return tset;
  }
}
