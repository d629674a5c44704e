/*
 * Validation rule that fails when the line item held under a configured scope key, or any non-void
 * sale/return line already in the transaction, has a return flag that differs from the kind of
 * fiscal document queued for the transaction. The queue is found through the NFe queue helper from
 * the transaction scope and system configuration. With no transaction or no queue, the rule
 * succeeds without checking any line.
 */
package oracle.retail.xstore.countrypack.br.nfe.validation;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.framework.scope.ValueKey;
import dtv.pos.framework.validation.AbstractValidationRule;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.nfe.NfeQueueHelper;

/**
 * This class checks whether current item is valid to be added to correspondig fiscal document.
 * 
 */
public class ItemIntoCorrespondigFiscalDocRule
    extends AbstractValidationRule {

    @Inject
    protected TransactionScope _transactionScope;

    @Inject
    protected NfeQueueHelper _nfeQueueHelper;

    @Inject
    protected SysConfigAccessor _sysConfig;

    /**
     * Scope key read in validate. It is set through setValueKey before the rule runs.
     */
    private ValueKey<?> _keyToCheck;
    private String _failedMessageKey = "_countrypack.br.nfe.itemDoNotMatchToFiscalDoc";

    public ItemIntoCorrespondigFiscalDocRule() {

    }

    public void setFailedMessage(String argMessageKey) {
        _failedMessageKey = argMessageKey;
    }

    public void setValueKey(ValueKey<?> argValueKey) {
        _keyToCheck = argValueKey;
    }

    /**
     * Checks that the current item and the transaction's lines match the sale or return kind of the fiscal document.
     */
    @Override
    public IValidationResult validate() {
        // Stays false unless the queue's tpNf is 0, so any other tpNf requires every checked line
        // to be a sale line.
        boolean isnfeForReturn = false;

        IValidationResult result = IValidationResult.SUCCESS;
        IPosTransaction transaction = _transactionScope.getTransaction();

        if (transaction != null && _nfeQueueHelper.getQueue(_transactionScope, _sysConfig) != null) {
            IPafNfeQueue queue = _nfeQueueHelper.getQueue(_transactionScope, _sysConfig);

            if (queue != null && queue.getTpNf() == 0) {
                isnfeForReturn = true;
            }

            Object value = getScopedValue(_keyToCheck);
            ISaleReturnLineItem item = null;

            // A scoped value that is null or not a sale/return line skips this check and leaves
            // only the loop over transaction lines.
            if (value instanceof ISaleReturnLineItem) {
                item = (ISaleReturnLineItem) value;

                if (item.getReturn() != isnfeForReturn) {
                    return SimpleValidationResult.getFailed(_failedMessageKey);
                }
            }

            for (ISaleReturnLineItem elementLine : transaction
                .getLineItems(ISaleReturnLineItem.class)) {
                // Void lines are ignored. The first mismatch fails the rule, for example a return
                // line in a transaction whose queue has tpNf 1.
                if (!elementLine.getVoid() && (elementLine.getReturn() != isnfeForReturn)) {
                    result = SimpleValidationResult.getFailed(_failedMessageKey);
                    break;
                }
            }
        }
        return result;
    }

}
