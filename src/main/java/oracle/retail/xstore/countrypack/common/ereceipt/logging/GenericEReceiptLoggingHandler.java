package oracle.retail.xstore.countrypack.common.ereceipt.logging;

import oracle.retail.xstore.countrypack.common.edocument.logging.GenericEDocumentLoggingHandler;

/**
 * The Class {@code GenericEReceiptLoggingHandler}.
 */
public class GenericEReceiptLoggingHandler extends GenericEDocumentLoggingHandler
{
}
