package oracle.retail.xstore.countrypack.common.ereceipt.logging;

import javax.annotation.Priority;
import javax.ws.rs.container.PreMatching;

import oracle.retail.xstore.countrypack.common.edocument.logging.GenericEDocumentLog4j2LoggingFilter;

/**
 * The Class {@code GenericEReceiptLog4j2LoggingFilter}
 */
@PreMatching // the filter should be applied before any filter defined as pre-matching or matching
// Run first (both PreMatching and PostMatching).
@Priority(Integer.MIN_VALUE)
public final class GenericEReceiptLog4j2LoggingFilter extends GenericEDocumentLog4j2LoggingFilter
{

}
