/*
 * Prompts for the authorization code and stores it on the current tender line under the
 * BR_CARD_AUTH_CODE key. Only values that parse to an int of at least 1 are accepted.
 */
package oracle.retail.xstore.countrypack.br.pos.tender;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class PromptAuthCodeOp extends AbstractPromptForAuthValuesOp {
    private static final Logger logger_ = LogManager.getLogger(PromptAuthCodeOp.class);

    @Override
    public String getDefaultPromptKey() {
        return "BR::CAPTURE_AUTH_CODE";
    }

    @Override
    protected String getKey() {
        return BrTenderConstants.BR_CARD_AUTH_CODE.getKey();
    }

    @Override
    protected boolean validateResponse(String argValue) {
        if (!super.validateResponse(argValue)) {
            return false;
        }
        else {
            try {
                // "0042" parses to 42 and is accepted, and "0" is rejected. Non-numeric text or a
                // value beyond int range throws, is logged and rejected, and a rejection
                // re-prompts.
                return (Integer.parseInt(argValue) >= 1);
            } catch (Throwable ex) {
                logger_.error("CAUGHT EXCEPTION with " + argValue, ex);
                return false;
            }
        }
    }
}
