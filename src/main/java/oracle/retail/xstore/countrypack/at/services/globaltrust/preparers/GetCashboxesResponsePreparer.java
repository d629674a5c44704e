package oracle.retail.xstore.countrypack.at.services.globaltrust.preparers;

import dtv.servicex.impl.AbstractPreparer;

import oracle.retail.xstore.countrypack.at.globaltrust.ws.client.RKSVNet.GetCashboxesResponse;
import oracle.retail.xstore.countrypack.at.services.globaltrust.response.CashboxesResponse;

/**
 * This is preparer implementation for @{link CashboxesResponse} @{link GetCashboxesResponse}
 * that prepare response DTV result object for soap webservice client
 *
 */
public class GetCashboxesResponsePreparer extends AbstractPreparer {

    private CashboxesResponse _target;
    private GetCashboxesResponse _preparedObject;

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
        // A CashboxesResponse matches GetCashboxesHandler's response type, and each call replaces
        // it.
        _target = new CashboxesResponse();
        // Throws ClassCastException unless the candidate is a GetCashboxesResponse.
        _preparedObject = (GetCashboxesResponse)argPreparerCandidate;
    }

}
