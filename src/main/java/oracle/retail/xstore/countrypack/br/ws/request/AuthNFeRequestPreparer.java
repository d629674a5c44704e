/*
 * Preparer for NFe/CFe requests. prepare casts its candidate and stores the same reference as both
 * the prepared and the target object, so both getters return null until prepare has run.
 */
package oracle.retail.xstore.countrypack.br.ws.request;

import dtv.servicex.impl.AbstractPreparer;

/**
 * Passes the request object through as both the prepared and the target object.
 */
public class AuthNFeRequestPreparer extends AbstractPreparer {

    private NFeRequestObject _requestPreparedObject;
    private NFeRequestObject _requestTargetObject;

    public Object getPreparedObject() {
        return _requestPreparedObject;
    }

    public Object getTargetObject() {
        return _requestTargetObject;
    }

    public void prepare(Object argPreparerCandidate) {
        // A candidate that is not an NFeRequestObject throws ClassCastException. A null candidate
        // is accepted and leaves both fields null.
        _requestPreparedObject = (NFeRequestObject) argPreparerCandidate;
        _requestTargetObject = (NFeRequestObject) argPreparerCandidate;
    }

}
