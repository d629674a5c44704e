/*
 * Gives the inherited tax-free reissue operation its request type code, GB_REISSUE_FORM, and a
 * class-specific logger, leaving the whole reissue flow to the parent.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.op;

import oracle.retail.xstore.countrypack.common.taxfree.auth.op.AbstractTaxFreeReissueAuthorizeOp;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The Reissue Auth Op that works with the GB_REISSUE_FORM authTypeCode
 */
public class GlobalBlueReIssueFormAuthorizeOp extends AbstractTaxFreeReissueAuthorizeOp
{
    private static final Logger LOG = LogManager.getLogger();

    @Override
    protected String getAuthRequestType ()
    {
        return "GB_REISSUE_FORM";
    }

    @Override
    protected Logger logger ()
    {
        return LOG;
    }
}
