package oracle.retail.xstore.countrypack.common.invoice.einvoice.service;

import oracle.retail.xstore.countrypack.common.edocument.service.AbstractEDocumentErrorException;

/**
 * The e-invoice web service refused the invoice with an error it rates as fatal.
 */
public class EInvoiceFatalErrorException extends AbstractEDocumentErrorException
{
    private static final long serialVersionUID = 1L;

    public EInvoiceFatalErrorException(String argMessage)
    {
        super(argMessage);
    }

    public EInvoiceFatalErrorException(String argMessage, Throwable argCause)
    {
        super(argMessage, argCause);
    }

    public EInvoiceFatalErrorException(Throwable argCause)
    {
        super(argCause);
    }
}
