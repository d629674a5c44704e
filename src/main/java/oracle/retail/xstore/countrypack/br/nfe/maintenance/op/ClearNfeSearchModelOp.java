package oracle.retail.xstore.countrypack.br.nfe.maintenance.op;

import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import oracle.retail.xstore.countrypack.br.nfe.maintenance.model.NfeMaintenanceViewModel;

/**
 * This operation is intended to clear the nfe maintenance view model of its search model and results.
 */
public class ClearNfeSearchModelOp extends Operation {

    public IOpResponse handleOpExec(IXstEvent argEvent) {
        NfeMaintenanceViewModel nfeMaintenanceViewModel = getNfeMaintenanceViewModel();
        nfeMaintenanceViewModel.setSearchModel(null);
        // Clear the search results too.
        nfeMaintenanceViewModel.setSearchResults(null);
        return HELPER.completeResponse();
    }

    @Override
    public boolean isOperationApplicable() {
        NfeMaintenanceViewModel viewModel = getNfeMaintenanceViewModel();
        // The op is skipped when there is no search model, so clearing only runs after a search
        // has been set.
        return viewModel.getSearchModel() != null;
    }

    private NfeMaintenanceViewModel getNfeMaintenanceViewModel() {
        // The summary form's model, as the station shows it (SetNfeForMaintOp reads it the same way).
        NfeMaintenanceViewModel viewModel = (NfeMaintenanceViewModel) _modeProvider.get()
                .getStationModel().getEditModel("NFE_MAINTENANCE_SUMMARY");
        return viewModel;
    }
}
