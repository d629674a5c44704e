/*
 * Plugs the GB_TRAVELLER request type and a class logger into the inherited tax-free traveller
 * lookup.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.op;

import oracle.retail.xstore.countrypack.common.taxfree.auth.op.AbstractTaxFreeTravellerAuthorizeOp;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Fetch the data for the provided voucher code.
 */
public class GlobalBlueTravellerAuthorizeOp extends AbstractTaxFreeTravellerAuthorizeOp {

    /**
     * Created without arguments, so the logger is named after this class. The base class gets it
     * through logger().
     */
    private static final Logger LOG = LogManager.getLogger();

    @Override
    protected String getAuthRequestType() {
        return "GB_TRAVELLER";
    }

    @Override
    protected Logger logger() {
        return LOG;
    }
}
