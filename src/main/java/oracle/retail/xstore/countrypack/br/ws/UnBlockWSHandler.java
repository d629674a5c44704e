/*
 * Sends the getUnBlockDevice part of an adapted SATRequestObject to the port's unBlockDevice
 * operation and adapts the UnBlockDeviceResponse into a SATResponseObject. It mirrors
 * BlockWSHandler: training mode skips the port, no nfe is set, and failures are logged instead of
 * thrown.
 */
package oracle.retail.xstore.countrypack.br.ws;

import dtv.data2.ITrainingModeHelper;
import dtv.servicex.ServiceType;
import dtv.servicex.impl.AbstractAdaptationBasedHandler;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.ws.client.fiscal.IWebServiceXStore;
import oracle.retail.xstore.countrypack.br.ws.client.fiscal.UnBlockDeviceResponse;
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
public class UnBlockWSHandler extends AbstractAdaptationBasedHandler<IWebServiceXStore, SATRequestObject, SATResponseObject> {

    private static final Logger LOG = LogManager.getLogger();

    @Inject
    protected ITrainingModeHelper _trainingModeHelper;

    /**
     * {@inheritDoc}
     */
    @Override
    public SATResponseObject handleService(SATRequestObject request, ServiceType<SATRequestObject, SATResponseObject> serviceType) {

        // Stays null unless adaptation runs, so the outer catch, reached if the training check or
        // getServicePort throws, returns null.
        SATResponseObject response = null;
        SATRequestObject adaptedRequest = handleRequestAdaptation(request, request);
        LOG.warn(adaptedRequest);
        UnBlockDeviceResponse serviceResponse = null;
        try {

            if (_trainingModeHelper.isTrainingMode()) {
                // The port is not contacted; adaptation below receives a null serviceResponse.
                serviceResponse = null;

            } else {
                IWebServiceXStore servicePort = getServicePort();
                try {
                    serviceResponse = servicePort.unBlockDevice(adaptedRequest.getUnBlockDevice());
                } catch (Exception ex) {
                    // Logged only; flow continues to adaptation with serviceResponse null.
                    LOG.catching(ex);
                }
            }

        } catch (Exception ex) {
            LOG.catching(ex);
            return response;
        }

        // The original request, not the adapted one, is passed here.
        response = handleResponseAdaptation(serviceResponse, request);

        return response;
    }

}
