/*
 * Plugs the getStatusUpdate port operation into AbstractAuthNFeWSHandler, so its reply goes
 * through the same training-mode, adaptation and nfe-copy steps as the authorization call; only
 * the getStatusUpdate part of the request is sent.
 */
package oracle.retail.xstore.countrypack.br.ws;

import oracle.retail.xstore.countrypack.br.ws.client.fiscal.IWebServiceXStore;
import oracle.retail.xstore.countrypack.br.ws.client.fiscal.ResultXMLWebService;
import oracle.retail.xstore.countrypack.br.ws.request.NFeRequestObject;

/**
 * 
 * Handles webservice request.
 *
 *
 */
public class ContingencyWSHandler extends AbstractAuthNFeWSHandler
{
    /**
     * {@inheritDoc}
     */
	@Override
	ResultXMLWebService webServiceMethod(IWebServiceXStore servicePort, NFeRequestObject adaptedRequest)
	{
		return servicePort.getStatusUpdate(adaptedRequest.getStatusUpdate());

	}
	
}
