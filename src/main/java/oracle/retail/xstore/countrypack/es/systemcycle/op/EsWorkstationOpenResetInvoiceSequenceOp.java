package oracle.retail.xstore.countrypack.es.systemcycle.op;

import dtv.util.sequence.SequenceConfigHelper;

import oracle.retail.xstore.countrypack.common.CountryConfigurationMgr;
import oracle.retail.xstore.countrypack.common.op.WorkstationOpenResetSequenceOp;

/**
 * Operation that resets the country's invoice sequence on workstation open in a yearly cycle.
 */
public class EsWorkstationOpenResetInvoiceSequenceOp extends WorkstationOpenResetSequenceOp
{
    @Override
    public String getSequenceName()
    {
        return CountryConfigurationMgr.getEsInvoiceSequenceName();
    }

    /**
     * This operation is only applicable when the sequence's level is not RETAIL_LOCATION.
     */
    @Override
    public boolean isOperationApplicable()
    {
        // This is the negation of the store-open test, so an invoice sequence not kept at retail
        // location level is reset here on workstation open. The level test runs first, so super is
        // consulted only when it passes.
        return !SequenceConfigHelper.getInstance()
                                    .getSequence(getSequenceName())
                                    .isRetailLocationLevel()
               && super.isOperationApplicable();
    }

    /** @see WorkstationOpenResetSequenceOp#getResetDay() */
    @Override
    protected int getResetDay()
    {
        // Uses the same reset date settings as the credit note operations.
        return CountryConfigurationMgr.getEsInvoiceResetDay();
    }

    /** @see WorkstationOpenResetSequenceOp#getResetMonth() */
    @Override
    protected int getResetMonth()
    {
        return CountryConfigurationMgr.getEsInvoiceResetMonth();
    }

}
