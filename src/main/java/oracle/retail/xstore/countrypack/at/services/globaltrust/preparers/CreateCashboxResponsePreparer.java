package oracle.retail.xstore.countrypack.at.services.globaltrust.preparers;

import dtv.servicex.impl.AbstractPreparer;

import oracle.retail.xstore.countrypack.at.globaltrust.ws.client.RKSVNet.CreateCashboxesResponse;
import oracle.retail.xstore.countrypack.at.services.globaltrust.response.BasicResponse;

/**
 * This is preparer implementation for @{link CreateCashboxesResponse} @{link BasicResponse}
 * that prepare response DTV result object for soap webservice client
 *
 */
public class CreateCashboxResponsePreparer extends AbstractPreparer {

    private BasicResponse _target;
    private CreateCashboxesResponse _preparedObject;

    /**
     * {@inheritDoc}
     */
    @Override
    public Object getPreparedObject() {
        return _preparedObject;
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public Object getTargetObject() {
        return _target;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void prepare(Object argPreparerCandidate) {
        // A BasicResponse matches CreateCashboxHandler's response type. Both getters return null
        // until prepare runs.
        _target = new BasicResponse();
        // Throws ClassCastException unless the candidate is a CreateCashboxesResponse.
        _preparedObject = (CreateCashboxesResponse)argPreparerCandidate;
    }
}
