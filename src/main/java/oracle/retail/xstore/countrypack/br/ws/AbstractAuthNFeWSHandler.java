/*
 * Turns an NFeRequestObject into an AuthNFeResponseObject by adapting the request, calling the
 * IWebServiceXStore port through the subclass hook webServiceMethod, and adapting the
 * ResultXMLWebService reply. handleService fixes the order for every subclass: request adaptation,
 * training-mode check, port call, response adaptation, then copying the nfe from the adapted
 * request. In training mode no port is used; a reply is instead parsed from the training message
 * of a new AuthNFeResponseObject.
 */
package oracle.retail.xstore.countrypack.br.ws;

import dtv.data2.ITrainingModeHelper;
import dtv.servicex.ServiceType;
import dtv.servicex.impl.AbstractAdaptationBasedHandler;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.nfe.auth.NfeServiceResponse;
import oracle.retail.xstore.countrypack.br.nfe.process.response.StringXmlResponseParser;
import oracle.retail.xstore.countrypack.br.ws.client.fiscal.IWebServiceXStore;
import oracle.retail.xstore.countrypack.br.ws.client.fiscal.ResultXMLWebService;
import oracle.retail.xstore.countrypack.br.ws.request.NFeRequestObject;
import oracle.retail.xstore.countrypack.br.ws.response.AuthNFeResponseObject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 *
 * Handles webservice request.
 *
 *
 */
public abstract class AbstractAuthNFeWSHandler extends AbstractAdaptationBasedHandler<IWebServiceXStore, NFeRequestObject, AuthNFeResponseObject>
{

    private static final Logger LOG = LogManager.getLogger();


    /**
     * Queried on every handleService call rather than cached here.
     */
    @Inject
    protected ITrainingModeHelper _trainingModeHelper;

    /**
     * {@inheritDoc}
     */
    @Override
    public AuthNFeResponseObject handleService(NFeRequestObject request, ServiceType<NFeRequestObject, AuthNFeResponseObject> serviceType) {

        // Stays null until response adaptation, so the outer catch returns null.
        AuthNFeResponseObject response = null;
        NFeRequestObject adaptedRequest = handleRequestAdaptation(request, request);
        LOG.warn(adaptedRequest);
        ResultXMLWebService serviceResponse = null;
        try {

            if (_trainingModeHelper.isTrainingMode()) {
                serviceResponse = null;
                return trainingModeResponse(adaptedRequest);

            } else {
                IWebServiceXStore servicePort = getServicePort();
                try {
                    // A failure here is only logged; serviceResponse stays null and still goes to
                    // handleResponseAdaptation.
                    serviceResponse = webServiceMethod(servicePort, adaptedRequest);
                } catch (Exception ex) {
                    LOG.catching(ex);
                }
            }

        } catch (Exception ex) {
            LOG.catching(ex);
            return response;
        }

        // Adaptation gets the original request, not the adapted one; the nfe is then taken from
        // the adapted one.
        response = handleResponseAdaptation(serviceResponse, request);
        response.setNfe(adaptedRequest.getNfe());
        return response;
    }

    /**
     * Package-private, so overriding subclasses must live in this package; each picks which port
     * operation the adapted request is sent to.
     */
    abstract ResultXMLWebService webServiceMethod(IWebServiceXStore servicePort, NFeRequestObject adaptedRequest);


    private AuthNFeResponseObject trainingModeResponse(NFeRequestObject adaptedRequest) {

        AuthNFeResponseObject response = new AuthNFeResponseObject();

        String trainningResp = response.getTrainningMsg();
        StringXmlResponseParser parser = new StringXmlResponseParser(trainningResp);

        try {
            // A parse failure is only logged; getQueryResult is still read and cast to
            // NfeServiceResponse.
            parser.parse();
        } catch (Exception e) {
            LOG.error("This should not happend, is trainning mode", e);
        }

        NfeServiceResponse queryRes = ((NfeServiceResponse)parser.getQueryResult() );
        response.setQueryRes(queryRes);
        response.setNfe(adaptedRequest.getNfe());
        return response;
    }

}
