package oracle.retail.xstore.countrypack.es.systemcycle.op;

import dtv.util.sequence.SequenceConfigHelper;

import oracle.retail.xstore.countrypack.common.CountryConfigurationMgr;
import oracle.retail.xstore.countrypack.common.op.WorkstationOpenResetSequenceOp;

/**
 * Operation that resets the credit note sequence on workstation open in a yearly cycle.
 */
public class EsWorkstationOpenResetCreditNoteSequenceOp extends WorkstationOpenResetSequenceOp
{
    @Override
    public String getSequenceName()
    {
        return CountryConfigurationMgr.getEsCreditNoteSequenceName();
    }

    /**
     * This operation is only applicable when the sequence's level is not RETAIL_LOCATION.
     */
    @Override
    public boolean isOperationApplicable()
    {
        // This is the negation of the store-open test, so a credit note sequence not kept at
        // retail location level is reset here on workstation open. The level test runs first, so
        // super is consulted only when it passes.
        return !SequenceConfigHelper.getInstance()
                                    .getSequence(getSequenceName())
                                    .isRetailLocationLevel()
               && super.isOperationApplicable();
    }

    /** @see WorkstationOpenResetSequenceOp#getResetDay() */
    @Override
    protected int getResetDay()
    {
        // The date comes from the invoice settings, which keeps credit notes on the invoice yearly
        // cycle.
        return CountryConfigurationMgr.getEsInvoiceResetDay();
    }

    /** @see WorkstationOpenResetSequenceOp#getResetMonth() */
    @Override
    protected int getResetMonth()
    {
        return CountryConfigurationMgr.getEsInvoiceResetMonth();
    }

}
