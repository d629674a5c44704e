/*
 * Shared keys, codes and lookup sets for the Fintrax tax-free integration; the class cannot be
 * instantiated.
 */
package oracle.retail.xstore.countrypack.common.taxfree.fintrax;

import java.util.Map;
import java.util.Set;

import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeRawDocument;

/**
 * Constant declarations for Fintrax.
 */
@SuppressWarnings("nls")
public class FintraxConstants {
    public static final String FINTRAX_CONFIG_TAG = "FintraxConfig";
    /**
     * Maps upper-case document format codes to MIME types; Map.of gives an immutable map, and
     * lookups are case-sensitive, so a lower-case code finds nothing.
     */
    public static final Map<String, TaxFreeRawDocument.TaxFreeMimeType> MIME_TYPES = Map.of("TXT", TaxFreeRawDocument.TaxFreeMimeType.TEXT_PLAIN, "PDF", TaxFreeRawDocument.TaxFreeMimeType.PDF);
    /**
     * Empty array, so no tag names are listed for masking.
     */
    public static final String[] FINTRAX_MASK_TAGS = new String[] {};
    /**
     * Payment method codes that FintraxProvider.getTenderClassification returns for cash, check,
     * card and online tenders, with 13 as the fallback for any other tender.
     */
    public static final String FINTRAX_PAYMENT_METHOD_CASH = "1";
    public static final String FINTRAX_PAYMENT_METHOD_CHECK = "2";
    public static final String FINTRAX_PAYMENT_METHOD_CARD = "4";
    public static final String FINTRAX_PAYMENT_METHOD_OTHER = "13";
    public static final String FINTRAX_PAYMENT_METHOD_ONLINE = "14";
    /**
     * Workstation property keys for the validity window and the minimum amount;
     * FintraxProvider.loadSavedConfig reads all three.
     */
    public static final String PLANET_FIRST_VALID_DATE = "TF_PL_FIRST_VALID_DATE";
    public static final String PLANET_LAST_VALID_DATE = "TF_PL_LAST_VALID_DATE";
    public static final String PLANET_MIN_AMOUNT = "TF_PL_MINIMUM_AMOUNT";
    /**
     * XML service answers (service 4.6): the names, in lower case, of the element that carries the
     * message type, and the lower-cased message types of each answer class.
     */
    public static final Set<String> FINTRAX_MSG_TYPE_NODE = Set.of("xml_message_type", "xmlmessagetype");
    /**
     * Sets built with Set.of are immutable, and calling contains(null) on them throws
     * NullPointerException, so callers must pass a non-null type.
     */
    public static final Set<String> FINTRAX_SERVER_CLIENT_DATA_MSG = Set.of("sc server client data");
    public static final Set<String> FINTRAX_CUSTOMER_DETAIL_MSG = Set.of("cs sc customer details");
    public static final Set<String> FINTRAX_VOUCHER_DOC_MSG = Set.of("taxfree voucher document");
    public static final Set<String> FINTRAX_VOUCHER_DATA_MSG = Set.of("taxfree voucher data");
    public static final Set<String> FINTRAX_BRT_SEARCH_MSG = Set.of("sc perform brt search");
    public static final Set<String> FINTRAX_GET_REFUND_AMOUNT_MSG = Set.of("sc server refund amount data");
    /**
     * Operation names of the PLANET web service calls.
     */
    public static final String PLANET_WS_STORE_CONFIG = "GetStoreConfig";
    public static final String PLANET_WS_BIN_ELIGIBILITY = "GetBINEligibility";
    public static final String PLANET_WS_SET_TAX_FREE = "SetTaxFree";
    public static final String PLANET_WS_COMMIT_TAX_FREE = "CommitTaxFree";
    public static final String PLANET_WS_TAX_FREE_REFUND = "TaxFreeRefund";
    public static final String PLANET_WS_VOID_VOUCHER = "VoidTaxFree";
    public static final String PLANET_WS_REPRINT_VOUCHER = "ReprintTaxFree";
    public static final String PLANET_WS_POLLING = "Polling";
    public static final String PLANET_WS_CLOSE = "Close";
    public static final String PLANET_WS_ERROR = "Error";

    /**
     * Throws instead of returning, so the constructor fails even when it is called through
     * reflection.
     */
    private FintraxConstants() {
        throw new IllegalAccessError();
    }
}
