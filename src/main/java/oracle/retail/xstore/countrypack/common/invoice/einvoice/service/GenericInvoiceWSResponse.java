package oracle.retail.xstore.countrypack.common.invoice.einvoice.service;

import dtv.service.req.IServiceResponse;

/**
 * The answer of the generic e-invoice web service, as the text it sent.
 */
public class GenericInvoiceWSResponse implements IServiceResponse
{
    private String rawResponse;

    public String getRawResponse()
    {
        return rawResponse;
    }

    public void setRawResponse(String argRawResponse)
    {
        rawResponse = argRawResponse;
    }
}
