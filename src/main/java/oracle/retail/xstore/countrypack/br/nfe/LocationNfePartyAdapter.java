/*
 * Exposes the station's store location as an NFe party. Most getters read address fields or "BR::"
 * string properties from one IRetailLocation, while country code and name are fixed Brazil
 * constants. mapIssuer copies these values onto the queue's issuer, and the inherited
 * mapDestination can put the same store data on the destination. CfopHelper creates one with no
 * arguments and compares its country and state with the destination's to choose a CFOP.
 */
package oracle.retail.xstore.countrypack.br.nfe;

import dtv.pos.iframework.ILocationFactory;
import dtv.pos.iframework.security.StationState;
import dtv.util.StringUtils;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueIssuer;
import dtv.xst.dao.loc.IRetailLocation;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.BrUtils;
import oracle.retail.xstore.countrypack.br.crm.TaxIdUtils;

/**
 * Adapts the representation of the amount required to generate a live NFe XML
 * document from the Locations class of data to an implementation-independent
 * NfeParty class.
 */
public class LocationNfePartyAdapter extends AbstractNfePartyAdapter {

    @Inject protected StationState _stationState;
    @Inject protected ILocationFactory _locationFactory;
    /**
     * Every getter except getCountryCode and getCountryName dereferences this location, so a null
     * location makes those getters throw NullPointerException.
     */
    private IRetailLocation rtlLoc_;

    //--------------------------------------------------------------------------
    /**
     * ctor
     */
    public LocationNfePartyAdapter() {
        // Both injected fields are read here, so the lookup works only if the superclass
        // constructor has already filled them.
        rtlLoc_ = _locationFactory.getStoreById(_stationState.getRetailLocationId());
    }

    //--------------------------------------------------------------------------
    /**
     * ctor - Used when a retail location is available at the time of persistence
     *
     * @param argRetailLocation
     */
    public LocationNfePartyAdapter(IRetailLocation argRetailLocation) {
         this();
        // this() has already loaded the station's store, and the given location now replaces it,
        // even when the argument is null.
        rtlLoc_ = argRetailLocation;
    }

    @Override
    public String getCity() {
        return rtlLoc_.getCity();
    }

    @Override
    public String getCityCode() {
        // The NFe city code is taken from the location's county field.
        return rtlLoc_.getCounty();
    }

    /**
     * This is not part of INfePartyAdapter; only mapIssuer in this class reads it.
     */
    public String getCityTaxId() {
        return rtlLoc_.getStringProperty("BR::IM");
    }

    @Override
    public String getComplemento() {
        // Street name, street number and complemento map to address1, address2 and address3 in
        // turn.
        return rtlLoc_.getAddress3();
    }

    @Override
    public String getCountryCode() {
        // This is fixed rather than read from the location, so CfopHelper always treats the store
        // as being in Brazil.
        return NfeConstants.BRAZIL_COUNTRY_CODE;
    }

    @Override
    public String getCountryName() {
        return NfeConstants.BRAZIL_COUNTRY_NAME;
    }

    @Override
    public String getCrt() {
        return rtlLoc_.getStringProperty("BR::CRT");
    }

    @Override
    public String getEmailAddress() {
        return rtlLoc_.getEmailAddress();
    }

    @Override
    public String getFantasyName() {
        return rtlLoc_.getStringProperty("BR::CORP_FANTASY_NAME");
    }

    @Override
    public String getFederalTaxId() {
        return rtlLoc_.getStringProperty("BR::CNPJ");
    }

    @Override
    public String getName() {
        return rtlLoc_.getStringProperty("BR::CORP_NAME");
    }

    @Override
    public String getNeighborhood() {
        return rtlLoc_.getNeighborhood();
    }

    @Override
    public String getPostalCode() {
        return rtlLoc_.getPostalCode();
    }

    @Override
    public String getState() {
        // The value is upper-cased, and CfopHelper compares it case-sensitively with the
        // destination state. A destination state of "sp" therefore counts as another state than
        // "SP".
        return rtlLoc_.getState().toUpperCase();
    }

    @Override
    public String getStateTaxId() {
        return rtlLoc_.getStringProperty("BR::IE");
    }

    @Override
    public String getStreetName() {
        return rtlLoc_.getAddress1();
    }

    @Override
    public String getStreetNumber() {
        return rtlLoc_.getAddress2();
    }

    @Override
    public String getTelephone() {
        // nonNull protects the accent and separator stripping below from a null telephone.
        String phone = StringUtils.nonNull(rtlLoc_.getTelephone1());
        phone = BrUtils.removeAccents(phone);
        // mapIssuer and mapDestination still apply formatNumeric after this cleanup.
        phone = TaxIdUtils.removeSeparators(phone);

        return phone;
    }

    //--------------------------------------------------------------------------
    /**
     * Maps the location data to the NFe queue issuer.
     *
     * @param argQ
     */
    @SuppressWarnings("deprecation")
    public void mapIssuer(IPafNfeQueue argQ) {
        // Unlike mapDestination, this copies fantasy name, city tax id and CRT, and leaves out the
        // email address.
        IPafNfeQueueIssuer argIssuer = argQ.getIssuer();
        argIssuer.setName(getName());
        argIssuer.setFantasyName(getFantasyName());
        argIssuer.setFederalTaxId(getFederalTaxId());
        argIssuer.setStateTaxId(getStateTaxId());
        argIssuer.setCityTaxId(getCityTaxId());
        argIssuer.setCrt(getCrt());
        argIssuer.setStreetName(getStreetName());
        argIssuer.setStreetNumber(getStreetNumber());
        argIssuer.setComplemento(getComplemento());
        argIssuer.setNeighborhood(getNeighborhood());
        argIssuer.setCity(getCity());
        argIssuer.setCityCode(getCityCode());
        argIssuer.setPostalCode(formatNumeric(getPostalCode()));
        argIssuer.setState(getState());
        argIssuer.setCountryCode(getCountryCode());
        argIssuer.setCountryName(getCountryName());
        argIssuer.setTelephone(formatNumeric(getTelephone()));
    }

}
