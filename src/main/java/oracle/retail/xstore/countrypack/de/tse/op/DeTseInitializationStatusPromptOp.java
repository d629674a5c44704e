/*
 * Lists the TSE device configurations for the current organization, store and workstation so their
 * initialization status can be viewed. When a row is acted on or chosen, the selected
 * configuration and the device the helper builds from its database record go into scoped values.
 * The base class then handles the event, so later ops in the chain can work with that device.
 */
package oracle.retail.xstore.countrypack.de.tse.op;

import dtv.pos.common.ConfigurationMgr;
import dtv.pos.framework.op.AbstractListPromptOp;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.de.tse.config.DeTseConfigHelper;
import oracle.retail.xstore.countrypack.de.tse.config.DeTseDeviceConfiguration;

public class DeTseInitializationStatusPromptOp extends AbstractListPromptOp {
	@Inject
	private DeTseConfigHelper tseConfigHelper_; 
	
	@Override
	public String getDefaultPromptKey() {
		return "COUNTRYPACK.DE.TSE_LIST";
	}
	
	@Override
	public IOpResponse handlePromptResponse(IXstEvent argEvent) {
		return HELPER.completeResponse();
	}
	
	@Override
	protected String getEmptyListPromptKey() {
		return "COUNTRYPACK.DE.TSE_STATUS_EMPTY_LIST";
	}
	
	@Override
	protected Object[] getPromptList(IXstEvent argEvent) {
		List<DeTseDeviceConfiguration> list = tseConfigHelper_.getConfiguredTseDevices(ConfigurationMgr.getOrganizationId(),
				    (long)_stationState.getRetailLocationId(), tseConfigHelper_.getCurrentWorkstationForRegisterSpecificConfiguration(_stationState));
		return list.toArray();
	}
	
	@Override
	protected IOpResponse handleDataAction(IXstDataAction argEvent) {
		// Other data actions reach the base class without changing the current selection.
		if(argEvent.getData() instanceof DeTseDeviceConfiguration) {
			DeTseDeviceConfiguration selection = (DeTseDeviceConfiguration) argEvent.getData();
		
			setScopedValue(CountryValueKeys.CURRENT_DE_TSE_DEVICE, tseConfigHelper_.getTseDevice(selection.getDeviceConfig()));
			setScopedValue(CountryValueKeys.CURRENT_DE_TSE_DEVICE_CONFIGURATION, selection);
		}
		return super.handleDataAction(argEvent);
	}
	
	@Override
	protected IOpResponse handlePromptEvent(IXstEvent argEvent) {
		DeTseDeviceConfiguration selection = (DeTseDeviceConfiguration) argEvent.getData();
		
		// Same storage as in handleDataAction, here for a selection made through the prompt
		// itself.
		setScopedValue(CountryValueKeys.CURRENT_DE_TSE_DEVICE, tseConfigHelper_.getTseDevice(selection.getDeviceConfig()));
		setScopedValue(CountryValueKeys.CURRENT_DE_TSE_DEVICE_CONFIGURATION, selection);
		
		return super.handlePromptEvent(argEvent);
	}
	
	@Override
	protected boolean showListIfOne() {
		// we always want to display the list
		return true;
	}
}
