package oracle.retail.xstore.countrypack.at.op;

import dtv.pos.framework.op.PromptOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.at.CountryHelperAT;

/**
 * Prompt that reminds a Cashier to reconnect.
 * The prompt is skipped when the don't-remind-me flag is set.
 */
public class ReConnectWarningOp extends PromptOp {

    @Inject
    private CountryHelperAT _countryHelper;

    @Override
    protected IOpResponse handleInitialState(IXstEvent argEvent) {
        // When the don't-remind-me flag is set, the op completes at once and no prompt is shown.
        // SetDontRemindMeFlagOp sets that flag.
        if (_countryHelper.isDontRemindMe()) {
            return HELPER.completeResponse();
        } else {
            return super.handleInitialState(argEvent);
        }
    }
}
