package oracle.retail.xstore.countrypack.common;

/**
 * Default implementation of {@link IFiscalCodeValidator}. In this class it's just a dummy rule: every code
 * is valid and no prefix handling is done. For other client requirements, we just need to implement the
 * interface.
 */
public class SimpleFiscalCodeValidator implements IFiscalCodeValidator {

    @Override
    public String getFiscalCodeErrorType() {
        return null;
    }

    @Override
    public String getTaxCodeErrorType() {
        return null;
    }

    @Override
    public String handlePrefix(String argTaxCode, String argCountryPrefix, boolean argAddPrefix) {
        // Returns null rather than the input, so FiscalHelper's prefix methods return null
        // whenever this validator is chosen.
        return null;
    }

    @Override
    public boolean isEnableCountryPrefix() {
        // Prefix handling is always reported off, and the setters below ignore their values.
        return false;
    }

    @Override
    public void setEnableCountryPrefix(boolean argIsEnableCountryPrefix) {

    }

    @Override
    public void setFiscalCodeErrorType(String argFiscalCodeErrorType) {

    }

    @Override
    public void setTaxCodeErrorType(String argTaxCodeErrorType) {

    }

    @Override
    public boolean validateCountryPrefix(String argTaxCode, String argCountryPrefix, boolean argCompany) {
        // Every input is accepted, including null.
        return true;
    }

    @Override
    public boolean validateFiscalCode(String argFiscalCode, String argCountryPrefix, boolean argCompany) {
        return true;
    }

    @Override
    public boolean validateVatNumber(String argVatNumber, String argCountryPrefix, boolean argCompany) {
        return true;
    }

}
