package oracle.retail.xstore.countrypack.common.taxfree.auth;

/**
 * Adds barcode, refund type and traveller names to the common response fields.
 */
public interface ITaxFreeIssueFormResponse extends ITaxFreeAuthResponse {

    String getProviderInvoiceBarcode();

    String getRefundType();

    String getTravellerFirstName();

    String getTravellerLastName();

    /** Whether the issued form waits for a confirmation step; none by default. */
    default boolean getConfirmationNeeded() {
        return false;
    }

}
