package oracle.retail.xstore.countrypack.common.ereceipt.service;

import oracle.retail.xstore.countrypack.common.edocument.service.AbstractEDocumentErrorException;

/**
 * Fatal counterpart of EReceiptWarningErrorException; every constructor only passes its arguments
 * to AbstractEDocumentErrorException, which holds the message and cause.
 */
public class EReceiptFatalErrorException
        extends AbstractEDocumentErrorException
{
    /** serialVersionUID */
    private static final long serialVersionUID = 2217979369526880508L;

    /**
     * Instantiates a new EReceiptFatalErrorException generated in the communication with external web service.
     * 
     * @param argMessage argMessage
     */
    public EReceiptFatalErrorException(String argMessage)
    {
        // Message only; the cause is left unset.
        super(argMessage);
    }

    /**
     * Instantiates a new EReceiptFatalErrorException generated in the communication with external web service.
     * 
     * @param argMessage argMessage
     * @param argCause argCause
     */
    public EReceiptFatalErrorException(String argMessage, Throwable argCause)
    {
        super(argMessage, argCause);
    }

    /**
     * Instantiates a new EReceiptFatalErrorException generated in the communication with external web service.
     * 
     * @param argCause argCause
     */
    public EReceiptFatalErrorException(Throwable argCause)
    {
        // Cause only; no message of its own is given here.
        super(argCause);
    }

}
