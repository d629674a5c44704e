package oracle.retail.xstore.countrypack.br.nfe.maintenance.op;

import dtv.pos.framework.op.AbstractFormOp;
import dtv.pos.iframework.action.FormTabKey;
import dtv.pos.iframework.form.IEditModel;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.ui.model.IFormModel;
import dtv.pos.iframework.ui.model.IStationModel;

/**
 * This form operations implementation provides a default initial state action which displays a generic form for NF-e maintenance operations.
 *
 * @param <EM> the EditModel
 */
public abstract class AbstractViewNfeMaintenanceFormOp<EM extends IEditModel> extends AbstractFormOp<EM> {

    /**
     * The form key is whatever the subclass supplies in getStringFormKey.
     */
    protected String getFormKey() {
        return getStringFormKey();
    }

    protected FormTabKey getLastVisitedFormTab() {

        // determine the last selected form tab, if it exists, so that the new form can select it.
        IStationModel sm = _modeProvider.get().getStationModel();
        // This is the form currently held as primary by the station, and it may be null.
        IFormModel oldForm = sm.getFormModel(sm.getPrimaryFormModelKey());

        // The last visited form tab is retrieved from the selection model associated with the old form model.
        // The old form must match the new form
        if ((oldForm != null) && getFormKey().equals(oldForm.getFormKey())) {
            // A missing selection model or selected tab yields null, so no tab is requested.
            String currentTab = oldForm.getSelectionModel() != null ? oldForm.getSelectionModel().getSelectedTab() : null;
            return (currentTab != null) ? FormTabKey.forName(currentTab) : null;
        }
        // Otherwise return null
        return null;
    }

    /**
     * Returns the NF-e maintenance summary edit model of the station.
     *
     * @param argFormKey The form key; not used by this implementation.
     * @return An IEditModel instance used to build the form.
     */
    @SuppressWarnings("unchecked")
    protected IEditModel getModel(String argFormKey) {
        return _modeProvider.get().getStationModel().getEditModel("NFE_MAINTENANCE_SUMMARY");
    }

    /**
     * The form type (stringFormKey) associated with the operation used to initialize the form.
     *
     * @return the form key
     */
    protected abstract String getStringFormKey();

    /**
     * Shows the form with the model, restoring the last visited tab for multi-tab forms.
     */
    @Override
    protected IOpResponse handleInitialState() {
        EM model = getModel();
        // The state is set before the form is shown, so later events are handled as responses to
        // this request. EditSaleTransactionNfeOp checks for this state.
        setOpState(AFTER_REQUEST);

        // The old tab is looked up only for multi-tab forms. Other forms request no tab.
        FormTabKey lastVisitedFormTab = isMultiTabForm() ? getLastVisitedFormTab() : null;
        return HELPER.getShowFormResponse(getFormKey(), model, getActionGroupKey(), isEditable(), lastVisitedFormTab);
    }

    /**
     * Whether the form being edited supports multiple tabs
     */
    protected boolean isMultiTabForm() {
        return false;
    }
}
