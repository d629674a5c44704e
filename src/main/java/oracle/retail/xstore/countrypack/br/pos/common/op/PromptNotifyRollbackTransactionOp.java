/*
 * Shows a rollback notice prompt only when the scoped CMD_ROLLBACK_TRAN flag is true. The prompt's
 * single argument is a message resolved from a key held in scope, or a default key when none is
 * set.
 */
package oracle.retail.xstore.countrypack.br.pos.common.op;

import dtv.i18n.IFormattable;
import dtv.pos.framework.op.PromptOp;
import dtv.pos.iframework.event.IXstEvent;

import oracle.retail.xstore.countrypack.br.BrValueKeys;

/**
 * Prompts user about transaction rollback
 */
public class PromptNotifyRollbackTransactionOp extends PromptOp {
    public String getDefaultPromptKey() {
        return "COUNTRYPACK.BR.NOTIFY_ROLLBACK_TRAN";
    }

    @Override
    public boolean isOperationApplicable() {
        Boolean value = getScopedValue(BrValueKeys.CMD_ROLLBACK_TRAN);
        // A missing flag counts as false, which skips the prompt instead of unboxing null.
        if (value == null) {
            return false;
        }
        return value;
    }

    protected IFormattable[] getPromptArgs(IXstEvent argEvent) {
        String msgKey = getScopedValue(BrValueKeys.CMD_ROLLBACK_TRAN_MSG);
        // A null message key falls back to the generic rollback message, so the prompt always gets
        // one argument.
        if (msgKey == null) {
            msgKey = "_countrypack.br.pos.common.trans.rollback.msg";
        }
        IFormattable fMsg = _formattables.getSimpleFormattable(msgKey);
        return new IFormattable[] { fMsg };
    }
}
