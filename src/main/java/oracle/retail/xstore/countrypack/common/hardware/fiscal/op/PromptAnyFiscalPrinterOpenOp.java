/*
 * Shows the FISCAL_PRINTER_NO_OPEN prompt only when none of the fiscal printers reported for this
 * store and workstation has status OPEN; if one is open the operation completes at once. The check
 * runs in handleInitialState, which asks the fiscal printer helper for each printer's status and
 * then either completes or hands off to the base prompt flow. A RETRY answer re-runs that same
 * check, CANCEL backs up, and any other event completes. Applicability first requires some FISCAL
 * hardware, and the hardware type used for that test is built lazily from getFamily and getUse.
 */
package oracle.retail.xstore.countrypack.common.hardware.fiscal.op;

import dtv.hardware.IHardwareMgr;
import dtv.hardware.types.HardwareType;
import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.framework.op.AbstractPromptOp;
import dtv.pos.hardware.fiscal.FiscalPrinterChangeStatus;
import dtv.pos.hardware.fiscal.FiscalPrinterStatusEnum;
import dtv.pos.hardware.fiscal.IFiscalPrinterHelper;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.action.IXstDataActionKey;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.hardware.IHardwareType;
import dtv.pos.iframework.op.IOpResponse;

import java.util.List;

import javax.inject.Inject;

/**
 * This operation can show prompt customer that there are no available fiscal printers if there are some available fiscal printers but none of them 
 * is in status Open and if one of them is open this operation completes without showing the prompt.
 */
public class PromptAnyFiscalPrinterOpenOp extends AbstractPromptOp {

    private static final String FAMILY = "FISCAL";
    private static final String USE = "FISCAL";
    /**
     * Action key compared against the prompt answer to re-run the printer status check.
     */
    private static final IXstDataActionKey RETRY = XstDataActionKey.valueOf("RETRY");

    /**
     * Cached by getHwType; it stays null while getFamily or getUse return null.
     */
    private IHardwareType hwtype_ = null;

    @Inject
    protected IHardwareMgr _hardwareMgr;

    @Inject
    private IFiscalPrinterHelper _fiscalPrinterHelper;

    @Override
    public String getDefaultPromptKey() {
        return "FISCAL_PRINTER_NO_OPEN";
    }

    @Override
    public IOpResponse handlePromptResponse(IXstEvent argEvent) {
        if (argEvent instanceof IXstDataAction) {
            if (RETRY.equals(((IXstDataAction)argEvent).getActionKey())) {
                // To trigger refresh status start from the initial state
                return handleInitialState(null);
            } else if (XstDataActionKey.CANCEL.equals(((IXstDataAction)argEvent).getActionKey())) {
                return HELPER.getBackupResponse();
            }
        }
        return HELPER.completeResponse();
    }

    @Override
    public boolean isOperationApplicable() {
        // Returns false only when there are no FISCAL devices and also no device list for the
        // hardware type; if either one is present, the base check decides.
        if (_hardwareMgr.getDevices(FAMILY).length <= 0 
                && !_hardwareMgr.hasDeviceList(getHwType())) {
            return false;
        }
        return super.isOperationApplicable();
    }

    protected String getFamily() {
        return FAMILY;
    }

    protected IHardwareType getHwType() {
        // Built on first call; if family or use is null nothing is cached, so each later call
        // tries again.
        if (null == hwtype_) {
            initHardwareType();
        }

        return hwtype_;
    }

    protected String getUse() {
        return USE;
    }

    @Override
    protected IOpResponse handleInitialState(IXstEvent argEvent) {
        List<FiscalPrinterChangeStatus> list = _fiscalPrinterHelper.getFiscalPrintersWithStatus(_stationState.getRetailLocationId(), _stationState.getWorkstationId());
        boolean anyFiscalPrinterOpen = false;
        // Stops at the first OPEN printer; an empty list leaves the flag false, so the prompt is
        // shown.
        for(FiscalPrinterChangeStatus fp : list){
            if(FiscalPrinterStatusEnum.OPEN.equals(fp.getStatus())){
                anyFiscalPrinterOpen = true;
                break;
            }
        }
        if (!anyFiscalPrinterOpen) {
            return super.handleInitialState(argEvent);
        }
        return HELPER.completeResponse();

    }

    protected void initHardwareType() {
        if (null == getFamily() || null == getUse()) {
            return;
        }

        hwtype_ = HardwareType.forUse(getFamily(), getUse());
    }
}
