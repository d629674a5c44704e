// Stand-in for the absent host: the rule that a deposit or payment on a customer account, taxed with VAT,
// finds a tax percent: the tax group of the line it is taxed after has tax rules at the store's tax location.
package dtv.pos.customer.account.validation;

import javax.inject.Inject;

import dtv.pos.framework.tax.ITaxHelper;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.framework.validation.AbstractValidationRule;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.pos.register.type.NonPhysicalItemSubType;
import dtv.xst.dao.itm.INonPhysicalItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;

public class ValidateVatTaxedPaymentTaxPercentRule extends AbstractValidationRule {
    @Inject
    private ITaxHelper _taxHelper;
    @Inject
    private TransactionScope _transactionScope;

    @Override
    public IValidationResult validate() {
        ISaleReturnLineItem line = getLastDepositOrPaymentLine();
        if (line == null) {
            return IValidationResult.SUCCESS;
        }
        if (line.getTaxGroupId() == null || _taxHelper.getGroupRules(line.getTaxGroupId(),
                _taxHelper.getTaxLocationByRetailLocation(_stationState.getRetailLocationId())).isEmpty()) {
            return SimpleValidationResult.getFailed("_vatTaxedPaymentNoTaxPercent");
        }
        return IValidationResult.SUCCESS;
    }

    /** The last line of the transaction, not voided, that sells a deposit or a payment item; null if none. */
    protected ISaleReturnLineItem getLastDepositOrPaymentLine() {
        ISaleReturnLineItem last = null;
        for (ISaleReturnLineItem line : _transactionScope.getTransaction().getLineItems(ISaleReturnLineItem.class)) {
            if (!line.getVoid() && line.getItem() instanceof INonPhysicalItem) {
                String subType = ((INonPhysicalItem) line.getItem()).getNonPhysicalItemSubtype();
                if (NonPhysicalItemSubType.DEPOSIT.matches(subType) || NonPhysicalItemSubType.PAYMENT.matches(subType)) {
                    last = line;
                }
            }
        }
        return last;
    }
}
