/*
 * Runs the TSE admin login as one step of an op chain. The step is skipped until a PIN is stored
 * under ENTERED_DE_TSE_DEVICE_ENC_KEY, which the admin PIN prompt op fills. doTseWork then
 * resolves the device and passes the two entered key values to loginAsAdmin. The device comes from
 * the parent op's lookup or, when the useTseDeviceRegistration parameter is true, from the client
 * registration held in scope.
 */
package oracle.retail.xstore.countrypack.de.tse.op;

import dtv.i18n.OutputContextType;
import dtv.util.config.ConfigUtils;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.hardware.tse.TseException;
import oracle.retail.xstore.countrypack.de.tse.IDeTseDevice;
import oracle.retail.xstore.countrypack.de.tse.config.DeTseConfigHelper;
import oracle.retail.xstore.countrypack.de.tse.config.DeTseDeviceRegistration;

/**
 * The Class DeTseAdminLoginOp authenticates TSE device as ADMIN using PIN
 * 
 */
@SuppressWarnings("serial")
public class DeTseAdminLoginOp extends DeAbstractTseDeviceOp
{
    /**
     * Resolves a device from a registration's configuration; it is used only when registration
     * mode is on.
     */
    @Inject
    private DeTseConfigHelper _tseConfigHelper;
    /**
     * Stays false unless the chain configuration sets useTseDeviceRegistration, so the parent's
     * device lookup applies by default.
     */
    private boolean _useTseDeviceRegistration = false;


    /*
     * (non-Javadoc)
     * @see dtv.pos.framework.op.Operation#isOperationApplicable()
     */
    @Override
    public boolean isOperationApplicable()
    {
        // Without an entered PIN there is nothing to log in with, so the op is skipped rather than
        // reaching the device.
        if (getScopedValue(CountryValueKeys.ENTERED_DE_TSE_DEVICE_ENC_KEY) == null)
        {
            return false;
        }
        else
        {
            return super.isOperationApplicable();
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
        if ("useTseDeviceRegistration".equalsIgnoreCase(argName))
        {
            _useTseDeviceRegistration = ConfigUtils.asBool(argValue);
        }
        else
        {
            super.setParameter(argName, argValue);
        }
    }

    /*
     * (non-Javadoc)
     * @see
     * oracle.retail.xstore.countrypack.de.tse.op.DeAbstractTseDeviceOp#doTseWork
     * ()
     */
    @Override
    protected void doTseWork() throws TseException
    {
        IDeTseDevice device = getDevice();
        if (device == null)
        {
            // A missing device is reported with the translated offline message instead of reaching
            // the login call with null.
            throw new TseException(_formattables.getTranslatable("_countrypack.de.tse.offline").toString(OutputContextType.VIEW));
        }

        device.loginAsAdmin(getScopedValue(CountryValueKeys.ENTERED_DE_TSE_DEVICE_ENC_KEY_1),
                getScopedValue(CountryValueKeys.ENTERED_DE_TSE_DEVICE_ENC_KEY));
    }

    /*
     * (non-Javadoc)
     * @see
     * oracle.retail.xstore.countrypack.de.tse.op.DeAbstractTseDeviceOp#getDevice
     * ()
     */
    @Override
    protected IDeTseDevice getDevice()
    {
        if (_useTseDeviceRegistration)
        {
            // The registration must already be in scope when this flag is set, because its
            // configuration is read without a null check.
            DeTseDeviceRegistration relationShip = getScopedValue(CountryValueKeys.CURRENT_DE_TSE_DEVICE_REGISTRATION);
            return _tseConfigHelper.getTseDevice(relationShip.getTseConfiguration()
                                                             .getDeviceConfig());
        }
        else
        {
            return super.getDevice();
        }
    }
}
