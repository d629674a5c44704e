package oracle.retail.xstore.countrypack.common.invoice.electronicinvoice.bean;

import oracle.retail.xstore.countrypack.common.edocument.bean.EDocumentResponse;

/**
 * Keep the responses received after using the web service.
 */
public class EInvoiceResponse extends EDocumentResponse {

    /**
     * Keys of the response values holding the base64 PDF text and the UUID.
     */
    public static final String PDF_BASE64 = "PdfBase64";
    public static final String UUID = "UUID";

    /**
     * Clear all values.
     */
    @Override
    public void clearResponse() {
        // Empties, in place, the map returned by getAllResponseValues.
        getAllResponseValues().clear();
    }

    @Deprecated
    public boolean isErrorTypeFatal() {
        // Fatal and warning both need Status ERROR; ErrorType must match exactly, case included.
        return isStatusError() && "fatal".equals(getResponseValue("ErrorType"));
    }

    @Deprecated
    public boolean isErrorTypeWarning() {
        return isStatusError() && "warning".equals(getResponseValue("ErrorType"));
    }

    /**
     * Only the exact text "ERROR" counts; a response can be neither error nor success.
     */
    @Deprecated
    public boolean isStatusError() {
        // TODO: List of error codes.
        return "ERROR".equals(getResponseValue("Status"));
    }

    @Deprecated
    public boolean isStatusSuccess() {
        // TODO: List of success codes.
        return "SUCCESS".equals(getResponseValue("Status"));
    }
}
