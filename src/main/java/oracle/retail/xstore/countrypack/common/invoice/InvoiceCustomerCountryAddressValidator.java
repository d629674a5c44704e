/*
 * Checks a customer's invoice address, given as a map from field name to value, against the
 * required fields for the customer's country, and adds one missing-field result per failure to the
 * caller's list. The per-country map and a fallback list are set through the setters.
 * getCountryRequiredFields picks the country's entry, or the fallback list when the country has
 * none, and validateCustomerAddress does nothing when that yields null.
 */
package oracle.retail.xstore.countrypack.common.invoice;

import dtv.pos.framework.form.EditModelHelper;
import dtv.pos.framework.validation.ValidationResultList;
import dtv.util.StringUtils;

import java.util.ArrayList;
import java.util.Map;

public class InvoiceCustomerCountryAddressValidator {

    private final EditModelHelper helper_ = new EditModelHelper();

    /**
     * Maps a country code to its required field names; while this map is null, no address is
     * checked at all, even if the fallback list below is set.
     */
    protected Map<String, ArrayList<String>> _invoiceCountryRequiredAddressFieldsMaps;
    protected ArrayList<String> _invoiceCountryRequiredAddressFields;

    public Map<String, ArrayList<String>> getInvoiceCountryRequiredAddressFieldsMaps() {
        return _invoiceCountryRequiredAddressFieldsMaps;
    }

    public void setInvoiceCountryRequiredAddressFields(ArrayList<String> argInvoiceCountryRequiredAddressFields) {
        this._invoiceCountryRequiredAddressFields = argInvoiceCountryRequiredAddressFields;
    }

    public void setInvoiceCountryRequiredAddressFieldsMaps(Map<String, ArrayList<String>> argInvoiceCountryRequiredAddressFieldsMaps) {
        this._invoiceCountryRequiredAddressFieldsMaps = argInvoiceCountryRequiredAddressFieldsMaps;
    }

    public void validateCustomerAddress(ValidationResultList argResults, Map<String, String> argAddress, String argCountry) {
        ArrayList<String> requiredFields = getCountryRequiredFields(argCountry);

        if (requiredFields != null) {
            for (String requiredField : requiredFields) {
                // A required name that is absent from the map gets a result here, for example when
                // InvoiceCustomerSummaryModel left out a field whose value was null; the key test
                // is case-sensitive.
                if (!argAddress.containsKey(requiredField)) {
                    argResults.add(helper_.getRequiredFieldMissing(requiredField));
                }
            }


            for (String addressField : argAddress.keySet()) {
                for (Object requiredField : requiredFields) {
                    String rf = (String) requiredField;

                    // A value that is present but empty fails here, e.g. city mapped to an empty
                    // string when city is required; absent keys are not visited by this loop.
                    if (addressField.equalsIgnoreCase(rf) && StringUtils.isEmpty(argAddress.get(rf))) {
                        argResults.add(helper_.getRequiredFieldMissing(rf));
                    }
                }
            }


        }
    }

    protected ArrayList<String> getCountryRequiredFields(String argCustomerCountry) {
        ArrayList<String> requiredFields = null;

        if (argCustomerCountry != null && _invoiceCountryRequiredAddressFieldsMaps != null) {
            requiredFields = _invoiceCountryRequiredAddressFieldsMaps.get(argCustomerCountry);

            // A country without an entry falls back to the shared list, which may itself be null.
            if (requiredFields == null) {
                requiredFields = _invoiceCountryRequiredAddressFields;
            }
        }

        return requiredFields;
    }

}
