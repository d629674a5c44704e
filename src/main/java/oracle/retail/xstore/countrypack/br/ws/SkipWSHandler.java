/*
 * Sends the getSkipNFe part of an adapted SkipNFeRequestObject to the port's skipNFe operation,
 * adapts the SkipNFeResponse into an AuthNFeResponseObject, then copies the adapted request's nfe
 * onto it. Training mode skips the port and adapts a null reply.
 */
package oracle.retail.xstore.countrypack.br.ws;

import dtv.data2.ITrainingModeHelper;
import dtv.servicex.ServiceType;
import dtv.servicex.impl.AbstractAdaptationBasedHandler;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.ws.client.fiscal.IWebServiceXStore;
import oracle.retail.xstore.countrypack.br.ws.client.fiscal.SkipNFeResponse;
import oracle.retail.xstore.countrypack.br.ws.request.SkipNFeRequestObject;
import oracle.retail.xstore.countrypack.br.ws.response.AuthNFeResponseObject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * 
 * Handles webservice request.
 *
 *
 */
public class SkipWSHandler extends AbstractAdaptationBasedHandler<IWebServiceXStore, SkipNFeRequestObject, AuthNFeResponseObject> {

    private static final Logger LOG = LogManager.getLogger();


    @Inject
    protected ITrainingModeHelper _trainingModeHelper;

    /**
     * {@inheritDoc}
     */
    @Override
    public AuthNFeResponseObject handleService(SkipNFeRequestObject request, ServiceType<SkipNFeRequestObject, AuthNFeResponseObject> serviceType) {

        // Built up front so the outer catch returns an empty response instead of null; otherwise
        // adaptation replaces it.
        AuthNFeResponseObject response = new AuthNFeResponseObject();
        SkipNFeRequestObject adaptedRequest = handleRequestAdaptation(request, request);
        LOG.warn(adaptedRequest);
        SkipNFeResponse serviceResponse = null;
        try {

            if (_trainingModeHelper.isTrainingMode()) {
                // No canned reply is parsed here, unlike AbstractAuthNFeWSHandler; adaptation runs
                // on null.
                serviceResponse = null;

            } else {
                IWebServiceXStore servicePort = getServicePort();
                try {
                    serviceResponse = servicePort.skipNFe(adaptedRequest.getSkipNFe());
                } catch (Exception ex) {
                    // Only logged, so the flow continues as in training mode with serviceResponse
                    // null.
                    LOG.catching(ex);
                }
            }

        } catch (Exception ex) {
            LOG.catching(ex);
            return response;
        }

        response = handleResponseAdaptation(serviceResponse, request);
        // The nfe comes from the adapted request, while adaptation above was given the original
        // one.
        response.setNfe(adaptedRequest.getNfe());

        return response;
    }

}
