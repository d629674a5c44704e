/*
 * Fails while the scoped TSE device configuration still has any associated register that is not
 * voided; a null register list passes.
 */
package oracle.retail.xstore.countrypack.de.tse.validations;

import dtv.pos.framework.validation.AbstractSecuredValidationRule;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.xst.dao.countrypack.cger.IDeTseDeviceRegister;

import java.util.List;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.de.tse.config.DeTseDeviceConfiguration;

/**
 * Validation rule allowing deletion if no register is assigned to the Tse
 */
public class DeTseAnyClientRegisteredOnTseDeviceValidationRule extends AbstractSecuredValidationRule
{
    /**
     * {@inheritDoc}
     *
     */
    @Override
    public IValidationResult validate()
    {
        // Starts as success so that only an active register can change the outcome.
        IValidationResult result = IValidationResult.SUCCESS;
        DeTseDeviceConfiguration config = getScopedValue(CountryValueKeys.CURRENT_DE_TSE_DEVICE_CONFIGURATION);
        List<IDeTseDeviceRegister> associatedRegisters = config.getAssociatedRegisters();
        if (associatedRegisters != null)
        {
            // The first non-voided register is enough to fail, so the loop stops there; an empty
            // list, or one holding only voided registers, leaves the result at SUCCESS.
            for (IDeTseDeviceRegister devRegister : associatedRegisters)
            {
                if (devRegister.getVoidFlag() == false)
                {
                    result = SimpleValidationResult.getFailed("_countrypack.de.tse.validation.clientRegisteredOnTseDevice");
                    break;
                }
            }
        }

        return result;
    }
}
