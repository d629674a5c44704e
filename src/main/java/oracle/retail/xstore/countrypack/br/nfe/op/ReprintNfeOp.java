/*
 * Reprints the current NFe by asking the resend capture to resend the queue record on behalf of
 * the logged-in operator's party. It runs only when an NFe is present and the reprint flag is
 * TRUE. Any exception from the resend is logged and the op still completes.
 */
package oracle.retail.xstore.countrypack.br.nfe.op;

import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;
import dtv.xst.dao.crm.IParty;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.BrValueKeys;
import oracle.retail.xstore.countrypack.br.nfe.NfeQueueHelper;
import oracle.retail.xstore.countrypack.br.nfe.mapping.PafNfeResendCapture;

import org.apache.log4j.Logger;

public class ReprintNfeOp extends Operation {
    private static final Logger logger_ = Logger.getLogger(ReprintNfeOp.class);

    @Inject
    protected NfeQueueHelper _nfeQueueHelper;

    @Inject
    protected PafNfeResendCapture _nfeResendCapture;

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        IPafNfeQueue nfe = _nfeQueueHelper.getQueue();
        IParty requestedParty = _stationState.getSystemUser().getOperatorParty();
        // String concatenation turns the party id into text, whatever its declared type.
        String partyId = "" + requestedParty.getPartyId();

        // init binds the record, the operator party and a count, and it must run before call.
        _nfeResendCapture.init(nfe, partyId, 1);
        try {
            _nfeResendCapture.call();
        } catch (Exception ex) {
            logger_.warn("CAUGHT EXCEPTION", ex);
        }

        return HELPER.completeResponse();
    }

    @Override
    public boolean isOperationApplicable() {
        if (_nfeQueueHelper.hasNfe()) {
            // The null check comes first because unboxing a missing Boolean would throw; the flag
            // is absent when the prompt op never ran.
            return getScopedValue(BrValueKeys.NFE_REPRINT_FLAG) != null
                    && getScopedValue(BrValueKeys.NFE_REPRINT_FLAG);
        }
        return false;
    }

}
