/*
 * Fails when the list of selected tax-free transactions in transaction scope is empty, and passes
 * otherwise.
 */
package oracle.retail.xstore.countrypack.common.taxfree.validation;

import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.framework.validation.AbstractValidationRule;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;

import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeCountryValueKeys;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeDefaultTransactionSummaryModel;

public class TaxFreeHasReceiptsSelected extends AbstractValidationRule {

    @Inject
    protected TransactionScope transactionScope_;

    @Override
    public IValidationResult validate() {
        List<TaxFreeDefaultTransactionSummaryModel> elements = transactionScope_
                .getValue(TaxFreeCountryValueKeys.SELECTED_TAXFREE_TRANSACTIONS);
        // The list is dereferenced directly, so the scope value must be set before this rule runs.
        if (elements.size() == 0) {
            return SimpleValidationResult.getFailed("_oracle.retail.xstore.countrypack.common.taxfree.taxFreePromptErrorNoReceiptsSelected");
        }
        return IValidationResult.SUCCESS;
    }
}
