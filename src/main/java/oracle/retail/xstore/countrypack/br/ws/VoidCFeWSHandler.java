/*
 * Sends the getVoidCFe part of an adapted NFeRequestObject to the port's voidCFe operation and
 * adapts the VoidCFeResponse into a SATResponseObject carrying the adapted request's nfe. Training
 * mode skips the port without building a canned reply, unlike the training path of
 * AuthCFeWSHandler.
 */
package oracle.retail.xstore.countrypack.br.ws;

import dtv.data2.ITrainingModeHelper;
import dtv.servicex.ServiceType;
import dtv.servicex.impl.AbstractAdaptationBasedHandler;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.ws.client.fiscal.IWebServiceXStore;
import oracle.retail.xstore.countrypack.br.ws.client.fiscal.VoidCFeResponse;
import oracle.retail.xstore.countrypack.br.ws.request.NFeRequestObject;
import oracle.retail.xstore.countrypack.br.ws.response.SATResponseObject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * 
 * Handles webservice request.
 *
 *
 */
public class VoidCFeWSHandler extends AbstractAdaptationBasedHandler<IWebServiceXStore, NFeRequestObject, SATResponseObject> {

    private static final Logger LOG = LogManager.getLogger();


    @Inject
    protected ITrainingModeHelper _trainingModeHelper;

    /**
     * {@inheritDoc}
     */
    @Override
    public SATResponseObject handleService(NFeRequestObject request, ServiceType<NFeRequestObject, SATResponseObject> serviceType) {

        // Pre-built so the outer catch, reached if the training check or getServicePort throws,
        // returns an empty SATResponseObject.
        SATResponseObject response = new SATResponseObject();
        NFeRequestObject adaptedRequest = handleRequestAdaptation(request, request);
        LOG.warn(adaptedRequest);
        VoidCFeResponse serviceResponse = null;
        try {

            if (_trainingModeHelper.isTrainingMode()) {
                // Adaptation below then runs on a null serviceResponse.
                serviceResponse = null;

            } else {
                IWebServiceXStore servicePort = getServicePort();
                try {
                    serviceResponse = servicePort.voidCFe(adaptedRequest.getVoidCFe());
                } catch (Exception ex) {
                    // A failed void call is only logged; serviceResponse stays null.
                    LOG.catching(ex);
                }
            }

        } catch (Exception ex) {
            LOG.catching(ex);
            return response;
        }

        response = handleResponseAdaptation(serviceResponse, request);
        // Adaptation took the original request, but the nfe is read from the adapted one.
        response.setNfe(adaptedRequest.getNfe());

        return response;
    }

}
