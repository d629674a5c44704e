/*
 * Shows the current TSE device's health status messages as a list, after writing each one to the
 * log. The messages are fetched and sorted in handleInitialState and cached in _statusInfo, which
 * getPromptList then hands to the base class. With no device or no message the op completes
 * without showing anything, which is why no empty-list prompt key is given.
 */
package oracle.retail.xstore.countrypack.de.tse.op;

import dtv.i18n.OutputContextType;
import dtv.pos.framework.op.AbstractListPromptOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.util.config.ConfigUtils;

import java.util.Collections;
import java.util.List;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.hardware.tse.TseHealthStatusMessage;
import oracle.retail.xstore.countrypack.de.tse.IDeTseDevice;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DeTseHealthStatusPromptListOp extends AbstractListPromptOp {
	private static final Logger LOG = LogManager.getLogger(DeTseHealthStatusPromptListOp.class);
	
	private Object[] _statusInfo;
	/**
	 * Passed to getHealthStatusMessages; set by the forceUpdateStatusInformation parameter,
	 * matched ignoring case.
	 */
	private boolean _forceUpdateStatusInformation = false;
	
	@Override
	public String getDefaultPromptKey() {
		return "COUNTRYPACK.DE.TSE_HEALTH_STATUS_LIST";
	}
	
	@Override
	public IOpResponse handlePromptResponse(IXstEvent argEvent) {
		return HELPER.completeResponse();
	}
	
	@Override
	public void setParameter(String argName, String argValue) {
		// The base class sees every parameter, including forceUpdateStatusInformation.
		super.setParameter(argName, argValue);
		if (argName.equalsIgnoreCase("forceUpdateStatusInformation")) {
			_forceUpdateStatusInformation = ConfigUtils.toBoolean(argValue);
		}
	}
	
	protected IDeTseDevice getDevice() {
		return getScopedValue(CountryValueKeys.CURRENT_DE_TSE_DEVICE);
	}
	
	@Override
	protected String getEmptyListPromptKey() {
		return null;
	}
	
	@Override
	protected Object[] getPromptList(IXstEvent argEvent) {
		return _statusInfo;
	}
	
	@Override
	protected IOpResponse handleInitialState(IXstEvent argEvent) {
		IDeTseDevice device = getDevice();
		if (device == null) {
			return HELPER.completeResponse();
		}
		
		List<TseHealthStatusMessage> healthStatusMessages = device.getHealthStatusMessages(_forceUpdateStatusInformation);
		
		if (healthStatusMessages == null || healthStatusMessages.isEmpty()) {
			// if there are no messages to show we should continue
			return HELPER.completeResponse();
		}
		
		// Orders messages by the natural order of the severity enum, which is its declaration
		// order, so both the log output and the list follow that order.
		Collections.sort(healthStatusMessages, (hMsg1, hMsg2) -> {
			return hMsg1.getSeverity().compareTo(hMsg2.getSeverity());
		});
		
		for (TseHealthStatusMessage msg : healthStatusMessages) {
			Level level;
			// Maps severity to a log level: ERROR, WARNING and INFO go to their matching levels,
			// and any other severity goes to DEBUG.
			switch(msg.getSeverity()) {
			case ERROR:
				level = Level.ERROR;
				break;
			case WARNING:
				level = Level.WARN;
				break;
			case INFO:
				level = Level.INFO;
				break;
			default:
				level = Level.DEBUG;
			}
			LOG.log(level, msg.getMessage().toString(OutputContextType.LOG));
		}
		
		_statusInfo = healthStatusMessages.toArray();
		
		// _statusInfo must be set before this call, because the base class builds the list from
		// getPromptList.
		return super.handleInitialState(argEvent);
	}
	
	@Override
	protected boolean showListIfOne() {
		// we always want to display the list if it contains a message(s)
		return true;
	}
}
