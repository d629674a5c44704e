/*
 * Reuses the base request's queue handling but swaps in the status sets for cancel and skip jobs,
 * so the same communicator and response class handle reversals.
 */
package oracle.retail.xstore.countrypack.br.nfe.auth;

import dtv.tenderauth.AuthRequestType;

import oracle.retail.xstore.countrypack.br.nfe.process.NfeQueueStatusCode;

/**
 * Class NfeServiceReverseRequest is an auth request for cancelling or skipping an NF-e request.
 *
 */
public class NfeServiceReverseRequest
        extends NfeServiceAuthRequest {
    public NfeServiceReverseRequest(final AuthRequestType argType, final Object[] argObjects) {
        super(argType, argObjects);
    }

    /**
     * Pending or running cancel and skip jobs keep polling. For example, SKIPPING continues, while
     * SENT ends the wait at once because it is not in this set.
     */
    @Override
    public boolean inProcess(String argStatusCode) {
        NfeQueueStatusCode value = NfeQueueStatusCode.forName(argStatusCode);
        if (NfeQueueStatusCode.CANCEL_REQUEST == value || NfeQueueStatusCode.CANCELLING == value
                || NfeQueueStatusCode.SKIP_REQUEST == value ||
                NfeQueueStatusCode.SKIPPING == value) {
            return true;
        }
        return false;
    }

    /**
     * CANCELLED, SKIPPED and CONTING_CANCEL count as success. Every other final status, including
     * APPROVED, makes the response a failure.
     */
    @Override
    public boolean isApproved(String argStatusCode) {
        NfeQueueStatusCode value = NfeQueueStatusCode.forName(argStatusCode);
        if (NfeQueueStatusCode.CANCELLED == value || NfeQueueStatusCode.SKIPPED == value
                || NfeQueueStatusCode.CONTING_CANCEL == value) {
            return true;
        }
        return false;
    }
}
