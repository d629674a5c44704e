/*
 * Casts the incoming AuthCFeResponse candidate and pairs it with a new SATResponseObject; the two
 * getters then hand these out as the prepared and target objects.
 */
package oracle.retail.xstore.countrypack.br.ws.response;

import dtv.servicex.impl.AbstractPreparer;

import oracle.retail.xstore.countrypack.br.ws.client.fiscal.AuthCFeResponse;

public class AuthCFeResponsePreparer extends AbstractPreparer {

    private AuthCFeResponse _requestPreparedObject;
    private SATResponseObject _requestTargetObject;

    public Object getPreparedObject() {
        return _requestPreparedObject;
    }

    public Object getTargetObject() {
        return _requestTargetObject;
    }

    /**
     * Call this before the getters, which return null until then; a candidate of any other
     * non-null type fails the cast with ClassCastException.
     */
    public void prepare(Object argPreparerCandidate) {
        _requestPreparedObject = (AuthCFeResponse) argPreparerCandidate;
        _requestTargetObject = new SATResponseObject();

    }

}
