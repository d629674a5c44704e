/*
 * Saves the scoped current TSE device configuration with session status OPEN, together with the
 * scoped current device, then completes.
 */
package oracle.retail.xstore.countrypack.de.tse.op;

import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.hardware.tse.TseDeviceSessionStatusEnum;
import oracle.retail.xstore.countrypack.de.tse.config.DeTseConfigHelper;

public class DeTseOpenDeviceOp extends Operation {
    
    @Inject
    private DeTseConfigHelper _tseConfigHelper;

    /*
     * (non-Javadoc)
     *
     * @see dtv.pos.iframework.op.IOperation#handleOpExec(dtv.pos.iframework.event.IXstEvent)
     */
    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        // Both scoped values must be set earlier in the chain; DeTseNotClosedPromptListOp later
        // saves the same status back to CLOSED at store close.
        _tseConfigHelper.saveDeviceSessionStatus(getScopedValue(CountryValueKeys.CURRENT_DE_TSE_DEVICE_CONFIGURATION),
                TseDeviceSessionStatusEnum.OPEN, getScopedValue(CountryValueKeys.CURRENT_DE_TSE_DEVICE));
        return HELPER.completeResponse();
    }
}
