/*
 * Store-open op that resets the credit note sequence. It supplies the sequence name and the reset
 * day and month from InvoiceConfigurationMgr to StoreOpenResetSequenceOp.
 */
package oracle.retail.xstore.countrypack.common.invoice.op;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.invoice.InvoiceConfigurationMgr;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceHelper;
import oracle.retail.xstore.countrypack.common.op.StoreOpenResetSequenceOp;

public class StoreOpenResetCreditNoteSequenceOp extends StoreOpenResetSequenceOp
    {

    @Inject
    protected InvoiceHelper _invoiceHelper;

    @Override
    public String getSequenceName()
        {
        return InvoiceConfigurationMgr.getCreditNoteSequenceName();
        }

    @Override
    public boolean isOperationApplicable()
        {
        // Applies only when the credit note sequence is kept at store level.
        // WorkstationOpenResetCreditNoteSequenceOp makes the opposite test, so for a given
        // configuration at most one of the pair passes this check. The superclass test then
        // decides.
        if (!_invoiceHelper.isCreditNoteSequenceAtStoreLevel())
            return false;

        return super.isOperationApplicable();
        }

    @Override
    protected int getResetDay()
        {
        return InvoiceConfigurationMgr.getCreditNoteSequenceResetDay();
        }

    @Override
    protected int getResetMonth()
        {
        return InvoiceConfigurationMgr.getCreditNoteSequenceResetMonth();
        }
    }
