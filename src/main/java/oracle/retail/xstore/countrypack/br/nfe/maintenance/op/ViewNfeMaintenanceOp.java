/*
 * Runs the NFe queue search using the parameters stored under NFE_SEARCH_MAP and shows the matches
 * on the maintenance summary form. isOperationApplicable runs the query, caches the results and
 * records NFE_HAS_SEARCH_RESULT; NoNfeFoundPromptOp runs when that flag is false. createModel then
 * reads the cached results, so it depends on isOperationApplicable having run first. Any data
 * action on the form stores the chosen NFe in scope and starts the op chain named by the action
 * key.
 */
package oracle.retail.xstore.countrypack.br.nfe.maintenance.op;

import dtv.pos.common.OpChainKey;
import dtv.pos.framework.op.AbstractFormOp;
import dtv.pos.iframework.action.DataActionGroupKey;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.form.IEditModel;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.BrValueKeys;
import oracle.retail.xstore.countrypack.br.nfe.NfeQueueHelper;
import oracle.retail.xstore.countrypack.br.nfe.maintenance.NfeMaintenanceHelper;
import oracle.retail.xstore.countrypack.br.nfe.maintenance.model.NfeMaintenanceViewModel;
import oracle.retail.xstore.countrypack.br.nfe.maintenance.model.NfeSearchModel;
import oracle.retail.xstore.countrypack.br.nfe.maintenance.model.PafNfeQueueResult;

/**
 * Display a NFE maintenance screen.
 * 
 */
@SuppressWarnings("rawtypes")
public class ViewNfeMaintenanceOp extends AbstractFormOp<IEditModel> {
	/**
	 * Maintenance helper
	 */
	@Inject
	protected NfeMaintenanceHelper _nfeMaintenanceHelper;
	
	/**
	 * NFe queue helper
	 */
	@Inject
	protected NfeQueueHelper _nfeQueueHelper;

	/**
	 * Written by isOperationApplicable and read by createModel; this field is the only link
	 * between the query and the displayed list.
	 */
	private List<PafNfeQueueResult> nfeQueueResult;
	
	/**
	 * Runs the search with the scoped parameters, records whether it found anything
	 * and returns true only if there are results to display.
	 */
    @Override
    public boolean isOperationApplicable() {
        Map<String, Object> params = getScopedValue(BrValueKeys.NFE_SEARCH_MAP);
        // The query runs on each applicability check, so the results reflect the map as it stands
        // at that moment.
        nfeQueueResult = _nfeMaintenanceHelper.getNfeQueueResults(params);
        boolean hasResults = nfeQueueResult.size() > 0;
        // The flag is stored whether or not there are results; false is the case that makes
        // NoNfeFoundPromptOp show its prompt.
        setScopedValue(BrValueKeys.NFE_HAS_SEARCH_RESULT, hasResults);
    	return hasResults;
    }

    /** {@inheritDoc} */
    @SuppressWarnings("unchecked")
	@Override
    protected IEditModel createModel() {
    	NfeMaintenanceViewModel model = new NfeMaintenanceViewModel();
    	// The search form's edit model is reused so the summary model carries the same criteria
    	// the search was built from.
    	NfeSearchModel searchModel = (NfeSearchModel)_modeProvider.get().getStationModel().getEditModel("NFE_MAINTENANCE_SEARCH");
    	model.setSearchModel(searchModel);
        model.setSearchResults(nfeQueueResult);
    	return model;
    }

	/** {@inheritDoc} */
	@Override
	protected DataActionGroupKey getActionGroupKey() {
		return DataActionGroupKey.DEFAULT;
	}

	/** {@inheritDoc} */
	@Override
	protected String getFormKey() {
		return "NFE_MAINTENANCE_SUMMARY";
	}


	/** {@inheritDoc} */
	@Override
	protected IOpResponse handleDataAction(IXstDataAction argAction) {
	    // The NFe held by the view model is used first; the row passed with the action is
	    // converted only when the view model has none.
	    IPafNfeQueue nfe = ((NfeMaintenanceViewModel) getModel()).getNfe(_transactionScope);
	    if (nfe == null) {
	        nfe = _nfeMaintenanceHelper.getPafNFeQueue((PafNfeQueueResult) argAction.getData());
        }
		setScopedValue(BrValueKeys.NFE_MAINTENANCE_SELECTED_TRANS, nfe);
	    // The action key's string becomes the chain key, so each action on the summary form starts
	    // the chain with the same name.
	    return HELPER.getStartChainResponse(OpChainKey.valueOf(argAction.getActionKey().toString()));
	}
}
