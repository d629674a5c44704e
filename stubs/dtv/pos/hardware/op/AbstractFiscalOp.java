// Stand-in for the absent host: base of the ops that work on the fiscal printer, in its plainest form. The op asks the
// printer its status (the request of getFiscalPrinterRequestForCheckStatus: its device id), refuses a printer whose id
// is not the stored one (scoped CURRENT_FISCAL_PRINTER_STATUS_CHANGE), hands the answer to
// handleFiscalPrinterStatusResponse, then does its fiscal work; a printer error shows the error prompt. The printer is
// the scoped DEFAULT_FISCAL_PRINTER, else the register's (config Device.FISCAL); without a device class in config the
// op completes without printing. The host's own date, paper and printer-choice checks are left out.
package dtv.pos.hardware.op;

import java.util.Map;

import javax.inject.Inject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import dtv.hardware.HardwareMgr;
import dtv.hardware.fiscal.IDtvFiscalDevice;
import dtv.hardware.fiscal.request.FiscalPrinterRequest;
import dtv.hardware.types.HardwareFamilyType;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.form.FormConstants;
import dtv.pos.framework.op.OpState;
import dtv.pos.framework.op.Operation;
import dtv.pos.hardware.fiscal.FiscalPrinterChangeStatus;
import dtv.pos.hardware.fiscal.IFiscalPrinterHelper;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IOpState;
import dtv.util.StringUtils;

import jpos.JposException;

public abstract class AbstractFiscalOp extends Operation {
    private static final Logger LOG = LogManager.getLogger(AbstractFiscalOp.class);
    /** The get data item of the printer's device id. */
    private static final int DEVICE_ID = 9;
    protected static final IOpState FISCAL_ERROR = new OpState("FISCAL_ERROR");
    protected static final IOpState DEVICE_ID_MISMATCH = new OpState("DEVICE_ID_MISMATCH");

    @Inject
    protected HardwareMgr _hardwareMgr;
    @Inject
    protected IFiscalPrinterHelper _fiscalPrinterHelper;

    /** The op's work on the printer, once its status passed. */
    protected abstract void doFiscalWork() throws JposException;

    @Override
    public boolean isOperationApplicable() {
        return _hardwareMgr.getDevices(HardwareFamilyType.FISCAL).length > 0;
    }

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        IOpResponse response = manageOpState(argEvent);
        if (response != null) {
            return response;
        }
        IDtvFiscalDevice device = getFiscalPrinter();
        if (device == null) {
            LOG.debug("No fiscal printer device configured (config Device.FISCAL): nothing is printed");
            return HELPER.completeResponse();
        }
        if (isOpStateForCheckStatus()) {
            try {
                Map<String, String> answer = device.manageFiscalRequest(getFiscalPrinterRequestForCheckStatus(device));
                response = checkDeviceIdAndStatus(device, answer);
                if (response == null) {
                    response = handleFiscalPrinterStatusResponse(device, answer);
                }
                if (response != null) {
                    return response;
                }
            }
            catch (JposException ex) {
                return handleErrorPromptOnCheckStatus(ex);
            }
        }
        try {
            doFiscalWork();
        }
        catch (JposException ex) {
            return handleErrorPrompt(ex);
        }
        return HELPER.completeResponse();
    }

    /** The printer the op works on. */
    protected IDtvFiscalDevice getFiscalPrinter() {
        IDtvFiscalDevice device = getScopedValue(ValueKeys.DEFAULT_FISCAL_PRINTER);
        return (device != null) ? device : _hardwareMgr.getFiscalPrinter();
    }

    /** The status request sent to the printer before the work: its device id. */
    protected FiscalPrinterRequest getFiscalPrinterRequestForCheckStatus(IDtvFiscalDevice argFiscalDevice) {
        FiscalPrinterRequest request = new FiscalPrinterRequest();
        if (!isSkipCheckDeviceId()) {
            argFiscalDevice.buildGetData(DEVICE_ID, null, request);
        }
        return request;
    }

    /** The prompt asking to go on when the printer's device id is not the stored one; null when they agree. */
    protected IOpResponse checkDeviceIdAndStatus(IDtvFiscalDevice argFiscalDevice, Map<String, String> argResponseMap) {
        FiscalPrinterChangeStatus status = getScopedValue(ValueKeys.CURRENT_FISCAL_PRINTER_STATUS_CHANGE);
        if (isSkipCheckDeviceId() || status == null || status.getDeviceInfo() == null
                || status.isAlreadyPromptedForDeviceIdMismatchOverride()) {
            return null;
        }
        String stored = status.getDeviceInfo().getDeviceId();
        String printer = StringUtils.nonNull(argFiscalDevice.getData(DEVICE_ID, null, argResponseMap));
        return (StringUtils.isEmpty(stored) || stored.equalsIgnoreCase(printer)) ? null : handleDeviceIdMismatch(stored, printer);
    }

    /** The response to the printer's status answer; null goes on with the work. */
    protected IOpResponse handleFiscalPrinterStatusResponse(IDtvFiscalDevice argFiscalDevice, Map<String, String> argResponseMap) {
        return null;
    }

    protected IOpResponse handleDeviceIdMismatch(String argDatabaseDeviceId, String argFiscalPrinterDeviceId) {
        setOpState(DEVICE_ID_MISMATCH);
        return HELPER.getPromptResponse(getDeviceIdMismatchPrompt(argDatabaseDeviceId, argFiscalPrinterDeviceId),
            _formattables.getSimpleFormattable(argDatabaseDeviceId), _formattables.getSimpleFormattable(argFiscalPrinterDeviceId));
    }

    protected String getDeviceIdMismatchPrompt(String argDatabaseDeviceId, String argFiscalPrinterDeviceId) {
        return "FISCAL_PRINTER_DEVICE_ID_MISMATCH";
    }

    /** CONTINUE goes on past the other printer (not asked again); any other answer backs out. */
    protected IOpResponse handleAfterDeviceIdMismatch(IXstEvent argEvent) {
        if (argEvent instanceof IXstDataAction && FormConstants.CONTINUE.equals(((IXstDataAction) argEvent).getActionKey())) {
            getScopedValue(ValueKeys.CURRENT_FISCAL_PRINTER_STATUS_CHANGE).setAlreadyPromptedForDeviceIdMismatchOverride(true);
            setOpState(null);
            return null;
        }
        return getBackupResponse();
    }

    /** Shows the printer's error. */
    protected IOpResponse handleErrorPrompt(JposException argEx) {
        LOG.error("Fiscal printer error", argEx);
        setOpState(FISCAL_ERROR);
        return HELPER.getPromptResponse(getErrorPromptKey(), getFiscalPrinter().getFormattableErrorMessage(argEx));
    }

    /** Shows the printer's error met while asking its status. */
    protected IOpResponse handleErrorPromptOnCheckStatus(JposException argEx) {
        return handleErrorPrompt(argEx);
    }

    /** The answer to the error prompt backs out. */
    protected IOpResponse handleAfterError(IXstEvent argEvent) {
        return getBackupResponse();
    }

    protected String getErrorPromptKey() {
        return "FISCAL_PRINTER_ERROR";
    }

    /** The prompt of a printer the store has no record of. */
    protected String getNoDeviceInfoPrompt() {
        return "FISCAL_PRINTER_NO_DEVICE_INFO";
    }

    protected IOpResponse getBackupResponse() {
        return HELPER.getBackupResponse();
    }

    /** The answer to the op's own prompts; null where the op is in no such state. */
    protected IOpResponse manageOpState(IXstEvent argEvent) {
        if (FISCAL_ERROR.equals(getOpState())) {
            return handleAfterError(argEvent);
        }
        if (DEVICE_ID_MISMATCH.equals(getOpState())) {
            return handleAfterDeviceIdMismatch(argEvent);
        }
        return null;
    }

    /** Whether the printer's status is asked in this state: at the op's start. */
    protected boolean isOpStateForCheckStatus() {
        return getOpState() == null;
    }

    /** Whether the op's state is that of the prompt choosing among several fiscal printers. */
    protected boolean isOpStateForSelectionPromptList() {
        return getOpState() == null;
    }

    protected boolean isSkipCheckDateTime() {
        return false;
    }

    protected boolean isSkipCheckDeviceId() {
        return false;
    }

    protected boolean isSkipCheckPaperStatus() {
        return false;
    }
}
