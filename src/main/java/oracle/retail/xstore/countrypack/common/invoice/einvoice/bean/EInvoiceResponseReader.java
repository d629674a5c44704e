package oracle.retail.xstore.countrypack.common.invoice.einvoice.bean;

import oracle.retail.xstore.countrypack.common.edocument.bean.EDocumentResponseReader;

/**
 * Response reader for the Generic Invoice WebService.
 */
public class EInvoiceResponseReader extends EDocumentResponseReader
{
}
