/*
 * Casts the incoming AuthNFeResponse candidate and pairs it with a new AuthNFeResponseObject,
 * which the getters then return as the prepared and target objects.
 */
package oracle.retail.xstore.countrypack.br.ws.response;

import dtv.servicex.impl.AbstractPreparer;

import oracle.retail.xstore.countrypack.br.ws.client.fiscal.AuthNFeResponse;

public class AuthNFeResponsePreparer extends AbstractPreparer {

    private AuthNFeResponse _requestPreparedObject;
    private AuthNFeResponseObject _requestTargetObject;

    public Object getPreparedObject() {
        return _requestPreparedObject;
    }

    public Object getTargetObject() {
        return _requestTargetObject;
    }

    /**
     * Must run before the getters, which return null until then; a candidate of another type fails
     * the cast here.
     */
    public void prepare(Object argPreparerCandidate) {
        _requestPreparedObject = (AuthNFeResponse) argPreparerCandidate;
        _requestTargetObject = new AuthNFeResponseObject();

    }

}
