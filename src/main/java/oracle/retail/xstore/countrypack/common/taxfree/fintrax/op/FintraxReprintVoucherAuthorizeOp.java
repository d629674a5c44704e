/*
 * Prints a tax free voucher again through the common reissue flow, supplying only the
 * FINTRAX_REPRINT_VOUCHER request type and this class's logger.
 */
package oracle.retail.xstore.countrypack.common.taxfree.fintrax.op;

import oracle.retail.xstore.countrypack.common.taxfree.auth.op.AbstractTaxFreeReissueAuthorizeOp;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Print a tax free receipt again on POS.
 */
public class FintraxReprintVoucherAuthorizeOp extends AbstractTaxFreeReissueAuthorizeOp {

    private static final Logger LOG = LogManager.getLogger();

    @Override
    protected String getAuthRequestType() {
        return "FINTRAX_REPRINT_VOUCHER";
    }

    @Override
    protected Logger logger() {
        return LOG;
    }
}
