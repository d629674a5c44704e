/*
 * Shows the TSE initialization error prompt when TSE is enabled for the current business date but
 * the workstation has no initialized device. A device counts as uninitialized in two cases: the
 * manager returns one with an empty serial number, or it returns none while configured devices
 * exist for the store and the register-specific workstation. The prompt itself only completes the
 * op.
 */
package oracle.retail.xstore.countrypack.de.tse.op;

import dtv.pos.common.ConfigurationMgr;
import dtv.pos.framework.op.AbstractPromptOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.util.StringUtils;

import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.de.tse.DeTseManager;
import oracle.retail.xstore.countrypack.de.tse.IDeTseDevice;
import oracle.retail.xstore.countrypack.de.tse.config.DeTseConfigHelper;
import oracle.retail.xstore.countrypack.de.tse.config.DeTseDeviceConfiguration;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The Class DeTseCheckInitStatusPromptOp tells the cashier that the initialization
 * was not successful.
 */
@SuppressWarnings("serial")
public class DeTseCheckInitStatusPromptOp extends AbstractPromptOp
{
	private static final Logger LOG =
		LogManager.getLogger(DeTseCheckInitStatusPromptOp.class);
	
    @Inject protected DeTseManager _tseManager;
    @Inject private DeTseConfigHelper _tseConfigHelper;

    @Override
    public String getDefaultPromptKey()
    {
        return "COUNTRYPACK.DE.TSE_INIT_ERROR";
    }

    @Override
    public IOpResponse handlePromptResponse(IXstEvent argEvent)
    {
        return HELPER.completeResponse();
    }

    @Override
    public boolean isOperationApplicable()
    {
    	if (!_tseConfigHelper.isTseEnabled(_stationState.getCurrentBusinessDate()))
    	{
    		return false;
    	}
    	
        IDeTseDevice tseDevice = getDevice();

        // an available device must have a serial number to be considered initialized
        if (tseDevice == null)
        {
        	// See if available configs found. If not, do not prompt
        	try
        	{
	        	// The workstation here comes from the helper's register-specific lookup, not
	        	// directly from the station state as in getDevice.
	        	List<DeTseDeviceConfiguration> list =
	        			_tseConfigHelper.getConfiguredTseDevices(ConfigurationMgr.getOrganizationId(), 
																 (long) _stationState.getRetailLocationId(), 
																 _tseConfigHelper
																 .getCurrentWorkstationForRegisterSpecificConfiguration(_stationState));
	        	if (list.isEmpty())
	        	{
	        		return false;
	        	}
        	}
        	catch (Exception ex)
        	{
        		// A failing configuration lookup suppresses the prompt instead of ending the op,
        		// and it is logged only at debug level.
        		LOG.debug("CAUGHT Exception: ", ex);
        		return false;
        	}
        }
        else if (!StringUtils.isEmpty(tseDevice.getSerialNumber()))
        {
            // A non-empty serial number means the device is initialized, so there is nothing to
            // report.
            return false;
        }

        // Two cases reach this line and defer to the parent's check: a device found with an empty
        // serial number, or no device while the configuration list is not empty.
        return super.isOperationApplicable();
    }

    protected IDeTseDevice getDevice()
    {
        return _tseManager.getAvailableDevice(ConfigurationMgr.getOrganizationId(), 
                                              (long) _stationState.getRetailLocationId(), 
                                              (long) _stationState.getWorkstationId());
    }
}
