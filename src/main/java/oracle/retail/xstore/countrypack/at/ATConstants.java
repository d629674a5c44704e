package oracle.retail.xstore.countrypack.at;

/**
 * Collection of public constants used throughout the application.
 */

public final class ATConstants
{
    /**
     * String constant for the custom trx property for the certificate serial
     * property
     */
    public static final String CERTIFICATE_SERIAL_PROPERTY = "AT_CERTIFICATE_SERIAL";
    /**
     * String constant for the custom trx property for the previous signature
     * property
     */
    public static final String PREVIOUS_SIGNATURE_PROPERTY = "AT_PREVIOUS_SIGNATURE";

    /** Value string for normal tax group */
    public static final String TAX_NORMAL = "NORMAL";

    /** Value string for first reduced tax group */
    public static final String TAX_ERMAESSIGT_1 = "ERMAESSIGT-1";

    /** Value string for second reduced tax group */
    public static final String TAX_ERMAESSIGT_2 = "ERMAESSIGT-2";

    /** Value string for zero tax group */
    public static final String TAX_ZERO = "ZERO";

    /** Value string for special tax group */
    public static final String TAX_BESONDERS = "BESONDERS";

    /**
     * String constant for the custom trx property for the turnover value
     * property
     */
    public static final String TURN_OVER_PROPERTY = "AT_TURN_OVER";

    /**
     * String constant for the custom station boolean property determining if
     * the workstation is activated
     */
    public static final String AT_IS_ACTIVATED = "AT_IS_ACTIVATED";

    /**
     * String constant for the custom workstation AES key property
     */
    public static final String AT_AES_KEY_BASE64 = "AT_AES_KEY_BASE64";

    /**
     * String constant for the custom workstation Unique Workstation property
     */
    public static final String AT_UNIQUE_WORKSTATION = "AT_UNIQUE_WORKSTATION";

    /**
     * String constant for the custom transaction property JWS signature
     */
    public static final String AT_JWS_SIGNATURE = "AT_JWS_SIGNATURE";

    /**
     * String constant for the custom trx property for the QR information
     * property
     */
    public static final String AT_QR_INFORMATION = "AT_QR_INFORMATION";

    /**
     * String constant for the custom signature file name prefix property
     */
    public static final String AT_SIGNATURE_FILENAME_PREFIX = "at_signature_";

    /**
     * String constant for the custom turnover file name prefix property
     */
    public static final String AT_TURNOVER_FILENAME_PREFIX = "at_turnover_";

    /** Boolean property for signature check failure */
    public static final String AT_SIGNATURE_CHECK_FAILURE_PROPERTY = "AT_SIGNATURE_CHECK_FAILURE";

    /** String the end of period property */
    public static final String AT_END_OF = "AT_END_OF";

    /** Boolean property determining if the workstation is registered */
    public static final String AT_WORKSTATION_REGISTERED = "AT_WORKSTATION_REGISTERED";


}
