/*
 * Issues a Fintrax tax free voucher through the common issue flow, supplying the request type,
 * destination, failure handling and two transaction properties. addCustomProperties copies the
 * refund method code and the voucher formula from the current tax free data onto the transaction,
 * each only when present.
 */
package oracle.retail.xstore.countrypack.common.taxfree.fintrax.op;

import dtv.pos.iframework.action.DataActionGroupKey;
import dtv.tenderauth.event.IAuthResponse;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;
import dtv.xst.dao.trn.IPosTransaction;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.taxfree.auth.ITaxFreeIssueFormResponse;
import oracle.retail.xstore.countrypack.common.taxfree.auth.op.AbstractTaxFreeIssueAuthorizeOp;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeData;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Authorizes a new Voucher
 */
public class FintraxCreateVoucherAuthorizeOp extends AbstractTaxFreeIssueAuthorizeOp {

    private static final Logger LOG = LogManager.getLogger();

    @Override
    protected void addCustomProperties(ITaxFreeIssueFormResponse argResponse,
                                       ISaleInvoice argInvoice,
                                       IPosTransaction argTransaction) {
        TaxFreeData taxFreeData = _transactionScope.getValue(CountryValueKeys.CURRENT_TAXFREE_DATA);
        // With no tax free data in scope, no property is written; a missing refund method or
        // formula only skips its own property.
        if (taxFreeData != null) {
            if (taxFreeData.getRefundMethod() != null) {
                argTransaction.setStringProperty("CIVC_TAXFREE_REFUND_METHOD", taxFreeData.getRefundMethod().getCode());
            }
            if (taxFreeData.getVoucherFormula() != null) {
                argTransaction.setStringProperty("CIVC_TAXFREE_VOUCHER_FORMULA", taxFreeData.getVoucherFormula());
            }
        }
    }

    /**
     * The voucher service answers the request directly and opens no web form.
     */
    @Override
    protected String getDestinationUrl() {
        return null;
    }

    @Override
    protected String getAuthRequestType() {
        return "FINTRAX_CREATE_VOUCHER";
    }

    @Override
    protected DataActionGroupKey getFailedDataActionGroup(IAuthResponse argResponse) {
        // The response code is compared as text, so only the exact string "127" selects the
        // CONTTINUE_CANCEL action group; every other failure code keeps the superclass choice.
        if (Integer.toString(127).equals(argResponse.getResponseCode())) {
            return DataActionGroupKey.createForName("CONTTINUE_CANCEL");
        }
        return super.getFailedDataActionGroup(argResponse);
    }

    @Override
    protected Logger logger() {
        return LOG;
    }
}
