/*
 * Flags a transaction that mixes a verified return with a new sale and still has money owed. It
 * does this only when the system configuration forbids returns from multiple transactions;
 * otherwise it never runs. All three facts must hold for a true result.
 */
package oracle.retail.xstore.countrypack.common.voucher.condition;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.op.AbstractRunCondition;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.register.returns.ReturnType;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trn.IPosTransaction;

import java.math.BigDecimal;

import javax.inject.Inject;

/**
 * Checks if system config disallows return from multiple transactions, if it does - then checks that
 * the transaction contains a verified return, a sale line item and a positive amount due.
 * 
 */
public class IsIncorrectMixedVoucherTaxedCondition extends AbstractRunCondition
{
    @Inject
    private TransactionScope _transactionScope;
    @Inject
    private SysConfigAccessor _sysConfig;


    @Override
    protected boolean shouldRunImpl()
    {

        // When multiple-transaction returns are allowed, the line scans below are skipped and the
        // result is false.
        if (_sysConfig.isMultipleTransInReturnsDisallowed())
        {

            IPosTransaction currentTrans = _transactionScope.getTransaction();
            boolean hasVerifyReturn = false;
            boolean hasSaleItem = false;
            boolean hasPositiveAmtDue = false;
            // Only non-voided return lines whose return type matches VERIFIED count; other return
            // types are ignored.
            ISaleReturnLineItem returnItem =
                currentTrans.getSaleLineItems().stream()
                    .filter(ISaleReturnLineItem.class::isInstance).map(ISaleReturnLineItem.class::cast).filter(item -> item.getReturn() && !item.getVoid())
                    .filter(returnItm -> ReturnType.VERIFIED.matches(returnItm.getReturnTypeCode())).findAny().orElse(null);

            if (returnItem != null) {
                hasVerifyReturn = true;
            }


            // Any non-voided line that is not a return counts as a sale item.
            ISaleReturnLineItem saleItem =
                currentTrans.getSaleLineItems().stream()
                    .filter(ISaleReturnLineItem.class::isInstance).map(ISaleReturnLineItem.class::cast).filter(
                        item -> !item.getReturn() && !item.getVoid()).findAny().orElse(null);

            if (saleItem != null) {
                hasSaleItem = true;
            }

            // The amount due must be strictly positive; an amount due of 0.00 or a negative one
            // leaves the flag false.
            if (currentTrans.getAmountDue().compareTo(BigDecimal.ZERO) > 0) {
                hasPositiveAmtDue = true;
            }

            return  hasVerifyReturn && hasSaleItem && hasPositiveAmtDue;
        }

        return false;
    }
}
