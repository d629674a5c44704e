/*
 * Supplies the credit note sequence name and a yearly reset date to the shared yearly sequence
 * preflight check.
 */
package oracle.retail.xstore.countrypack.es.preflight;

import oracle.retail.xstore.countrypack.common.CountryConfigurationMgr;
import oracle.retail.xstore.countrypack.common.preflight.AbstractYearlySequencePreflightCheck;

public class EsCreditNoteSequencePreflightCheck extends AbstractYearlySequencePreflightCheck
{

    @Override
    protected int getResetDay()
    {
        // The reset day and month come from the invoice settings, so credit notes and invoices
        // share one yearly reset date.
        return CountryConfigurationMgr.getEsInvoiceResetDay();
    }

    @Override
    protected int getResetMonth()
    {
        return CountryConfigurationMgr.getEsInvoiceResetMonth();
    }

    @Override
    protected String getSequenceType()
    {
        return CountryConfigurationMgr.getEsCreditNoteSequenceName();
    }
}
