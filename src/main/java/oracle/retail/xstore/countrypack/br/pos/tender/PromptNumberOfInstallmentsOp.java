/*
 * Prompts for the number of card installments, prefilled with 1, and stores the answer on the
 * current tender line under the BR_CARD_INSTALLMENTS key. Only positive whole numbers are
 * accepted.
 */
package oracle.retail.xstore.countrypack.br.pos.tender;

import dtv.i18n.IFormattable;
import dtv.pos.framework.ui.prompt.PromptOverrideProperties;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class PromptNumberOfInstallmentsOp extends AbstractPromptForAuthValuesOp {
    private static final Logger logger_ = LogManager.getLogger(PromptNumberOfInstallmentsOp.class);

    @Override
    public String getDefaultPromptKey() {
        return "BR::CAPTURE_NBR_OF_SPLITS";
    }

    @Override
    public IOpResponse getPromptResponse(IXstEvent argEvent, String argPromptKey, IFormattable[] argPromptArgs) {
        PromptOverrideProperties overrides = new PromptOverrideProperties();
        // Prefills the prompt with 1, so confirming without typing supplies "1".
        overrides.setDefaultValue(1);
        return HELPER.getPromptResponse(argPromptKey, overrides, argPromptArgs);
    }

    @Override
    protected String getKey() {
        return BrTenderConstants.BR_CARD_INSTALLMENTS.getKey();
    }

    @Override
    protected boolean validateResponse(String argValue) {
        if (!super.validateResponse(argValue)) {
            return false;
        }
        else {
            try {
                // "12" is accepted, and "0" or "-3" is rejected. "1.5" throws
                // NumberFormatException, which is logged and returns false, so the base op
                // re-prompts and stores nothing.
                return (Integer.parseInt(argValue) >= 1);
            } catch (Throwable ex) {
                logger_.error("CAUGHT EXCEPTION with " + argValue, ex);
                return false;
            }
        }
    }
}
