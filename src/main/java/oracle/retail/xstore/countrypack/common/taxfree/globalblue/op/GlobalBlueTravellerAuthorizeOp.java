package oracle.retail.xstore.countrypack.common.taxfree.globalblue.op;

import oracle.retail.xstore.countrypack.common.taxfree.auth.op.AbstractTaxFreeTravellerAuthorizeOp;

/**
 * Fetch the data for the provided voucher code.
 */
public class GlobalBlueTravellerAuthorizeOp extends AbstractTaxFreeTravellerAuthorizeOp {

    @Override
    protected String getAuthRequestType() {
        // Request type used by the inherited traveller operation.
        return "GB_TRAVELLER";
    }
}
