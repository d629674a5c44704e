package oracle.retail.xstore.countrypack.de.tse.op;

import dtv.data2.access.ObjectNotPresentException;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IReversibleOp;
import dtv.util.config.ConfigUtils;

import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.hardware.tse.TseDeviceInitStatusEnum;
import oracle.retail.xstore.countrypack.common.hardware.tse.TseDeviceSessionStatusEnum;
import oracle.retail.xstore.countrypack.de.tse.DeTseManager;
import oracle.retail.xstore.countrypack.de.tse.IDeTseDevice;
import oracle.retail.xstore.countrypack.de.tse.config.DeTseConfigHelper;
import oracle.retail.xstore.countrypack.de.tse.config.DeTseDeviceConfiguration;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Set the current TSE selection to the available device, if it matches an
 * initialized configured device
 * 
 * Example Configurations:
 * <p>
 * Get the current set of TSE device entities with status of INITIALIZED <br>
 * &lt;scope class="workstation" target-class=
 * "dtv.pos.framework.op.OperationGroup"&gt; <br>
 * &lt;parm name="IsEntered" value="_always_"/&gt; <br>
 * &lt;ops&gt; <br>
 * &lt;op class="oracle.retail.xstore.countrypack.de.tse.op.DeTseForceCurrentTseSelectionOp"&gt; <br>
 * &lt;parm name="ValidStatus" value="Authenticated"/&gt; <br>
 * &lt;parm name="FilterLocalOnly" value="true" /&gt; <br>
 * &lt;/op&gt; <br>
 * &lt;/ops&gt; <br>
 * &lt;/scope&gt; <br>
 * </p>
 */
public class DeTseForceCurrentTseSelectionOp extends Operation implements IReversibleOp {
	private static final Logger LOG = LogManager.getLogger(DeTseForceCurrentTseSelectionOp.class);
	
	@Inject
	private DeTseConfigHelper _tseConfigHelper; 

	@Inject
	private DeTseManager _tseManager;
	
	private TseDeviceSessionStatusEnum validStatus_;
	private boolean filterLocalOnly_ = false;
	
	@Override
	public IOpResponse handleOpExec(IXstEvent argEvent) {
		// Without an available device nothing is looked up, and the current selection is left as
		// it is.
		IDeTseDevice device = getDevice();
		
		if (device != null) {
			try {
				// The list uses the register-specific workstation, while getDevice uses the
				// station's own workstation id.
				List<DeTseDeviceConfiguration> list = _tseConfigHelper.getConfiguredTseDevices(ConfigurationMgr.getOrganizationId(),
				    (long)_stationState.getRetailLocationId(), _tseConfigHelper.getCurrentWorkstationForRegisterSpecificConfiguration(_stationState));
				
				DeTseDeviceConfiguration config = null;
				for (DeTseDeviceConfiguration config2 : list) {
					// Only INITIALIZED configurations can become the current selection.
					if (TseDeviceInitStatusEnum.INITIALIZED.equals(config2.getInitializationStatus())) {
						
						// With no ValidStatus parameter, any session status is accepted.
						if (validStatus_ != null && config2.getSessionStatus().equals(validStatus_) == false) {
							continue;
						}
						
						// The first initialized configuration whose id matches the available
						// device wins; later ones are ignored.
						if (config2.getDeviceId() == device.getDeviceId()) {
							config = config2;
							
							// Only allow filtering if we're looking for one of the valid 
							// initialized devices.  Otherwise it makes no sense.
							if (filterLocalOnly_ && config2.getLocalOnlyWorkstation() == null) {
								// With FilterLocalOnly, a match that has no local-only workstation
								// ends the search without setting any scoped value.
								break;
							}
							
							setScopedValue(CountryValueKeys.CURRENT_DE_TSE_DEVICE, device);
							setScopedValue(CountryValueKeys.CURRENT_DE_TSE_DEVICE_CONFIGURATION, config);
							break;
						}
					}
				}
			} catch (ObjectNotPresentException ex) {
				LOG.debug("CAUGHT Exception: ", ex);
			} catch (Throwable th) {
				LOG.error("CAUGHT EXCEPTION", th);
			}
		}
		
		return HELPER.completeResponse();
	}
	
	@Override
	public IOpResponse handleOpReverse(IXstEvent argEvent) {
		// Reversal clears exactly the two values handleOpExec may have set.
		clearScopedValue(CountryValueKeys.CURRENT_DE_TSE_DEVICE_CONFIGURATION);
		clearScopedValue(CountryValueKeys.CURRENT_DE_TSE_DEVICE);
		return HELPER.completeResponse();
	}
	
	@Override
	public boolean isOperationApplicable() {
		// When TSE is disabled for the current business date, the op is skipped entirely.
		if (!_tseConfigHelper.isTseEnabled(_stationState.getCurrentBusinessDate())) {
			return false;
		}
		return super.isOperationApplicable();
	}
	
	@Override
	public void setParameter(String argKey, String argValue) {
		if ("ValidStatus".equalsIgnoreCase(argKey)) {
			// Parameter keys are matched ignoring case; unknown keys go to super.
			validStatus_ = TseDeviceSessionStatusEnum.forName(argValue);
		} else if ("FilterLocalOnly".equalsIgnoreCase(argKey)) {
			filterLocalOnly_ = ConfigUtils.toBoolean(argValue);
		} else
		{
			super.setParameter(argKey, argValue);
		}
	}
	
	/**
	 * Get the first available TSE Device. We don't care if this is remote or local
	 * @return
	 */
	protected IDeTseDevice getDevice() {
		return _tseManager.getAvailableDevice(ConfigurationMgr.getOrganizationId(),
				(long) _stationState.getRetailLocationId(), 
				(long) _stationState.getWorkstationId());
	}
}
