/*
 * Applies the tax-free VAT-off exemption to the transactions listed under
 * CURRENT_TRANSACTIONS_FOR_TAXFREE. It first checks that the fee or deposit item exists and that
 * the exemption codes are configured. When forced VAT off with deposit is active it stores the
 * amount due first. TaxFreeAddVatOffItemOp later turns that stored amount into a deposit line. A
 * configuration gap shows a prompt and moves to AFTER_ERROR, so the next run flags a pending
 * provider error and drops the invoice request.
 */
package oracle.retail.xstore.countrypack.common.taxfree.op;

import dtv.i18n.IFormattable;
import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.op.OpState;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IOpState;
import dtv.util.StringUtils;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.trn.IPosTransaction;

import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeProvider;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeHelper;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeData;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TaxFreeAddVatOffOp extends Operation {

    private final Logger             logger_      = LogManager.getLogger(TaxFreeAddVatOffOp.class);

    /**
     * Marks that the missing-parameter prompt was shown; per-instance state read on the next
     * handleOpExec call.
     */
    protected final IOpState         AFTER_ERROR  = new OpState("AFTER_ERROR");

    @Inject
    protected ITaxFreeProvider       taxFreeProvider_;

    @Inject
    private  TaxFreeHelper           taxFreeHelper_;

    @Inject
    private SysConfigAccessor        _sysConfig;

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        if (AFTER_ERROR.equals(getOpState())) {
            // Records the provider error, which stops TaxFreeAddRefundTenderOp from applying. It
            // also clears the invoice request so later steps see no issue request.
            setScopedValue(CountryValueKeys.TAXFREE_PROVIDER_ERROR_PENDING, Boolean.TRUE);
            _transactionScope.clearValue(CountryValueKeys.ISSUE_TAXFREE_INVOICE);
            return HELPER.silentErrorResponse();
            }

        boolean isForced = taxFreeProvider_.getCountryRequirements().getForcedVatOffWithDeposit();
        // This clash is only logged; processing continues with the forced deposit flow.
        if (isForced && isRefundAsExemption()) {
            logger_.error("VAT off refund cannot be enforced if Forced Vat Off with deposit is active");
            }

        IItem addItem = isForced ? taxFreeHelper_.getDepositItem() : taxFreeHelper_.getFeeItem();
        String exemptionCode = _sysConfig.getTaxFreeExemptionCode();
        String depositExemptionCode = _sysConfig.getTaxFreeDepositExemptionCode();

        // The deposit exemption code is required only in forced mode; the regular exemption code
        // and the item are always required.
        if (addItem == null || StringUtils.isEmpty(exemptionCode)
                || (isForced && StringUtils.isEmpty(depositExemptionCode))) {
            setOpState(AFTER_ERROR);
            return HELPER.getPromptResponse("COUNTRYPACK.TAXFREE_VATOFF_PARAM_MISSING",
                    new IFormattable[] {}); 
        }

        if (isForced) {
            IPosTransaction trn = _transactionScope.getTransaction();
            // Must be stored before the exemption changes the amount due, or the later deposit
            // line would have no baseline to measure against.
            setScopedValue(CountryValueKeys.TAXFREE_VATOFF_CALC_AMOUNT, trn.getAmountDue());
        }

        // Only the regular exemption code is passed here, together with the store and the list of
        // tax-free transactions.
        taxFreeHelper_.handleVatOffExemption(true, _stationState.getRetailLocationId(), exemptionCode,
                (List) _transactionScope.getValue(CountryValueKeys.CURRENT_TRANSACTIONS_FOR_TAXFREE));

        return HELPER.completeResponse();
    }

  	/**
  	 * True only when tax-free data with a refund method exists and that method refunds as an
  	 * exemption.
  	 */
  	protected boolean isRefundAsExemption() {
        TaxFreeData taxfreeData = _transactionScope.getValue(CountryValueKeys.CURRENT_TAXFREE_DATA);

        if (taxfreeData != null && taxfreeData.getRefundMethod() != null) {
  			return taxfreeData.getRefundMethod().getRefundMethodType().isRefundAsExemption();
		}

        return false;
  	}

}
