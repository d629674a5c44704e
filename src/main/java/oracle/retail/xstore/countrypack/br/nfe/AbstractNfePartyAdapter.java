/*
 * Subclasses supply the party values through the getters, and mapDestination copies each one onto
 * the queue's destination record. Postal code and telephone are first reduced through
 * BrUtils.formatNumeric. mapDestinationNoParty is the path for a queue with no party data, and it
 * writes only the federal tax id. The constructor hands the instance to InjectionHammer before any
 * subclass constructor body runs.
 */
package oracle.retail.xstore.countrypack.br.nfe;

import dtv.util.temp.InjectionHammer;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueDestination;

import oracle.retail.xstore.countrypack.br.BrUtils;

/**
 * <p>Adapts each NfeEntity back end representation to a common interface called {@link INfePartyAdapter}
 * <p>Provides common methods.
 */
public abstract class AbstractNfePartyAdapter implements INfePartyAdapter {

    //--------------------------------------------------------------------------
    /**
     * ctor
     */
    public AbstractNfePartyAdapter() {
        // LocationNfePartyAdapter's no-arg constructor reads its @Inject fields right after this
        // call returns, so it depends on this call running here first.
        InjectionHammer.forceAtInjectProcessing(this);
    }

    //--------------------------------------------------------------------------
    /**
     * Maps data to the NFe queue destination.
     *
     * @param argQ
     * @param argFederalTaxId optional DestinationTaxId which will override the
     * implementation value if not null
     */
    @Override
    public void mapDestination(IPafNfeQueue argQ, String argFederalTaxId) {
        IPafNfeQueueDestination dest = argQ.getDestination();

        dest.setName(getName());
        // Only null falls back to the party's own id; any non-null argument, even a blank one, is
        // written as given.
        dest.setFederalTaxId(argFederalTaxId != null ? argFederalTaxId : getFederalTaxId());
        dest.setStateTaxId(getStateTaxId());
        dest.setStreetName(getStreetName());
        dest.setStreetNumber(getStreetNumber());
        dest.setComplemento(getComplemento());
        dest.setNeighborhood(getNeighborhood());
        dest.setCity(getCity());
        dest.setCityCode(getCityCode());
        // Postal code and telephone pass through formatNumeric; every other field is copied
        // exactly as the getter returns it.
        dest.setPostalCode(formatNumeric(getPostalCode()));
        dest.setState(getState());
        dest.setCountryCode(getCountryCode());
        dest.setCountryName(getCountryName());
        dest.setTelephone(formatNumeric(getTelephone()));
        dest.setEmailAddress(getEmailAddress());
    }

    @Override
    public void mapDestinationNoParty(IPafNfeQueue argQ, String argFederalTaxId) {
    	 IPafNfeQueueDestination dest = argQ.getDestination();
    	 
    	 // The other destination fields are not touched, and a null argument writes null.
    	 dest.setFederalTaxId(argFederalTaxId);
    }
    
    /**
     * Subclasses use this too; LocationNfePartyAdapter.mapIssuer formats the issuer's postal code
     * and telephone through it.
     */
    protected String formatNumeric(String argData) {
        return BrUtils.formatNumeric(argData);
    }

}
