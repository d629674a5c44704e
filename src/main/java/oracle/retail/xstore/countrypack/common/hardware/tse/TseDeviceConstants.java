/*
 * Holds string keys and limits shared by TSE code. These include transaction property names for a
 * signing's start and finish times, process data and type, signatures, QR code, errors and
 * session. There are also QR code format values, configuration keys, TSE property names, a
 * certificate length, and export attachment and sequence names.
 */
package oracle.retail.xstore.countrypack.common.hardware.tse;

public interface TseDeviceConstants {

    /**
     * Fields without modifiers are still public, static and final, as in any interface.
     */
    public static final String E_OFFLINE = "E_OFFLINE";

    // Properties for TransactionTSEProperty Table
    static final String TRAN_PROP_TSE_FISCAL_NUMBER             = "TSE_FISCAL_NUMBER";
    static final String TRAN_PROP_TSE_SERIAL_NUMBER             = "TSE_SERIAL_NUMBER";
    static final String TRAN_PROP_TSE_PUBLIC_KEY                = "TSE_PUBLIC_KEY";
    static final String TRAN_PROP_TSE_SIGNATURE_ALGORITHM       = "TSE_SIGNATURE_ALGORITHM";
    static final String TRAN_PROP_TSE_START_TIME                = "TSE_START_TIME";
    static final String TRAN_PROP_TSE_FINISH_TIME               = "TSE_FINISH_TIME";
    static final String TRAN_PROP_TSE_PROCESS_DATA              = "TSE_PROCESS_DATA";
    static final String TRAN_PROP_TSE_PROCESS_TYPE              = "TSE_PROCESS_TYPE";
    static final String TRAN_PROP_TSE_FINISH_SIGNATURE_COUNTER  = "TSE_FINISH_SIGNATURE_COUNTER";
    static final String TRAN_PROP_TSE_FINISH_SIGNATURE          = "TSE_FINISH_SIGNATURE";
    static final String TRAN_PROP_TSE_QR_CODE                   = "TSE_QR_CODE";
    static final String TRAN_PROP_TSE_START_ERROR               = "TSE_START_ERROR";
    static final String TRAN_PROP_TSE_FINISH_ERROR              = "TSE_FINISH_ERROR";
    static final String TRAN_PROP_TSE_SESSION_NUMBER            = "TSE_SESSION_NUMBER";

    // QR Code version
    static final String TSE_QR_CODE_VERSION = "V0";
    /**
     * Joins the QR code sub sets, so parts A and B are written A;B.
     */
    static final String TSE_QR_CODE_SEPARATOR = ";"; // Separates sub sets in the QR Code data

    // configuration keys
    static final String CFG_TSE_MAX_REGISTERED_CLIENTS = "maxRegisteredClients";
    static final String CFG_TSE_LOCAL_ONLY = "localOnly";
    
    static final String TSE_PROP_WORKSTATION = "TSE_WORKSTATION_NUMBER";
    /**
     * Same string as TRAN_PROP_TSE_SESSION_NUMBER, so both constants name one key.
     */
    static final String TSE_PROP_SESSION_NUMBER = "TSE_SESSION_NUMBER";
    static final String TSE_PROP_CERTIFICATE = "TSE_CERTIFICATE";
    
    /**
     * Whole-number limit of 1000 tied to the certificate property.
     */
    static final int TSE_PROP_CERTIFICATE_LENGHT = 1000;
    
    // Constants related to TSE Export
    public static final String TSE_EXPORT_ATTACHMENT_TYPE = "TSE_STORAGE_BYTES";
    public static final String TSE_START_SIGN_SEQUENCE_NAME = "COUNTRYPACK.DE.TSE_START_SIGN_SEQ";
    public static final String TSE_SESSION_NUMBER_SEQUENCE_NAME = "COUNTRYPACK.DE.SESSION_NUMBER_SEQ";
        
    public static final String DSFINVK_EXPORT_ATTACHMENT_TYPE = "DSFINVK_STORAGE_BYTES";
}
