/*
 * Lists the TSE client registrations of the current organization and store that match the search
 * criteria in scope, sorted by device and then workstation. The user can start the register or
 * deregister chain for the chosen entry. Choosing an entry puts it in scope under
 * CURRENT_DE_TSE_DEVICE_REGISTRATION, which registration-mode ops such as the admin login read,
 * and clears any device configuration left in scope. REGISTER starts its chain with a wait-stack
 * response and DEREGISTER starts its chain with a complete-stack response; any other action goes
 * to the parent.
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

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.de.tse.config.DeTseConfigHelper;
import oracle.retail.xstore.countrypack.de.tse.config.DeTseDeviceRegistration;

/**
 * The Class DeTseClientRegistrationPromptOp lists the TSE client registrations
 * and lets the user register or deregister the selected one.
 * 
 */
@SuppressWarnings("serial")
public class DeTseClientRegistrationPromptOp extends AbstractListPromptOp
{
	/**
	 * Action keys compared against the data action's key in handleDataAction.
	 */
	private static final IXstDataActionKey REGISTER   = XstDataActionKey.valueOf("REGISTER");
	private static final IXstDataActionKey DEREGISTER = XstDataActionKey.valueOf("DEREGISTER");
	@Inject private DeTseConfigHelper tseConfigHelper_;
	
	/*
	 * (non-Javadoc)
	 * @see dtv.pos.framework.op.IPromptOp#getDefaultPromptKey()
	 */
	@Override
	public String getDefaultPromptKey()
	{
		return "COUNTRYPACK.DE.TSE_CLIENT_REGISRATION_LIST";
	}
	
	/*
	 * (non-Javadoc)
	 * @see dtv.pos.framework.op.IPromptOp#handlePromptResponse(dtv.pos.iframework.event.IXstEvent)
	 */
	@Override
	public IOpResponse handlePromptResponse(IXstEvent argEvent)
	{
		return HELPER.completeResponse();
	}
	
	/*
	 * (non-Javadoc)
	 * @see dtv.pos.framework.op.AbstractListPromptOp#getEmptyListPromptKey()
	 */
	@Override
	protected String getEmptyListPromptKey()
	{
		return "COUNTRYPACK.DE.TSE_CLIENT_REGISRATION_EMPTY_LIST";
	}

	/*
	 * (non-Javadoc)
	 * @see dtv.pos.framework.op.AbstractListPromptOp#getPromptList(dtv.pos.iframework.event.IXstEvent)
	 */
	@Override
	protected Object[] getPromptList(IXstEvent argEvent)
	{
		// The criteria are the ones saved by the client registration search op. The list returned
		// by the helper is then sorted in place.
		List<DeTseDeviceRegistration> list = tseConfigHelper_.getTseDeviceRelationships(ConfigurationMgr.getOrganizationId(),
                                                          (long) _stationState.getRetailLocationId(),
                                                          getScopedValue(CountryValueKeys.DE_TSE_DEVICE_CLIENT_REGISTRATION_SEARCH_CRITERIA));
		// sort by device id (unassigned last), then by workstation id
		Collections.sort(list, (devReg1, devReg2)->{
				// A missing device id maps to Long.MAX_VALUE, so unassigned registrations sort
				// after assigned ones. Example: (device 5, ws 2), (none, ws 1), (device 5, ws 1)
				// is ordered as (5, 1), (5, 2), (none, 1).
				Long dev1 = (devReg1.getDeviceId() == null) ? Long.MAX_VALUE : devReg1.getDeviceId();
				Long dev2 = (devReg2.getDeviceId() == null) ? Long.MAX_VALUE : devReg2.getDeviceId();
				int retval = dev1.compareTo(dev2);
				if (retval == 0)
				{
					retval = Long.valueOf(devReg1.getWorkstationId()).compareTo(Long.valueOf(devReg2.getWorkstationId()));
				}
				return retval;
			}
		);
		
		return list.toArray();
	}
	
	/*
	 * (non-Javadoc)
	 * @see dtv.pos.framework.op.AbstractListPromptOp#handleDataAction(dtv.pos.iframework.action.IXstDataAction)
	 */
	@Override
	protected IOpResponse handleDataAction(IXstDataAction argEvent)
	{
		IXstActionKey actionKey = argEvent.getActionKey();
		if (argEvent.getData() instanceof DeTseDeviceRegistration)
		{
			DeTseDeviceRegistration selection = (DeTseDeviceRegistration)argEvent.getData();
			setScopedValue(CountryValueKeys.CURRENT_DE_TSE_DEVICE_REGISTRATION, selection);
			// Clearing the configuration means the chain that follows does not see a configuration
			// that belongs to an earlier selection.
			clearScopedValue(CountryValueKeys.CURRENT_DE_TSE_DEVICE_CONFIGURATION);
			if (REGISTER.equals(actionKey))
			{
				return HELPER.getWaitStackChainResponse(OpChainKey.valueOf("COUNTRYPACK.DE.TSE_REGISTER_DEVICE"));
			}
			else if (DEREGISTER.equals(actionKey))
			{
				return HELPER.getCompleteStackChainResponse(OpChainKey.valueOf("COUNTRYPACK.DE.TSE_DEREGISTER_DEVICE"));				
			}
		}
		
		// Reached for data that is not a registration, or for any action key other than REGISTER
		// and DEREGISTER.
		return super.handleDataAction(argEvent);
	}
	
	/*
	 * (non-Javadoc)
	 * @see dtv.pos.framework.op.AbstractListPromptOp#handlePromptEvent(dtv.pos.iframework.event.IXstEvent)
	 */
	@Override
	protected IOpResponse handlePromptEvent(IXstEvent argEvent)
	{
		// The cast relies on the list holding only registrations, which is all that getPromptList
		// returns.
		DeTseDeviceRegistration selection = (DeTseDeviceRegistration)argEvent.getData();
		// keep the selected registration in scope
		setScopedValue(CountryValueKeys.CURRENT_DE_TSE_DEVICE_REGISTRATION, selection);

        return super.handlePromptEvent(argEvent);
	}

	/*
	 * (non-Javadoc)
	 * @see dtv.pos.framework.op.AbstractListPromptOp#showListIfOne()
	 */
	@Override
	protected boolean showListIfOne()
	{
		// Returning true keeps the list shown even when the search finds a single registration.
		return true;
	}
}
