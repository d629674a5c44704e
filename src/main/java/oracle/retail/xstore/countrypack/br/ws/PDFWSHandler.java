/*
 * Sends the getPdfDANFE part of an adapted PDFRequestObject to the port and adapts the
 * GetPdfDANFEResponse into a PDFResponseObject. In training mode the port is skipped, and the
 * adaptation step runs on a null service reply.
 */
package oracle.retail.xstore.countrypack.br.ws;

import dtv.data2.ITrainingModeHelper;
import dtv.servicex.ServiceType;
import dtv.servicex.impl.AbstractAdaptationBasedHandler;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.ws.client.fiscal.GetPdfDANFEResponse;
import oracle.retail.xstore.countrypack.br.ws.client.fiscal.IWebServiceXStore;
import oracle.retail.xstore.countrypack.br.ws.request.PDFRequestObject;
import oracle.retail.xstore.countrypack.br.ws.response.PDFResponseObject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * 
 * Handles webservice request.
 *
 *
 */
public class PDFWSHandler extends AbstractAdaptationBasedHandler<IWebServiceXStore, PDFRequestObject, PDFResponseObject> {

    private static final Logger LOG = LogManager.getLogger();

    @Inject
    protected ITrainingModeHelper _trainingModeHelper;

    /**
     * {@inheritDoc}
     */
    @Override
    public PDFResponseObject handleService(PDFRequestObject request, ServiceType<PDFRequestObject, PDFResponseObject> serviceType) {

        // Null until adaptation; the outer catch returns null if the training check or
        // getServicePort throws.
        PDFResponseObject response = null;
        PDFRequestObject adaptedRequest = handleRequestAdaptation(request, request);
        LOG.warn(adaptedRequest);
        GetPdfDANFEResponse serviceResponse = null;
        try {

            if (_trainingModeHelper.isTrainingMode()) {
                // No canned reply is built in training mode; serviceResponse stays null and goes
                // straight to handleResponseAdaptation.
                serviceResponse = null;

            } else {
                IWebServiceXStore servicePort = getServicePort();
                try {
                    serviceResponse = servicePort.getPdfDANFE(adaptedRequest.getPdfDANFE());
                } catch (Exception ex) {
                    // A failed call is logged and then handled like training mode, with a null
                    // serviceResponse.
                    LOG.catching(ex);
                }
            }

        } catch (Exception ex) {
            LOG.catching(ex);
            return response;
        }

        // Takes the original request rather than the adapted one.
        response = handleResponseAdaptation(serviceResponse, request);

        return response;
    }

}
