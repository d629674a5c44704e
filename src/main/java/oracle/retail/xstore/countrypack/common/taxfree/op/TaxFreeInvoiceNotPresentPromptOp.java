/*
 * Notifies the user that an active tax free invoice already exists, showing that invoice's
 * external id as the prompt's only argument. The op runs only when TaxFreeHelper returns an active
 * invoice. Whatever the response, the tax free request is marked TF_DECLINED and the current tax
 * free data is removed from the transaction scope, so the new request does not go ahead.
 */
package oracle.retail.xstore.countrypack.common.taxfree.op;

import dtv.i18n.IFormattable;
import dtv.pos.framework.op.AbstractPromptOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeHelper;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeRequestStatus;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeDataHelper;

/**
 * Notification that an active Tax Free invoice is already present.
 */
public class TaxFreeInvoiceNotPresentPromptOp extends AbstractPromptOp {

    @Inject
    private TaxFreeHelper taxFreeHelper_;
    @Inject
    protected TaxFreeDataHelper taxFreeDataHelper_;

    @Override
    public String getDefaultPromptKey() {
        return "COUNTRYPACK.TAXFREE_INVOICE_ALREADY_PRESENT";
    }

    @Override
    public IOpResponse handlePromptResponse(IXstEvent argEvent) {
        // The response is not inspected, so every answer records the request as declined.
        taxFreeDataHelper_.setRequestStatus(_transactionScope, TaxFreeRequestStatus.TF_DECLINED);
        _transactionScope.clearValue(CountryValueKeys.CURRENT_TAXFREE_DATA);
        return HELPER.completeResponse();
    }

    @Override
    public boolean isOperationApplicable() {
        return taxFreeHelper_.getActiveTaxFreeInvoice() != null;
    }

    @Override
    protected IFormattable[] getPromptArgs(IXstEvent argEvent) {
        // The active invoice is looked up again rather than cached from isOperationApplicable, and
        // its external id fills the single placeholder of the prompt text.
        ISaleInvoice currentTF = taxFreeHelper_.getActiveTaxFreeInvoice();
        IFormattable formattedMessage = _formattables.getSimpleFormattable(currentTF.getExternalInvoiceId());
        return new IFormattable[] {formattedMessage};
    }
}
