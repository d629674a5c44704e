/*
 * Plugs the authNFe port operation into AbstractAuthNFeWSHandler, which does all adaptation,
 * training-mode and error handling; only the getAuthNFe part of the adapted request is sent.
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
public class AuthNFeWSHandler extends AbstractAuthNFeWSHandler
{
    /**
     * {@inheritDoc}
     */
	@Override
	ResultXMLWebService webServiceMethod(IWebServiceXStore servicePort, NFeRequestObject adaptedRequest)
	{
		return servicePort.authNFe(adaptedRequest.getAuthNFe());

	}
	
}
