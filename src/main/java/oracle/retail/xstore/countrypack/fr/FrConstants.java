/*
 * Gathers string keys for French fiscal code: ten signature-chain names, property codes for
 * reprinted documents, and property codes for company legal details. It also holds a typed map key
 * for a signature name. Only static constants are held here.
 */
package oracle.retail.xstore.countrypack.fr;

import dtv.util.TypeSafeMapKey;

public class FrConstants
{
    public static final String SIGNATURE_SALE_CHAIN = "SALE";
    public static final String SIGNATURE_DUPLICATE_CHAIN = "DUPLICATE";
    public static final String SIGNATURE_JET_LOG_CHAIN = "TECHNICALEVENTLOG";
    public static final String SIGNATURE_TRANSACTION_TOTAL_CHAIN = "TRANSTOTAL";
    public static final String SIGNATURE_DAILY_CLOSURE_CHAIN = "DAILYCLOSURE";
    public static final String SIGNATURE_MONTHLY_CLOSURE_CHAIN = "MONTHLYCLOSURE";
    public static final String SIGNATURE_YEARLY_CLOSURE_CHAIN = "YEARLYCLOSURE";
    public static final String SIGNATURE_INVOICE_CHAIN = "FRINVOICE";
    public static final String SIGNATURE_INVOICE_REPRINT_CHAIN = "FRINVOICEREPRINT";
    public static final String SIGNATURE_CREDIT_NOTE_CHAIN = "FRCREDITNOTE";
    public static final String REPRINT_DOCUMENT_SIGNATURE_PROP_NAME = "FR_REPRINT_DOC_SIGNATURE";
    public static final String REPRINT_DOCUMENT_NUMBER_PROP_NAME = "FR_REPRINT_DOC_NUMBER";
    public static final String REPRINT_NUMBER_PROP_NAME = "FR_REPRINT_NUMBER";
    public static final String REPRINT_DATE_PROP_NAME = "FR_REPRINT_DATE";
    public static final String REPRINT_OPERATOR_CODE_PROP_NAME = "FR_OPERATOR_CODE";
    public static final String REPRINT_WORKSTATION_PROP_NAME = "FR_REPRINT_WORKSTATION";
    public static final String REPRINT_APP_VERSION_PROP_NAME = "FR_REPRINT_APP_VERSION";
    /**
     * These company detail codes carry no FR_ prefix, unlike the reprint property codes above.
     */
    public static final String PROP_COMPANIES_REGISTER_NUMBER = "COMPANIES_REGISTER_NUMBER";
    public static final String PROP_SHARE_CAPITAL = "SHARE_CAPITAL";
    public static final String PROP_LEGAL_FORM = "LEGAL_FORM";

    /**
     * The key is named SIGNATURE_NAME and bound to String.class, so values stored or read through
     * it are typed as String.
     */
    public static final TypeSafeMapKey<String> KEY_SIGNATURE_NAME = new TypeSafeMapKey<String>(
            "SIGNATURE_NAME", String.class);
    
    private FrConstants()
    {
        // private constuctor of contants class for static fields only
    }
}
