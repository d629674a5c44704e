/*
 * Prompts for TSE credentials and stores what was entered in scoped values for later TSE
 * operations. The device is taken either from the scoped device registration or from the scoped
 * current device, depending on useTseDeviceRegistration. That device decides whether the form
 * appears at all and which form key is used. On accept, a time PIN takes precedence over an admin
 * PIN as the first key, and the shared secret becomes the second key.
 */
package oracle.retail.xstore.countrypack.de.tse.op;

import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.iframework.action.IXstActionKey;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.op.IOpResponse;
import dtv.util.StringUtils;
import dtv.util.config.ConfigUtils;
import dtv.util.crypto.EncString;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.de.tse.IDeTseDevice;
import oracle.retail.xstore.countrypack.de.tse.config.DeTseConfigHelper;
import oracle.retail.xstore.countrypack.de.tse.config.DeTseDeviceRegistration;
import oracle.retail.xstore.countrypack.de.tse.model.DeTsePinModel;

public class DeTsePromptCredentialsFormOp extends DeAbstractTsePinFormOp<DeTsePinModel> {

    @Inject
    private DeTseConfigHelper _tseConfigHelper;
    /**
     * When true, the form is shown even if the device does not ask for an admin login.
     */
    private boolean _forcePromptForPin = false;
    private boolean _useTseDeviceRegistration = false;
    /**
     * Pre-filled into the model as the shared secret; together with _altrenateFormKey it enables
     * the alternate form.
     */
    private String _defaultSharedSecretKey;
    private String _altrenateFormKey;

    /*
     * (non-Javadoc)
     *
     * @see dtv.pos.framework.op.AbstractPromptOp#isOperationApplicable()
     */
    @Override
    public boolean isOperationApplicable() {
        IDeTseDevice device = getDevice();
        // The form needs a device and either forced prompting or a device that asks for admin
        // login; only then does the base class decide.
        if (device != null && (_forcePromptForPin || device.getPromptForAdminLogin())) {
            return super.isOperationApplicable();
        }
        return false;
    }

    /*
     * (non-Javadoc)
     *
     * @see dtv.pos.register.op.AbstractPINFormOp#setParameter(java.lang.String, java.lang.String)
     */
    @Override
    public void setParameter(String argName, String argValue) {
        if ("forcePromptForPin".equalsIgnoreCase(argName)) {
            _forcePromptForPin = ConfigUtils.asBool(argValue);
        } else if ("useTseDeviceRegistration".equalsIgnoreCase(argName)) {
            _useTseDeviceRegistration = ConfigUtils.asBool(argValue);
        } else if ("defaultSharedSecretKey".equalsIgnoreCase(argName)) {
            _defaultSharedSecretKey = argValue;
        } else if ("altrenateFormKey".equalsIgnoreCase(argName)) {
            _altrenateFormKey = argValue;
        } else {
            super.setParameter(argName, argValue);
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see oracle.retail.xstore.countrypack.register.op.AbstractPINFormOp#createModel()
     */
    @Override
    protected DeTsePinModel createModel() {
        // Title and message are wrapped as simple formattables; the shared secret is set only when
        // a non-empty default was configured.
        DeTsePinModel retval = new DeTsePinModel(_formattables.getSimpleFormattable(getTitle()), _formattables.getSimpleFormattable(getMessage()));
        if (!StringUtils.isEmpty(_defaultSharedSecretKey)) {
            retval.setTseCredentialSharedSecretKey(_defaultSharedSecretKey);
        }
        return retval;
    }

    protected IDeTseDevice getDevice() {
        // With registration in use, the scoped registration must be set; its device configuration
        // is resolved to a device through the config helper.
        if (_useTseDeviceRegistration) {
            DeTseDeviceRegistration relationShip = getScopedValue(CountryValueKeys.CURRENT_DE_TSE_DEVICE_REGISTRATION);
            return _tseConfigHelper.getTseDevice(relationShip.getTseConfiguration().getDeviceConfig());
        }
        return getScopedValue(CountryValueKeys.CURRENT_DE_TSE_DEVICE);
    }

    /*
     * (non-Javadoc)
     *
     * @see dtv.pos.register.op.AbstractPINFormOp#getFormKey()
     */
    @Override
    protected String getFormKey() {
        // The alternate form needs both keys configured, a device, forced prompting and a device
        // that does not ask for admin login. Example: forcePromptForPin true, device prompt false
        // and both keys set give the alternate form; if the device prompts, the base form key is
        // used.
        if (!StringUtils.isEmpty(_altrenateFormKey) && !StringUtils.isEmpty(_defaultSharedSecretKey)) {
            IDeTseDevice device = getDevice();
            if (device != null && _forcePromptForPin && !device.getPromptForAdminLogin()) {
                return _altrenateFormKey;
            }
        }
        return super.getFormKey();
    }

    /*
     * (non-Javadoc)
     *
     * @see oracle.retail.xstore.countrypack.de.tse.op.DeAbstractTsePinFormOp#handleDataAction(dtv.pos.iframework.action.IXstDataAction)
     */
    @Override
    protected IOpResponse handleDataAction(IXstDataAction argAction) {
        IXstActionKey key = argAction.getActionKey();
        if (key == XstDataActionKey.ACCEPT && getOpState() == AFTER_REQUEST) {
            DeTsePinModel model = getModel();
            // A non-empty time PIN wins; otherwise the admin PIN object is stored, even when it is
            // empty.
            EncString key1 = !EncString.isEmpty(model.getTseCredentialTimePinObject()) ? model.getTseCredentialTimePinObject() : model
                    .getTseCredentialAdminPinObject();
            setScopedValue(CountryValueKeys.ENTERED_DE_TSE_DEVICE_ENC_KEY, key1);
            EncString key2 = model.getTseCredentialSharedSecretKeyObject();
            // The second key is stored when a default secret was configured or the user entered
            // one, so a preset secret still reaches later operations.
            if (!StringUtils.isEmpty(_defaultSharedSecretKey) || !EncString.isEmpty(key2)) {
                setScopedValue(CountryValueKeys.ENTERED_DE_TSE_DEVICE_ENC_KEY_1, key2);
            }
            // After storing the keys, null is returned instead of the base handler's response.
            return null;
        }
        // Other action keys, or an accept outside the AFTER_REQUEST state, go to the base form
        // handling.
        return super.handleDataAction(argAction);
    }

}
