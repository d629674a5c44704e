/*
 * Pairs the skipNFe answer bean with a new AuthNFeResponseObject; both getters return null until
 * prepare is first called.
 */
package oracle.retail.xstore.countrypack.br.ws.response;

import dtv.servicex.impl.AbstractPreparer;

import oracle.retail.xstore.countrypack.br.ws.client.fiscal.SkipNFeResponse;

public class SkipNFeResponsePreparer extends AbstractPreparer {

    private SkipNFeResponse _requestPreparedObject;
    private AuthNFeResponseObject _requestTargetObject;

    public Object getPreparedObject() {
        return _requestPreparedObject;
    }

    public Object getTargetObject() {
        return _requestTargetObject;
    }

    /**
     * Every call casts the candidate to SkipNFeResponse. The target is always a new AuthNFeResponseObject.
     */
    public void prepare(Object argPreparerCandidate) {
        // A candidate of another type throws ClassCastException here, before either field changes,
        // so the pair from the previous call stays.
        _requestPreparedObject = (SkipNFeResponse) argPreparerCandidate;
        _requestTargetObject = new AuthNFeResponseObject();
    }

}
