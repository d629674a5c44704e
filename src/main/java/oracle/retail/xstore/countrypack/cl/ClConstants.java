/*
 * Holds the property keys and document-type codes for the Chile pack. DataAccessorCL reads the
 * first four as line-item and transaction properties and assigns RECEIPT or INVOICE as the
 * document type.
 */
package oracle.retail.xstore.countrypack.cl;

/**
 * This class contains constants used by the Chile Country Pack.
 */
public class ClConstants
{
    public static final String ORIGINAL_SALE_FISCAL_NUMBER = "ORIGINAL_SALE_FISCAL_NUMBER";
    public static final String ORIGINAL_SALE_DOCUMENT_TYPE = "ORIGINAL_SALE_DOCUMENT_TYPE";

    public static final String CL_FISCALDOCUMENTNBR = "CL_FISCALDOCUMENTNBR";
    public static final String CL_ESIGNATURE = "CL_ESIGNATURE";
    public static final String RECEIPT = "RECEIPT";
    public static final String INVOICE = "INVOICE";
}
