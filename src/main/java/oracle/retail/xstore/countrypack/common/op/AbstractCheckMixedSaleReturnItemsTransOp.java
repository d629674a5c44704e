/*
 * Decides whether the selected or current retail transaction mixes sale and return lines, and when
 * it does, shows a prompt whose every answer ends in a silent error response.
 * isOperationApplicable walks the line items, skipping void lines and those isExcludedItem rejects
 * (by default non-fiscal ones per the injected FiscalHelper), and subclasses can widen or narrow
 * that exclusion.
 */
package oracle.retail.xstore.countrypack.common.op;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.AbstractPromptOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trn.IPosTransaction;

import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.FiscalHelper;

/**
 * This Op checks if the current transaction contains a mix of sale and return line items
 */
public abstract class AbstractCheckMixedSaleReturnItemsTransOp extends AbstractPromptOp {

    @Inject
    protected FiscalHelper fiscalHelper_;

    @Override
    public IOpResponse handlePromptResponse(IXstEvent argEvent) {
        // Any answer to the prompt gives the same response, so the cashier cannot confirm a mixed
        // transaction from here.
        return HELPER.silentErrorResponse();
    }

    @Override
    public boolean isOperationApplicable() {
        IPosTransaction tran = getTransaction();

        if (tran instanceof IRetailTransaction) {
            boolean hasSales = false;
            boolean hasReturns = false;

            List<ISaleReturnLineItem> items = tran.getLineItems(ISaleReturnLineItem.class);
            for (ISaleReturnLineItem item : items) {
                // Skipped lines count as neither sale nor return, so a voided return beside a sale
                // does not trigger the prompt.
                if (item.getVoid() || isExcludedItem(item)) {
                    continue;
                }

                if (item.getReturn()) {
                    hasReturns = true;
                } else {
                    hasSales = true;
                }

                // Returns as soon as both kinds are seen; for a sale line then a return line, this
                // is true on the second line.
                if (hasSales && hasReturns) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * @return the current retail transaction
     */
    protected IPosTransaction getTransaction() {
        // The selected transaction in scope wins over the current one; if neither is retail, null
        // comes back and isOperationApplicable gives false.
        if (getScopedValue(ValueKeys.SELECTED_TRANSACTION) instanceof IRetailTransaction) {
            return getScopedValue(ValueKeys.SELECTED_TRANSACTION);
        } else if (_transactionScope.getTransaction() instanceof IRetailTransaction) {
            return _transactionScope.getTransaction();
        }

        return null;
    }

    /**
     * @param line the line item being checked
     * @return true if the line item should be excluded from this check
     */
    protected boolean isExcludedItem(ISaleReturnLineItem line) {
        return ! fiscalHelper_.itemIsFiscal(line);
    }

}
