/*
 * Sends the getExtractLogs part of an adapted SATRequestObject to the port's extractLogs operation
 * and adapts the ExtractLogsResponse into a SATResponseObject. There is no training-mode check, so
 * the port is called whatever the mode.
 */
package oracle.retail.xstore.countrypack.br.ws;

import dtv.servicex.ServiceType;
import dtv.servicex.impl.AbstractAdaptationBasedHandler;

import oracle.retail.xstore.countrypack.br.ws.client.fiscal.ExtractLogsResponse;
import oracle.retail.xstore.countrypack.br.ws.client.fiscal.IWebServiceXStore;
import oracle.retail.xstore.countrypack.br.ws.request.SATRequestObject;
import oracle.retail.xstore.countrypack.br.ws.response.SATResponseObject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * 
 * Handles webservice request.
 *
 *
 */
public class ExtractLogsWSHandler extends AbstractAdaptationBasedHandler<IWebServiceXStore, SATRequestObject, SATResponseObject> {

    private static final Logger LOG = LogManager.getLogger();

    /**
     * {@inheritDoc}
     */
    @Override
    public SATResponseObject handleService(SATRequestObject request, ServiceType<SATRequestObject, SATResponseObject> serviceType) {

        // Returned as null only when getServicePort throws, since every exception from the call
        // itself is caught by the inner block.
        SATResponseObject response = null;
        SATRequestObject adaptedRequest = handleRequestAdaptation(request, request);
        LOG.warn(adaptedRequest);
        ExtractLogsResponse serviceResponse = null;
        try {

            IWebServiceXStore servicePort = getServicePort();
            try {
                serviceResponse = servicePort.extractLogs(adaptedRequest.getExtractLogs());
            } catch (Exception ex) {
                // Logged only; serviceResponse stays null and is still passed to adaptation.
                LOG.catching(ex);
            }

        } catch (Exception ex) {
            LOG.catching(ex);
            return response;
        }

        // Adaptation is given the original request, not the adapted one.
        response = handleResponseAdaptation(serviceResponse, request);

        return response;
    }

}
