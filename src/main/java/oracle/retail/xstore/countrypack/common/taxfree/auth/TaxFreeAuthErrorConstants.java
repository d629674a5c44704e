/*
 * Error codes for failed tax-free requests, kept as plain string constants.
 * TaxFreeFailedAuthResponse stores the code it is given as both its response code and its error
 * text. TaxFreeAuthProcess.getFailedTaxFreeResponse also passes the code to getMessage as a
 * message key, followed by the unknown-response message id. Covered conditions include HTTP client
 * and server errors, connection problems, timeouts, cancellation, and credential or validation
 * failures.
 */
package oracle.retail.xstore.countrypack.common.taxfree.auth;

public class TaxFreeAuthErrorConstants {

    public static final String TAXFREE_AUTHERR_CANNOT_REPRINT = "CANNOT_REPRINT";
    public static final String TAXFREE_AUTHERR_EMPTY_RESPONSE = "EMPTY_RESPONSE";
    /**
     * HTTP 401 and 403 each have their own code, separate from the general client error code.
     */
    public static final String TAXFREE_AUTHERR_HTTP_401_ERROR = "HTTP_CLIENT_ERROR_401";
    public static final String TAXFREE_AUTHERR_HTTP_403_ERROR = "HTTP_CLIENT_ERROR_403";
    public static final String TAXFREE_AUTHERR_HTTP_CLIENT_ERROR = "HTTP_CLIENT_ERROR";
    public static final String TAXFREE_AUTHERR_HTTP_SERVER_ERROR = "HTTP_SERVER_ERROR";
    public static final String TAXFREE_AUTHERR_UNEXPECTED_RESPONSE = "UNEXPECTED_RESPONSE";
    public static final String TAXFREE_AUTHERR_UNEXPECTED_CLOSE = "UNEXPECTED_CLOSE";
    public static final String TAXFREE_AUTHERR_CONNECTION_ERROR = "CONNECTION_ERROR";
    public static final String TAXFREE_AUTHERR_CONNECTION_TIMEOUT_ERROR = "CONNECTION_TIMEOUT_ERROR";
    public static final String TAXFREE_AUTHERR_TOO_MANY_MESSAGES = "TOO_MANY_MESSAGES_ERROR";
    public static final String TAXFREE_AUTHERR_HANDSHAKE_ERROR = "HANDSHAKE_ERROR";
    public static final String TAXFREE_AUTHERR_TIMEOUT = "TIMEOUT_ERROR";
    public static final String TAXFREE_AUTHERR_CANCEL = "CANCEL_REQUEST";
    public static final String TAXFREE_AUTHERR_MISSING_CREDENTIALS = "MISSING_CREDENTIALS";
    public static final String TAXFREE_AUTHERR_LOCKED_USER = "LOCKED_USER";
    public static final String TAXFREE_AUTHERR_FAILED_VALIDATION = "FAILED_VALIDATION";
    public static final String TAXFREE_AUTHERR_UNEXPECTED_CONNECTION = "UNEXPECTED_CONNECTION";

    /**
     * The private constructor keeps this class a holder of constants that is never instantiated.
     */
    private TaxFreeAuthErrorConstants() {
    }
}
