/*
 * Collects a new TSE secret from a form: an optional current PUK plus one new value, which is an
 * admin PIN, a time PIN or a shared secret, each with its confirmation. The values go into scoped
 * values, and DeTseNewAdminPinOp reads the current and new keys from there. Only the first
 * non-empty new value in that order is stored.
 */
package oracle.retail.xstore.countrypack.de.tse.op;

import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.iframework.action.IXstActionKey;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.op.IOpResponse;
import dtv.util.crypto.EncString;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.de.tse.model.DeTseNewPinModel;

public class DeTsePromptNewPinOp extends DeAbstractTsePinFormOp<DeTseNewPinModel> {

    /*
     * (non-Javadoc)
     *
     * @see oracle.retail.xstore.countrypack.register.op.AbstractPINFormOp#createModel()
     */
    @Override
    protected DeTseNewPinModel createModel() {
        return new DeTseNewPinModel(_formattables.getSimpleFormattable(getTitle()), _formattables.getSimpleFormattable(getMessage()));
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
            DeTseNewPinModel model = getModel();
            EncString puk = model.getTseCurrentPukObject();
            // The current key is overwritten only when a PUK was entered; otherwise a key stored
            // earlier, for example by DeTsePromptCredentialsFormOp, stays in place.
            if (!EncString.isEmpty(puk)) {
                setScopedValue(CountryValueKeys.ENTERED_DE_TSE_DEVICE_ENC_KEY, puk);
            }
            // Precedence is admin PIN, then time PIN, then shared secret; with both an admin and a
            // time PIN filled in, only the admin pair is stored. Each confirmation is stored next
            // to its value without being compared here.
            if (!EncString.isEmpty(model.getTseNewAdminPinObject())) {
                setScopedValue(CountryValueKeys.ENTERED_DE_TSE_DEVICE_NEW_ENC_KEY, model.getTseNewAdminPinObject());
                setScopedValue(CountryValueKeys.ENTERED_DE_TSE_DEVICE_CONFIRM_ENC_KEY, model.getTseNewAdminPinConfirmedObject());
            } else if (!EncString.isEmpty(model.getTseNewTimePinObject())) {
                setScopedValue(CountryValueKeys.ENTERED_DE_TSE_DEVICE_NEW_ENC_KEY, model.getTseNewTimePinObject());
                setScopedValue(CountryValueKeys.ENTERED_DE_TSE_DEVICE_CONFIRM_ENC_KEY, model.getTseNewTimePinConfirmedObject());
            } else if (!EncString.isEmpty(model.getTseNewSharedSecretObject())) {
                setScopedValue(CountryValueKeys.ENTERED_DE_TSE_DEVICE_NEW_ENC_KEY, model.getTseNewSharedSecretObject());
                setScopedValue(CountryValueKeys.ENTERED_DE_TSE_DEVICE_CONFIRM_ENC_KEY, model.getTseNewSharedSecretConfirmedObject());
            }
            // Returns null after storing, in the same way as DeTsePromptCredentialsFormOp.
            return null;
        }
        return super.handleDataAction(argAction);
    }

}
