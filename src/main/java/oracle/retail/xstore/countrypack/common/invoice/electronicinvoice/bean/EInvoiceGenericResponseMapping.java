/*
 * Adds nothing to the inherited e-document response mapping; all behavior comes from the parent.
 */
package oracle.retail.xstore.countrypack.common.invoice.electronicinvoice.bean;

import oracle.retail.xstore.countrypack.common.edocument.bean.EDocumentGenericResponseMapping;

public class EInvoiceGenericResponseMapping extends EDocumentGenericResponseMapping {

}
