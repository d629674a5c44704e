/*
 * Wraps the final queue record. Success is set only when the request's isApproved test accepts the
 * record's status, and the record's protocolo value is passed to the superclass. The response code
 * and error text are read from the stored record on each call, and the success flag chooses
 * between the APPROVED and ONLY_CANCEL data action groups.
 */
package oracle.retail.xstore.countrypack.br.nfe.auth;

import dtv.i18n.IFormattable;
import dtv.pos.iframework.action.DataActionGroupKey;
import dtv.tenderauth.impl.event.AbstractAuthResponse;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;

/**
 * NfeServiceAuthResponse
 */
public class NfeServiceAuthResponse
        extends AbstractAuthResponse {
    private final IPafNfeQueue result_;

    public NfeServiceAuthResponse(NfeServiceAuthRequest argRequest,
            IPafNfeQueue argResult) {
        super(null, argRequest, argResult.getProtocolo());

        result_ = argResult;

        if (argRequest.isApproved(argResult.getStatusCode())) {
            setSuccess(true);
        }
    }

    @Override
    public DataActionGroupKey getDataActionGroup() {
        if (isSuccess()) {
            return DataActionGroupKey.createForName("APPROVED");
        } else {
            return DataActionGroupKey.createForName("ONLY_CANCEL");
        }
    }

    public String getErrorText() {
        return result_.getResponseText();
    }

    @Override
    public IFormattable getMessage() {
        return super.getMessage();
    }

    @Override
    public String getResponseCode() {
        return result_.getResponseCode();
    }
}
