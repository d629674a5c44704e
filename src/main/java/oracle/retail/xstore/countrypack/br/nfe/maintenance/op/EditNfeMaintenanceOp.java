package oracle.retail.xstore.countrypack.br.nfe.maintenance.op;

import dtv.data2.access.IDataModel;
import dtv.pos.framework.form.EditModelKey;
import dtv.pos.framework.form.EditModelMapper;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;

import oracle.retail.xstore.countrypack.br.BrValueKeys;
import oracle.retail.xstore.countrypack.br.nfe.maintenance.model.NfeMaintenanceEditModel;

/**
 * This AbstractFormOp extension allows for a related NFe item to be edited via the edit nfe item screen as well as
 * several nfe transaction header fields.
 */
public class EditNfeMaintenanceOp extends AbstractEditNfeMaintenanceFormOp<NfeMaintenanceEditModel> {

    /**
     * Create the model from the NFe selected in scope and its destination.
     * 
     * @return An IEditModel instance used to build the form.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected NfeMaintenanceEditModel createModel() {
        // A selected NFe must be in scope, otherwise getDestination fails on null.
        IPafNfeQueue argNfe = getScopedValue(BrValueKeys.NFE_MAINTENANCE_SELECTED_TRANS);
        IDataModel[] daos = {argNfe, argNfe.getDestination()};
        // The NFe comes first and its destination second.
        NfeMaintenanceEditModel model = (NfeMaintenanceEditModel) EditModelMapper.getInstance().mapDao(EditModelKey.valueOf("BR::NFE_QUEUE"), daos, false);
        return model;
    }

    @Override
    protected String getStringFormKey() {
        // The same key is used to fetch the detail model in the item, total, destination and
        // INF_CPL ops.
        return "NFE_MAINTENANCE_DETAIL";
    }

    /**
     * Form being edited should support multiple tabs
     */
    @Override
    protected boolean isMultiTabForm() {
        // This enables restoring the last visited tab when the form is shown again.
        return true;
    }

}
