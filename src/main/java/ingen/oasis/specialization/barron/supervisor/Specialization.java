/*
 * Plugs the Barron variant into the supervisor by handing handler objects to static add methods
 * keyed by this instance, and reports its name, release tag and configuration screen through the
 * base class overrides.
 */
package ingen.oasis.specialization.barron.supervisor;

import ingen.oasis.gc.edi.supervisor.WorkgroupSetup_defaults;
import ingen.oasis.p2p.feature.pricing.Specialization_PLU;
import ingen.oasis.p2p.supervisor.configuration.Configurationv2;

import istad.chs.supervisor.CHSC_MANUFACTURERS;

import java.awt.Component;

public class Specialization extends istad.chs.supervisor.Specialization
{
	WorkgroupSetup_defaults   workgroupSetupDefaults    ;
	
	/**
	 * strName and strVersion feed the startup log line and the name and release-tag getters below.
	 */
	String strName    =   "Barron";
	String strVersion =   "Barron V1.2";
	
	/**
	 * Construction adds the orders-side and PLU pricing handlers.
	 */
	public Specialization()
	{
        //	.order record handlers for Barron
		istad.chs.orders.Specialization.add( this, new ingen.oasis.specialization.barron.orders.Specialization() );
		
		ingen.oasis.interapp.plu.Specialization.add(this, new Specialization_PLU() );
	}
	
    @Override
    public void register()
    {
        // register() adds the EDI orders-side handler, adds a PLU pricing handler again, and
        // passes a new P2P supervisor specialization to the base class's static register.
        System.out.println( "Registering " + strName + " plugin version " + strVersion );
        //	.order record handlers for Barron on the EDI side
        ingen.oasis.gc.edi.orders.Specialization.add( this,  new ingen.oasis.specialization.barron.orders.Specialization()  );
        
        //  PLU pricing record handlers
        ingen.oasis.interapp.plu.Specialization.add(this, new Specialization_PLU() );
        
        //  Also register the P2P specialization record handlers
    	istad.chs.supervisor.Specialization.register( new ingen.oasis.p2p.supervisor.Specialization() );
    }
    
    @Override
    public String getName()
    {
        return (strName);
    }

    @Override
    public String getReleaseTag()
    {
        return (strVersion);
    }
    
    /**
     * Configuration is delegated to Configurationv2.activate, which receives the parent component
     * and the selected manufacturer.
     */
    @Override
    public void configure( Component cmp, CHSC_MANUFACTURERS mfgSelected )
    {
    	Configurationv2.activate( cmp, mfgSelected );
    }
}
