/*
 * Sends the getAuthCFe part of an adapted NFeRequestObject to the port's authCFe operation and
 * adapts the AuthCFeResponse into a SATResponseObject that carries the adapted request's nfe.
 * Unlike the NFe handlers it calls the port directly instead of through a subclass hook. In
 * training mode the port is skipped and a SatResponse is parsed from the training message of a
 * fresh SATResponseObject.
 */
package oracle.retail.xstore.countrypack.br.ws;

import dtv.data2.ITrainingModeHelper;
import dtv.servicex.ServiceType;
import dtv.servicex.impl.AbstractAdaptationBasedHandler;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.nfe.process.response.StringXmlResponseParser;
import oracle.retail.xstore.countrypack.br.sat.satdll.SatResponse;
import oracle.retail.xstore.countrypack.br.ws.client.fiscal.AuthCFeResponse;
import oracle.retail.xstore.countrypack.br.ws.client.fiscal.IWebServiceXStore;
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
public class AuthCFeWSHandler extends AbstractAdaptationBasedHandler<IWebServiceXStore, NFeRequestObject, SATResponseObject> {

    private static final Logger LOG = LogManager.getLogger();

    @Inject
    protected ITrainingModeHelper _trainingModeHelper;

    /**
     * {@inheritDoc}
     */
    @Override
    public SATResponseObject handleService(NFeRequestObject request, ServiceType<NFeRequestObject, SATResponseObject> serviceType) {

        // Created up front, so the outer catch returns an empty SATResponseObject rather than
        // null.
        SATResponseObject response = new SATResponseObject();
        NFeRequestObject adaptedRequest = handleRequestAdaptation(request, request);
        LOG.warn(adaptedRequest);
        AuthCFeResponse serviceResponse = null;
        try {

            if (_trainingModeHelper.isTrainingMode()) {

                serviceResponse = null;
                return trainingModeResponse(adaptedRequest);

            } else {
                IWebServiceXStore servicePort = getServicePort();
                try {
                    // Any exception from authCFe is logged and leaves serviceResponse null for the
                    // adaptation below.
                    serviceResponse = servicePort.authCFe(adaptedRequest.getAuthCFe());
                } catch (Exception ex) {
                    LOG.catching(ex);
                }
            }

        } catch (Exception ex) {
            // Reached if the training check or getServicePort throws; the empty response from
            // above is returned without its nfe set.
            LOG.error(ex);
            return response;
        }

        // Replaces the up-front response object; adaptation receives the original request, and the
        // nfe comes from the adapted one.
        response = handleResponseAdaptation(serviceResponse, request);
        response.setNfe(adaptedRequest.getNfe());

        return response;
    }

    private SATResponseObject trainingModeResponse(NFeRequestObject adaptedRequest) {

        SATResponseObject response = new SATResponseObject();

        String trainningResp = response.getTrainningMsg();
        StringXmlResponseParser parser = new StringXmlResponseParser(trainningResp);

        try {
            // A parse failure is logged without the exception itself; the result is still read and
            // cast to SatResponse.
            parser.parse();
        } catch (Exception e) {
            LOG.error("This should not happend, is trainning mode");
        }

        SatResponse queryRes = ((SatResponse)parser.getQueryResult() );
        response.setQueryRes(queryRes);
        response.setNfe(adaptedRequest.getNfe());
        return response;
    }

}
