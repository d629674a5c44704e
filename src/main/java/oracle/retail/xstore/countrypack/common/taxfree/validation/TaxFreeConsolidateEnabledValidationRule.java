/*
 * Blocks building a multi-receipt tax-free request when the provider's country requirements forbid
 * consolidation. The check reads the receipts selected in transaction scope and the receipt list
 * model on the current station. Adding a second receipt is rejected whether it comes from the same
 * selection or joins receipts already on the list.
 */
package oracle.retail.xstore.countrypack.common.taxfree.validation;

import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.framework.validation.AbstractValidationRule;
import dtv.pos.iframework.IModeController;
import dtv.pos.iframework.ui.model.IStationModel;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeProvider;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeCountryValueKeys;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeDefaultTransactionSummaryModel;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeModelKeys;
import oracle.retail.xstore.countrypack.common.taxfree.model.TaxFreeReceiptListEditModel;

/**
 * This validation rule is used to verify that if the consolidate option is disabled within the system, 
 * only one tax-free receipt can be added to the list.
 */
public class TaxFreeConsolidateEnabledValidationRule extends AbstractValidationRule {
 
    @Inject
    protected TransactionScope transactionScope_;
    
    @Inject
    protected ITaxFreeProvider taxFreeProvider_;
    
    @Inject
    protected Provider<IModeController> _modeProvider;

	/**
	 * Makes the tax-free receipts list the station's current list model before reading it, so
	 * calling this changes station state. Returns true when that list already holds at least one
	 * receipt.
	 */
	public boolean existsElementsOnList() {
	    IStationModel sm = _modeProvider.get().getStationModel();
	    sm.setCurrentListModel(TaxFreeModelKeys.TAXFREE_RECEIPTS);
	    TaxFreeReceiptListEditModel model = sm.getModel(TaxFreeModelKeys.TAXFREE_RECEIPTS);    
		return !model.getReceipts().isEmpty();
	}
	
	/*
	 * (non-Javadoc)
	 * @see dtv.pos.iframework.validation.IValidationRule#validate()
	 */
    @Override
    public IValidationResult validate() {
		List<TaxFreeDefaultTransactionSummaryModel> elements = transactionScope_
				.getValue(TaxFreeCountryValueKeys.SELECTED_TAXFREE_TRANSACTIONS);
		// With consolidation disallowed, the rule fails if two or more receipts are selected, or
		// if any receipt is already listed. For example, one selected receipt and an empty list
		// passes, while one selected receipt and one listed receipt fails. The list is read only
		// when exactly one or no receipt is selected, because the || stops early.
		if (!taxFreeProvider_.getCountryRequirements().getConsolidationAllowed()
				&& (elements.size() > 1 || this.existsElementsOnList())) {
			return SimpleValidationResult.getFailed("_oracle.retail.xstore.countrypack.common.taxfree.taxFreePromptErrorConsolidateEnabledFalse");
		}
		return IValidationResult.SUCCESS;
	}
}
