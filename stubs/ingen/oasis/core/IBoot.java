// Stand-in for the host's IBoot: the entry point that the host calls on each plug-in it loads.
package ingen.oasis.core;

public interface IBoot
{
  void registerFeatures(BootSequence bs);
}
