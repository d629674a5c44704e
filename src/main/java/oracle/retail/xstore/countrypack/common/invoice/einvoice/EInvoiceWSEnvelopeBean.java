package oracle.retail.xstore.countrypack.common.invoice.einvoice;

import oracle.retail.xstore.countrypack.common.edocument.bean.EDocumentWSEnvelopeBean;

/**
 * Holds strings used for web services communication.
 */
@Deprecated
public class EInvoiceWSEnvelopeBean extends EDocumentWSEnvelopeBean {
}
