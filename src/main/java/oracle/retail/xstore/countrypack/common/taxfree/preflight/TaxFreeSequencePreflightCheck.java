package oracle.retail.xstore.countrypack.common.taxfree.preflight;

import oracle.retail.xstore.countrypack.common.invoice.preflight.AbstractInvoiceSequencePreflightCheck;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeConfigurationMgr;

/**
 * Sequence PreFlightCheck for the Tax Free sequence, using the Tax Free
 * sequence name and reset day/month configuration.
 */

public class TaxFreeSequencePreflightCheck extends AbstractInvoiceSequencePreflightCheck
{
	
	 /**
     * 
     * {@inheritDoc}
     *
     */
    @Override
    protected int getResetDay()
    {
        // Reset day and month come from the same Tax Free settings as the workstation-open reset.
        return TaxFreeConfigurationMgr.getTaxFreeSequenceResetDay();
    }

    /**
     * 
     * {@inheritDoc}
     *
     */
    @Override
    protected int getResetMonth()
    {
        return TaxFreeConfigurationMgr.getTaxFreeSequenceResetMonth();
    }

    /**
     * 
     * {@inheritDoc}
     *
     */
    @Override
    protected String getSequenceType()
    {
        // The sequence type is the configured Tax Free sequence name, the same value the
        // workstation-open reset op uses.
        return TaxFreeConfigurationMgr.getTaxFreeSequenceName();
    }
}
