package oracle.retail.xstore.countrypack.common;

/**
 * This interface describes a generic fiscal code validator. For each client, one should implement the
 * methods with its own rules.
 */
public interface IFiscalCodeValidator {

    /**
     * This method will return the error type of fiscal code.
     *
     * @return fiscal code error type
     */
    public String getFiscalCodeErrorType();

    /**
     * This method will return the error type of tax code.
     *
     * @return tax code error type
     */
    public String getTaxCodeErrorType();

    /**
     * This method will return whether the country prefix add / remove is enabled.
     *
     * @return boolean
     */
    public boolean isEnableCountryPrefix();

    /**
     * This method is to set the error type of fiscal code.
     *
     * @param argFiscalCodeErrorType
     */
    public void setFiscalCodeErrorType(String argFiscalCodeErrorType);

    /**
     * This method is to set the error type of tax code.
     *
     * @param argTaxCodeErrorType
     */
    public void setTaxCodeErrorType(String argTaxCodeErrorType);

    /**
     * This method is to set the value for enabling Country Prefix Add / remove Flag.
     *
     * @param argIsEnableCountryPrefix
     */
    public void setEnableCountryPrefix(boolean argIsEnableCountryPrefix);

    /**
     * This method is responsible for whether tax code contains country prefix.
     *
     * @param taxCode
     * @param argCountryPrefix
     * @param argCompany
     * @return true if tax code contains the country prefix and false otherwise
     */
    public boolean validateCountryPrefix(String taxCode, String argCountryPrefix, boolean argCompany);

    /**
     * This method is responsible for whether a fiscal number is valid.
     *
     * @param fiscalNumber
     * @param argCountryPrefix
     * @param argCompany
     * @return true if fiscal number is valid and false otherwise
     */
    public boolean validateFiscalCode(String fiscalNumber, String argCountryPrefix, boolean argCompany);

    /**
     * This method is responsible for whether a TaxCode is valid.
     *
     * @param taxCode
     * @param argCountryPrefix
     * @param argCompany
     * @return true if tax code is valid and false otherwise
     */
    public boolean validateVatNumber(String taxCode, String argCountryPrefix, boolean argCompany);

    /**
     * This method is responsible for adding or removing the country prefix of the tax code.
     *
     * @param taxCode
     * @param argCountryPrefix
     * @param argAddPrefix true to add the prefix, false to remove it
     * @return tax code with or without country prefix
     */
    public String handlePrefix(String taxCode, String argCountryPrefix, boolean argAddPrefix);
}
