/*
 * Plugs the GB_STATUS request type and a class logger into the inherited tax-free status check.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.op;

import oracle.retail.xstore.countrypack.common.taxfree.auth.op.AbstractTaxFreeCheckStatusAuthorizeOp;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Get the status and option of the voucher code.
 */
public class GlobalBlueStatusAuthorizeOp extends AbstractTaxFreeCheckStatusAuthorizeOp {

    /**
     * Created without arguments, so the logger is named after this class. The base class gets it
     * through logger().
     */
    private static final Logger LOG = LogManager.getLogger();

    @Override
    protected String getAuthRequestType() {
        return "GB_STATUS";
    }

    @Override
    protected Logger logger() {
        return LOG;
    }
}
