/*
 * Casts the incoming ExtractLogsResponse candidate and pairs it with a new SATResponseObject,
 * which the getters then return as the prepared and target objects.
 */
package oracle.retail.xstore.countrypack.br.ws.response;

import dtv.servicex.impl.AbstractPreparer;

import oracle.retail.xstore.countrypack.br.ws.client.fiscal.ExtractLogsResponse;

public class ExtractLogsResponsePreparer extends AbstractPreparer {

    private ExtractLogsResponse _requestPreparedObject;
    private SATResponseObject _requestTargetObject;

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
        _requestPreparedObject = (ExtractLogsResponse) argPreparerCandidate;
        _requestTargetObject = new SATResponseObject();

    }

}
