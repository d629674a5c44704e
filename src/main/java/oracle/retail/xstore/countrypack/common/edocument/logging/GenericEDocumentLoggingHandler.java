package oracle.retail.xstore.countrypack.common.edocument.logging;

import dtv.servicex.impl.WSLoggingHandler;

/**
 * Logs the SOAP messages exchanged with a generic e-document web service.
 */
public class GenericEDocumentLoggingHandler extends WSLoggingHandler {
}
