/*
 * Invoice response type adding key names for two general response values: the base64 PDF and the
 * UUID.
 */
package oracle.retail.xstore.countrypack.common.invoice.einvoice.bean;

import oracle.retail.xstore.countrypack.common.edocument.bean.EDocumentResponse;

/**
 *Generic Invoice Response class.
 */
public class EInvoiceResponse extends EDocumentResponse
{

    public static final String PDF_BASE64 = "PdfBase64";
    public static final String UUID = "UUID";
}
