package oracle.retail.xstore.countrypack.es.preflight;

import oracle.retail.xstore.countrypack.common.CountryConfigurationMgr;
import oracle.retail.xstore.countrypack.common.preflight.AbstractYearlySequencePreflightCheck;

/**
 * A preflight check for sequences used for assigning invoice numbers. This check assumes yearly
 * cycles, but the exact preferred start date is determined by configuration (@see
 * CountryConfigurationMgr#getEsInvoiceResetDay() and
 * CountryConfigurationMgr#getEsInvoiceResetMonth()).
 */
public class EsInvoiceSequencePreflightCheck extends AbstractYearlySequencePreflightCheck
{
    /**
     * The reset day and month read here are also used by the credit note checks and operations, so
     * changing them moves both yearly resets together.
     */
    @Override
    protected int getResetDay()
    {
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
        return CountryConfigurationMgr.getEsInvoiceSequenceName();
    }

}
