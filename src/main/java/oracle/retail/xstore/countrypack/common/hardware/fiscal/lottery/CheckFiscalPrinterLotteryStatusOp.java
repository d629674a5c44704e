/*
 * Specializes the inherited fiscal-printer receipt status check for the customer lottery. It
 * supplies the query key, the lottery-code prompt start and end dates from FiscalPrinterConfig,
 * and the check type and status property names that the base operation works with. It also adds
 * one condition to applicability.
 */
package oracle.retail.xstore.countrypack.common.hardware.fiscal.lottery;

import dtv.data2.access.IQueryKey;
import dtv.data2.access.IQueryResult;
import dtv.data2.access.QueryKey;

import java.util.Date;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.hardware.fiscal.FiscalPrinterConfig;
import oracle.retail.xstore.countrypack.common.hardware.fiscal.status.AbstractCheckFiscalPrinterReceiptsStatusOp;

public class CheckFiscalPrinterLotteryStatusOp extends AbstractCheckFiscalPrinterReceiptsStatusOp {

    /**
     * Query key whose ID names the lottery status query; getQuery hands this same shared instance
     * to the base class.
     */
    protected static final IQueryKey<IQueryResult> CHECK_LOTTERY_STATUS
            = new QueryKey("COUNTRYPACK.FISCAL_PRINTER.LOTTERY_STATUS", IQueryResult.class);

    @Inject
    private FiscalPrinterConfig _fiscalPrinterConfig;

    @Override
    public boolean isOperationApplicable() {
        // The operation applies only when the base conditions pass and the lottery-code prompt is
        // enabled for the station's current business date; the config is not consulted if the base
        // check fails.
        if (super.isOperationApplicable()) {
            if (!_fiscalPrinterConfig.isPromptForCustomerLotteryCodeEnabled(_stationState.getCurrentBusinessDate())) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    protected Date getEndDate() {
        return _fiscalPrinterConfig.getPromptForCustomerLotteryCodeDateEnd();
    }

    @Override
    protected IQueryKey<IQueryResult> getQuery() {
        return CHECK_LOTTERY_STATUS;
    }

    @Override
    protected String getReceiptStatusCheckType() {
        return "RECEIPT_CHECK_LOTTERY_STATUS";
    }

    @Override
    protected Date getStartDate() {
        return _fiscalPrinterConfig.getPromptForCustomerLotteryCodeDateStart();
    }

    @Override
    protected String getStatusProperty() {
        return "FP_LOTTERY_STATUS";
    }

    @Override
    protected String getStatusReturnProperty() {
        return "FP_LOTTERY_RETURN_STATUS";
    }
}
