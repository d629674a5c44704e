package oracle.retail.xstore.countrypack.in.validation;

import dtv.pos.common.SysConfigAccessor;

import java.math.BigDecimal;

import javax.inject.Inject;

/**
 * Validates whether a layaway account is allowed to be cancelled, based on the configured layaway restocking fee.
 */
public class InLayawayAllowCancelRule extends AbstractCustomerAccountAllowCancelRule
{

    @Inject
    private SysConfigAccessor _sysConfig;

    /** {@inheritDoc} */
    @Override
    protected BigDecimal getRestockingFeeFixedAmount()
    {
        // The fixed amount, percentage and type all come from the layaway restocking fee settings.
        // The base rule treats null and zero as no fee.
        return _sysConfig.getLayawayRestockingFeeFixedAmount();
    }

    /** {@inheritDoc} */
    @Override
    protected BigDecimal getRestockingFeePercentage()
    {
        return _sysConfig.getLayawayRestockingFeePercentage();
    }

    /** {@inheritDoc} */
    @Override
    protected String getRestockingFeeType()
    {
        return _sysConfig.getLayawayRestockingFeeType();
    }
}
