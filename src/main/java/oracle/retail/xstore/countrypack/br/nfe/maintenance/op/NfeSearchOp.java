/*
 * Turns the criteria entered on the NFe maintenance search form into a parameter map and stores it
 * in scope under NFE_SEARCH_MAP, where ViewNfeMaintenanceOp later reads it to run the query. Only
 * the ACCEPT data action builds the map; every other form response is passed to the superclass.
 * The map always holds the organization and retail location, and each optional criterion is added
 * only when the form has a value for it. For each range, a start with no end is sent as a
 * one-value range.
 */
package oracle.retail.xstore.countrypack.br.nfe.maintenance.op;

import dtv.pos.common.ConfigurationMgr;
import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.BrValueKeys;
import oracle.retail.xstore.countrypack.br.nfe.NfeUsageType;
import oracle.retail.xstore.countrypack.br.nfe.maintenance.NfeMaintenanceHelper;
import oracle.retail.xstore.countrypack.br.nfe.maintenance.model.NfeMaintenanceViewModel;
import oracle.retail.xstore.countrypack.br.nfe.maintenance.model.NfeSearchModel;
import oracle.retail.xstore.countrypack.br.nfe.process.NfeQueueStatusCode;

/**
 * Provides search functionality for NfeQueue entries.
 *
 */
public class NfeSearchOp extends AbstractViewNfeMaintenanceFormOp<NfeSearchModel> {
	/**
	 * Data action key constant
	 */
	private static XstDataActionKey PROCESS = XstDataActionKey.valueOf("ACCEPT");
	
	/**
	 * Maintenance helper
	 */
	@Inject
	protected NfeMaintenanceHelper _nfeMaintenanceHelper;

	/** {@inheritDoc} */
    @Override
	protected NfeSearchModel createModel() {
    	// The search model is built on the transaction scope and attached to a new maintenance
    	// view model, but only the search model is returned as this form's model.
    	NfeMaintenanceViewModel model = new NfeMaintenanceViewModel();
    	NfeSearchModel searchModel = new NfeSearchModel(_transactionScope);
    	model.setSearchModel(searchModel);
        return model.getSearchModel();
    }

	/** {@inheritDoc} */
    @Override
    protected String getFormKey() {
        return "NFE_MAINTENANCE_SEARCH";
    }

	/**
	 * Returns the same key as getFormKey, so both key lookups point at the same search form.
	 */
	@Override
	protected String getStringFormKey() {
		return "NFE_MAINTENANCE_SEARCH";
	}

    /** {@inheritDoc} */
    @Override
    protected IOpResponse handleFormResponse(IXstEvent argEvent) {
        // Only an ACCEPT data action is handled here; isAction returns false for events that are
        // not data actions, so those also reach the superclass.
        if (isAction(argEvent, PROCESS)) {
            return handleProcessResponse(argEvent);
        } else {
            return super.handleFormResponse(argEvent);
        }
    }

    /**
     * Stores the search parameters in the scoped context so other ops can run the search
     * 
     * @param argEvent the event to process over
     */
    protected IOpResponse handleProcessResponse(IXstEvent argEvent) {
    	NfeSearchModel searchModel = getModel();
    	// The map is built from the model's current values at the moment ACCEPT is pressed, so
    	// later edits to the form are not reflected until the next ACCEPT.
    	Map<String, Object> paramMap = getParams(searchModel);
    	setScopedValue(BrValueKeys.NFE_SEARCH_MAP, paramMap);
        // No criteria are required, so a form with nothing filled in still completes with only
        // organization and location in the map.
        return HELPER.completeResponse();
    }

	private void addChaveNfe(NfeSearchModel argModel, Map<String, Object> params) {
    	if (argModel.getChave() != null) {
    		// A null key is left out of the map entirely rather than being stored as a null value.
    		params.put("argChaveNfe", argModel.getChave());
    	}
	}

	private void addNfeMode(NfeSearchModel argModel, Map<String, Object> params) {
    	if (argModel.getMode() != null) {
    		// The mode is stored under the key "argModel", as it stands.
    		params.put("argModel", argModel.getMode());
    	}
	}

	private void addNfeQueueStatus(NfeSearchModel argModel, Map<String, Object> params) {
	    NfeQueueStatusCode queueStatus = argModel.getQueueStatus();
    	if (queueStatus != null) {
    		// The status is stored by its name string, not as the enum constant.
    		params.put("argStatus", queueStatus.getName());
    	}
	}

	private void addNfeUsageType(NfeSearchModel argModel, Map<String, Object> params) {
	    NfeUsageType usageType = argModel.getNfeUsageType();
    	if (usageType != null) {
    		params.put("argNfeUsageType", usageType.getName());
    	}
	}

	private void addQueueSeqRange(NfeSearchModel argModel, Map<String, Object> params) {
    	// Example: start 5 and end null stores both keys as 5; start null and end 9 stores neither
    	// key, because the end is only read once a start exists.
    	if (argModel.getQueueSequenceStart() != null) {
	       	params.put("argQueueSequenceStart", argModel.getQueueSequenceStart());
	    	if (argModel.getQueueSequenceEnd() != null) {
	    		params.put("argQueueSequenceEnd", argModel.getQueueSequenceEnd());
	    	} else {
	    		params.put("argQueueSequenceEnd", argModel.getQueueSequenceStart());
	    	}
    	}
	}

	/**
	 * Same rule as the queue sequence range: with no start, any register end is ignored, and with
	 * no end, the start is used for both keys.
	 */
	private void addRegisterIdRange(NfeSearchModel argModel, Map<String, Object> params) {
    	if (argModel.getRegisterIdStart() != null) {
	       	params.put("argRegisterIdStart", argModel.getRegisterIdStart());
	    	if (argModel.getRegisterIdEnd() != null) {
	    		params.put("argRegisterIdEnd", argModel.getRegisterIdEnd());
	    	} else {
	    		params.put("argRegisterIdEnd", argModel.getRegisterIdStart());
	    	}
    	}
	}

	/**
	 * Both dates are read first; a start with no end gives a range that begins and ends at the
	 * same instant.
	 */
	private void addSaiEntDateTimeRange(NfeSearchModel argModel, Map<String, Object> params) {
		Date saiEntDateTimeStart = argModel.getSaiEntDateTimeStart();
		Date saiEntDateTimeEnd = argModel.getSaiEntDateTimeEnd();
    	if (saiEntDateTimeStart != null) {
	       	params.put("argSaiEntDateStart", saiEntDateTimeStart);
	    	if (saiEntDateTimeEnd != null) {
	    		params.put("argSaiEntDateEnd", saiEntDateTimeEnd);
	    	} else {
	    		params.put("argSaiEntDateEnd", saiEntDateTimeStart);
	    	}
    	}
	}

	private Map<String, Object> getParams(NfeSearchModel argModel) {
		Map<String, Object> params = new HashMap<>();
		// These two keys are always present, so every search is limited to this organization and
		// this store's retail location; the location is widened to long before it is stored.
		params.put("argOrganizationId", ConfigurationMgr.getOrganizationId());
		params.put("argRetailLocationId", (long)_stationState.getRetailLocationId());
    	// Each adder writes its own distinct keys, so the order of these calls does not change the
    	// resulting map.
    	addNfeUsageType(argModel, params);
    	addNfeQueueStatus(argModel, params);
    	addSaiEntDateTimeRange(argModel, params);
    	addRegisterIdRange(argModel, params);
    	addQueueSeqRange(argModel, params);
    	addChaveNfe(argModel, params);
    	addNfeMode(argModel, params);
		return params;
	}

	/**
	 * Checks whether the event is a data action with the given action key
	 */
	private boolean isAction(IXstEvent argEvent, XstDataActionKey argActionKey) {
		// A non-data event or a null action key yields false; otherwise keys are equal when
		// compareTo returns 0.
		if (argEvent instanceof IXstDataAction) {
			IXstDataAction action = (IXstDataAction) argEvent;
			XstDataActionKey actionKey = (XstDataActionKey) action.getActionKey();
			if (actionKey != null && actionKey.compareTo(argActionKey) == 0) {
				return true;
			}
		}
		return false;
	}
}
