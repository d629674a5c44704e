/*
 * Runs the Epson TSE registration form through the shared new-config operation and adds failure
 * handling. When persisting the device status finds the config not initialized, it switches to a
 * failure state and shows an error prompt. It also voids the config record if the device asked for
 * admin login. The next data action in that state ends the operation without further base
 * handling.
 */
package oracle.retail.xstore.countrypack.de.tse.hardware.epson.op;

import dtv.i18n.IFormattable;
import dtv.pos.framework.op.OpState;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IOpState;
import dtv.xst.dao.countrypack.cger.IDeTseDeviceConfig;

import oracle.retail.xstore.countrypack.common.hardware.tse.TseDeviceInitStatusEnum;
import oracle.retail.xstore.countrypack.de.tse.IDeTseDevice;
import oracle.retail.xstore.countrypack.de.tse.hardware.epson.model.DeTseEpsonNewConfigEditModel;
import oracle.retail.xstore.countrypack.de.tse.op.DeAbstractTseNewConfigFormOp;

/**
 * TSE registration operation
 *
 */
public class DeEpsonTseNewConfigFormOp extends DeAbstractTseNewConfigFormOp<DeTseEpsonNewConfigEditModel>
{
    /**
     * Marks that the setup failed and the error prompt is showing.
     */
    private static final IOpState TSE_SETUP_FAIL = new OpState("TSE_SETUP_FAIL");

    /**
     * {@inheritDoc}
     */
    protected String getFormKey()
    {
        return "DE_TSE_EPSON_NEW_CONFIG";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected IOpResponse handleDataAction(IXstDataAction argAction)
    {
        IOpResponse retVal;

        // Once the TSE setup has failed and the error prompt was shown, any data action completes the operation
        if (TSE_SETUP_FAIL.equals(getOpState()))
        {
            retVal = HELPER.completeResponse();
        }
        else
        {
            retVal = super.handleDataAction(argAction);
        }
        return retVal;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected IOpResponse persistTseDeviceStatus(IDeTseDeviceConfig argDeviceConfig, IDeTseDevice argTseDevice)
    {
        IOpResponse response = null;

        // Any status other than INITIALIZED counts as a failed setup.
        if (TseDeviceInitStatusEnum.INITIALIZED != TseDeviceInitStatusEnum.forName(argDeviceConfig.getTseInitializationStatus()))
        {
            setOpState(TSE_SETUP_FAIL);
            // Prompt used when the device did not ask for admin login; the record is then left
            // unvoided.
            String promptKey = "COUNTRYPACK.DE.TSE_EPSON_SETUP_ERROR_NO_ADMIN_LOGIN";

            if (argTseDevice.getPromptForAdminLogin())
            {
                // Void the device config record of the failed setup
                argDeviceConfig.setVoidFlag(true);
                promptKey = "COUNTRYPACK.DE.TSE_EPSON_SETUP_ERROR";
            }

            response = HELPER.getPromptResponse(promptKey, new IFormattable[0]);
        }

        // Base persistence runs on success and failure alike, after the void flag is set. Its
        // response is returned only when no error prompt was built.
        IOpResponse baseResponse = super.persistTseDeviceStatus(argDeviceConfig, argTseDevice);
        return response == null ? baseResponse : response;
    }
}
