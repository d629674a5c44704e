package oracle.retail.xstore.countrypack.common.invoice.einvoice.bean;

import oracle.retail.xstore.countrypack.common.edocument.bean.EDocumentGenericResponseMapping;

/**
 * Mapping of General general response data
 */
public class EInvoiceGenericResponseMapping extends EDocumentGenericResponseMapping
{
}
