/*
 * Preparer for skip NFe requests. prepare casts its candidate to SkipNFeRequestObject and stores
 * that one reference as both the prepared and the target object.
 */
package oracle.retail.xstore.countrypack.br.ws.request;

import dtv.servicex.impl.AbstractPreparer;

/**
 * Passes the request object through as both the prepared and the target object.
 */
public class SkipNFeRequestPreparer extends AbstractPreparer {

    private SkipNFeRequestObject _requestPreparedObject;
    private SkipNFeRequestObject _requestTargetObject;

    public Object getPreparedObject() {
        return _requestPreparedObject;
    }

    public Object getTargetObject() {
        return _requestTargetObject;
    }

    public void prepare(Object argPreparerCandidate) {
        // A non-matching type throws ClassCastException before either field changes; null sets
        // both fields to null.
        _requestPreparedObject = (SkipNFeRequestObject) argPreparerCandidate;
        _requestTargetObject = (SkipNFeRequestObject) argPreparerCandidate;
    }

}
