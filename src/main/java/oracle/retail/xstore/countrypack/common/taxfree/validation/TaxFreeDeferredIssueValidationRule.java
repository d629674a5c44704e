/*
 * Asks the tax-free provider to judge whether the selected transaction dates are eligible. This
 * happens only when the provider also implements ITaxFreeLocalValidation; in every other case the
 * rule passes. The rule first checks for a single selected retail transaction. If there is none,
 * it falls back to the list of transactions chosen for tax-free consolidation.
 */
package oracle.retail.xstore.countrypack.common.taxfree.validation;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.validation.AbstractValidationRule;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.xst.dao.trl.IRetailTransaction;

import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeConsolidateTransaction;
import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeLocalValidation;
import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeProvider;

/**
 * This validation rule lets the tax-free provider, when it supports local validation, check that the date of the
 * selected transaction(s) is eligible for a tax-free receipt.
 */
public class TaxFreeDeferredIssueValidationRule extends AbstractValidationRule {


	@Inject
	protected ITaxFreeProvider taxFreeProvider_;

	/*
	 * (non-Javadoc)
	 * @see dtv.pos.iframework.validation.IValidationRule#validate()
	 */
	@Override
	public IValidationResult validate() {
		if (taxFreeProvider_ instanceof ITaxFreeLocalValidation) {			
			ITaxFreeLocalValidation validator = (ITaxFreeLocalValidation) taxFreeProvider_;
			// A selected retail transaction takes precedence, and any consolidation list in scope
			// is then ignored. A selected value that is not a retail transaction falls through to
			// the list check.
			if (this.getScopedValue(ValueKeys.SELECTED_TRANSACTION) instanceof IRetailTransaction) {
                return validator.validateTransactionDateEligible(this.getScopedValue(ValueKeys.SELECTED_TRANSACTION));
			} else if (this.getScopedValue(CountryValueKeys.SELECTED_TRANSACTIONS_FOR_TAXFREE) != null) {
				// Uses the list overload of the provider check. With no single transaction and no
				// list in scope, the rule passes.
				return validator.validateTransactionDateEligible((List<TaxFreeConsolidateTransaction>) this.getScopedValue(CountryValueKeys.SELECTED_TRANSACTIONS_FOR_TAXFREE));
			}
		}		
		return IValidationResult.SUCCESS;
	}
}
