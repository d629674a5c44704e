/*
 * Marks the TSE device in scope as CLOSED. It passes the device configuration and the device from
 * scope to the config helper's session status save, then completes.
 */
package oracle.retail.xstore.countrypack.de.tse.op;

import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.hardware.tse.TseDeviceSessionStatusEnum;
import oracle.retail.xstore.countrypack.de.tse.config.DeTseConfigHelper;

/**
 * The Class DeTseCloseDeviceOp sets the device status as CLOSED in the device
 * configuration table.
 * 
 */
@SuppressWarnings("serial")
public class DeTseCloseDeviceOp extends Operation
{
    @Inject private DeTseConfigHelper tseConfigHelper_;

    /*
     * (non-Javadoc)
     * @see
     * dtv.pos.framework.op.IXstOp#handleOpExec(dtv.pos.iframework.event.IXstEvent
     * )
     */
    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent)
    {
    	// CURRENT_DE_TSE_DEVICE_CONFIGURATION and CURRENT_DE_TSE_DEVICE are both read from scope,
    	// so an earlier op in the chain must set them; this op does no device lookup of its own.
    	tseConfigHelper_.saveDeviceSessionStatus(getScopedValue(CountryValueKeys.CURRENT_DE_TSE_DEVICE_CONFIGURATION),
												 TseDeviceSessionStatusEnum.CLOSED,
                                                 getScopedValue(CountryValueKeys.CURRENT_DE_TSE_DEVICE));
        return HELPER.completeResponse();
    }
}
