/*
 * Base for TSE validation rules that run only when TSE is enabled for the station's current
 * business date; otherwise validate passes without asking the subclass. When enabled, validate
 * looks up the device available to this organization, retail location and workstation and hands it
 * to the subclass's validateImpl.
 */
package oracle.retail.xstore.countrypack.de.tse.validations;

import dtv.pos.common.ConfigurationMgr;
import dtv.pos.framework.validation.AbstractSecuredValidationRule;
import dtv.pos.iframework.validation.IValidationResult;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.de.tse.DeTseManager;
import oracle.retail.xstore.countrypack.de.tse.IDeTseDevice;
import oracle.retail.xstore.countrypack.de.tse.config.DeTseConfigHelper;

public abstract class DeAbstractTseValidationRule extends AbstractSecuredValidationRule
{
    @Inject
    protected DeTseManager _tseManager;

    @Inject
    protected DeTseConfigHelper _tseConfigHelper;

    /**
     * {@inheritDoc}
     */
    @Override
    public IValidationResult validate()
    {
        // The enabled check comes first, so no device lookup happens while TSE is disabled.
        if (_tseConfigHelper.isTseEnabled(_stationState.getCurrentBusinessDate()))
        {
            return validateImpl(getDevice());
        }
        else
        {
            return IValidationResult.SUCCESS;
        }
    }

    /**
     * Returns the TSE device available to the current workstation, if any.
     *
     * @return {@link IDeTseDevice}
     */
    protected IDeTseDevice getDevice()
    {
        return _tseManager.getAvailableDevice(ConfigurationMgr.getOrganizationId(),
                                              Long.valueOf(_stationState.getRetailLocationId()),
                                              Long.valueOf(_stationState.getWorkstationId()));
    }

    /**
     * Receives the looked-up device, which subclasses check for null when none is available.
     */
    protected abstract IValidationResult validateImpl(IDeTseDevice argDevice);
}
