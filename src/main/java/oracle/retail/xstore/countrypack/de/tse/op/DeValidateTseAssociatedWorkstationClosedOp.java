package oracle.retail.xstore.countrypack.de.tse.op;

import dtv.pos.framework.op.AbstractListPromptOp;
import dtv.pos.framework.systemcycle.SystemCycleHelper;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.loc.IWorkstation;

import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.de.tse.config.DeTseDeviceConfiguration;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 *
 * Verifies that all workstations associated to the TSE device are cloed, prior to allowing for the TSE decommission process to finish.
 *
 */
public class DeValidateTseAssociatedWorkstationClosedOp extends AbstractListPromptOp {

    private static final Logger LOG = LogManager.getLogger(DeValidateTseAssociatedWorkstationClosedOp.class);


    @Inject
    private SystemCycleHelper _systemCycleHelper;

    /*
     * Instructs the framework as to what prompt is to be displayed if none is provided to Foundation, via prompt & response, configuration.
     */
    @Override
    public String getDefaultPromptKey() {
        return "COUNTRYPACK.DE.TSE_CLOSEWORKSTATIONS_STATUS_LIST_NOACTION";
    }


    /**
     * @see dtv.pos.framework.op.AbstractListPromptOp#handlePromptResponse(dtv.pos.iframework.event.IXstEvent)
     *
     * No further work required for handlePromptResponse
     */
    @Override
    public IOpResponse handlePromptResponse(IXstEvent argEvent) {
        return HELPER.completeResponse();
    }

    /**
     * Op should only be made available if there is at least one workstation that is STILL not closed
     */
    @Override
    public boolean isOperationApplicable() {
        // Checked afresh each time, so the op stops being applicable once every associated
        // workstation is closed.
        return !getOpenWorkstations().isEmpty();
    }

    /**
     * Instructs the user to close the workstations associated to the TSE device.
     * @see dtv.pos.framework.op.AbstractListPromptOp#getEmptyListPromptKey()
     */
    @Override
    protected String getEmptyListPromptKey() {
        return "COUNTRYPACK.DE.UNABLE_TO_CLOSE_TSE_WORKSTATIONS";
    }

    /**
     * Retrieves the list of workstations associated with the TSE thta are not closed.
     */
    protected List<IWorkstation> getOpenWorkstations() {
        // Requires the configuration in scope, as set by the session status prompt.
        DeTseDeviceConfiguration config = getScopedValue(CountryValueKeys.CURRENT_DE_TSE_DEVICE_CONFIGURATION);

        // The returned list is taken as the associated workstations that are not closed; the call
        // also refreshes the configuration's status counts.
        List<IWorkstation> retval = config.updateAssociatedRegistersStatusCount(this._systemCycleHelper.getNonClosedWorkStations(this._stationState.getRetailLocationId()));

        return retval;
    }

    /**
     * Queries to retrieve the list of workstations that still need to be closed.
     *
     * @see dtv.pos.framework.op.AbstractListPromptOp#getPromptList(dtv.pos.iframework.event.IXstEvent)
     */
    @Override
    protected Object[] getPromptList(IXstEvent argEvent) {
        // Queried again instead of reusing the applicability result, so workstations closed in the
        // meantime drop out.
        List<IWorkstation> workstations = getOpenWorkstations();
        if (!workstations.isEmpty()) {
            // The still-open registers are logged before the list is shown.
            LOG.info("Unable to close the tse. The following registers are open: ["
                    + workstations + "]");
            return workstations.toArray();
        }
        return null;
    }


    @Override
    protected boolean showListIfOne() {
        // The list is shown even when only one workstation is still open.
        return true;
    }

}
