package oracle.retail.xstore.countrypack.common.invoice.einvoice.service;

import dtv.service.req.IServiceRequest;

/**
 * A request to the generic e-invoice web service: the document to send.
 */
public class GenericInvoiceWSRequest implements IServiceRequest
{
    private String payload_;

    public String getPayload()
    {
        return payload_;
    }

    public void setPayload(String argPayload)
    {
        payload_ = argPayload;
    }
}
