/*
 * Holds the shared country-prefix handling for fiscal and VAT number checks and leaves the
 * country's own format tests to subclasses. validateVatNumber first applies validateCountryPrefix,
 * then strips the prefix with handlePrefix and passes the bare number to the subclass's
 * two-argument check. An override prefix, when set, replaces the caller's prefix in both steps,
 * and the enable flag decides whether the prefix must be present or absent.
 */
package oracle.retail.xstore.countrypack.common;

import dtv.util.StringUtils;

/**
 * Validates input fiscal and VAT numbers
 *
 */
public abstract class AbstractFiscalCodeValidator implements IFiscalCodeValidator {

    /**
     * When non-empty, this replaces the caller-supplied prefix in handlePrefix and
     * validateCountryPrefix.
     */
    private String _overrideCountryPrefix;
    /**
     * When true, validateCountryPrefix requires the prefix; when false, it forbids it.
     */
    private boolean _enableCountryPrefix;
    /**
     * The two error-type strings are only stored and returned here, for callers to read.
     */
    private String _fiscalCodeErrorType;
    private String _taxCodeErrorType;

    protected abstract boolean validateFiscalCode(final String value, boolean argCompany);

    protected abstract boolean validateVatNumber(final String value, boolean argCompany);

    /**
     * {@inheritDoc}
     */
    @Override
    public String getFiscalCodeErrorType() {
        return _fiscalCodeErrorType;
    }

    /**
     * @return the overrideCountryPrefix
     */
    public String getOverrideCountryPrefix() {
        return _overrideCountryPrefix;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getTaxCodeErrorType() {
        return _taxCodeErrorType;
    }

    /**
     *
     * {@inheritDoc}
     */
    @Override
    public String handlePrefix(final String argTaxCode, final String argCountryPrefix, final boolean argAddPrefix) {
        String countryPrefix = argCountryPrefix;
        boolean startWithPrefix = false;
        if (!StringUtils.isEmpty(getOverrideCountryPrefix())) {
            countryPrefix = getOverrideCountryPrefix();
        }
        if (argTaxCode != null && countryPrefix != null) {
            // The prefix test ignores case and surrounding spaces on both strings.
            startWithPrefix = argTaxCode.trim().toUpperCase().startsWith(countryPrefix.trim().toUpperCase());
            // Prefix is present. User wants to remove
            if (!argAddPrefix && startWithPrefix) {
                // returns argTaxCode with the country prefix removed from before the string
                int prefixEnd = argTaxCode.indexOf(argTaxCode.trim()) + countryPrefix.trim().length();
                // The cut starts where the trimmed code begins: for " cn123" with prefix "CN",
                // indexOf gives 1, plus 2 is 3, and the result is "123", so leading spaces go with
                // the prefix.
                return argTaxCode.substring(prefixEnd);
            } else if (argAddPrefix && !startWithPrefix) {
                // append country prefix to the front of argTaxCode
                return StringUtils.append(countryPrefix, argTaxCode);
            } else {
                // return argTaxCode as is
                return argTaxCode;
            }
        } else {
            // return argTaxCode as is because prefix is not defined
            return argTaxCode;
        }
    }

    /**
     * @return boolean
     */
    @Override
    public boolean isEnableCountryPrefix() {
        return _enableCountryPrefix;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setEnableCountryPrefix(final boolean argEnableCountryPrefix) {
        this._enableCountryPrefix = argEnableCountryPrefix;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setFiscalCodeErrorType(final String argFiscalCodeErrorType) {
        _fiscalCodeErrorType = argFiscalCodeErrorType;
    }

    /**
     * @param argOverrideCountryPrefix the overrideCountryPrefix to set
     */
    public void setOverrideCountryPrefix(final String argOverrideCountryPrefix) {
        this._overrideCountryPrefix = argOverrideCountryPrefix;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setTaxCodeErrorType(final String argTaxCodeErrorType) {
        _taxCodeErrorType = argTaxCodeErrorType;

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean validateCountryPrefix(final String argVatNumber, final String argCountryPrefix, boolean argCompany) {
        boolean startWithPrefix = false;
        String countryPrefix = argCountryPrefix;
        if (!StringUtils.isEmpty(getOverrideCountryPrefix())) {
            countryPrefix = getOverrideCountryPrefix();
        }
        if (argVatNumber != null && countryPrefix != null) {
            // For "CN123" with prefix "cn", this gives true.
            startWithPrefix = argVatNumber.trim().toUpperCase().startsWith(countryPrefix.trim().toUpperCase());
            // With the flag enabled, "CN123" passes; with it disabled, "CN123" fails and "123"
            // passes.
            if (isEnableCountryPrefix()) {
                return startWithPrefix;
            } else {
                return !startWithPrefix;
            }
        }
        // A null number, or a null prefix with no override, fails even when the prefix rule is
        // disabled.
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean validateFiscalCode(final String argFiscalCode, String argCountryPrefix, boolean argCompany) {
        // The prefix is ignored for fiscal codes, and only the subclass's format test decides.
        return validateFiscalCode(argFiscalCode, argCompany);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean validateVatNumber(final String argVatNumber, String argCountryPrefix, boolean argCompany) {
        // A number that breaks the prefix rule is rejected before any format test.
        if (!validateCountryPrefix(argVatNumber, argCountryPrefix, argCompany)) {
            return false;
        } else {
            // The prefix is removed before the format test, so with the prefix enabled, "CN123" is
            // checked as "123".
            String vatNumber = handlePrefix(argVatNumber, argCountryPrefix, false);
            return validateVatNumber(vatNumber, argCompany);
        }
    }
}
