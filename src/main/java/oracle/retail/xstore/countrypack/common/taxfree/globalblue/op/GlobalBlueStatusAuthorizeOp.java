package oracle.retail.xstore.countrypack.common.taxfree.globalblue.op;

import oracle.retail.xstore.countrypack.common.taxfree.auth.op.AbstractTaxFreeCheckStatusAuthorizeOp;

/**
 * Get the status and option of the voucher code.
 */
public class GlobalBlueStatusAuthorizeOp extends AbstractTaxFreeCheckStatusAuthorizeOp {

    @Override
    protected String getAuthRequestType() {
        // Request type used by the inherited status-check operation.
        return "GB_STATUS";
    }
}
