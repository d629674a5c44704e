package oracle.retail.xstore.countrypack.es;

/**
 * A collection of constants used in the Spain Country Pack.
 */
public final class EsConstants
{
    /**
     * Constant for identifying invoices issued for a transaction.
     */
    public static final String INVOICES_ISSUED = "INVOICES_ISSUED";

    /**
     * The WSID version of the SII.
     */
    public static final String WS_ID_VERSION_SII = "1.1";

    public static final String LOC_PRO_NIF = "ES_PRO_NIF";

    public static final String LOC_PRO_NOMBRE_RAZON = "ES_PRO_NOMBRE_RAZON";

    public static final String LOC_PRO_NIF_REPRESENTANTE = "ES_PRO_NIF_REPRESENTANTE";

    /**
     * These values are property keys, so every reader and writer of a property must use the same
     * string.
     */
    public static final String PROPERTY_SII_TAX_EXPORT_COMPLETE = "ES_SII_TAX_EXPORT_COMPLETE";

    public static final String PROPERTY_SII_ERROR_STATUS = "ES_SII_ERROR_STATUS";

    public static final String PROPERTY_SII_ERROR_DESCRIPTION = "ES_SII_ERROR_DESCRIPTION";

    public static final String PROPERTY_SII_FILE_NAME = "ES_SII_FILE_NAME";
}
