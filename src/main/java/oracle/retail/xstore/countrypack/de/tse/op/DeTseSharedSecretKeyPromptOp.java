package oracle.retail.xstore.countrypack.de.tse.op;

import dtv.i18n.IFormattable;
import dtv.pos.framework.op.AbstractPromptOp;
import dtv.pos.framework.ui.prompt.PromptOverrideProperties;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.util.StringUtils;
import dtv.util.crypto.EncString;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;

/**
 *
 * Operation to prompt for a "shared secret key" used to unblock a TSE device.
 *
 */
public class DeTseSharedSecretKeyPromptOp extends AbstractPromptOp {

    /**
     * Set from the defaultSharedSecretKey op parameter. When it is empty or null, no default is
     * offered.
     */
    private String _defaultSharedSecretKey;

    /*
     * Instructs the framework as to what prompt is to be displayed if none is provided to Foundation, via prompt & response, configuration.
     */
    @Override
    public String getDefaultPromptKey() {
        return "COUNTRYPACK.DE.TSE_SHARED_SECRET_KEY";
    }

    /**
     *
     * Retrieves the appropriate prompt response.
     *
     * @see dtv.pos.framework.op.AbstractPromptOp#getPromptResponse(dtv.pos.iframework.event.IXstEvent, java.lang.String, dtv.i18n.IFormattable[])
     */
    @Override
    public IOpResponse getPromptResponse(IXstEvent argEvent, String argPromptKey, IFormattable[] argPromptArgs) {
        // With a configured key the prompt opens prefilled with it; otherwise the standard prompt
        // response is used.
        if (!StringUtils.isEmpty(_defaultSharedSecretKey)) {
            //use the configured key as default value of the prompt
            PromptOverrideProperties promptProps = new PromptOverrideProperties();
            promptProps.setDefaultValue(_defaultSharedSecretKey);
            return HELPER.getPromptResponse(argPromptKey, promptProps, argPromptArgs);
        }
        return super.getPromptResponse(argEvent, argPromptKey, argPromptArgs);
    }

    /* (non-Javadoc)
     * @see dtv.pos.framework.op.AbstractPromptOp#handlePromptResponse(dtv.pos.iframework.event.IXstEvent)
     */
    @Override
    public IOpResponse handlePromptResponse(IXstEvent argEvent) {
        // The entered key is stored in handleDataAction, so the response only completes the op.
        return HELPER.completeResponse();
    }

    /**
     * Adds an additional condition to be checked before the op is made applicable. In this case, the op is only applicable if a TSE device is scoped for this
     * register and either no value has been specified via op parameter or the device prompts for the admin login.
     * @see dtv.pos.framework.op.AbstractPromptOp#isOperationApplicable()
     */
    @Override
    public boolean isOperationApplicable() {

        // Applicable only when a device is scoped. Even then it needs either no configured default
        // key or a device that asks for admin login; otherwise the prompt is not shown.
        if ( getScopedValue(CountryValueKeys.CURRENT_DE_TSE_DEVICE) != null
                && (StringUtils.isEmpty(this._defaultSharedSecretKey)
                        || getScopedValue(CountryValueKeys.CURRENT_DE_TSE_DEVICE).getPromptForAdminLogin()) ) {
            return super.isOperationApplicable();
        }
        else {
            return false;
        }
    }

    @Override
    public void setParameter(String argName, String argValue) {
        if ( "defaultSharedSecretKey".equalsIgnoreCase(argName) ) {
            this._defaultSharedSecretKey = argValue;
        }
        else {
            super.setParameter(argName, argValue);
        }
    }

    /**
     * Deserializes and caches the shared secret key value payload from the prompt response.
     */
    @Override
    protected IOpResponse handleDataAction(IXstDataAction argEvent) {
        // The entered text is wrapped in an EncString before it goes into scope under
        // ENTERED_DE_TSE_DEVICE_ENC_KEY_1.
        setScopedValue(CountryValueKeys.ENTERED_DE_TSE_DEVICE_ENC_KEY_1, EncString.valueOf(argEvent.getStringData()));

        return super.handleDataAction(argEvent);
    }

}
