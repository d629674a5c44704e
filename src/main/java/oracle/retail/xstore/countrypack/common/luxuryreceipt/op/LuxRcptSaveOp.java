/*
 * Attaches the printed output of the report in scope to the current luxury receipt as report data,
 * converted by the report manager into its saved form; when no report info is in scope, nothing is
 * stored.
 */
package oracle.retail.xstore.countrypack.common.luxuryreceipt.op;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.Operation;
import dtv.pos.framework.reporting.ReportInfo;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.reporting.IReportMgr;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.luxuryreceipt.LuxuryReceiptData;

/**
 * Saves report data in the LuxRcpt object.
 */

public class LuxRcptSaveOp extends Operation {

	@Inject protected IReportMgr _reportMgr;

	@Override
	public IOpResponse handleOpExec(IXstEvent argEvent) {
		ReportInfo reportInfo = getScopedValue(ValueKeys.REPORT_INFO);
		if (reportInfo != null) {
			LuxuryReceiptData curLuxRcpt = getScopedValue(CountryValueKeys.CURRENT_LUXURY_RECEIPT);
			// When the report info has no print, null is still added as the report data.
			curLuxRcpt.addReportData(LuxuryReceiptData.LuxReportDataType.REPORT_DATA,  (reportInfo.getPrint() != null ? _reportMgr.convertReportForSave(reportInfo.getPrint()) : null));
		}

		return HELPER.completeResponse();
	}
}
