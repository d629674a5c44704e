/*
 * Blocks a fiscal transaction whose non-void sale/return lines mix deposit-or-payment items with
 * merchandise lines of non-zero extended amount. A missing transaction or a non-fiscal one always
 * passes. The lines are scanned once, and the first failure is returned as soon as both kinds have
 * been seen.
 */
package oracle.retail.xstore.countrypack.in.validation;

import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.framework.validation.AbstractValidationRule;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.util.NumberUtils;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trn.IPosTransaction;

import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.FiscalHelper;
import oracle.retail.xstore.countrypack.in.CountryHelperIN;

/**
 * Prevents transactions in which the customer purchases both deposit items and inventory items.
 */
public class InItemMixingRule extends AbstractValidationRule
{
    @Inject
    private CountryHelperIN _countryHelper;

    @Inject
    private TransactionScope _transactionScope;

    @Inject
    private FiscalHelper _fiscalHelper;

    /** {@inheritDoc} */
    @Override
    public IValidationResult validate()
    {
        IPosTransaction transaction = _transactionScope.getTransaction();

        // No validation needed on null transaction
        if (transaction != null)
        {
            if (_fiscalHelper.isTransactionFiscal(transaction))
            {
                boolean isDepositOrPaymentTransaction = false;
                boolean isMerchandiseTransaction = false;

                List<ISaleReturnLineItem> saleReturnLineItems = transaction.getLineItems(ISaleReturnLineItem.class);

                for (ISaleReturnLineItem item : saleReturnLineItems)
                {
                    // Voided lines set neither flag, so a voided deposit never blocks merchandise.
                    if (!item.getVoid())
                    {
                        // Deposit or payment takes precedence, so such a line never counts as
                        // merchandise, even when it has an amount.
                        if (_countryHelper.itemIsDepositOrPayment(item))
                        {
                            isDepositOrPaymentTransaction = true;
                        }
                        else if (!NumberUtils.isZeroOrNull(item.getExtendedAmount()))
                        {
                            isMerchandiseTransaction = true;
                        }
                    }
                    // The check runs after every line. For example, for lines [merchandise 100,
                    // deposit 50], the second line sets the deposit flag and the rule fails. A
                    // merchandise line at 0 sets neither flag, so a deposit with only free items
                    // passes.
                    if (isDepositOrPaymentTransaction && isMerchandiseTransaction)
                    {
                        return SimpleValidationResult.getFailed("_countrypack.in.validation.itemMixingNotAllowed");
                    }
                }
            }
        }

        return IValidationResult.SUCCESS;
    }

}
