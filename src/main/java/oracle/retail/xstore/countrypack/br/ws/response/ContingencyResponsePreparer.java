/*
 * Casts the incoming GetStatusUpdateResponse candidate and pairs it with a new, empty
 * AuthNFeResponseObject, which the getters then return as the prepared and target objects.
 */
package oracle.retail.xstore.countrypack.br.ws.response;

import dtv.servicex.impl.AbstractPreparer;

import oracle.retail.xstore.countrypack.br.ws.client.fiscal.GetStatusUpdateResponse;

public class ContingencyResponsePreparer extends AbstractPreparer {

    private GetStatusUpdateResponse _requestPreparedObject;
    private AuthNFeResponseObject _requestTargetObject;

    public Object getPreparedObject() {
        return _requestPreparedObject;
    }

    public Object getTargetObject() {
        return _requestTargetObject;
    }

    /**
     * Each call replaces both fields. Before the first call both getters return null, and a
     * candidate of another type throws ClassCastException.
     */
    public void prepare(Object argPreparerCandidate) {
        _requestPreparedObject = (GetStatusUpdateResponse) argPreparerCandidate;
        _requestTargetObject = new AuthNFeResponseObject();

    }

}
