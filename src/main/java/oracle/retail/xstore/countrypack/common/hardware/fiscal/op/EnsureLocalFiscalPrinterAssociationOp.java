package oracle.retail.xstore.countrypack.common.hardware.fiscal.op;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.AbstractPromptOp;
import dtv.pos.hardware.fiscal.FiscalPrinterChangeStatus;
import dtv.pos.hardware.fiscal.IFiscalPrinterHelper;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import javax.inject.Inject;

/**
 * Checks that a local association with the FP is present.
 *
 * If no fiscal printer status change is set, the local fiscal printer of the workstation is looked up and
 * selected. If there is none, the user is prompted and the operation backs up.
 *
 */
public class EnsureLocalFiscalPrinterAssociationOp extends AbstractPromptOp {
    @Inject
    private IFiscalPrinterHelper _fiscalPrinterHelper;

    @Override
    public String getDefaultPromptKey() {
        return "COUNTRYPACK.FP_NO_LOCAL_FISCAL_PRINTER";
    }

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        // An existing status change in scope is kept as is, and no lookup happens.
        FiscalPrinterChangeStatus fpChangeStatus = getScopedValue(ValueKeys.CURRENT_FISCAL_PRINTER_STATUS_CHANGE);
        if (fpChangeStatus == null) {
            FiscalPrinterChangeStatus localFpChangeStatus = _fiscalPrinterHelper.getLocalFiscalPrinterWithStatus(_stationState.getRetailLocationId(), _stationState.getWorkstationId());
            // With no local printer, the superclass shows the default prompt, and
            // handlePromptResponse then backs up.
            if (localFpChangeStatus == null) { return super.handleOpExec(argEvent); }

            setScopedValue(ValueKeys.CURRENT_FISCAL_PRINTER_STATUS_CHANGE, localFpChangeStatus);
            // The status change and its device are stored together, so the default printer matches
            // the status change.
            setScopedValue(ValueKeys.DEFAULT_FISCAL_PRINTER, localFpChangeStatus.getFiscalDevice());
        }

        return HELPER.completeResponse();
    }

    @Override
    public IOpResponse handlePromptResponse(IXstEvent argEvent) {
        return HELPER.getBackupResponse();
    }
}
