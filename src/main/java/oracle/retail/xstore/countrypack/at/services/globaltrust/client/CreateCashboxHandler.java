package oracle.retail.xstore.countrypack.at.services.globaltrust.client;

import dtv.servicex.impl.AbstractRMdaptationHandler;

import oracle.retail.xstore.countrypack.at.globaltrust.ws.client.RKSVNet.CreateCashboxes;
import oracle.retail.xstore.countrypack.at.globaltrust.ws.client.RKSVNet.CreateCashboxesResponse;
import oracle.retail.xstore.countrypack.at.globaltrust.ws.client.RKSVNet.IRKSVNet;
import oracle.retail.xstore.countrypack.at.globaltrust.ws.client.RKSVNet.RKSVNet;
import oracle.retail.xstore.countrypack.at.services.globaltrust.request.CreateCashboxRequest;
import oracle.retail.xstore.countrypack.at.services.globaltrust.response.BasicResponse;

/**
 * Client handler for Create Cashbox request @{link CreateCashboxes} and response @{link CreateCashboxesResponse}
 *
 */
public class CreateCashboxHandler extends AbstractRMdaptationHandler<RKSVNet, IRKSVNet, CreateCashboxRequest, BasicResponse, CreateCashboxes, CreateCashboxesResponse> {

    /**
     * {@inheritDoc}
     */
    @Override
    protected String getActionName() {
        // The action name matches the CreateCashboxes request class given to the constructor. Keep
        // them in step.
        return "CreateCashboxes";
    }
    /**
     * This is new instance of @{link CreateCashboxHandler} initialized with
     * request and response marshaller classes
     */
    public CreateCashboxHandler() {
        // The response must be CreateCashboxesResponse, the type CreateCashboxResponsePreparer
        // casts to.
        super(CreateCashboxes.class , CreateCashboxesResponse.class);
    }
}
