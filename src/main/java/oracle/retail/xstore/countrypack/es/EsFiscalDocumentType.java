package oracle.retail.xstore.countrypack.es;

import oracle.retail.xstore.countrypack.common.FiscalDocumentType;

/**
 * A extension of the {@link FiscalDocumentType} for Spanish invoices.
 */
public class EsFiscalDocumentType extends FiscalDocumentType
{
    /** The fiscal type of simple invoice */
    public static final String ES_FISCAL_TYPE_SIMPLE_INVOICE = "FACTURA_SIMPLIFICADA";

    /** The fiscal type of simple credit note */
    public static final String ES_FISCAL_TYPE_SIMPLE_CREDIT_NOTE = "FACTURA_RECTIFICATIVA_SIMPLIFICADA";

    /** The fiscal type of regular invoice */
    public static final String ES_FISCAL_TYPE_INVOICE = "FACTURA_COMPLETA";

    /** The fiscal type of credit note */
    public static final String ES_FISCAL_TYPE_CREDIT_NOTE = "FACTURA_RECTIFICATIVA";

    /**
     * Constructor.
     * 
     * @param argName name of fiscal document type
     * @param argDescription display description of the document type
     * @param argSortOrder determines where the document type appears among the others
     * @param argFiscalType fiscal type (can group similar types of documents)
     * @param argFiscalUsage document type usage
     * @param argSequenceName name of the sequence used to generate values assigned to
     *            the document type.
     * @see FiscalDocumentType
     */
    public EsFiscalDocumentType(String argName, String argDescription, int argSortOrder, String argFiscalType,
            String argFiscalUsage, String argSequenceName)
    {
        // All values pass through unchanged. The fiscal type is what the ES_FISCAL_TYPE_*
        // constants are compared against, which separates simplified from regular documents.
        super(argName, argDescription, argSortOrder, argFiscalType, argFiscalUsage, argSequenceName);
    }

}
