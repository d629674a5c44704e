/*
 * Resets the credit note sequence at store open on a yearly cycle. The sequence name comes from
 * the credit note setting, but the reset day and month come from the invoice settings.
 */
package oracle.retail.xstore.countrypack.es.systemcycle.op;

import dtv.util.sequence.SequenceConfigHelper;

import oracle.retail.xstore.countrypack.common.CountryConfigurationMgr;
import oracle.retail.xstore.countrypack.common.op.StoreOpenResetSequenceOp;

/**
 * Resets the credit note sequence on store open in a yearly cycle.
 */
public class EsStoreOpenResetCreditNoteSequence extends StoreOpenResetSequenceOp
{
    @Override
    public String getSequenceName()
    {
        return CountryConfigurationMgr.getEsCreditNoteSequenceName();
    }

    /**
     * Only applicable to sequences with RETAIL_LOCATION level.
     */
    @Override
    public boolean isOperationApplicable()
    {
        // Applies only to retail-location-level sequences, the exact opposite of the
        // workstation-open credit note op; the base class conditions are checked only after the
        // level check passes.
        return SequenceConfigHelper.getInstance()
                                   .getSequence(getSequenceName())
                                   .isRetailLocationLevel()
                && super.isOperationApplicable();
    }

    /** @see StoreOpenResetSequenceOp#getResetDay() */
    @Override
    protected int getResetDay()
    {
        return CountryConfigurationMgr.getEsInvoiceResetDay();
    }

    /** @see StoreOpenResetSequenceOp#getResetMonth() */
    @Override
    protected int getResetMonth()
    {
        return CountryConfigurationMgr.getEsInvoiceResetMonth();
    }
}
