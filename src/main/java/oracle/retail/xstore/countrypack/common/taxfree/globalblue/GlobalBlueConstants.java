/*
 * Shared fixed values for the GlobalBlue tax-free integration: the configuration node name, a
 * MIME-type mapping, payment-method labels, WebSocket event names, header and property keys, and a
 * placeholder that the provider replaces with the application's major version. The class holds
 * only static finals and cannot be instantiated.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue;

import java.util.Map;

import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeRawDocument;

public class GlobalBlueConstants {
    public static final String GB_CONFIG_TAG = "GlobalBlueConfig";
    /**
     * Map.of gives an immutable map, so adding entries at runtime throws, and a lookup for an
     * unlisted MIME string returns null.
     */
    public static final Map<String, TaxFreeRawDocument.TaxFreeMimeType> MIME_TYPES =
        Map.of("text/plain", TaxFreeRawDocument.TaxFreeMimeType.TEXT_PLAIN, "application/pdf", TaxFreeRawDocument.TaxFreeMimeType.PDF,
            "application/paperless", TaxFreeRawDocument.TaxFreeMimeType.PAPERLESS);

    public static final String[] MX_MASK_TAGS = {"Username", "Password", "shopId", "deskId"};

    /**
     * Payment-method labels returned by GlobalBlueProvider.getTenderClassification; Other is its
     * fallback for a null or unmatched tender.
     */
    public static final String MX_PAYMENT_METHOD_CREDIT_CARD = "PaymentCard";
    public static final String MX_PAYMENT_METHOD_CASH = "Cash";
    public static final String MX_PAYMENT_METHOD_CHEQUE = "Cheque";
    public static final String MX_PAYMENT_METHOD_OTHER =  "Other";
    public static final String MX_PAYMENT_METHOD_WALLET =  "Wallet";

    public static final String GB_METADATA_PROVIDER = "GlobalBlue";
    public static final String MIME_TYPE = "Mimetype";
    public static final String RECEIPT_TYPE = "ReceiptType";

    public static final String GB_IC2_WEBSOCKET_HS = "HS";
    public static final String GB_IC2_WEBSOCKET = "WS";

    public static final int ACCESS_TOKEN_REQUEST_LIFETIME = 3600;
    /**
     * The internal value is 300 below the requested 3600, so it is reached first.
     */
    public static final int ACCESS_TOKEN_INTERNAL_LIFETIME = 3300;

    /**
     * Keys passed to TaxFreeConnectionInfo.setProviderInfo: 1 holds the workstation UUID and 2 the
     * composed application sender id.
     */
    public static final Integer PARAM_IC2_SENDER_ID = 1;
    public static final Integer PARAM_APP_SENDER_ID = 2;

    public static final int GB_LOCKED_USER = 2000;

    /**
     * Passed through CountryCommon.encodeToString with UTF-8 and then getStringWithMajorVersion to
     * form the first part of the application sender id.
     */
    public static final byte[] GB_IC2_PREFIX = {
            (byte)0xCD, (byte)0x46, (byte)0x4C, (byte)0x60, (byte)0x06, (byte)0x4D, (byte)0xBB, (byte)0x0D,
            (byte)0x5C, (byte)0xB3, (byte)0x8C, (byte)0x41, (byte)0x69, (byte)0x6F, (byte)0x24, (byte)0x5E,
            (byte)0xB4, (byte)0x21, (byte)0x41, (byte)0x97, (byte)0x8C, (byte)0x6C, (byte)0x6C, (byte)0x7D,
            (byte)0x06, (byte)0x51, (byte)0xA3, (byte)0x11
    };
    /**
     * Placeholder replaced in getStringWithMajorVersion by the first dot-separated field of the
     * base version, e.g. "X{MajorVersion}" with base "23.0.1" becomes "X23".
     */
    public static final String MAJOR_VERSION = "{MajorVersion}";

    /**
     * Workstation property under which getUniqueSenderId stores its generated UUID.
     */
    public static final String PROP_SENDER_ID = "TF_GB_SENDER_ID";

    public static final String GB_IC2_TOKEN_HEADER = "GB-SessionToken";
    public static final String GB_IC2_WEB_INTERFACE_ID = "IC2Integra";

    public static final String WS_CONNECTED_MESSAGE = "EvtGmbConnect";
    public static final String WS_SENDER_LIST_MESSAGE = "EvtGmbSenderList";
    public static final String WS_JOIN_GROUP_MESSAGE = "EvtGmbJoinGroup";
    public static final String WS_LEAVE_GROUP_MESSAGE = "EvtGmbLeaveGroup";
    public static final String WS_SHOP_INFORMATION_MESSAGE = "EvtShopInformation";
    public static final String WS_ISSUE_MODEL_MESSAGE = "EvtIssueModel";
    public static final String WS_CONFIRMED_ISSUE_MESSAGE = "EvtConfirmedIssueResponse";
    public static final String WS_CONFIRMED_ISSUE_MODEL_MESSAGE = "EvtConfirmedIssueModel";
    public static final String WS_RESET_MESSAGE = "EvtIntegraReset";
    public static final String WS_ISSUE_STARTED_MESSAGE = "EvtIssueStarted";
    public static final String WS_ISSUE_SUCCESS_MESSAGE = "EvtIssueSuccess";
    public static final String WS_WARNING_MESSAGE = "EvtIssueWarning";
    public static final String WS_ERROR_MESSAGE = "EvtErrorResponse";
    public static final String WS_ERROR_MESSAGE_GMB = "EvtGmbError";
    public static final String WS_ERROR_MESSAGE_ISSUE = "EvtIssueFailed";
    public static final String WS_OPERATION_CANCELLED = "EvtOperationCancelled";

    public static final String CARD_REFUND_TARGET = "PSPReference";

    /**
     * Throwing here makes construction fail even through reflection.
     */
    private GlobalBlueConstants() {
        throw new IllegalAccessError();
    }
}
