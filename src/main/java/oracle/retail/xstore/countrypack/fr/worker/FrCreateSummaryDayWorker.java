package oracle.retail.xstore.countrypack.fr.worker;

import dtv.pos.common.ConfigurationMgr;

import java.math.BigDecimal;

/**
 * Definition for the France Totaling Day updates on Workstation Open.
 */
public class FrCreateSummaryDayWorker extends AbstractFrSummaryUpdateWorker
{
    @Override
    protected void performWorkImpl() throws Exception
    {
        handleWorkstationOpen(ConfigurationMgr.getOrganizationId(), _stationState.getRetailLocationId(),
                _stationState.getWorkstationId(), _stationState.getCurrentBusinessDate());
    }

    /**
     * Doesn't do anything in this case
     */
    @Override
    protected BigDecimal updateTrnTotalValue(BigDecimal argCurrentValue)
    {
        // On workstation open the transaction total passes through unchanged.
        return argCurrentValue;
    }

    /**
     * Not used here.
     */
    @Override
    protected BigDecimal updateValue(BigDecimal argCurrentValue, BigDecimal argTransactionTotal)
    {
        // Returns null, unlike the sale and void workers, which add or subtract the transaction
        // total.
        return null;
    }
}
