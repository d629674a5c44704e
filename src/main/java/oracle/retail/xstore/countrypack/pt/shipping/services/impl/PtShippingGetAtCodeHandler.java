/*
 * Sends one shipping request to the transport-document web service and returns the adapted result.
 * The request is first adapted into a StockMovement, sent through the service port, and the raw
 * reply is checked and then adapted back into an IPtShippingWSResponse.
 */
package oracle.retail.xstore.countrypack.pt.shipping.services.impl;

import dtv.servicex.ServiceType;
import dtv.servicex.impl.AbstractAdaptationBasedHandler;

import oracle.retail.xstore.countrypack.pt.shipping.services.exception.CriticalErrorException;
import oracle.retail.xstore.countrypack.pt.shipping.services.request.IPtShippingWSRequest;
import oracle.retail.xstore.countrypack.pt.shipping.services.response.IPtShippingWSResponse;
import oracle.retail.xstore.countrypack.pt.shipping.ws.client.DocumentosTransporte;
import oracle.retail.xstore.countrypack.pt.shipping.ws.client.StockMovement;

public class PtShippingGetAtCodeHandler
        extends AbstractAdaptationBasedHandler<DocumentosTransporte, IPtShippingWSRequest, IPtShippingWSResponse> {

    @Override
    public IPtShippingWSResponse handleService(IPtShippingWSRequest argServiceRequest,
            ServiceType<IPtShippingWSRequest, IPtShippingWSResponse> argServiceType) {

        // The same request object is given as both arguments of the adaptation call.
        StockMovement adaptedRequest = handleRequestAdaptation(argServiceRequest, argServiceRequest);
        Object response;
        try {
            DocumentosTransporte servicePort = getServicePort();
            response = servicePort.envioDocumentoTransporte(adaptedRequest);
        } catch (Exception ex) {
            // Any Exception from getting the port or calling the service is turned into the
            // framework's exception and thrown.
            throw translateException(ex);
        } catch (Error er) {
            // Errors, which the Exception branch does not catch, are wrapped so callers still
            // receive a ServiceException subtype.
            throw new CriticalErrorException(
                    "A critical error has occurred attempted to process the web service request", er);
        }

        // Runs on the raw reply before adaptation, so an error reply can be raised before any
        // response object is built.
        checkForExceptions(response);

        return handleResponseAdaptation(response, argServiceRequest);
    }
}
