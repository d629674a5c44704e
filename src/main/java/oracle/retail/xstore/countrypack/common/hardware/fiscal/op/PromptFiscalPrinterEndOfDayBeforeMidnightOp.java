/*
 * Shows the before-midnight Z report prompt as an information step: any answer completes the
 * operation. It applies only when FISCAL hardware exists, the current transaction carries a
 * non-empty fiscal number, the fiscal printer helper says a Z report alert is due for the
 * configured alert flag and minutes, and the base class allows it.
 */
package oracle.retail.xstore.countrypack.common.hardware.fiscal.op;

import dtv.hardware.IHardwareMgr;
import dtv.hardware.types.HardwareType;
import dtv.pos.framework.op.AbstractPromptOp;
import dtv.pos.hardware.fiscal.IFiscalPrinterHelper;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.util.StringUtils;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.hardware.fiscal.FiscalPrinterConfig;

/**
 * This operation prompt customer if fiscal printer Z report should be issued before midnight.
 * 
 */
public class PromptFiscalPrinterEndOfDayBeforeMidnightOp extends AbstractPromptOp {

    private static final String USE = "FISCAL";
    private static final String FAMILY = "FISCAL";

    @Inject
    private IFiscalPrinterHelper _fiscalPrinterHelper;

    @Inject
    private FiscalPrinterConfig _fiscalPrinterConfig;

    @Inject
    protected IHardwareMgr _hardwareMgr;

    @Override
    public String getDefaultPromptKey() {
        return "COUNTRYPACK.FP_END_OF_DAY_BEFORE_MIDNIGHT";
    }

    @Override
    public IOpResponse handlePromptResponse(IXstEvent argEvent) {
        return HELPER.completeResponse();
    }

    @Override
    public boolean isOperationApplicable() {
        if (_hardwareMgr.getDevices(FAMILY).length <= 0 
                && !_hardwareMgr.hasDeviceList(HardwareType.forUse(FAMILY, USE))) {
            return false;
        }
        // The three tests short-circuit left to right, so the helper and the configuration are
        // consulted only for transactions with a fiscal number.
        return !StringUtils.isEmpty(_transactionScope.getTransaction().getFiscalNumber()) 
                && _fiscalPrinterHelper.isZreportAlertRequired(_fiscalPrinterConfig.getAlertForZreportIssuing(), _fiscalPrinterConfig.getAlertForZreportMinutes()) 
                && super.isOperationApplicable();
    }

}
