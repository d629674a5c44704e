/*
 * Collects the shared names used by the invoice code: print style names, customer and document
 * field keys, tax-free and credit note keys, signature keys, credential names, payload types,
 * input event types and one default amount. Many entries are plain strings whose value repeats the
 * constant name. The three event types are built once, when the class is initialized.
 * InvoiceCustomerSummaryModel reads and writes the customer properties named by
 * PROP_IT_ELEC_INV_ID_CODE and PROP_IT_ELEC_INV_PEC. The private constructor throws, so the class
 * is used only through its static members.
 */
package oracle.retail.xstore.countrypack.common.invoice;

import dtv.hardware.types.InputType;
import dtv.pos.iframework.event.IXstEventType;

/**
 * This class contains all the constants used by Invoice.
 *
 */
public class InvoiceConstants {

    // Style and other
    public static final String WATERMARK_STYLE          = "WATERMARK";
    /**
     * WATERMARK_STYLE is the leading text of both watermark variants, so a prefix test against it
     * matches all three style names.
     */
    public static final String WATERMARK_REPRINT_STYLE  = "WATERMARK_REPRINT";
    public static final String WATERMARK_ORIGINAL_STYLE = "WATERMARK_ORIGINAL";

    // Tax parameters
    public static final String TAX_GROUP_VAT_OFF_PROPERTY = "TAXFREE_IS_VAT_OFF_TARGET";

    // Invoice fields
    public static final String CIVC_CUST_PARTY_ID           = "CIVC_CUST_PARTY_ID";
    /**
     * Every CIVC_CUST_ key, like CIVC_CUST_PARTY_ID above, holds a value equal to its own constant
     * name.
     */
    public static final String CIVC_CUST_CUST_ID            = "CIVC_CUST_CUST_ID";
    public static final String CIVC_CUST_FIRST_NAME         = "CIVC_CUST_FIRST_NAME";
    public static final String CIVC_CUST_MIDDLE_NAME        = "CIVC_CUST_MIDDLE_NAME";
    public static final String CIVC_CUST_LAST_NAME          = "CIVC_CUST_LAST_NAME";
    public static final String CIVC_CUST_COUNTRY            = "CIVC_CUST_COUNTRY";
    public static final String CIVC_CUST_STATE              = "CIVC_CUST_STATE";
    public static final String CIVC_CUST_CITY               = "CIVC_CUST_CITY";
    public static final String CIVC_CUST_NEIGHBORHOOD       = "CIVC_CUST_NEIGHBORHOOD";
    public static final String CIVC_CUST_ADDRESS1           = "CIVC_CUST_ADDRESS1";
    public static final String CIVC_CUST_ADDRESS2           = "CIVC_CUST_ADDRESS2";
    public static final String CIVC_CUST_APARTMENT          = "CIVC_CUST_APARTMENT";
    public static final String CIVC_CUST_POSTAL_CODE        = "CIVC_CUST_POSTAL_CODE";
    public static final String CIVC_CUST_COUNTY             = "CIVC_CUST_COUNTY";
    public static final String CIVC_CUST_FISCAL_CODE        = "CIVC_CUST_FISCAL_CODE";
    public static final String CIVC_CUST_TAX_CODE           = "CIVC_CUST_TAX_CODE";
    public static final String CIVC_CUST_ORG_NAME           = "CIVC_CUST_ORG_NAME";
    public static final String CIVC_DOCUMENT_NUMBER         = "CIVC_DOCUMENT_NUMBER";
    public static final String CIVC_DOCUMENT_DATE           = "CIVC_DOCUMENT_DATE";
    public static final String CIVC_EXT_INVOICE_ID          = "CIVC_EXT_INVOICE_ID";
    public static final String CIVC_TAX_EXEMPTION_REASON_CODE   = "CIVC_TAX_EXEMPTION_REASON_CODE";
    public static final String CIVC_YEAR                   = "CIVC_YEAR";
    public static final String CIVC_SEQUENCE_NBR            = "CIVC_SEQUENCE_NBR";
    public static final String CIVC_SEQUENCE_PREFIX        = "CIVC_SEQUENCE_PREFIX";
    public static final String CIVC_VOID                    = "CIVC_VOID";
    public static final String CIVC_TYPE                       = "CIVC_TYPE";
    /**
     * Tax-free keys all start with CIVC_TAXFREE_, which differs from the bare TAXFREE_ prefix of
     * the credential names further down, so a prefix test for one group never matches the other.
     */
    public static final String CIVC_TAXFREE_FAILED           = "CIVC_TAXFREE_FAILED";
    public static final String CIVC_TAXFREE_PROVIDER         = "CIVC_TAXFREE_PROVIDER";
    public static final String CIVC_TAXFREE_IVC_NUMBER       = "CIVC_TAXFREE_IVC_NUMBER";
    public static final String CIVC_TAXFREE_OLD_IVC_NUMBER   = "CIVC_TAXFREE_OLD_IVC_NUMBER";
    public static final String CIVC_TAXFREE_VOIDED_IVC_NUMBER = "CIVC_TAXFREE_VOIDED_IVC_NUMBER";
    public static final String CIVC_TAXFREE_REPRINT          = "CIVC_TAXFREE_REPRINT";
    public static final String CIVC_TAXFREE_SERVICE          = "CIVC_TAXFREE_SERVICE";
    public static final String CIVC_TAXFREE_REFUND_METHOD    = "CIVC_TAXFREE_REFUND_METHOD";
    public static final String CIVC_TAXFREE_FORCED_VATOFF    = "CIVC_TAXFREE_FORCED_VATOFF";
    public static final String CIVC_TAXFREE_PAPERLESS     = "CIVC_TAXFREE_PAPERLESS";

    /**
     * Unlike the CIVC_ keys, this value starts with an underscore and uses dotted segments, the
     * same form as the _countrypack.invoice.summaryform message keys that
     * InvoiceCustomerSummaryModel passes to SimpleValidationResult.getFailed.
     */
    public static final String CIVC_SEQUENCE_PATTERN  = "_countrypack.invoice.sequencePattern";
    public static final int    CIVC_SEQUENCE_YEAR_LEN = 2;

    // Tax free input event types
    public static final IXstEventType TAXFREE_FORM_ID_EVENT_TYPE = InputType.createForName("TAXFREE_FORM_ID");
    /**
     * Built by InputType.createForName from the quoted name; the two below pass names ending in
     * _EVENT_TYPE, while TAXFREE_FORM_ID_EVENT_TYPE passes the shorter TAXFREE_FORM_ID.
     */
    public static final IXstEventType TAXFREE_CARD_METATADA_QR_EVENT_TYPE = InputType
            .createForName("TAXFREE_CARD_METATADA_QR_EVENT_TYPE");
    public static final IXstEventType TAXFREE_EFTLINK_HANDLE_EVENT_TYPE = InputType
            .createForName("TAXFREE_EFTLINK_HANDLE_EVENT_TYPE");

    // Credit Note fields
    public static final String CIVC_CN_YEAR            = "CIVC_CN_YEAR";
    /**
     * Credit note keys follow the invoice keys CIVC_YEAR, CIVC_SEQUENCE_NBR, CIVC_SEQUENCE_PREFIX,
     * CIVC_TYPE and CIVC_DOCUMENT_NUMBER with CN_ inserted, so the two document kinds are held
     * under separate keys.
     */
    public static final String CIVC_CN_SEQUENCE_NBR   = "CIVC_CN_SEQUENCE_NBR";
    public static final String CIVC_CN_SEQUENCE_PREFIX = "CIVC_CN_SEQUENCE_PREFIX";
    public static final String CIVC_CN_TYPE            = "CIVC_CN_TYPE";
    public static final String CIVC_CN_DOCUMENT_NUMBER = "CIVC_CN_DOCUMENT_NUMBER";

    // Signature and postponement fields
    public static final String CIVC_SIGNATURE         = "CIVC_SIGNATURE";
    public static final String CIVC_SIGNATURE_SOURCE  = "CIVC_SIGNATURE_SOURCE";
    public static final String CIVC_SIGNATURE_SHORT   = "CIVC_SIGNATURE_SHORT";
    public static final String CIVC_SIGNATURE_VERSION = "CIVC_SIGNATURE_VERSION";
    public static final String CIVC_POSTPONEMENT_FLAG = "CIVC_POSTPONEMENT_FLAG";

    // Tax exemption ids
    public static final String TAX_FREE_TAX_EXEMPTION_ID         = "TAX_FREE_VAT_OFF_";
    /**
     * The deposit id begins with the full text of TAX_FREE_TAX_EXEMPTION_ID, so a startsWith test
     * against the general id also matches deposit ids; test for the deposit id first when the two
     * must be told apart.
     */
    public static final String TAX_FREE_DEPOSIT_TAX_EXEMPTION_ID = "TAX_FREE_VAT_OFF_DEPOSIT_";

    // Credentials
    /** The tax-free maximum amount when none is configured: one no sale reaches. */
    public static final java.math.BigDecimal TAX_FREE_UNREACHABLE_AMOUNT = new java.math.BigDecimal("999999999999.99");

    /**
     * Credential names carry no CIVC_ prefix, which sets them apart from the invoice field keys.
     */
    public static final String TAX_FREE_ACCESS_CREDENTIALS       = "TAXFREE_ACCESS";
    public static final String TAX_FREE_SHOP_CREDENTIALS         = "TAXFREE_SHOP";
    public static final String TAX_FREE_INFO_CREDENTIALS         = "TAXFREE_INFO";

    // IT ELECTRONIC INVOICE PROPERTY
    public static final String PROP_IT_ELEC_INV_ID_CODE = "IT_ELEC_INV_ID_CODE";
    /**
     * Together with PROP_IT_ELEC_INV_ID_CODE above, names a string property on the customer party
     * that InvoiceCustomerSummaryModel loads into its form and writes back on commit.
     */
    public static final String PROP_IT_ELEC_INV_PEC     = "IT_ELEC_INV_PEC";
    // Invoice payload and response types
    public static final String INVOICE_PAYLOAD_TYPE = "INVOICE_PAYLOAD";
    public static final String INVOICE_RESPONSE_TYPE = "INVOICE_RESPONSE";
    public static final String EINVOICE_PDF_RESPONSE = "EINVOICE_PDF_RESPONSE";
    /**
     * The value drops the underscores that appear in the constant name, so comparisons must use
     * the constant and not a spelling derived from its name.
     */
    public static final String IS_GLOBAL_INVOICE_OR_CREDIT_NOTE = "ISGLOBALINVOICEORCREDITNOTE";
    /**
     * PREFIX_PENDING ends in an underscore and the two reprint entries begin with one, which suits
     * joining them to another key: a key K gives PENDING_K, K_LAYOUT and K_DATA.
     */
    public static final String PREFIX_PENDING = "PENDING_";
    public static final String CIVC_REPRINT_LAYOUT = "_LAYOUT";
    public static final String CIVC_REPRINT_DATA = "_DATA";

    /**
     * Overridden counterparts of CIVC_CUST_FISCAL_CODE and CIVC_CUST_TAX_CODE, held under their
     * own keys so they stay separate from the plain codes.
     */
    public static final String CIVC_CUST_OVERRIDDEN_FISCAL_CODE = "CIVC_CUST_OVERRIDDEN_FISCAL_CODE";
    public static final String CIVC_CUST_OVERRIDDEN_TAX_CODE = "CIVC_CUST_OVERRIDDEN_TAX_CODE";

    // DataAttachment ids
    public static final String MX_PENDING_GLOBAL_INVOICES_ATTACHMENT_ID                = "MX_PENDING_GLOBAL_INVOICES";

    /**
     * Throwing IllegalAccessError makes even a reflective call to this private constructor fail,
     * so no instance ever exists.
     */
    private InvoiceConstants() {
        throw new java.lang.IllegalAccessError();
    }

}
