package oracle.retail.xstore.countrypack.common.luxuryreceipt.op;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.AbstractIteratingOp;
import dtv.pos.framework.reporting.ReportInfo;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import java.util.List;
import java.util.stream.Collectors;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.luxuryreceipt.LuxuryReceiptData;

/**
 * This iterating operation will iterate over the report info
 * for print if any.
 */
public class LuxRcptPrintIteratingOp extends AbstractIteratingOp<ReportInfo> {

    /**
     * Retrieve the report infos to iterate over.
     */
	@Override
	protected List<ReportInfo> getObjects(IXstEvent argEvent) {
		@SuppressWarnings("unchecked")
		List<LuxuryReceiptData> receipts = getScopedValue(CountryValueKeys.CURRENT_LUXURY_RECEIPTS);
		// Only receipts flagged for print are iterated. Their ReportInfo is the one
		// handleReportComplete stored during the fill.
		return receipts.stream()
				.filter(rcpt -> (rcpt.isForPrint()))
				.map(rcpt -> rcpt.getReportInfo())
				.collect(Collectors.toList());
	}

    /**
     * Loop through report infos.
     */
	@Override
	protected IOpResponse handleObject(IXstEvent argEvent, ReportInfo argObj) {
		// The print ops that follow read the report from REPORT_INFO.
		setScopedValue(ValueKeys.REPORT_INFO, argObj);
		return super.handleObject(argEvent, argObj);
	}
}
