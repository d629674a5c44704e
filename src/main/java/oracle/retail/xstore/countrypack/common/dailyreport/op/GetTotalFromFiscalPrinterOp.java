/*
 * Reads the daily totals from the fiscal printer in one batched request and publishes them into
 * scope for ManualRegisterCloseOp. doFiscalWork adds each query to a single FiscalPrinterRequest,
 * sends it once, then parses every value from the same response map. It also writes the printer id
 * and the session number into the device info held by the scoped FiscalPrinterChangeStatus. The
 * mismatch and error handlers finish the op after setting only the rounding flag, so on those
 * paths the income and return keys are never set. An offline status check is sent down the
 * mismatch path with empty ids.
 */
package oracle.retail.xstore.countrypack.common.dailyreport.op;

import dtv.hardware.fiscal.IDtvFiscalDevice;
import dtv.hardware.fiscal.request.FiscalPrinterRequest;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.form.FormConstants;
import dtv.pos.hardware.fiscal.FiscalPrinterChangeStatus;
import dtv.pos.hardware.op.AbstractFiscalOp;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.util.NumberUtils;
import dtv.util.StringUtils;
import dtv.xst.dao.ctl.IDeviceFiscalInfo;

import java.math.BigDecimal;
import java.util.Map;

import jpos.JposException;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * If the fiscal printer is online and accessible, get the total sales, returns, voids,
 * rounding amount as tender from fiscal printer.
 * <p>
 * Put these values in the scope using keys:
 * <ul>
 * <li>CountryValueKeys.Z_REPORT_ROUNDING_AS_TENDER
 * <li>CountryValueKeys.Z_REPORT_INCOME_FROM_FISCAL
 * <li>CountryValueKeys.Z_REPORT_RETURN_FROM_FISCAL
 * </ul>
 *
 *
 */
public class GetTotalFromFiscalPrinterOp extends AbstractFiscalOp {
    private static final Logger LOG = LogManager.getLogger(GetTotalFromFiscalPrinterOp.class);

    @Override
    protected void doFiscalWork() throws JposException {
        // One request gathers every query so the printer is contacted only once, at
        // manageFiscalRequest.
        FiscalPrinterRequest request = new FiscalPrinterRequest();

        IDtvFiscalDevice fiscalDevice = getFiscalPrinter();

        // Both flags are set before any printer call, so they stay in scope even if the request
        // below throws.
        setScopedValue(CountryValueKeys.Z_REPORT_ROUNDING_AS_TENDER, fiscalDevice.isManageRoundingAsTender());
        // The flag is the negation of whether return transactions print a fiscal receipt.
        setScopedValue(CountryValueKeys.Z_REPORT_NON_FISCAL_RETURNS, !fiscalDevice.isReturnTransPrintFiscalReceipt());

        // Each build call adds its query to the shared request. Nothing is sent yet.
        fiscalDevice.buildGetDailyTotal(request);
        fiscalDevice.buildGetDailyCreditNoteTotal(request);
        // The void total is requested only on devices that report this capability. The parsing
        // step below must repeat the same check.
        if (fiscalDevice.getCapVoidReceipt()) {
            fiscalDevice.buildGetDailyVoidTotal(request);
        }
        // 9: printer id, 7: z-report id
        fiscalDevice.buildGetData(9, null, request);
        fiscalDevice.buildGetData(7, null, request);

        // This is the only round trip to the printer. Every getter after it reads from this
        // response map.
        Map<String, String> responseMap = fiscalDevice.manageFiscalRequest(request);

        BigDecimal dailyTotalSales = fiscalDevice.getDailyTotal(responseMap);
        BigDecimal dailyTotalReturns = fiscalDevice.getDailyCreditNoteTotal(responseMap);
        // On devices without void-receipt capability the voids stay zero and do not reduce the
        // income.
        BigDecimal dailyTotalVoids = BigDecimal.ZERO;
        if (fiscalDevice.getCapVoidReceipt()) {
            dailyTotalVoids = fiscalDevice.getDailyVoidTotal(responseMap);
        }
        String printerId = fiscalDevice.getData(9, null, responseMap);
        String zReportId = fiscalDevice.getData(7, null, responseMap);

        // The status must already be in scope. Its device info object is changed in place, not
        // replaced.
        FiscalPrinterChangeStatus status = getScopedValue(ValueKeys.CURRENT_FISCAL_PRINTER_STATUS_CHANGE);
        IDeviceFiscalInfo info = status.getDeviceInfo();

        // An empty value from the printer leaves the stored device id or session number unchanged.
        if (!StringUtils.isEmpty(printerId)) {
            info.setDeviceId(printerId);
        }
        if (!StringUtils.isEmpty(zReportId)) {
            info.setFiscalSessionNumber(zReportId);
        }

        // Income is sales minus voids, with each operand passed through nonNull. For example,
        // sales 1000 and voids 50 give 950.
        setScopedValue(CountryValueKeys.Z_REPORT_INCOME_FROM_FISCAL, NumberUtils.nonNull(dailyTotalSales).subtract(NumberUtils.nonNull(dailyTotalVoids)));
        setScopedValue(CountryValueKeys.Z_REPORT_RETURN_FROM_FISCAL, NumberUtils.nonNull(dailyTotalReturns));
    }


    @Override
    protected String getDeviceIdMismatchPrompt(String argDatabaseDeviceId, String argFiscalPrinterDeviceId) {
        // An empty printer-side id is reported as a device that is not responding rather than as a
        // mismatch. This covers the call with empty ids made from handleErrorPromptOnCheckStatus.
        if (StringUtils.isEmpty(argFiscalPrinterDeviceId)) {
            return "COUNTRYPACK.FP_DEVICE_NOT_RESPONDING_PRIV_OVERRIDE";
        }

        return "COUNTRYPACK.FP_DEVICE_ID_MISMATCH_PRIV_OVERRIDE";
    }

    @Override
    protected String getErrorPromptKey() {
        return "FISCAL_PRINTER_ERROR_PRIV_OVERRIDE";
    }

    @Override
    protected String getNoDeviceInfoPrompt() {
        return "COUNTRYPACK.FP_NO_DEVICE_INFO";
    }

    @Override
    protected IOpResponse handleAfterDeviceIdMismatch(IXstEvent argEvent) {
        if (argEvent instanceof IXstDataAction) {
            // On Continue, the status records that the override prompt was already shown. The op
            // then completes with only the rounding flag set, and no totals are read.
            if (FormConstants.CONTINUE.equals(((IXstDataAction) argEvent).getActionKey())) {
                FiscalPrinterChangeStatus status = getScopedValue(ValueKeys.CURRENT_FISCAL_PRINTER_STATUS_CHANGE);

                if (status != null) {
                    status.setAlreadyPromptedForDeviceIdMismatchOverride(true);
                }

                IDtvFiscalDevice fiscalDevice = getFiscalPrinter();

                setScopedValue(CountryValueKeys.Z_REPORT_ROUNDING_AS_TENDER, fiscalDevice.isManageRoundingAsTender());
                return HELPER.completeResponse();
            }
        }

        return super.handleAfterDeviceIdMismatch(argEvent);
    }

    @Override
    protected IOpResponse handleAfterError(IXstEvent argEvent) {
        // Every event after an error completes the op. Only the rounding flag is published, so
        // ManualRegisterCloseOp runs without fiscal totals or a non-fiscal-returns flag.
        IDtvFiscalDevice fiscalDevice = getFiscalPrinter();
        setScopedValue(CountryValueKeys.Z_REPORT_ROUNDING_AS_TENDER, fiscalDevice.isManageRoundingAsTender());
        return HELPER.completeResponse();
    }

    @Override
    protected IOpResponse handleErrorPromptOnCheckStatus(JposException argEx) {
        // An offline exception is sent to the mismatch flow with empty ids, which selects the
        // not-responding prompt. Any other exception goes to the default handling.
        if (_fiscalPrinterHelper.isOfflineException(argEx)) {
            LOG.error("CAUGHT EXCEPTION", argEx);
            return handleDeviceIdMismatch("", "");
        }

        return super.handleErrorPromptOnCheckStatus(argEx);
    }
}
