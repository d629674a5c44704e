/*
 * Handles the issued-invoices service call. It adapts the request, sends its invoices payload
 * through the SOAP port, and adapts the reply back into a response object. Failures in getting the
 * port or in the call are logged and produce a null response rather than an exception.
 */
package oracle.retail.xstore.countrypack.es.ws;

import dtv.data2.ITrainingModeHelper;
import dtv.servicex.ServiceType;
import dtv.servicex.impl.AbstractAdaptationBasedHandler;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.es.ws.client.fiscal.RespuestaLRFEmitidasType;
import oracle.retail.xstore.countrypack.es.ws.client.fiscal.SiiSOAP;
import oracle.retail.xstore.countrypack.es.ws.request.InvoicesIssuedRequestObject;
import oracle.retail.xstore.countrypack.es.ws.response.InvoicesIssuedResponseObject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class InvoicesIssuedWSHandler extends
    AbstractAdaptationBasedHandler<SiiSOAP, InvoicesIssuedRequestObject, InvoicesIssuedResponseObject> {
    private static final Logger LOG = LogManager.getLogger(InvoicesIssuedWSHandler.class);

    @Inject
    protected ITrainingModeHelper _trainingModeHelper;

    /**
     * {@inheritDoc}
     */
    @Override
    public InvoicesIssuedResponseObject handleService(InvoicesIssuedRequestObject argParamREQ,
            ServiceType<InvoicesIssuedRequestObject, InvoicesIssuedResponseObject> argParamServiceType) {
        InvoicesIssuedResponseObject response = null;
        // The original request serves both as the object to adapt and as the context, and it is
        // reused as context for the response adaptation.
        InvoicesIssuedRequestObject adaptedRequest = handleRequestAdaptation(argParamREQ, argParamREQ);

        RespuestaLRFEmitidasType serviceResponse = null;
        try {
            SiiSOAP servicePort = getServicePort();
            try {
                // If this call throws, serviceResponse stays null and the method returns null.
                serviceResponse = servicePort.suministroLRFacturasEmitidas(adaptedRequest.getInvoicesIssued());
            } catch (Exception ex) {
                LOG.catching(ex);
            }
        } catch (Exception ex) {
            LOG.catching(ex);
        }
        // Response adaptation runs only when the port returned something, so a null reply also
        // gives a null response.
        if (serviceResponse != null) {
            response = handleResponseAdaptation(serviceResponse, argParamREQ);
        }
        return response;
    }
}
