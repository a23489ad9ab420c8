// Stand-in for the host's order-handler base: each plug-in's handler, kept under its owner.
package istad.chs.orders;

import ingen.oasis.orders.printrenderer.Data;

import istad.chs.supervisor.CHSC_MANUFACTURERS;

import java.awt.Component;
import java.io.File;
import java.util.HashMap;
import java.util.Map;

public abstract class Specialization
{
  public static final Map<istad.chs.supervisor.Specialization, Specialization> mapHandlers = new HashMap<>();

  public static void add(istad.chs.supervisor.Specialization owner, Specialization handler)
  {
    mapHandlers.put(owner, handler);
  }

  public abstract boolean canESend(CHSC_MANUFACTURERS mfg, CHSC_PO po);

  public abstract int send(Component cmp, CHSC_PO po, Data data, File[] fileAttached) throws Exception;
}
