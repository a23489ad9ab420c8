// Stand-in for the host's TransactionSet, the orders an editor works on.
package ingen.oasis.orders;

public class TransactionSet
{
}
