/*
 * Requires at least one non-voided line whose item is not a non-physical item, searched across
 * every transaction wrapped for tax-free in transaction scope. The rule fails when the scope value
 * is missing, when the list is empty, or when every line is voided or non-physical.
 */
package oracle.retail.xstore.countrypack.common.taxfree.validation;

import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.framework.validation.AbstractValidationRule;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.xst.dao.itm.INonPhysicalItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;

import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeRetailTransactionWrapper;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeRetailLineWrapper;

/**
 * Checks that the receipt has at least one merchandise item other than non-physical item
 */
public class TaxFreeHasMerchItemsValidationRule extends AbstractValidationRule {

    @Inject
    protected TransactionScope _transactionScope;

    @Override
    public IValidationResult validate() {

        boolean passed = false;

        List<ITaxFreeRetailTransactionWrapper> wrappedTrans = _transactionScope
                .getValue(CountryValueKeys.CURRENT_TRANSACTIONS_FOR_TAXFREE);

        // A missing list leaves passed false, so the rule fails rather than throwing.
        if (wrappedTrans != null) {
            for (ITaxFreeRetailTransactionWrapper wrp : wrappedTrans) {
                for (TaxFreeRetailLineWrapper trl : wrp.getTaxFreeLines()) {
                    ISaleReturnLineItem lineItem = trl.getSaleLine();

                    // The break leaves only the inner loop. Later transactions are still scanned,
                    // but nothing resets passed once it is true.
                    if (!lineItem.getVoid() && !(lineItem.getItem() instanceof INonPhysicalItem)) {
                        passed = true;
                        break;
                    }
                }
            }
        }

        if (passed) {
            return IValidationResult.SUCCESS;
        }
        return SimpleValidationResult.getFailed("_countrypack.taxfree.validation.noMerchItems");
    }
}
