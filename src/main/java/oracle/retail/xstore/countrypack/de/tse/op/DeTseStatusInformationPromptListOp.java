package oracle.retail.xstore.countrypack.de.tse.op;

import dtv.pos.framework.op.AbstractListPromptOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.de.tse.IDeTseDevice;

/**
 *
 * Op to display and retrieve status information body as part of ListPromtScreen
 *
 */
public class DeTseStatusInformationPromptListOp extends AbstractListPromptOp {

    /**
     * Filled in handleInitialState; stays null when no device is scoped.
     */
    private Object[] statusInfo_;

    /*
     * Instructs the framework as to what prompt is to be displayed if none is provided to Foundation, via prompt & response, configuration.
     */
    @Override
    public String getDefaultPromptKey() {
        return "COUNTRYPACK.DE.TSE_STATUS_INFORMATION_LIST";
    }


    /* (non-Javadoc)
     * @see dtv.pos.framework.op.AbstractListPromptOp#handlePromptResponse(dtv.pos.iframework.event.IXstEvent)
     */
    @Override
    public IOpResponse handlePromptResponse(IXstEvent argEvent) {
        return HELPER.completeResponse();
    }

    /**
    *
    * Convienience Method to retrieve the cached TSE Device, if it exists.
    *
    */
    protected IDeTseDevice getDevice() {

        return getScopedValue(CountryValueKeys.CURRENT_DE_TSE_DEVICE);
    }

    /* (non-Javadoc)
     * @see dtv.pos.framework.op.AbstractListPromptOp#getEmptyListPromptKey()
     */
    @Override
    protected String getEmptyListPromptKey() {
        return "COUNTRYPACK.DE.TSE_OFFLINE_ERROR";
    }

    /* (non-Javadoc)
     * @see dtv.pos.framework.op.AbstractListPromptOp#getPromptList(dtv.pos.iframework.event.IXstEvent)
     */
    @Override
    protected Object[] getPromptList(IXstEvent argEvent) {
        // Returns what handleInitialState captured, which is null when no device was scoped.
        return this.statusInfo_;
    }

    /* (non-Javadoc)
     * @see dtv.pos.framework.op.AbstractListPromptOp#handleInitialState(dtv.pos.iframework.event.IXstEvent)
     */
    @Override
    protected IOpResponse handleInitialState(IXstEvent argEvent) {
        IDeTseDevice device = getDevice();
        if (device != null) {
            // Captured once in the initial state, so the list shows a snapshot of the device
            // status.
            this.statusInfo_ = device.getStatusInformation().toArray();
        }

        return super.handleInitialState(argEvent);
    }

    @Override
    protected boolean showListIfOne() {
        // The list is shown even when it holds a single status entry.
        return true;
    }

}
