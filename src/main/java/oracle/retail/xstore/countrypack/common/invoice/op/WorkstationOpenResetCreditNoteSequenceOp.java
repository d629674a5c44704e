/*
 * Workstation-open op that resets the credit note sequence. It gives
 * WorkstationOpenResetSequenceOp the sequence name and the reset day and month from
 * InvoiceConfigurationMgr.
 */
package oracle.retail.xstore.countrypack.common.invoice.op;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.invoice.InvoiceConfigurationMgr;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceHelper;
import oracle.retail.xstore.countrypack.common.op.WorkstationOpenResetSequenceOp;

public class WorkstationOpenResetCreditNoteSequenceOp extends WorkstationOpenResetSequenceOp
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
        // Returns false when the credit note sequence is store-level, leaving the reset to
        // StoreOpenResetCreditNoteSequenceOp. Otherwise the superclass test decides whether this
        // workstation-level reset runs.
        if (_invoiceHelper.isCreditNoteSequenceAtStoreLevel())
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
