/*
 * Lists the TSE device configurations for the current organization, store and workstation, and
 * turns each list action into a follow-up chain. Each action on an existing entry first stores the
 * selected configuration in a scoped value, which the started chain then reads. Edit, detail and
 * admin functions also store the device the helper builds from that configuration. NEW skips the
 * selection and stores a freshly made device instead. The list is shown even when it has a single
 * entry, and an empty list falls back to its own prompt.
 */
package oracle.retail.xstore.countrypack.de.tse.op;

import dtv.pos.common.ConfigurationMgr;
import dtv.pos.common.OpChainKey;
import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.framework.op.AbstractListPromptOp;
import dtv.pos.iframework.action.IXstActionKey;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.action.IXstDataActionKey;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.de.tse.IDeTseDevice;
import oracle.retail.xstore.countrypack.de.tse.config.DeTseConfigHelper;
import oracle.retail.xstore.countrypack.de.tse.config.DeTseDeviceConfiguration;

/**
 * Displays a list of the TSE devices currently configured.
 *
 */
public class DeTseConfigurationListPromptOp extends AbstractListPromptOp {
	
	/**
	 * Action keys matched in handleDataAction; NEW is also checked in handleOpExec while an error
	 * is showing.
	 */
	private static final IXstDataActionKey NEW = XstDataActionKey.valueOf("NEW");
	private static final IXstDataActionKey EDIT = XstDataActionKey.valueOf("EDIT");
	private static final IXstDataActionKey ADMIN_FUNCTIONS = XstDataActionKey.valueOf("ADMIN_FUNCTIONS");
	private static final IXstDataActionKey DETAIL = XstDataActionKey.valueOf("DETAIL");
	private static final IXstDataActionKey DELETE = XstDataActionKey.valueOf("DELETE");
	@Inject
	private DeTseConfigHelper tseConfigHelper_; 
	
	@Override
	public String getDefaultPromptKey() {
		return "COUNTRYPACK.DE.TSE_CONFIGURATION_LIST";
	}
	
	@Override
	public IOpResponse handleOpExec(IXstEvent argEvent) {
		// Only data actions carry a key. For any other event actionKey stays null, which never
		// equals NEW, so the event goes straight to the base class.
		IXstActionKey actionKey = null;
		if(argEvent instanceof IXstDataAction)
		{
			actionKey = ((IXstDataAction) argEvent).getActionKey();
		}
		
		// While the op is in the SHOWING_ERROR state, NEW is handled here before the base class
		// sees the event, so a new device can still be created from that state.
		if (getOpState() == SHOWING_ERROR && NEW.equals(actionKey)) {
			return getNewTseDeviceResponse();
		}
		return super.handleOpExec(argEvent);
	}
	
	@Override
	public IOpResponse handlePromptResponse(IXstEvent argEvent) {
		// Any prompt response ends the op; further work happens only in the chains started from
		// handleDataAction.
		return HELPER.completeResponse();
	}
	
	/**
	 * Get the response for the editing of a TSE device. This sends us the
	 * editing of a TSE device *NOT* a TSE device configuration
	 * 
	 * @param argEvent
	 * @return
	 */
	protected IOpResponse getEditTseDeviceResponse(IXstDataAction argEvent) {
		DeTseDeviceConfiguration selection = (DeTseDeviceConfiguration) argEvent.getData();
		
		setScopedValue(CountryValueKeys.CURRENT_DE_TSE_DEVICE_CONFIGURATION, selection);
		
		// Unlike the detail and admin-function lookups, this one passes true as the second
		// argument to getTseDevice.
		IDeTseDevice device = tseConfigHelper_.getTseDevice(selection.getDeviceConfig(), true);
		setScopedValue(CountryValueKeys.CURRENT_DE_TSE_DEVICE, device);
		
		// The chain key comes from the device, so each device implementation names its own edit
		// chain.
		return HELPER.getCompleteStackChainResponse(OpChainKey.valueOf(device.getTseConfigEditDeviceChainKey()));
	}
	
	@Override
	protected String getEmptyListPromptKey() {
		return "COUNTRYPACK.DE.TSE_CONFIGURATION_EMPTY_LIST";
	}
	
	/**
	 * Get a new TSE device entity to be configured
	 * 
	 * @return
	 */
	protected IOpResponse getNewTseDeviceResponse() {
		// No list entry is needed here: the helper creates the device, and the device's new-device
		// chain key selects the setup chain.
		IDeTseDevice device = tseConfigHelper_.makeNewDeTseDevice();
		setScopedValue(CountryValueKeys.CURRENT_DE_TSE_DEVICE, device);
		return HELPER.getCompleteStackChainResponse(OpChainKey.valueOf(device.getTseConfigNewDeviceChainKey()));
	}
	
	@Override
	protected Object[] getPromptList(IXstEvent argEvent) {
		
		// Scoped to the organization, the station's retail location widened to long, and the
		// workstation the helper picks for register-specific configuration.
		return tseConfigHelper_.getConfiguredTseDevices(ConfigurationMgr.getOrganizationId(), (long)_stationState.getRetailLocationId(),
				tseConfigHelper_.getCurrentWorkstationForRegisterSpecificConfiguration(_stationState)).toArray();
	}
	
	protected IOpResponse getTseDeviceAdminFunctionsResponse(IXstDataAction argEvent) {
		DeTseDeviceConfiguration selection = (DeTseDeviceConfiguration) argEvent.getData();
		
		setScopedValue(CountryValueKeys.CURRENT_DE_TSE_DEVICE_CONFIGURATION, selection);
		IDeTseDevice device = tseConfigHelper_.getTseDevice(selection.getDeviceConfig());
				
		setScopedValue(CountryValueKeys.CURRENT_DE_TSE_DEVICE, device);
		// Uses a start-chain response, whereas new, edit, detail and delete use a complete-stack
		// response.
		return HELPER.getStartChainResponse(OpChainKey.valueOf("COUNTRYPACK.DE.TSE_ADMIN_FUNCTIONS_DEVICE"));
	}
	
	/**
	 * Get the response for the deletion of the selected TSE device configuration
	 * 
	 * @param argEvent
	 * @return
	 */
	protected IOpResponse getTseDeviceDeletelResponse(IXstDataAction argEvent) {
		DeTseDeviceConfiguration selection = (DeTseDeviceConfiguration) argEvent.getData();
		
		setScopedValue(CountryValueKeys.CURRENT_DE_TSE_DEVICE_CONFIGURATION, selection); 
		
		// Only the configuration is stored; the delete chain is not given a device instance.
		return HELPER.getCompleteStackChainResponse(OpChainKey.valueOf("COUNTRYPACK.DE.TSE_DELETE_DEVICE"));
	}
	
	protected IOpResponse getTseDeviceDetailResponse(IXstDataAction argEvent) {
		DeTseDeviceConfiguration selection = (DeTseDeviceConfiguration) argEvent.getData();
		
		setScopedValue(CountryValueKeys.CURRENT_DE_TSE_DEVICE, tseConfigHelper_.getTseDevice(selection.getDeviceConfig()));
		setScopedValue(CountryValueKeys.CURRENT_DE_TSE_DEVICE_CONFIGURATION, selection); 
		
		return HELPER.getCompleteStackChainResponse(OpChainKey.valueOf("COUNTRYPACK.DE.TSE_DETAIL_DEVICE"));
	}
	
	@Override
	protected IOpResponse handleDataAction(IXstDataAction argEvent) {
		IXstActionKey actionKey = argEvent.getActionKey();
		if (NEW.equals(actionKey)) {
			return getNewTseDeviceResponse();
		} else if (EDIT.equals(actionKey) && argEvent.getData() instanceof DeTseDeviceConfiguration) {
			return getEditTseDeviceResponse(argEvent);
		}  else if (ADMIN_FUNCTIONS.equals(actionKey)) {
			return getTseDeviceAdminFunctionsResponse(argEvent);   
		} else if (DETAIL.equals(actionKey)) {
			return getTseDeviceDetailResponse(argEvent);   
		} else if (DELETE.equals(actionKey)) {
			return getTseDeviceDeletelResponse(argEvent);   
		}

		return super.handleDataAction(argEvent);
	}
	
	@Override
	protected boolean showListIfOne() {
		// we always want to display the list so we can create new TSEs
		return true;
	}
}
