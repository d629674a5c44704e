package oracle.retail.xstore.countrypack.br.nfe.maintenance.op;

import dtv.pos.iframework.form.IEditModel;

import oracle.retail.xstore.countrypack.br.nfe.maintenance.model.NfeMaintenanceEditModel;
import oracle.retail.xstore.countrypack.br.nfe.maintenance.model.NfeMaintenanceTranViewModel;

/**
 * Displays an NFE maintenance receipt screen.
 */
public class ViewNfeMaintenanceTranOp extends AbstractViewNfeMaintenanceFormOp<IEditModel> {

    /** {@inheritDoc} */
    @Override
    protected IEditModel createModel() {
    	// The selection comes from the detail form's model, which must be a
    	// NfeMaintenanceEditModel.
    	NfeMaintenanceEditModel previewsModel = (NfeMaintenanceEditModel)_modeProvider.get()
                .getStationModel().getEditModel("NFE_MAINTENANCE_DETAIL");
    	NfeMaintenanceTranViewModel model = new NfeMaintenanceTranViewModel();
    	// The new transaction view model is initialised before it receives the selected transaction.
    	model.init();
    	model.setTransaction(previewsModel.getSelectedTransactionObject());
        return (IEditModel) model;
    }

    /** {@inheritDoc} */
    @Override
    protected String getStringFormKey() {
        return "NFE_TRAN_DETAIL";
    }
}
