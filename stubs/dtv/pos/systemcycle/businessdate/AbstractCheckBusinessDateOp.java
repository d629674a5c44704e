// Stand-in for the absent host: base of the ops that check the proposed business date before a store opens.
package dtv.pos.systemcycle.businessdate;

import java.util.Date;

import dtv.i18n.FormatterType;
import dtv.i18n.IFormattable;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

public abstract class AbstractCheckBusinessDateOp extends Operation {
    protected abstract boolean checkDate(Date argDate);

    /** The message of a refused date. */
    protected abstract String getErrorTranslationKey();

    /** The prompt that asks for another date. */
    protected abstract String getRetryPromptKey();

    /** The prompt's arguments: the refused date. */
    protected IFormattable[] getPromptArgs(IXstEvent argEvent) {
        return new IFormattable[] {_formattables.getSimpleFormattable(getScopedValue(ValueKeys.PROPOSED_BUSINESS_DATE), FormatterType.DATE_MEDIUM)};
    }

    /** A proposed date that passes completes; else the retry prompt, whose answer backs up to choose another date. */
    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        if (argEvent != null) {
            return HELPER.getBackupResponse();
        }
        if (checkDate(getScopedValue(ValueKeys.PROPOSED_BUSINESS_DATE))) {
            return HELPER.completeResponse();
        }
        return HELPER.getPromptResponse(getRetryPromptKey(), getPromptArgs(argEvent));
    }
}
