/*
 * Passes the request through unchanged: prepare casts the candidate to InvoicesIssuedRequestObject
 * and stores that one reference as both the prepared object and the target object.
 */
package oracle.retail.xstore.countrypack.es.ws.request;

import dtv.servicex.impl.AbstractPreparer;

public class InvoicesIssuedRequestPreparer extends AbstractPreparer {
    private InvoicesIssuedRequestObject _requestPreparedObject;
    private InvoicesIssuedRequestObject _requestTargetObject;

    public Object getPreparedObject() {
        return _requestPreparedObject;
    }

    public Object getTargetObject() {
        return _requestTargetObject;
    }

    /**
     * A candidate of another type throws ClassCastException, while null is stored in both fields.
     */
    public void prepare(Object argPreparerCandidate) {
        _requestPreparedObject = (InvoicesIssuedRequestObject)argPreparerCandidate;
        _requestTargetObject = (InvoicesIssuedRequestObject)argPreparerCandidate;
    }

}
