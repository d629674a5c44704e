/*
 * Runs the inherited tax-free voucher reissue authorization for Planet and supplies only its
 * request type and a class logger.
 */
package oracle.retail.xstore.countrypack.common.taxfree.fintrax.op;

import oracle.retail.xstore.countrypack.common.taxfree.auth.op.AbstractTaxFreeReissueAuthorizeOp;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Provides the implementation for the Planet voucher reprint
 *
 */
@SuppressWarnings("javadoc")
public class PlanetReprintVoucherAuthorizeOp extends AbstractTaxFreeReissueAuthorizeOp
{

    private static final Logger LOG = LogManager.getLogger();

    @Override
    protected String getAuthRequestType()
    {
        // Request type for a reprint, separate from the issue and void types used by the other
        // Planet ops.
        return "PLANET_REPRINT_VOUCHER";
    }

    @Override
    protected Logger logger()
    {
        return LOG;
    }

}
