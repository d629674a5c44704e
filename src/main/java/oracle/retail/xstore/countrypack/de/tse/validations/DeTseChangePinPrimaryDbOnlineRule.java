/*
 * Extends DeTsePrimaryDbOnlineRule's check for a PIN change: when the scoped old PIN equals the
 * scoped new PIN, the rule passes without running the inherited check.
 */
package oracle.retail.xstore.countrypack.de.tse.validations;

import dtv.pos.iframework.validation.IValidationResult;
import dtv.util.crypto.EncString;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.de.tse.IDeTseDevice;

/**
 * Skips the primary db check when the entered new PIN equals the old one
 */
public class DeTseChangePinPrimaryDbOnlineRule extends DeTsePrimaryDbOnlineRule
{
    @Override
    protected IValidationResult validateImpl(IDeTseDevice argDevice)
    {
        EncString oldPin = getScopedValue(CountryValueKeys.ENTERED_DE_TSE_DEVICE_ENC_KEY);
        EncString newPin = getScopedValue(CountryValueKeys.ENTERED_DE_TSE_DEVICE_NEW_ENC_KEY);
        // A null old PIN never matches, so the inherited check runs; the comparison uses
        // EncString's equals.
        if (oldPin != null && oldPin.equals(newPin))
        {
            return IValidationResult.SUCCESS;
        }

        return super.validateImpl(argDevice);
    }
}
