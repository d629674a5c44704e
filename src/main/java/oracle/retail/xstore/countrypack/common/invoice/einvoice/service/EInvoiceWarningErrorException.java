package oracle.retail.xstore.countrypack.common.invoice.einvoice.service;

import oracle.retail.xstore.countrypack.common.edocument.service.AbstractEDocumentErrorException;

/**
 * The e-invoice web service refused the invoice with an error it rates as warning.
 */
public class EInvoiceWarningErrorException extends AbstractEDocumentErrorException
{
    private static final long serialVersionUID = 1L;

    public EInvoiceWarningErrorException(String argMessage)
    {
        super(argMessage);
    }

    public EInvoiceWarningErrorException(String argMessage, Throwable argCause)
    {
        super(argMessage, argCause);
    }

    public EInvoiceWarningErrorException(Throwable argCause)
    {
        super(argCause);
    }
}
