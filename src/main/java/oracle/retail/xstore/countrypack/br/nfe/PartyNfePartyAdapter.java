package oracle.retail.xstore.countrypack.br.nfe;

import dtv.pos.customer.CustomerHelper;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.crm.IPartyEmail;
import dtv.xst.dao.crm.IPartyLocaleInformation;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.address.BrAddressHelper;

/**
 * Provides access to all customer party fields for use in generating an NFE document.
 */
public class PartyNfePartyAdapter extends AbstractNfePartyAdapter
{
    /**
     * This field is set by injection, not by the constructor. getName needs it for non-commercial
     * parties.
     */
    @Inject
    private CustomerHelper _customerHelper;

    /**
     * All values are read from this party at call time, so later changes to the party show up in
     * the output.
     */
    private final IParty party_;

    public PartyNfePartyAdapter(IParty argParty)
    {
        party_ = argParty;
    }

    /**
     * Get the city defined on the primary party locale information.
     *
     * @return the city
     */
    @Override
    public String getCity()
    {
        // Every address getter calls getPrimaryLocaleInformation() with no null check, so the
        // party must have primary locale information.
        IPartyLocaleInformation loc = party_.getPrimaryLocaleInformation();
        return loc.getCity();
    }

    /**
     * Get the city code defined on the primary party locale information.
     *
     * @return the city code
     */
    @Override
    public String getCityCode()
    {
        IPartyLocaleInformation loc = party_.getPrimaryLocaleInformation();
        // The city code comes from the county field, not from a separate city-code property.
        return loc.getCounty();
    }

    /**
     * Get the complemento (street / address line 3) from the primary party locale information.
     *
     * @return the complemento
     */
    @Override
    public String getComplemento()
    {
        IPartyLocaleInformation loc = party_.getPrimaryLocaleInformation();
        return loc.getAddress3();
    }

    /**
     * Return the BACEN country code defined on the primary party locale information.
     *
     * @return the BACEN country code
     */
    @Override
    public String getCountryCode()
    {
        IPartyLocaleInformation loc = party_.getPrimaryLocaleInformation();
        // Locale information goes to BrAddressHelper for the BACEN code instead of a raw country
        // field.
        return BrAddressHelper.getBacenCountryCode(loc);
    }

    /**
     * Get the country name from the primary party locale information.
     *
     * @return the country name
     */
    @Override
    public String getCountryName()
    {
        IPartyLocaleInformation loc = party_.getPrimaryLocaleInformation();
        return BrAddressHelper.getCountryName(loc);
    }

    /**
     * Return the CRT value. N/A for the customer party. Always returns null
     *
     * @return always null
     */
    @Override
    public String getCrt()
    {
        return null;
    }

    /**
     * Get the primary email address defined for this party.
     *
     * @return the primary email address
     */
    @Override
    public String getEmailAddress()
    {
        IPartyEmail emi = party_.getPrimaryEmailInformation();
        // A party with no primary email gives null rather than an empty string.
        return  emi == null ? null : emi.getEmailAddress();
    }

    /**
     * Returns the fantasy name, N/A for a customer party. Always returns null.
     *
     * @return always null
     */
    @Override
    public String getFantasyName()
    {
        return null;
    }

    /**
     * Get the federal tax id (CNPJ or CPF) to use when filling out the customer
     * address tag <cpf> / <cnpj>
     *
     * @return the federal tax id (CNPJ or CPF)
     */
    @Override
    public String getFederalTaxId()
    {
        // The national tax id holds either the CPF or the CNPJ, and the same value fills whichever
        // tag applies.
        return party_.getNationalTaxId();
    }

    /**
     * Get the name to use when filling in the customer information: the organization
     * name for commercial customers, otherwise the customer display name.
     *
     * @return the party name
     */
    @Override
    public String getName()
    {
        // Commercial customers use the organization name. Everyone else uses the display name from
        // CustomerHelper.
        if (party_.getCommercialCustomer())
        {
            return party_.getOrganizationName();
        }
        return _customerHelper.getCustomerDisplayName(party_);
    }

    /**
     * Get the neighborhood (bairro) to use when filling out the destination address
     * information
     *
     * @return the neighborhood
     */
    @Override
    public String getNeighborhood()
    {
        IPartyLocaleInformation loc = party_.getPrimaryLocaleInformation();
        return loc.getNeighborhood();
    }

    /**
     * Get the customer postal code or CEP to use when filling out the destination address
     * information
     *
     * @return the customer postal code
     */
    @Override
    public String getPostalCode()
    {
        IPartyLocaleInformation loc = party_.getPrimaryLocaleInformation();
        return loc.getPostalCode();
    }

    /**
     * Get the state to use when filling out the destination address information
     *
     * @return the state
     */
    @Override
    public String getState()
    {
        IPartyLocaleInformation loc = party_.getPrimaryLocaleInformation();
        return loc.getState();
    }

    /**
     * Get the state tax id for the party when filling out customer information at
     * the top of the generated NFE document
     *
     * @return the state tax id
     */
    @Override
    public String getStateTaxId()
    {
        // The state tax id comes from the personal tax id field.
        return party_.getPersonalTaxId();
    }

    /**
     * Get the street name to use when filling out the destination address
     * information
     *
     * @return the street name
     */
    @Override
    public String getStreetName()
    {
        IPartyLocaleInformation loc = party_.getPrimaryLocaleInformation();
        // Address line 1 holds the street name.
        return loc.getAddress1();
    }

    /**
     * Get the street number to use when filling out the destination address
     * information
     *
     * @return the street number
     */
    @Override
    public String getStreetNumber()
    {
        IPartyLocaleInformation loc = party_.getPrimaryLocaleInformation();
        // Address line 2 holds the street number, not a second street line.
        return loc.getAddress2();
    }

    /**
     * Get the party telephone number 1 used for the destination information
     *
     * @return the party telephone 1
     */
    @Override
    public String getTelephone()
    {
        // Only telephone 1 is used. Other numbers on the party are ignored.
        return party_.getTelephone1();
    }
}
