/*
 * Adds the immediate tax-free refund as a tender line on a retail transaction. It applies only
 * when no provider error is pending, the invoice request is confirmed, and the refund method pays
 * refunds as a tender. A missing refund tender for the workstation shows a prompt and moves to
 * AFTER_ERROR, so the next run returns a silent error instead of retrying. A null or zero refund
 * amount is only logged, and the operation still completes.
 */
package oracle.retail.xstore.countrypack.common.taxfree.op;

import dtv.i18n.IFormattable;
import dtv.pos.framework.op.OpState;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IOpState;
import dtv.xst.cleandto.tnd.Tender;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trn.IPosTransaction;

import java.math.BigDecimal;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeHelper;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeRequestStatus;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeData;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TaxFreeAddRefundTenderOp extends Operation {

    private final Logger             logger_      = LogManager
                                                          .getLogger(TaxFreeAddRefundTenderOp.class);

    /**
     * Marks that the missing-tender prompt was shown; per-instance state read on the next
     * handleOpExec call.
     */
    protected final IOpState         AFTER_ERROR  = new OpState("AFTER_ERROR");
    
    @Inject
    private TaxFreeHelper            taxFreeHelper_;

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        // Second pass after the error prompt: fail silently so the flow stops here.
        if (AFTER_ERROR.equals(getOpState())) {
            return HELPER.silentErrorResponse();
        }
        TaxFreeData taxfreeData =
                _transactionScope.getValue(CountryValueKeys.CURRENT_TAXFREE_DATA);
        IPosTransaction curTrans = _transactionScope.getTransaction();

        // The refund tender is resolved per workstation and must be found before any line is
        // added.
        Tender refundTender = taxFreeHelper_.getRefundTender(_stationState.getWorkstationId());
        if (refundTender == null) {
            setOpState(AFTER_ERROR);
            return HELPER.getPromptResponse("COUNTRYPACK.TAXFREE_REFUND_TENDER_MISSING",
                    new IFormattable[] {});
        }

        BigDecimal refundAmount = taxfreeData.getImmediateRefundAmount();
        // compareTo is used so zero at any scale counts: 0.00 and 0 both mean nothing to refund.
        if (refundAmount == null || BigDecimal.ZERO.compareTo(refundAmount) == 0) {
            logger_.error("Nothing to refund");

        } else {
            taxFreeHelper_.addRefundTenderLine(curTrans, refundTender, refundAmount, false);

        }
        return HELPER.completeResponse();
    }

    @Override
    public boolean isOperationApplicable() {
        // A pending provider error, set by TaxFreeAddVatOffOp on its error path, blocks the refund
        // tender.
        if (Boolean.TRUE.equals(getScopedValue(CountryValueKeys.TAXFREE_PROVIDER_ERROR_PENDING))) {
            return false;
        }
        
        // Requires a confirmed request status under ISSUE_TAXFREE_INVOICE.
        if (!TaxFreeRequestStatus.isConfirmed(_transactionScope
                .getValue(CountryValueKeys.ISSUE_TAXFREE_INVOICE))) {
            return false;
        }

        if (_transactionScope.getTransaction() instanceof IRetailTransaction) {

            TaxFreeData taxfreeData =
                    _transactionScope
                            .getValue(CountryValueKeys.CURRENT_TAXFREE_DATA);

            // Without tax-free data or a refund method the operation does not apply.
            if (taxfreeData != null && taxfreeData.getRefundMethod() != null) {
                return  taxfreeData.getRefundMethod().getRefundMethodType()
                            .isRefundAsTender();
            }
        }
        return false;
    }

}
