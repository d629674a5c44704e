package oracle.retail.xstore.countrypack.common.condition;

import dtv.pos.framework.op.AbstractRunCondition;
import dtv.pos.hardware.fiscal.FiscalPrinterChangeStatus;
import dtv.pos.hardware.fiscal.FiscalPrinterStatusEnum;
import dtv.pos.hardware.fiscal.IFiscalPrinterHelper;
import dtv.pos.iframework.security.StationState;

import javax.inject.Inject;

/**
 * Returns true if the local workstation has a fiscal printer with status matching
 * the specified parameter and false otherwise. If the ValidStatus parameter is not
 * specified returns true for any local fiscal printer that is configured
 */
public class IsLocalFiscalPrinterConfiguredRunCondition extends AbstractRunCondition {

    /**
     * The status parameter
     */
    private FiscalPrinterStatusEnum validStatus_ = null;

    @Inject
    private StationState _stationState;
    
    @Inject
    private IFiscalPrinterHelper _fiscalPrinterHelper;
    
    /**
     * Sets <code>validStatus_</code> to the proper status enum based on the provided
     * string value.
     * 
     * {@inheritDoc}
     */
    @Override
    public void setParameter(String argKey, String argValue) {
        // The key is compared case-insensitively. Any other key goes to the base class.
        if ("ValidStatus".equalsIgnoreCase(argKey)) {
            validStatus_ = FiscalPrinterStatusEnum.forName(argValue);
        } else {
            super.setParameter(argKey, argValue);
        }
    }

    /**
     * Returns true if workstation has a fiscal printer, and if there is a status, the printer status
     * matches.
     */
    @Override
    protected boolean shouldRunImpl() {
    	// A null result means this station has no local fiscal printer, so the condition fails
    	// whatever the status filter is.
    	FiscalPrinterChangeStatus localFpStatus = _fiscalPrinterHelper.getLocalFiscalPrinterWithStatus(_stationState.getRetailLocationId(), _stationState.getWorkstationId());
        if (localFpStatus == null) {
            return false;
        }
        // With no ValidStatus set, any configured local printer passes.
        if (validStatus_ != null) {
            return validStatus_.equals(localFpStatus.getStatus());
        }
        return true;
    }
}
