/*
 * Gives the email receipts status check its query key, status type, status property names and date
 * window. The window runs from N days before today to today, both passed through
 * DateUtils.clearTime. N comes from the shared FiscalPrinterConfig. A negative N turns the
 * operation off.
 */
package oracle.retail.xstore.countrypack.common.hardware.fiscal.email;

import dtv.data2.access.IQueryKey;
import dtv.data2.access.IQueryResult;
import dtv.data2.access.QueryKey;
import dtv.util.CalendarField;
import dtv.util.DateUtils;

import java.util.Date;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.hardware.fiscal.FiscalPrinterConfig;
import oracle.retail.xstore.countrypack.common.hardware.fiscal.status.AbstractCheckFiscalPrinterReceiptsStatusOp;

public class CheckFiscalPrinterEmailStatusOp extends AbstractCheckFiscalPrinterReceiptsStatusOp {

	protected static final IQueryKey<IQueryResult> CHECK_EMAIL_STATUS = new QueryKey<IQueryResult>("COUNTRYPACK.FISCAL_PRINTER.EMAIL_STATUS", IQueryResult.class);

	@Inject
	private FiscalPrinterConfig _fiscalPrinterConfig;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isOperationApplicable() {
		// Only run this op if the configuration is provided.
		if (_fiscalPrinterConfig.getEmailStatusCheckDaysBack() < 0) {
			return false;
		}
		// Zero days back passes this gate, so the base class's own applicability rules still
		// decide.
		return super.isOperationApplicable();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected Date getEndDate() {
		return DateUtils.clearTime(new Date());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected IQueryKey<IQueryResult> getQuery() {
		return CHECK_EMAIL_STATUS;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected String getReceiptStatusCheckType() {
		return "RECEIPT_CHECK_DIGITAL_STATUS";
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected Date getStartDate() {
		// The configured count is negated to step back in time. For example, 7 starts the window
		// seven days before today, and 0 gives the same start as getEndDate().
		return DateUtils.clearTime(DateUtils.dateAdd(CalendarField.DAY, -_fiscalPrinterConfig.getEmailStatusCheckDaysBack(), new Date()));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected String getStatusProperty() {
		return "FP_EMAIL_STATUS";
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected String getStatusReturnProperty() {
		return "FP_EMAIL_RETURN_STATUS";
	}
}
