package oracle.retail.xstore.countrypack.common.ereceipt.service;

import oracle.retail.xstore.countrypack.common.edocument.service.AbstractEDocumentErrorException;

/**
 * This exception captures warning errors reported by the eReceipt web service
 */
public class EReceiptWarningErrorException
        extends AbstractEDocumentErrorException
{
    /**
     * Warning counterpart of EReceiptFatalErrorException; all constructors only pass their
     * arguments to AbstractEDocumentErrorException, so both exceptions carry message and cause in
     * the same way.
     */
    private static final long serialVersionUID = -7839438920009448518L;

    /**
     * Instantiates a new EReceiptWarningErrorException generated in the communication with external web service.
     * 
     * @param argMessage argMessage
     */
    public EReceiptWarningErrorException(String argMessage)
    {
        // Message only; no cause is attached.
        super(argMessage);
    }

    /**
     * Instantiates a new EReceiptWarningErrorException generated in the communication with external web service.
     * 
     * @param argMessage argMessage
     * @param argCause argCause
     */
    public EReceiptWarningErrorException(String argMessage, Throwable argCause)
    {
        super(argMessage, argCause);
    }

    /**
     * Instantiates a new EReceiptWarningErrorException generated in the communication with external web service.
     * 
     * @param argCause argCause
     */
    public EReceiptWarningErrorException(Throwable argCause)
    {
        // Cause only; no message of its own is given here.
        super(argCause);
    }

}
