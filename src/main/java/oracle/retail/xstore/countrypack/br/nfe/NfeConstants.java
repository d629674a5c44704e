/*
 * Shared NFe constants: version strings, queue status codes for authorisation, void, contingency
 * and SAT device work, fixed NFe header values, and Brazil's country code and name. Typed data
 * property accessors read and write keyed properties on transactions, line items and queue
 * entries. The private constructor throws, so the class can't be instantiated, and isHomologation
 * is its only logic.
 */
package oracle.retail.xstore.countrypack.br.nfe;

import dtv.data2.access.BooleanDataPropertyAccessor;
import dtv.data2.access.IntDataPropertyAccessor;
import dtv.data2.access.StringDataPropertyAccessor;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trn.IPosTransaction;

/**
 * Constants specific to Nfe.
 */
@SuppressWarnings("deprecation")
public final class NfeConstants {

    public static final String NFE_VERSION_3_10 = "3.10";

    public static final String NFE_VERSION_4_00 = "4.00";

    /**
     * A property key whose value names the NFe version to use.
     */
    public static final String PROP_NFE_VERSION = "oracle.br.nfe.version";
    
    // status for authorize Nfce
    public static final String AUTH_NFCE = "AUTH_NFCE";
    // status for authorize Cfe
    public static final String AUTH_CFE = "AUTH_CFE";
    // status for authorize Nfe
    public static final String AUTH_NFE = "AUTH_NFE";
    // status for void
    public static final String VOID_NFE = "VOID_NFE";
    /**
     * The void status for CFe, the counterpart of VOID_NFE.
     */
    public static final String VOID_CFE = "VOID_CFE";
    // status for cancel contingency
    public static final String CONTING_STATUS = "CONTING_STATUS";
    // Invoice skipped
    public static final String SKIP = "SKIP";
    /**
     * A status value for DANFE PDF work.
     */
    public static final String PDF_DANFE = "PDF_DANFE";

    public static final String SAT_DEVICE_STATUS = "SAT_DEVICE_STATUS";

    /**
     * A status value for SAT log work.
     */
    public static final String SAT_LOG = "SAT_LOG";
    // To block sat device
    public static final String SAT_BLOCK = "SAT_BLOCK";
    // To unblock sat device
    public static final String SAT_UNBLOCK = "SAT_UNBLOCK";

    /**
     * This is a compile-time constant, so it is copied into the classes that read it. Changing it
     * means recompiling those callers.
     */
    public static final String NFE_VERSION = NFE_VERSION_3_10;

    /**
     * isHomologation returns true only for environment id 2, and false for any other value.
     */
    public static final int ENV_HOMOLOGATION = 2;

    public static final String NFE_STANDALONE_PREFIX_REQ = "STANDALONE";

    // Country code for Brazil
    public static final String BRAZIL_COUNTRY_CODE = "1058";

    // Country name for Brazil
    public static final String BRAZIL_COUNTRY_NAME = "Brasil";

    /**
     * The text used for the homologation environment.
     */
    public static final String HOMOLOGATION_NAME = "NF-E EMITIDA EM AMBIENTE DE HOMOLOGACAO - SEM VALOR FISCAL";

    /**
     * A code category key for BR_cUF values.
     */
    public static final String CODE_CATEGORY_BR_CUF = "BR_cUF";

    /**
     * Example: "\\l", can be prepended/appended to lines to put the line data on its own line.
     */
    public static final String NFE_NEWLINE = "\\l";
    public static final String NFE_DELIMITER = ";";
    /**
     * The response code "999".
     */
    public static final String NFE_999_RESPONSE_CODE = "999";

    /**
     * The NFe document model "55".
     */
    public static final String MODEL_NFE = "55";

    public static final int TP_IMP = 1;

    public static final int TP_EMIS = 1;

    public static final String NFE_RETURN = "NFE_RETURN";

    public static final String NFE_SINGLE_THREAD_NAME = "Single Thread NFe Processor";

    // finnFe, 1 - NFe NORMAL
    public static final int FIN_NFE = 1;
    // finnFe, 4 - Devolucao de mercadoria (return)
    public static final int FIN_NFE_RETURN = 4;

    /**
     * This header value is fixed at 0, and VER_PROC below at "6".
     */
    public static final int PROC_EMI = 0;

    public static final String VER_PROC = "6";

    /**
     * The tpNF values: 1 for outbound and 0 for inbound.
     */
    public static final int OUTBOUND_TPNF = 1;

    public static final int INBOUND_TPNF = 0;

    /**
     * Telephone values are limited to 14 characters, and tax code fields to 20.
     */
    public static final int MAX_TELEPHONE_LEN = 14;

    public static final int MAX_TAXCODES_LEN = 20;

    /**
     * A boolean "BR::NFE_AUTH_FAIL" property stored on the transaction.
     */
    public static final BooleanDataPropertyAccessor<IPosTransaction> NFE_AUTH_FAIL = new BooleanDataPropertyAccessor<IPosTransaction>(IPosTransaction.class, "BR::NFE_AUTH_FAIL");

    public static final StringDataPropertyAccessor<IPosTransaction> INF_CPL = new StringDataPropertyAccessor<IPosTransaction>(IPosTransaction.class,
            "BR::INF_CPL");

    /**
     * These transaction accessors hold the NFe results for a transaction: queue id, CFOP, nature
     * of operation, access key and number.
     */
    public static final StringDataPropertyAccessor<IPosTransaction> TRANS_NFE_QUEUE_ID = new StringDataPropertyAccessor<IPosTransaction>(IPosTransaction.class,
            "BR::NFE_QUEUE_ID");

    public static final StringDataPropertyAccessor<IPosTransaction> TRANS_CFOP = new StringDataPropertyAccessor<IPosTransaction>(IPosTransaction.class,
            "BR::CFOP");

    public static final StringDataPropertyAccessor<IPosTransaction> NATOP = new StringDataPropertyAccessor<IPosTransaction>(IPosTransaction.class,
            "BR::NATOP");

    public static final StringDataPropertyAccessor<IPosTransaction> TRAN_NFE_CHAVE = new StringDataPropertyAccessor<IPosTransaction>(IPosTransaction.class,
            "BR::NFE_CHAVE");

    /**
     * This is the only int accessor here; it stores the NFe number on the transaction.
     */
    public static final IntDataPropertyAccessor<IPosTransaction> TRAN_NFE_NUMBER = new IntDataPropertyAccessor<IPosTransaction>(IPosTransaction.class,
            "BR::NFE_NUMBER");

    public static final StringDataPropertyAccessor<ISaleReturnLineItem> ITM_NCM_PROPERTY = new StringDataPropertyAccessor<ISaleReturnLineItem>(ISaleReturnLineItem.class,
            "BR::ITM_NCM_PROPERTY");

    public static final StringDataPropertyAccessor<ISaleReturnLineItem> ITM_CEST_PROPERTY = new StringDataPropertyAccessor<ISaleReturnLineItem>(ISaleReturnLineItem.class,
            "BR::ITM_CEST_PROPERTY");

    /**
     * A per-line CFOP, kept apart from the transaction-level TRANS_CFOP.
     */
    public static final StringDataPropertyAccessor<ISaleReturnLineItem> ITM_CFOP = new StringDataPropertyAccessor<ISaleReturnLineItem>(ISaleReturnLineItem.class,
            "BR::ITEM_CFOP");

    /**
     * This prefix has a single colon, unlike the "BR::" keys. REF_NFE's key becomes
     * "BR:NFE_RETURN_REF:REF_NFE".
     */
    public static final String KEY_PREFIX = "BR:NFE_RETURN_REF:";

    public static final StringDataPropertyAccessor<ISaleReturnLineItem> REF_NFE = new StringDataPropertyAccessor<ISaleReturnLineItem>(ISaleReturnLineItem.class,
            KEY_PREFIX + "REF_NFE");

    /**
     * A boolean flag on the queue entry stored under "BR::EMAIL_FLAG".
     */
    public static final BooleanDataPropertyAccessor<IPafNfeQueue> Q_EMAIL_NFE = new BooleanDataPropertyAccessor<IPafNfeQueue>(IPafNfeQueue.class,
            "BR::EMAIL_FLAG");

    /**
     * Private constructor.
     */
    private NfeConstants() {
        // The constructor throws, so even a reflective call can't create an instance.
        throw new IllegalAccessError();
    }

    public static boolean isHomologation(int environmentId) {
        return environmentId == ENV_HOMOLOGATION;
    }

    // indPres values
    public static final String NFE_IND_PRESS_SALE = "1";
    /**
     * The indPres values: "1" for a sale and "2" for an internet sale.
     */
    public static final String NFE_IND_PRESS_INTERNET = "2";
}
