// Stand-in for the host's BootSequence, handed to IBoot.registerFeatures.
package ingen.oasis.core;

public class BootSequence
{
}
