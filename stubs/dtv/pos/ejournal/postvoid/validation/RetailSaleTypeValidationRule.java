// Stand-in for the absent host: the e-journal's check that the selected transaction (SELECTED_TRANSACTION) is a retail sale.
package dtv.pos.ejournal.postvoid.validation;

import dtv.pos.common.TransactionType;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.validation.AbstractValidationRule;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.xst.dao.trn.IPosTransaction;

public class RetailSaleTypeValidationRule extends AbstractValidationRule {
    @Override
    public IValidationResult validate() {
        IPosTransaction trans = getScopedValue(ValueKeys.SELECTED_TRANSACTION);
        return (trans != null && TransactionType.RETAIL_SALE.getName().equalsIgnoreCase(trans.getTransactionTypeCode()))
            ? IValidationResult.SUCCESS : SimpleValidationResult.getFailed("_transactionNotRetailSale");
    }
}
