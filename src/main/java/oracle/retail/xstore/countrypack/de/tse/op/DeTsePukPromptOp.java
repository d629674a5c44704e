/*
 * Prompts for the PUK and stores the entered text as an EncString under the scoped entered-key
 * value, which DeTseNewAdminPinOp later passes to the device as the current key.
 */
package oracle.retail.xstore.countrypack.de.tse.op;

import dtv.pos.framework.op.AbstractPromptOp;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.util.crypto.EncString;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;

public class DeTsePukPromptOp extends AbstractPromptOp {

    /*
     * (non-Javadoc)
     *
     * @see dtv.pos.framework.op.AbstractPromptOp#getDefaultPromptKey()
     */
    @Override
    public String getDefaultPromptKey() {
        return "COUNTRYPACK.DE.TSE_PUK";
    }

    /*
     * (non-Javadoc)
     *
     * @see dtv.pos.framework.op.AbstractPromptOp#handlePromptResponse(dtv.pos.iframework.event.IXstEvent)
     */
    @Override
    public IOpResponse handlePromptResponse(IXstEvent argEvent) {
        // Any prompt response completes the operation; the value was already stored by
        // handleDataAction.
        return HELPER.completeResponse();
    }

    @Override
    protected IOpResponse handleDataAction(IXstDataAction argEvent) {
        // The string data of every data action is stored, whatever its action key, before the base
        // handling runs.
        setScopedValue(CountryValueKeys.ENTERED_DE_TSE_DEVICE_ENC_KEY, EncString.valueOf(argEvent.getStringData()));
        return super.handleDataAction(argEvent);
    }

}
