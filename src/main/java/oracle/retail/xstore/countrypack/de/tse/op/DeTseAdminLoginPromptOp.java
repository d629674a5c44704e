/*
 * Prompts for the TSE admin PIN and stores the entry, wrapped as an EncString, under
 * ENTERED_DE_TSE_DEVICE_ENC_KEY, where the admin login op reads it. The prompt appears only when a
 * device can be resolved and either the forcePromptForPin parameter is true or the device asks for
 * an admin login prompt. The device is looked up the same two ways as in the login op: from the
 * registration in scope when useTseDeviceRegistration is set, otherwise from
 * CURRENT_DE_TSE_DEVICE.
 */
package oracle.retail.xstore.countrypack.de.tse.op;

import dtv.pos.framework.op.AbstractPromptOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.util.config.ConfigUtils;
import dtv.util.crypto.EncString;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.de.tse.IDeTseDevice;
import oracle.retail.xstore.countrypack.de.tse.config.DeTseConfigHelper;
import oracle.retail.xstore.countrypack.de.tse.config.DeTseDeviceRegistration;

/**
 * Implementation to prompt for the TSE admin PIN.
 * 
 */
public class DeTseAdminLoginPromptOp extends AbstractPromptOp
{
    @Inject
    private DeTseConfigHelper _tseConfigHelper;
    /**
     * Lets configuration show the prompt even when the device does not request it.
     */
    private boolean _forcePromptForPin = false;
    private boolean _useTseDeviceRegistration = false;

    /*
     * (non-Javadoc)
     * @see dtv.pos.framework.op.IPromptOp#getDefaultPromptKey()
     */
    @Override
    public String getDefaultPromptKey()
    {
        return "COUNTRYPACK.DE.TSE_PIN";
    }

    /*
     * (non-Javadoc)
     * @see
     * dtv.pos.framework.op.IPromptOp#handlePromptResponse(dtv.pos.iframework.
     * event.IXstEvent)
     */
    @Override
    public IOpResponse handlePromptResponse(IXstEvent argEvent)
    {
        // The PIN was already saved in handlePromptEvent, so the response only completes the op.
        return HELPER.completeResponse();
    }

    /*
     * (non-Javadoc)
     * @see dtv.pos.framework.op.Operation#isOperationApplicable()
     */
    @Override
    public boolean isOperationApplicable()
    {
        IDeTseDevice device = getDevice();
        // Example: with no device the result is false whatever the flags are. With a device that
        // does not request a prompt, the result is false unless forcePromptForPin is true.
        if (device != null && (_forcePromptForPin || device.getPromptForAdminLogin()))
        {
            return super.isOperationApplicable();
        }
        else
        {
            return false;
        }
    }

    /*
     * (non-Javadoc)
     * @see dtv.pos.framework.op.Operation#setParameter(java.lang.String,
     * java.lang.String)
     */
    @Override
    public void setParameter(String argName, String argValue)
    {
        if ("forcePromptForPin".equalsIgnoreCase(argName))
        {
            _forcePromptForPin = ConfigUtils.asBool(argValue);
        }
        else if ("useTseDeviceRegistration".equalsIgnoreCase(argName))
        {
            _useTseDeviceRegistration = ConfigUtils.asBool(argValue);
        }
        else
        {
            super.setParameter(argName, argValue);
        }
    }

    protected IDeTseDevice getDevice()
    {
        if (_useTseDeviceRegistration)
        {
            // The registration must be in scope when this flag is set, because its configuration
            // is read without a null check.
            DeTseDeviceRegistration relationShip = getScopedValue(CountryValueKeys.CURRENT_DE_TSE_DEVICE_REGISTRATION);
            return _tseConfigHelper.getTseDevice(relationShip.getTseConfiguration()
                                                             .getDeviceConfig());
        }
        else
        {
            return getScopedValue(CountryValueKeys.CURRENT_DE_TSE_DEVICE);
        }
    }

    /**
     * Save the data from the prompt into scoped value.
     * 
     * @param argEvent
     * @return
     */
    @Override
    protected IOpResponse handlePromptEvent(IXstEvent argEvent)
    {
        // The entered string is wrapped as an EncString before it goes into scope, so later ops
        // read it in that type rather than as the raw event string.
        setScopedValue(CountryValueKeys.ENTERED_DE_TSE_DEVICE_ENC_KEY, EncString.valueOf(argEvent.getStringData()));
        return super.handlePromptEvent(argEvent);
    }
}
