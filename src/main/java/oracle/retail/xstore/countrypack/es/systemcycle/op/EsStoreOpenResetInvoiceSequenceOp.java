/*
 * Resets the invoice sequence at store open on a yearly cycle, with the sequence name, reset day
 * and reset month all read from the invoice settings. It applies only when that sequence is kept
 * at retail location level; the workstation-open invoice op checks the opposite condition and
 * covers the other levels.
 */
package oracle.retail.xstore.countrypack.es.systemcycle.op;

import dtv.util.sequence.SequenceConfigHelper;

import oracle.retail.xstore.countrypack.common.CountryConfigurationMgr;
import oracle.retail.xstore.countrypack.common.op.StoreOpenResetSequenceOp;

/**
 * Resets the invoice sequence on store open in a yearly cycle.
 */
public class EsStoreOpenResetInvoiceSequenceOp extends StoreOpenResetSequenceOp
{
    @Override
    public String getSequenceName()
    {
        return CountryConfigurationMgr.getEsInvoiceSequenceName();
    }

    /**
     * Only applicable to sequences with RETAIL_LOCATION level.
     */
    @Override
    public boolean isOperationApplicable()
    {
        // The level is tested first, so the base class's own conditions are checked only when the
        // sequence is at retail location level.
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
