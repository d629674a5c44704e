package oracle.retail.xstore.countrypack.br.nfe.maintenance.op;

import dtv.pos.iframework.form.IEditModel;

import oracle.retail.xstore.countrypack.br.nfe.maintenance.model.NfeMaintenanceEditModel;

/**
 * Total edit form over the station's detail model. The instance is held in the shared scoped cache
 * until the form completes.
 */
public class EditNfeMaintenanceTotalOp extends AbstractDefaultCacheableEditNfeMaintenanceFormOp {

    /**
     * Create the model from the NF-e maintenance detail model of the station.
     *
     * @return An IEditModel instance used to build the form.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected IEditModel createModel() {
        // This returns the station's own detail model, not a copy, so edits apply to that
        // instance.
        NfeMaintenanceEditModel previewsModel = (NfeMaintenanceEditModel) _modeProvider.get()
                .getStationModel().getEditModel("NFE_MAINTENANCE_DETAIL");
        return previewsModel;
    }

    @Override
    protected String getStringFormKey() {
        return "NFE_TOTAL_EDIT";
    }

}
