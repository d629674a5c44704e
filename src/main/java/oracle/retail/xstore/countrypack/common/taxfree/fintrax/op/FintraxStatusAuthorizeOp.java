/*
 * Queries Fintrax for the status of issued vouchers through the common status check flow,
 * supplying only the FINTRAX_STATUS request type and this class's logger.
 */
package oracle.retail.xstore.countrypack.common.taxfree.fintrax.op;

import oracle.retail.xstore.countrypack.common.taxfree.auth.op.AbstractTaxFreeCheckStatusAuthorizeOp;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Get status of issued vouchers from Fintrax
 */
public class FintraxStatusAuthorizeOp extends AbstractTaxFreeCheckStatusAuthorizeOp {

    private static final Logger LOG = LogManager.getLogger();

    @Override
    protected String getAuthRequestType() {
        return "FINTRAX_STATUS";
    }

    @Override
    protected Logger logger() {
        return LOG;
    }
}
