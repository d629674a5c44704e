package oracle.retail.xstore.countrypack.pt.shipping.services.response;

import dtv.servicex.impl.AbstractPreparer;

import oracle.retail.xstore.countrypack.pt.shipping.ws.client.StockMovementResponse;

public class PtShippingWSResponsePreparer extends AbstractPreparer
{

    private IPtShippingWSResponse _xstoreResponse;
    private StockMovementResponse _response;

    /**
     * Returns the prepared web service response.
     */
    @Override
    public Object getPreparedObject()
    {
        return _response;
    }

    /**
     * Returns the target adapter object for the service. This is the object into which elements of the response will be
     * posted.
     */
    @Override
    public Object getTargetObject()
    {
        return _xstoreResponse;
    }

    /**
     * Prepares the objects for the shipping web service response.
     */
    @Override
    public void prepare(Object argPreparerCandidate)
    {
        // Call prepare before either getter, because both return null until then. Each call
        // replaces both objects, so every response gets a fresh target.
        _response = (StockMovementResponse) argPreparerCandidate;
        _xstoreResponse = new PtShippingWSResponse();
    }
}
