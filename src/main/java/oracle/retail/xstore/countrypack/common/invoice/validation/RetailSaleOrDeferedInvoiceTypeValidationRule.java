/*
 * Runs the parent retail-sale type check first and keeps its result. The one exception is a
 * failure on a transaction whose type code is deferred invoice, ignoring case, which is turned
 * into success.
 */
package oracle.retail.xstore.countrypack.common.invoice.validation;

import dtv.pos.common.TransactionType;
import dtv.pos.common.ValueKeys;
import dtv.pos.ejournal.postvoid.validation.RetailSaleTypeValidationRule;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.xst.dao.trn.IPosTransaction;

public class RetailSaleOrDeferedInvoiceTypeValidationRule extends RetailSaleTypeValidationRule {

    @Override
    public IValidationResult validate() {
        IValidationResult isRetaiSale = super.validate();
        IPosTransaction tran = this.getScopedValue(ValueKeys.SELECTED_TRANSACTION);
        String transactionType = tran.getTransactionTypeCode();

        // A successful parent result is returned as is. Only a failure is reconsidered, and only
        // for the deferred invoice type.
        if (!isRetaiSale.isValid() && TransactionType.DEFERRED_INVOICE.getName().equalsIgnoreCase(transactionType)) {
            isRetaiSale = IValidationResult.SUCCESS;
        }
        return isRetaiSale;
    }
}
