/*
 * Makes the NFe chosen on the maintenance summary form the current NFe queue entry. The NFe
 * returned by the summary view model is used first. If it has none, the op falls back to the entry
 * that ViewNfeMaintenanceOp.handleDataAction stored under NFE_MAINTENANCE_SELECTED_TRANS. If
 * neither exists, the op logs an error and ends with a silent error.
 */
package oracle.retail.xstore.countrypack.br.nfe.maintenance.op;

import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.BrValueKeys;
import oracle.retail.xstore.countrypack.br.nfe.NfeQueueHelper;
import oracle.retail.xstore.countrypack.br.nfe.maintenance.model.NfeMaintenanceViewModel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * This finds the selected NfeQueue result and makes it the current NFe queue.
 *
 */
public class SetNfeForMaintOp extends Operation {

    /**
     * Logger
     */
    private static final Logger logger_ = LogManager.getLogger(SetNfeForMaintOp.class);

    @Inject
    protected NfeQueueHelper _nfeQueueHelper;
    

    /** {@inheritDoc} */
    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        // Reads the summary form's edit model from the station model by key; the cast assumes this
        // is the NfeMaintenanceViewModel created by ViewNfeMaintenanceOp.
        NfeMaintenanceViewModel model = (NfeMaintenanceViewModel)
                _modeProvider.get().getStationModel().getEditModel(
                        "NFE_MAINTENANCE_SUMMARY");
        IPafNfeQueue nfe = model.getNfe(_transactionScope);
        if (nfe != null) {
        	// NFe available in current list
            _nfeQueueHelper.setCurrentNfeQueue(_transactionScope, nfe);
        } else {
        	// NFe not available in current list...
            nfe = getScopedValue(BrValueKeys.NFE_MAINTENANCE_SELECTED_TRANS);
            // A missing scoped selection is the only failure path; it stops the chain without
            // showing a prompt.
            if (nfe == null) {
                logger_.error("Could not find NFe to place on station model");
                return HELPER.silentErrorResponse();
            }
            _nfeQueueHelper.setCurrentNfeQueue(_transactionScope, nfe);
        }

        return HELPER.completeResponse();
    }
}
