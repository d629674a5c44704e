/*
 * Preparer for SAT requests. prepare casts its candidate to SATRequestObject and stores the same
 * reference as both the prepared and the target object.
 */
package oracle.retail.xstore.countrypack.br.ws.request;

import dtv.servicex.impl.AbstractPreparer;

/**
 * Passes the request object through as both the prepared and the target object.
 */
public class SATRequestPreparer extends AbstractPreparer {

    private SATRequestObject _requestPreparedObject;
    private SATRequestObject _requestTargetObject;

    public Object getPreparedObject() {
        return _requestPreparedObject;
    }

    public Object getTargetObject() {
        return _requestTargetObject;
    }

    public void prepare(Object argPreparerCandidate) {
        _requestPreparedObject = (SATRequestObject) argPreparerCandidate;
        // A wrong type throws ClassCastException at the first cast, before either field changes.
        _requestTargetObject = (SATRequestObject) argPreparerCandidate;
    }

}
