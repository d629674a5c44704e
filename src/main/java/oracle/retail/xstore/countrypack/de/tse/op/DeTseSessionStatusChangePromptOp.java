package oracle.retail.xstore.countrypack.de.tse.op;

import dtv.pos.common.ConfigurationMgr;
import dtv.pos.framework.op.AbstractListPromptOp;
import dtv.pos.framework.systemcycle.SystemCycleHelper;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.util.config.ConfigUtils;
import dtv.xst.dao.loc.IWorkstation;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.hardware.tse.TseDeviceSessionStatusEnum;
import oracle.retail.xstore.countrypack.de.tse.config.DeTseConfigHelper;
import oracle.retail.xstore.countrypack.de.tse.config.DeTseDeviceConfiguration;

/**
 *
 * Op to display and retrieve the results of the TSE Session Status Change prompt screen.
 *
 */
public class DeTseSessionStatusChangePromptOp extends AbstractListPromptOp {

    @Inject
    private DeTseConfigHelper  _tseConfigHelper;
    @Inject
    private SystemCycleHelper _systemCycleHelper;


    // cached value of the Op parameter: whether open devices are listed before closed ones
    private boolean _firstOpenRegister;

    /*
     * Instructs the framework as to what prompt is to be displayed if none is provided to Foundation, via prompt & response, configuration.
     */
    @Override
    public String getDefaultPromptKey() {
        return null;
    }




    /**
     * Deserializes the {@link DeTseDeviceConfiguration} object from the list prompt selection, uses this to obtain the appropriate TSE device and then caches both
     * scoped values.
     */
    @Override
    public IOpResponse handlePromptResponse(IXstEvent argEvent) {

        // The list entries are the DeTseDeviceConfiguration objects built in getPromptList, so the
        // selected data is cast back to that type.
        DeTseDeviceConfiguration selection = (DeTseDeviceConfiguration)argEvent.getData();

        // The device is resolved from the selection's own device config, so the scoped device and
        // the scoped configuration always describe the same entry.
        setScopedValue(CountryValueKeys.CURRENT_DE_TSE_DEVICE, this._tseConfigHelper.getTseDevice(selection.getDeviceConfig()));
        setScopedValue(CountryValueKeys.CURRENT_DE_TSE_DEVICE_CONFIGURATION, selection);

        return HELPER.completeResponse();
    }



    @Override
    public void setParameter(String argName, String argValue) {
        // The parameter name is matched case-insensitively. Any other name goes to the superclass
        // so its own parameters still apply.
        if ( "firstOpenRegister".equalsIgnoreCase(argName) ) {
            this._firstOpenRegister = ConfigUtils.toBoolean(argValue);
        }
        else {
            super.setParameter(argName, argValue);
        }
    }

    /* (non-Javadoc)
     * @see dtv.pos.framework.op.AbstractListPromptOp#getEmptyListPromptKey()
     */
    @Override
    protected String getEmptyListPromptKey() {
        return "COUNTRYPACK.DE.TSE_STATUS_EMPTY_LIST";
    }




    /* (non-Javadoc)
     * @see dtv.pos.framework.op.AbstractListPromptOp#getPromptList(dtv.pos.iframework.event.IXstEvent)
     */
    @Override
    protected Object[] getPromptList(IXstEvent argEvent) {
        /*
         * Retrieve Confiurations for this RetailStore & Workstation combination
         */
        List<DeTseDeviceConfiguration> list = this._tseConfigHelper.getConfiguredTseDevices(ConfigurationMgr.getOrganizationId(), Long.valueOf(this._stationState.getRetailLocationId()),
                this._tseConfigHelper.getCurrentWorkstationForRegisterSpecificConfiguration(this._stationState));

        /*
         * Retrieve all workstations that are not closed
         */
        /*
         * Now lets update each configuration to show how many registers are either Open or Closed "(etc. x/y/z not closed)
         */
        List<IWorkstation> nonClosedWkstn = this._systemCycleHelper.getNonClosedWorkStations(this._stationState.getRetailLocationId());
        // Counts are refreshed on every list build, from one query of non-closed workstations
        // shared by all configurations.
        for (DeTseDeviceConfiguration config : list) {
            config.updateAssociatedRegistersStatusCount(nonClosedWkstn);
        }
        // Finally, sort the list by session status
        // Open and Closed come first, in the order given by _firstOpenRegister; Unknown comes last
        final HashMap<TseDeviceSessionStatusEnum, Integer> orderMap = new HashMap<>();

        // Ranks: with firstOpenRegister true, OPEN=1 and CLOSED=2; otherwise CLOSED=1 and OPEN=2.
        // UNKNOWN is 3 in both cases, so it always sorts last.
        if (this._firstOpenRegister) {
            orderMap.put(TseDeviceSessionStatusEnum.OPEN, Integer.valueOf(1));
            orderMap.put(TseDeviceSessionStatusEnum.CLOSED, Integer.valueOf(2));

        }
        else {
            orderMap.put(TseDeviceSessionStatusEnum.OPEN, Integer.valueOf(2));
            orderMap.put(TseDeviceSessionStatusEnum.CLOSED, Integer.valueOf(1));

        }
        orderMap.put(TseDeviceSessionStatusEnum.UNKNOWN, Integer.valueOf(3));


        // The list is sorted in place. Every session status a configuration can report needs an
        // entry in orderMap, since the ranks are unboxed for the compare.
        Collections.sort(list, (cfg1, cfg2) -> {
            int compare = orderMap.get(cfg1.getSessionStatus()).compareTo(orderMap.get(cfg2.getSessionStatus()));
            // Equal ranks fall back to deviceId, e.g. two OPEN devices "B" and "A" are listed as
            // A, then B.
            if (compare == 0) {


                // Use the deviceId as a secondary sorting criteria
                return cfg1.getDeviceId().compareTo(cfg2.getDeviceId());
            }
            return compare;
        });

        return list.toArray();
    }

    @Override
    protected boolean showListIfOne() {
        // The list is shown even with a single entry, so the user still confirms the one device.
        return true;
    }
}
