package oracle.retail.xstore.countrypack.common.taxfree.globalblue.op;

import dtv.pos.iframework.action.DataActionGroupKey;
import dtv.pos.iframework.op.IOpResponse;
import dtv.tenderauth.event.IAuthResponse;
import dtv.util.config.ConfigUtils;

import java.time.Duration;
import java.time.LocalDate;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.WorkstationParameterMgr;
import oracle.retail.xstore.countrypack.common.taxfree.auth.op.AbstractTaxFreeAuthorizeOp;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Abstract parent to support configuration updates for Global Blue organization. At designated intervals, the Op will initiate a call to the external system
 * in order to get back configuration data.
 */
public abstract class AbstractGlobalBlueConfigurationAuthorizeOp extends AbstractTaxFreeAuthorizeOp {

	/**
	 * Holds the last successful update date for this workstation under the key returned by
	 * getParamName().
	 */
	@Inject
	protected WorkstationParameterMgr wpm_;

	/** The logger of the concrete operation. */
	protected final Logger logger_ = LogManager.getLogger(getClass());
	
	/**
	 * Set only through the ForceUpdate parameter. When true it skips the interval check, but not
	 * the pending-error check.
	 */
	protected boolean forcedUpdate_ = false;
	
	/**
	 * Operation will determine whether it is applicable based on whether the configured interval has passed
	 */
	@Override
	public boolean isOperationApplicable() {
		// Base applicability must hold first
		if (super.isOperationApplicable()) {
			// If a previously error has been registered, do not execute op
			if (Boolean.TRUE.equals(getScopedValue(CountryValueKeys.TAXFREE_PROVIDER_ERROR_PENDING))) {
				// A pending provider error, set by handleVoid, blocks even a forced update.
				return false;
			}
			
			if (forcedUpdate_) {
				return true;
			}
			
			// check last time this configuration was downloaded against the configured update frequency
			String lastDate = wpm_.getWorkstationStringProperty(getParamName());
			// No stored date means no successful update has been recorded, so the request runs
			// now.
			if (lastDate == null) {
				return true;
			} else {
				// Expects the ISO yyyy-MM-dd text written by handleSuccess. Any other stored
				// format makes parse throw.
				LocalDate lastTime = LocalDate.parse(lastDate);
				LocalDate today = LocalDate.now();
				
				// By using LocalDate and starting at the start of the day, it reduces the risk of checks being performed
				//	more often than the configured value
				if (Duration.between(lastTime.atStartOfDay(), today.atStartOfDay()).toDays() >= getInterval()) {
					// Counts whole days between midnights. An update three days ago with an
					// interval of 3 gives 3 >= 3, so it runs. An interval of 0 or less runs every
					// time.
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Sets boolean value of forcedUpdate_ if supplied
	 */
	@Override
	public void setParameter(String argName, String argValue) {
		if ("ForceUpdate".equalsIgnoreCase(argName)) {
			// The parameter name is matched case-insensitively. Every other parameter is passed on
			// to the parent.
			forcedUpdate_ = ConfigUtils.toBoolean(argValue);
		} else {
			super.setParameter(argName, argValue);
		}
	}
	
    /**
     * If unable to get data from authorization, continue with the CONTINUE_ON_CANCEL action group
     */
    protected DataActionGroupKey getFailedDataActionGroup(IAuthResponse argResponse)
    {
        // Failure continues the flow through the CONTINUE_ON_CANCEL group rather than stopping it.
        return DataActionGroupKey.createForName("CONTINUE_ON_CANCEL");
    }
    
    /**
     * Instruction string to send to the devices
     */
    @Override
    protected String getInstructionString() {
    	return "_countrypack.taxfree.auth.continueBackoffice";
    }
    
    /**
     * Instructs how long to wait, in days, between attempts to send the request to the backoffice
     */
    protected abstract long getInterval();
    
    /**
     * Workstation property name that holds the date of the last successful update
     */
    protected abstract String getParamName();
    
    /**
     * Sets the time stamp for the last successful call
     */
    @Override
    protected IOpResponse handleSuccess(IAuthResponse argResponse) {
    	// store the new time stamp in the workstation data
    	wpm_.setWorkstationStringProperty(getParamName(), LocalDate.now().toString());
    	// Persists the new date before the parent's success handling runs. Subclasses finish their
    	// own saves before calling this method.
    	wpm_.updateWorkstationData();
        
    	return super.handleSuccess(argResponse);
    }
    
    @Override
    protected Logger logger() {
        return logger_;
    }

    /**
     * If the Void button was pressed, flags a pending tax free provider error so that the error flow is initiated
     */
    protected IOpResponse handleVoid() {
        // This flag makes isOperationApplicable return false until it is cleared elsewhere.
        setScopedValue( CountryValueKeys.TAXFREE_PROVIDER_ERROR_PENDING, Boolean.TRUE);
        return HELPER.completeResponse();
    }
    
}
