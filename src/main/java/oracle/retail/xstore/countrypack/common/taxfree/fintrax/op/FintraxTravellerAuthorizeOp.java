/*
 * Specialises the inherited tax-free traveller authorization with a class-scoped logger and a
 * fixed request type. Everything else comes from the base class.
 */
package oracle.retail.xstore.countrypack.common.taxfree.fintrax.op;

import oracle.retail.xstore.countrypack.common.taxfree.auth.op.AbstractTaxFreeTravellerAuthorizeOp;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FintraxTravellerAuthorizeOp extends AbstractTaxFreeTravellerAuthorizeOp
{
    /**
     * With no argument, LogManager.getLogger() names the logger after this class, so its entries
     * are kept apart from the base class's.
     */
    private static final Logger LOG = LogManager.getLogger();

    @Override
    protected Logger logger()
    {
        return LOG;
    }

    @Override
    protected String getAuthRequestType()
    {
        return "FINTRAX_TRAVELLER";
    }
}
