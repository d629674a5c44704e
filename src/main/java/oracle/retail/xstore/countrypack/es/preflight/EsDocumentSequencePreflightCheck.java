/*
 * Supplies the Spanish settings for the shared yearly-sequence preflight check. The reset month
 * comes from system configuration. The country helper builds the sequence parameters from the
 * sequence type, the transaction date provider and the station's current business date.
 */
package oracle.retail.xstore.countrypack.es.preflight;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.iframework.security.StationState;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.preflight.AbstractYearlySequencePreflightCheck;
import oracle.retail.xstore.countrypack.es.CountryHelperES;

/**
 * ES-specific extension of AbstractYearlySequencePreflightCheck
 */
public class EsDocumentSequencePreflightCheck extends AbstractYearlySequencePreflightCheck
{
    @Inject private CountryHelperES _countryHelper;
    @Inject protected StationState _stationState;
    @Inject private SysConfigAccessor _sysConfig;

    /** {@inheritDoc} */
    @Override
    protected int getResetMonth()
    {
        return _sysConfig.getInvoiceSequenceResetMonth();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected Object[] getSequenceParameters()
    {
        // Uses the same helper call and arguments as the sequence assignment operation, except
        // that it passes the sequence type where that operation passes the sequence name.
        return _countryHelper.getSequenceParameters(getSequenceType(), _transDateProvider,
                _stationState.getCurrentBusinessDate(), _sysConfig);
    }
}
