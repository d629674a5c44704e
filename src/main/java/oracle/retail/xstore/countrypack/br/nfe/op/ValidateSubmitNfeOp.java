/*
 * Validation step that runs only when the queue helper finds an NF-e for the current transaction
 * scope and system configuration. Before the inherited validation runs without prompting the user,
 * it puts the transaction to check into scope.
 */
package oracle.retail.xstore.countrypack.br.nfe.op;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.validation.ValidationWithoutPromptOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.BrValueKeys;
import oracle.retail.xstore.countrypack.br.nfe.NfeQueueHelper;

@SuppressWarnings("ProtectedField")
public class ValidateSubmitNfeOp extends ValidationWithoutPromptOp {
    @Inject
    protected NfeQueueHelper _nfeQueueHelper;
    @Inject
    protected SysConfigAccessor _sysConfig;

    @Override
    public boolean isOperationApplicable() {
        return _nfeQueueHelper.hasNfe(_transactionScope, _sysConfig);
    }

    /**
     * Returns the appropriate transaction to use.  If desired, override this method in a custom subclass.
     * @return IPosTransaction
     */
    protected IPosTransaction getTransaction() {
        // A transaction stored in scope under SELECTED_TRANSACTION takes precedence. The scope's
        // current transaction is used only when that value is null.
        if (getScopedValue(ValueKeys.SELECTED_TRANSACTION) != null) {
            return getScopedValue(ValueKeys.SELECTED_TRANSACTION);
        } else {
            return _transactionScope.getTransaction();
        }
    }

    @Override
    protected IOpResponse handleInitialState(IXstEvent argEvent) {
        // Set before delegating, so the object is already in scope when the inherited
        // initial-state handling runs.
        setScopedValue(BrValueKeys.OBJECT_TO_VALIDATE, getTransaction());
        return super.handleInitialState(argEvent);
    }
}
