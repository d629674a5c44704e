package oracle.retail.xstore.countrypack.common.taxfree.country;

/**
 * An enum to distinguish between the uses of a country.
 */
public enum TaxFreeCountryUseEnum
{
    /**
     * Each constant names one role a country can play in the tax free data.
     */
    RESIDENCE, FINAL_DESTINATION, DOCUMENT, DOCUMENT_LOOKUP, NATIONALITY, PHONE_PREFIX;
    
}
