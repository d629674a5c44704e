/*
 * Pairs the voidCFe answer bean with a new SATResponseObject; both getters return Object, so
 * callers cast back to VoidCFeResponse and SATResponseObject.
 */
package oracle.retail.xstore.countrypack.br.ws.response;

import dtv.servicex.impl.AbstractPreparer;

import oracle.retail.xstore.countrypack.br.ws.client.fiscal.VoidCFeResponse;

public class VoidCFeResponsePreparer extends AbstractPreparer {

    private VoidCFeResponse _requestPreparedObject;
    private SATResponseObject _requestTargetObject;

    public Object getPreparedObject() {
        return _requestPreparedObject;
    }

    public Object getTargetObject() {
        return _requestTargetObject;
    }

    /**
     * Every call casts the candidate to VoidCFeResponse. The target is always a new SATResponseObject.
     */
    public void prepare(Object argPreparerCandidate) {
        // Each call replaces both fields, so an object taken earlier from getTargetObject is no
        // longer the one this preparer holds.
        _requestPreparedObject = (VoidCFeResponse) argPreparerCandidate;
        _requestTargetObject = new SATResponseObject();
    }

}
