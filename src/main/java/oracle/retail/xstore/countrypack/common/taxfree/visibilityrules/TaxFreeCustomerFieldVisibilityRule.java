/*
 * Decides whether a tax-free customer form field is shown, by checking its name against three
 * lists in a fixed order and granting on the first match. The lists are the provider's configured
 * mandatory fields, then the mandatory customer fields of the refund method held in the current
 * transaction's tax-free data, then the provider's optional fields, but the optional fields are
 * checked only when the provider asks for non-mandatory fields on mobile. A field found in none of
 * them is denied.
 */
package oracle.retail.xstore.countrypack.common.taxfree.visibilityrules;

import dtv.pos.common.ConfigurationMgr;
import dtv.pos.framework.form.AbstractFormComponentVisibilityRule;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.iframework.visibilityrules.AccessLevel;
import dtv.pos.iframework.visibilityrules.IAccessLevel;

import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeProvider;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeData;

public class TaxFreeCustomerFieldVisibilityRule extends AbstractFormComponentVisibilityRule {
    @Inject
    protected ITaxFreeProvider taxFreeProvider_;
    @Inject
    private TransactionScope _transactionScope;

    private final String fieldName_;

    public TaxFreeCustomerFieldVisibilityRule(String argFieldName) {
        fieldName_ = argFieldName;
    }

    @Override
    public IAccessLevel checkVisibility() throws Exception {
        List<String> mandatoryFields = ConfigurationMgr.getMandatoryFields(taxFreeProvider_.getProviderConfigurationNode());

        if (mandatoryFields.contains(fieldName_)) {
            return AccessLevel.GRANTED;
        }

        List<String> refundMethodFields = getRefundMethodFields();

        // The refund-method list is null when no tax-free data or refund method is in scope, so
        // this check is skipped and evaluation falls through to the optional fields.
        if (refundMethodFields != null && refundMethodFields.contains(fieldName_)) {
            return AccessLevel.GRANTED;
        }

        // With this flag off, optional fields are never consulted and are denied unless they also
        // appear in one of the mandatory lists.
        if (taxFreeProvider_.showNonMandatoryFieldsOnMobile()) {
            List<String> optionalFields = ConfigurationMgr.getOptionalFields(taxFreeProvider_.getProviderConfigurationNode());

            if (optionalFields.contains(fieldName_)) {
                return AccessLevel.GRANTED;
            }
        }

        return AccessLevel.DENIED;
    }

    /**
     * Returns null, not an empty list, when the transaction scope holds no tax-free data or that
     * data has no refund method.
     */
    protected List<String> getRefundMethodFields() {
        TaxFreeData taxFreeData = _transactionScope.getValue(CountryValueKeys.CURRENT_TAXFREE_DATA);
        if (taxFreeData != null && taxFreeData.getRefundMethod() != null) {
            return taxFreeData.getRefundMethod().getMandatoryCustomerFields();
        }

        return null;
    }

}
