package oracle.retail.xstore.countrypack.de.tse.condition;

import dtv.pos.framework.op.AbstractRunCondition;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;

/**
 * A condition that runs when a DeTSE device has been selected as the current TSE device.
 */
@SuppressWarnings("deprecation")
public class DeTseIsSelected extends AbstractRunCondition
{
    @Override
    protected boolean shouldRunImpl()
    {
        // Only the presence of a configuration in scope is checked, not its status.
        return getScopedValue(CountryValueKeys.CURRENT_DE_TSE_DEVICE_CONFIGURATION) != null;
    }
}
