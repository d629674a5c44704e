/*
 * Checks the fiscal device for a pending end of day and, if one is due, prompts before a Z report
 * is printed. The status request built by the base class is extended with end-of-day-required and
 * day-opened queries. The response map goes to checkEndofDayRequired, which either completes or
 * enters the FISCAL_PRINTER_END_OF_DAY_REQUIRED state with a prompt. While in that state the
 * status check and selection prompt list gates are off, and manageOpState routes the answer to
 * handleAfterEndOfDayRequired, where NO or CANCEL backs up. doFiscalWork builds and sends the Z
 * report request.
 */
package oracle.retail.xstore.countrypack.common.hardware.fiscal.op;

import dtv.hardware.fiscal.IDtvFiscalDevice;
import dtv.hardware.fiscal.request.FiscalPrinterRequest;
import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.framework.op.OpState;
import dtv.pos.hardware.op.AbstractFiscalOp;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IOpState;
import dtv.util.config.ConfigUtils;

import java.util.Map;

import jpos.JposException;

/**
 * This operation is implementation of EndOfDay procedure issuing a Z report when it is needed.
 * If the fiscal device reports that end of day is required, customer will be prompted with text Z report is needed.
 * If customer confirm it, Z report is issued.
 * 
 */
public class PromptFiscalPrinterEndOfDayRequiredOp extends AbstractFiscalOp {

    /**
     * Marks that the end-of-day prompt is showing; several overrides below compare the current
     * state against it.
     */
    private final IOpState FISCAL_PRINTER_END_OF_DAY_REQUIRED = new OpState("FISCAL_PRINTER_END_OF_DAY_REQUIRED");

    private final String FP_END_OF_DAY_REQUIRED = "COUNTRYPACK.FP_END_OF_DAY_REQUIRED";
    private final String FP_END_OF_DAY_REQUIRED_AUTO = "COUNTRYPACK.FP_END_OF_DAY_REQUIRED_AUTO";

    /**
     * Handles check end-of-day required request
     */
    protected IOpResponse checkEndofDayRequired(IDtvFiscalDevice argFiscalDevice, Map<String, String> argResponseMap) {
        boolean endOfDayRequired = argFiscalDevice.isEndOfDayRequired(argResponseMap);
        // The day-opened flag is read from the getDayOpened entry of the same response map and
        // only picks the prompt text.
        boolean dayOpened = ConfigUtils.toBoolean(argResponseMap.get("getDayOpened"));
        if (endOfDayRequired) {
            return handleEndOfDayRequired(dayOpened);
        }
        return HELPER.completeResponse();
    }

    @Override
    protected void doFiscalWork() throws JposException {
        IDtvFiscalDevice fiscalDevice = getFiscalPrinter();
        FiscalPrinterRequest request = new FiscalPrinterRequest();
        // Order matters: manageFiscalRequest sends what printZReport has just put into the
        // request.
        fiscalDevice.printZReport(request);
        fiscalDevice.manageFiscalRequest(request);
    }

    @Override
    protected FiscalPrinterRequest getFiscalPrinterRequestForCheckStatus(IDtvFiscalDevice argFiscalDevice) {
        FiscalPrinterRequest req = super.getFiscalPrinterRequestForCheckStatus(argFiscalDevice);
        // Adds the two queries whose answers checkEndofDayRequired later reads from the response
        // map.
        argFiscalDevice.buildIsEndOfDayRequired(req);
        argFiscalDevice.buildIsDayOpened(req);
        return req;
    }

    /**
     * Handles customer response.
     * 
     * @param argEvent - An {@link IXstEvent} instance containing POS input.
     */
    protected IOpResponse handleAfterEndOfDayRequired(IXstEvent argEvent) {
        if ((argEvent instanceof IXstDataAction)
                && (XstDataActionKey.NO.equals(((IXstDataAction)argEvent).getActionKey()) || XstDataActionKey.CANCEL.equals(((IXstDataAction)argEvent)
                        .getActionKey()))) {
            return getBackupResponse();
        }
        // Any other answer yields null, leaving the event to handling outside this method.
        return null;
    }

    protected IOpResponse handleEndOfDayRequired(boolean argDayOpened) {
        setOpState(FISCAL_PRINTER_END_OF_DAY_REQUIRED);
        // Example: end of day required with day opened true selects FP_END_OF_DAY_REQUIRED; with
        // false it selects FP_END_OF_DAY_REQUIRED_AUTO.
        return HELPER.getPromptResponse(argDayOpened ? FP_END_OF_DAY_REQUIRED : FP_END_OF_DAY_REQUIRED_AUTO);
    }

    @Override
    protected IOpResponse handleFiscalPrinterStatusResponse(IDtvFiscalDevice argFiscalDevice, Map<String, String> argResponseMap) {
        IOpResponse response = checkEndofDayRequired(argFiscalDevice, argResponseMap);
        // checkEndofDayRequired returns either the prompt or a complete response, so the super
        // call is reached only if that response is null.
        if (response != null) {
            return response;
        }

        return super.handleFiscalPrinterStatusResponse(argFiscalDevice, argResponseMap);
    }

    @Override
    protected boolean isOpStateForCheckStatus() {
        // This gate and the selection prompt list gate below both return false while the
        // end-of-day prompt is up, so base steps tied to them are skipped in that state.
        return !FISCAL_PRINTER_END_OF_DAY_REQUIRED.equals(getOpState()) && super.isOpStateForCheckStatus();
    }

    @Override
    protected boolean isOpStateForSelectionPromptList() {
        return !FISCAL_PRINTER_END_OF_DAY_REQUIRED.equals(getOpState()) && super.isOpStateForSelectionPromptList();
    }

    /**
     * The date time, device id and paper status checks are all turned off for this operation.
     */
    @Override
    protected boolean isSkipCheckDateTime() {
        return true;
    }

    @Override
    protected boolean isSkipCheckDeviceId() {
        return true;
    }

    @Override
    protected boolean isSkipCheckPaperStatus() {
        return true;
    }

    @Override
    protected IOpResponse manageOpState(IXstEvent argEvent) {
        IOpResponse response = super.manageOpState(argEvent);
        // The base class gets the event first; only when it returns null and the prompt state is
        // set does the answer reach handleAfterEndOfDayRequired.
        if ((response == null) && FISCAL_PRINTER_END_OF_DAY_REQUIRED.equals(getOpState())) {
            return handleAfterEndOfDayRequired(argEvent);
        }
        return response;
    }
}
