// Stand-in for the host's P2P PLU pricing handler.
package ingen.oasis.p2p.feature.pricing;

public class Specialization_PLU extends ingen.oasis.interapp.plu.Specialization
{
}
