/*
 * Supplies the China rules behind AbstractFiscalCodeValidator: fiscal codes and VAT numbers are
 * accepted as given, while a WeChat ID is checked for uniqueness by searching non-void, active
 * customers through the injected CustomerHelper.
 */
package oracle.retail.xstore.countrypack.cn.validators;

import dtv.data2.access.IQueryResultList;
import dtv.pos.customer.CustomerHelper;
import dtv.xst.crm.cust.ICustomerQueryResult;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.AbstractFiscalCodeValidator;

/**
 * Validates input fiscal and VAT numbers
 *
 */
public class FiscalCodeValidatorCN extends AbstractFiscalCodeValidator {

    @Inject
    private CustomerHelper _customerHelper;

    /**
     * Accepts every value, so no fiscal code is rejected here.
     */
    public boolean validateFiscalCode(final String argFiscalCode, boolean argCompany) {
        return true;
    }

    public boolean validateVatNumber(final String argVatNumber, boolean argCompany) {
        return true;
    }

    /**
     * Overrides the base version, so the country-prefix rule is skipped; since the two-argument
     * form always returns true, every VAT number passes.
     */
    public boolean validateVatNumber(final String argVatNumber, final String argCountryPrefix, boolean argCompany) {
        return validateVatNumber(argVatNumber, argCompany);
    }

    /**
     * Returns true when no customer holds the ID, or when the first match is the customer being
     * edited.
     */
    public boolean validateWeChatId(final String argWeChatId, final Long argPartyId) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("argVoidFlag", false);
        params.put("argActiveFlag", true);
        params.put("argWeChatId", argWeChatId);
       
        IQueryResultList<ICustomerQueryResult> custResult = _customerHelper.searchForCustomers(params);
        // A null or empty search result means the ID is free.
        if (custResult == null || custResult.isEmpty()) {
            return true;
        }
        // Only the first hit is compared: editing customer 5 with first match 5 gives true, and
        // first match 7 gives false.
        Long partyIdResult = custResult.stream().findFirst().orElse(null).getId();
        // argPartyId must be non-null, and equals compares the Long values.
        if (argPartyId.equals(partyIdResult)) {
            return true;
        }
        return false;
    }
}
