package oracle.retail.xstore.countrypack.common.taxfree.op;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.invoice.InvoiceHelper;
import oracle.retail.xstore.countrypack.common.op.WorkstationOpenResetSequenceOp;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeConfigurationMgr;

/** 
 * On WorkstationOpen, resets the Tax Free Sequence (Purchase Invoice Sequence)
 * using the sequence name and reset day/month configured for Tax Free.
 *
 * <p>This operation is not applicable when the Tax Free sequence is kept at
 * store level.</p>
 */
public class WorkstationOpenResetTaxFreeSequenceOp extends WorkstationOpenResetSequenceOp
{
    
    // ----------------------------------------------------------------------
    // ----- INSTANCE MEMBERS
    // ----------------------------------------------------------------------
    @Inject
    protected InvoiceHelper    invoiceHelper_;
    
    // ----------------------------------------------------------------------
    // ----- OPERATION METHODS
    // ----------------------------------------------------------------------

    /**
     * 
     * {@inheritDoc}
     *
     */
    @Override
    public String getSequenceName()
    {
        // Same configured name as TaxFreeSequencePreflightCheck uses, so the preflight check and
        // this reset act on one sequence.
        return TaxFreeConfigurationMgr.getTaxFreeSequenceName();
    }
    
    /**
     * 
     * {@inheritDoc}
     *
     */
    @Override
    public boolean isOperationApplicable()
    {
        // The store-level check comes first, so the parent's applicability rules are never
        // consulted when the Tax Free sequence is kept at store level.
        if (invoiceHelper_.isTaxFreeSequenceAtStoreLevel())
        {
            return false;
        }
        
        return super.isOperationApplicable();
    }

    // ----------------------------------------------------------------------
    // ----- PROTECTED METHODS
    // ----------------------------------------------------------------------

    @Override
    protected int getResetDay()
    {
        // Reset day and month come from the Tax Free settings shared with the preflight check.
        return TaxFreeConfigurationMgr.getTaxFreeSequenceResetDay();
    }

    @Override
    protected int getResetMonth()
    {
        return TaxFreeConfigurationMgr.getTaxFreeSequenceResetMonth();
    }
}
