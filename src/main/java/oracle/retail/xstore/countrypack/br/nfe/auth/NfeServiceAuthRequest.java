/*
 * Carries the single NF-e queue record to watch and defines which status codes mean the job is
 * still running and which mean approval. The communicator polls on the first test, and the
 * response takes its success flag from the second.
 */
package oracle.retail.xstore.countrypack.br.nfe.auth;

import dtv.tenderauth.AuthRequestType;
import dtv.tenderauth.event.IAuthResponse;
import dtv.tenderauth.impl.AbstractAuthRequest;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;

import java.util.Arrays;

import oracle.retail.xstore.countrypack.br.nfe.process.NfeQueueStatusCode;

/**
 * NfeServiceAuthRequest class represents a request to the NF-e service.
 */
public class NfeServiceAuthRequest
        extends AbstractAuthRequest {
    private final IPafNfeQueue holder_;

    public NfeServiceAuthRequest(final AuthRequestType argType, final Object[] argObjects) {
        super(argType, null);

        // Exactly one argument is accepted, and it must be the queue record. An empty or
        // two-element array is rejected, and a wrong type fails at the cast.
        if (1 != argObjects.length) {
            throw new IllegalArgumentException("must receive NfeHolder, not:" +
                    Arrays.toString(argObjects));
        }

        holder_ = (IPafNfeQueue) argObjects[0];
    }

    public IPafNfeQueue getNfeQueue() {
        return holder_;
    }

    /**
     * SENT and SUBMITTED keep polling; every other status ends the wait.
     */
    public boolean inProcess(String argStatusCode) {
        NfeQueueStatusCode value = NfeQueueStatusCode.forName(argStatusCode);
        if (NfeQueueStatusCode.SENT == value || NfeQueueStatusCode.SUBMITTED == value) {
            return true;
        }
        return false;
    }

    /**
     * APPROVED and CONTING both count as success.
     */
    public boolean isApproved(String argStatusCode) {
        NfeQueueStatusCode value = NfeQueueStatusCode.forName(argStatusCode);
        if (NfeQueueStatusCode.APPROVED == value || NfeQueueStatusCode.CONTING == value) {
            return true;
        }
        return false;
    }

    /**
     * Added responses get no extra handling in this class.
     */
    @Override
    protected void addingResponse(IAuthResponse argResponse) {
        // Do nothing
    }

}
