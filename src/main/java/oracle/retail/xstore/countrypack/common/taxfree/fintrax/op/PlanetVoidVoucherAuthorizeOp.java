/*
 * Runs the inherited tax-free voucher void authorization for Planet and supplies only its request
 * type and a class logger.
 */
package oracle.retail.xstore.countrypack.common.taxfree.fintrax.op;

import oracle.retail.xstore.countrypack.common.taxfree.auth.op.AbstractTaxFreeVoidAuthorizeOp;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Provides the implementation for the Planet voucher void
 *
 */
@SuppressWarnings("javadoc")
public class PlanetVoidVoucherAuthorizeOp extends AbstractTaxFreeVoidAuthorizeOp
{

    private static final Logger LOG = LogManager.getLogger();

    @Override
    protected String getAuthRequestType()
    {
        // Request type for voiding a voucher, separate from the issue and reprint types used by
        // the other Planet ops.
        return "PLANET_VOID_VOUCHER";
    }

    @Override
    protected Logger logger()
    {
        return LOG;
    }
}
