/*
 * Gives the inherited tax-free void operation its request type code, GB_VOID_FORM, and a
 * class-specific logger, leaving the whole void flow to the parent.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.op;

import oracle.retail.xstore.countrypack.common.taxfree.auth.op.AbstractTaxFreeVoidAuthorizeOp;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The Void Auth Op that works with the GB_VOID_FORM authTypeCode
 */
public class GlobalBlueVoidFormAuthorizeOp extends AbstractTaxFreeVoidAuthorizeOp
{
    private static final Logger LOG = LogManager.getLogger();

    @Override
    protected String getAuthRequestType ()
    {
        return "GB_VOID_FORM";
    }

    @Override
    protected Logger logger ()
    {
        return LOG;
    }
}
