/*
 * Fetches refund information from Fintrax through the common get refund flow, supplying only the
 * FINTRAX_GET_REFUND request type and this class's logger.
 */
package oracle.retail.xstore.countrypack.common.taxfree.fintrax.op;

import oracle.retail.xstore.countrypack.common.taxfree.auth.op.AbstractTaxFreeGetRefundAuthorizeOp;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Get refund information from Fintrax
 */
public class FintraxGetRefundAuthorizeOp extends AbstractTaxFreeGetRefundAuthorizeOp {

    private static final Logger LOG = LogManager.getLogger();

    @Override
    protected String getAuthRequestType() {
        return "FINTRAX_GET_REFUND";
    }

    @Override
    protected Logger logger() {
        return LOG;
    }
}
