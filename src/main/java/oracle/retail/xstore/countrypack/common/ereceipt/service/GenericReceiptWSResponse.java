package oracle.retail.xstore.countrypack.common.ereceipt.service;

import dtv.service.req.IServiceResponse;

import org.w3c.dom.Element;

/**
 * Organize the data for eReceipt result (response)
 */
public class GenericReceiptWSResponse implements IServiceResponse
{
    /** The response in String format */
    private String rawResponse;

    /** The response converted to a DOM document */
    private Element response;

    /**
     * The default constructor
     */
    public GenericReceiptWSResponse()
    {
    }

    /**
     * @return Returns the rawResponse.
     */
    public String getRawResponse()
    {
        // The raw text from the service; the response adapter parses it as XML, or converts it
        // from JSON first, depending on the configured information type.
        return rawResponse;
    }

    /**
     * @return Returns the response.
     */
    public Element getResponse()
    {
        return response;
    }

    /**
     * @param argRawResponse argRawResponse to set
     */
    public void setRawResponse(String argRawResponse)
    {
        rawResponse = argRawResponse;
    }

    /**
     * @param argResponse argResponse to set
     */
    public void setResponse(Element argResponse)
    {
        response = argResponse;
    }
}
