/*
 * Feeds the special order restocking fee amount, percentage and type from system config into the
 * base cancel rule. That rule blocks cancelling a non-new account when the fee matching the
 * configured type is non-zero.
 */
package oracle.retail.xstore.countrypack.in.validation;

import dtv.pos.common.SysConfigAccessor;

import java.math.BigDecimal;

import javax.inject.Inject;

public class InSpecialOrderAllowCancelRule extends AbstractCustomerAccountAllowCancelRule
{

    @Inject
    private SysConfigAccessor _sysConfig;

    /** {@inheritDoc} */
    @Override
    protected BigDecimal getRestockingFeeFixedAmount()
    {
        return _sysConfig.getSpecOrderRestockingFeeFixedAmount();
    }

    /** {@inheritDoc} */
    @Override
    protected BigDecimal getRestockingFeePercentage()
    {
        return _sysConfig.getSpecOrderRestockingFeePercentage();
    }

    /** {@inheritDoc} */
    @Override
    protected String getRestockingFeeType()
    {
        return _sysConfig.getSpecOrderRestockingFeeType();
    }
}
