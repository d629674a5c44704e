package oracle.retail.xstore.countrypack.at.services.globaltrust.client;

import dtv.servicex.impl.AbstractRMdaptationHandler;

import oracle.retail.xstore.countrypack.at.globaltrust.ws.client.RKSVNet.GetCashboxes;
import oracle.retail.xstore.countrypack.at.globaltrust.ws.client.RKSVNet.GetCashboxesResponse;
import oracle.retail.xstore.countrypack.at.globaltrust.ws.client.RKSVNet.IRKSVNet;
import oracle.retail.xstore.countrypack.at.globaltrust.ws.client.RKSVNet.RKSVNet;
import oracle.retail.xstore.countrypack.at.services.globaltrust.request.CashboxesRequest;
import oracle.retail.xstore.countrypack.at.services.globaltrust.response.CashboxesResponse;

/**
 * Client handler for Cashboxes request @{link GetCashboxes} and response @{link GetCashboxesResponse}
 *
 */
public class GetCashboxesHandler extends AbstractRMdaptationHandler<RKSVNet, IRKSVNet, CashboxesRequest, CashboxesResponse, GetCashboxes, GetCashboxesResponse> {
        
    /**
     * {@inheritDoc}
     */
    @Override
    protected String getActionName() {
        // The action name matches the GetCashboxes request class given to the constructor. Keep
        // them in step.
        return "GetCashboxes";
    }
    
    /**
     * This is new instance of @{link GetCashboxesHandler} initialized with
     * request and response marshaller classes
     */
    public GetCashboxesHandler() {
        // The response must be GetCashboxesResponse, the type GetCashboxesResponsePreparer casts
        // to.
        super(GetCashboxes.class, GetCashboxesResponse.class);
    }
}
