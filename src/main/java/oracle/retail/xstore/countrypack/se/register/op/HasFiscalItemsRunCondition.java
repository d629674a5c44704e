/*
 * Decides whether an operation should run: it runs only when the transaction supplied by
 * getTransaction holds at least one sale/return line item that is not voided and that the fiscal
 * helper classifies as fiscal. The transaction lookup is a protected hook, so subclasses can point
 * the same check at a different transaction.
 */
package oracle.retail.xstore.countrypack.se.register.op;

import dtv.pos.framework.op.AbstractRunCondition;
import dtv.pos.framework.scope.TransactionScope;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trn.IPosTransaction;

import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.FiscalHelper;

/**
 * Checks if there are fiscal items in the current transaction.
 */
public class HasFiscalItemsRunCondition
        extends AbstractRunCondition
{
    @Inject
    private TransactionScope _transactionScope;
    @Inject
    private FiscalHelper _fiscalhelper;

    /**
     * Retrieves the current transaction.
     *
     * @return the transaction
     */
    protected IPosTransaction getTransaction()
    {
        return _transactionScope.getTransaction();
    }

    @Override
    protected boolean shouldRunImpl()
    {
        IPosTransaction tran = getTransaction();

        // With no transaction there is nothing to inspect, so the condition is false.
        if (tran != null) {
            List<ISaleReturnLineItem> saleReturnLineItems = tran.getLineItems(ISaleReturnLineItem.class);
            for (ISaleReturnLineItem saleLineItem : saleReturnLineItems)
            {
                // Voided lines are skipped even when fiscal; the first qualifying line ends the
                // scan.
                if (!saleLineItem.getVoid() && _fiscalhelper.itemIsFiscal(saleLineItem))
                {
                    return true;
                }
            }
        }

        return false;
    }
}
