/*
 * A common view of an NFe party: string getters for name, tax ids, address, contact and CRT, plus
 * two methods that write the party onto an IPafNfeQueue's destination.
 */
package oracle.retail.xstore.countrypack.br.nfe;

import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;

public interface INfePartyAdapter {

    public String getName();

    public String getFantasyName();

    public String getFederalTaxId();

    public String getStateTaxId();

    public String getCityCode();

    public String getCity();

    public String getState();

    public String getStreetName();

    public String getStreetNumber();

    public String getNeighborhood();

    public String getPostalCode();

    public String getCountryCode();

    public String getCountryName();

    public String getEmailAddress();

    public String getTelephone();

    public String getComplemento();

    public String getCrt();

    /**
     * In AbstractNfePartyAdapter, a non-null argDestinationTaxId replaces getFederalTaxId on the
     * destination.
     */
    public void mapDestination(IPafNfeQueue argQ, String argDestinationTaxId);

    /**
     * In AbstractNfePartyAdapter, this sets only the destination's federal tax id.
     */
    void mapDestinationNoParty(IPafNfeQueue argQ, String argFederalTaxId);


}
