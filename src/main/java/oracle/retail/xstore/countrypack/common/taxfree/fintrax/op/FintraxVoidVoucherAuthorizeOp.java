/*
 * Specialises the inherited tax-free void authorization with a class-scoped logger and a fixed
 * request type string. All other behaviour comes from the base class.
 */
package oracle.retail.xstore.countrypack.common.taxfree.fintrax.op;

import oracle.retail.xstore.countrypack.common.taxfree.auth.op.AbstractTaxFreeVoidAuthorizeOp;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FintraxVoidVoucherAuthorizeOp extends AbstractTaxFreeVoidAuthorizeOp
{
    private static final Logger LOG = LogManager.getLogger();

    @Override
    protected Logger logger()
    {
        return LOG;
    }

    @Override
    protected String getAuthRequestType()
    {
        // The base class receives this constant through the override and uses it to identify the
        // request it handles.
        return "FINTRAX_VOID_VOUCHER";
    }
}
