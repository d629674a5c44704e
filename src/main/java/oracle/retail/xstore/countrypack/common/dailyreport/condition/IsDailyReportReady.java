package oracle.retail.xstore.countrypack.common.dailyreport.condition;

import dtv.pos.framework.op.AbstractRunCondition;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;

/**
 * Checks if daily report operation is ready to print the daily report. This is determined by checking whether the
 * daily report sequence number is already in the scope.
 *
 */
public class IsDailyReportReady extends AbstractRunCondition {

	/**
	 * PrepareDailyReportDataOp sets this key only after both persists succeed. A failed
	 * preparation leaves it null, so this condition is false.
	 */
	@Override
	protected boolean shouldRunImpl() {
		return (getScopedValue(CountryValueKeys.DAILY_REPORT_SEQUENCE_NUMBER)!=null);
	}

}
