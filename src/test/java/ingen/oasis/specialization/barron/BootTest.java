/*
 * Checks that booting the Barron plug-in registers its specialization first, with its order and
 * EDI handlers and two PLU handlers, followed by a P2P specialization. It also checks that
 * configuring the plug-in opens the configuration for the manufacturer it is given. Every test
 * starts from a fresh boot.
 */
package ingen.oasis.specialization.barron;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ingen.oasis.core.BootSequence;
import ingen.oasis.p2p.supervisor.configuration.Configurationv2;

import istad.chs.supervisor.CHSC_MANUFACTURERS;
import istad.chs.supervisor.Specialization;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BootTest
{
  @BeforeEach
  void boot()
  {
    // listRegistered is static and shared by all tests, so it is emptied before booting; each test
    // then sees only this boot's registrations, with Barron at index 0 and P2P at index 1.
    Specialization.listRegistered.clear();
    new Boot().registerFeatures(new BootSequence());
  }

  @Test
  void registerFeaturesRegistersBarronWithItsHandlersAndP2P()
  {
    Specialization barron = Specialization.listRegistered.get(0);
    assertEquals("Barron", barron.getName());
    assertEquals("Barron V1.2", barron.getReleaseTag());
    assertTrue(istad.chs.orders.Specialization.mapHandlers.get(barron) instanceof ingen.oasis.specialization.barron.orders.Specialization);
    assertTrue(ingen.oasis.gc.edi.orders.Specialization.mapHandlers.get(barron) instanceof ingen.oasis.specialization.barron.orders.Specialization);
    // The PLU registry keeps a list of handlers per owner, so this counts the PLU handlers the
    // boot added under Barron.
    assertEquals(2, ingen.oasis.interapp.plu.Specialization.mapHandlers.get(barron).size());
    assertEquals("P2P", Specialization.listRegistered.get(1).getName());
  }

  @Test
  void configureOpensConfigurationForTheManufacturer()
  {
    CHSC_MANUFACTURERS mfg = new CHSC_MANUFACTURERS(1, "LIGHTING-VENDOR", "17");
    // A null component is passed, and the test expects configure to hand the very same
    // manufacturer object on to the configuration screen, checked by identity below.
    Specialization.listRegistered.get(0).configure(null, mfg);
    assertSame(mfg, Configurationv2.mfgActivated);
  }
}
