/*
 * Turns the selected stored reports in scope into luxury receipt data for reprinting: only reports
 * flagged as luxury reprints are used, each is matched to its config by report id, and the stored
 * record is kept on the data so the saved report parts can be found later. Each built entry then
 * becomes the current luxury receipt in turn.
 */
package oracle.retail.xstore.countrypack.common.luxuryreceipt.op;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.AbstractIteratingOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.trn.ITransactionReportData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.luxuryreceipt.LuxuryReceiptConfig;
import oracle.retail.xstore.countrypack.common.luxuryreceipt.LuxuryReceiptData;
import oracle.retail.xstore.countrypack.common.luxuryreceipt.LuxuryReceiptMgr;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 *  This iterating op will iterate over the selected reports that are
 *  configured Luxury Receipt reprints.
 */
public class LuxRcptReprintIteratingOp extends AbstractIteratingOp<LuxuryReceiptData> {

	private static final Logger logger_ = LogManager.getLogger(LuxRcptReprintIteratingOp.class);

	@Inject protected LuxuryReceiptMgr luxRcptMgr_;

	@Override
	public boolean isOperationApplicable() {
		return getScopedValue(ValueKeys.SELECTED_REPORTS) != null;
	}

	@Override
	@SuppressWarnings("unchecked")
	protected List<LuxuryReceiptData> getObjects(IXstEvent argEvent) {
		List<LuxuryReceiptData> repList = new ArrayList<LuxuryReceiptData>();

		List<ITransactionReportData> reportsSelected = (List<ITransactionReportData>) getScopedValue(ValueKeys.SELECTED_REPORTS);
		for (ITransactionReportData report : reportsSelected) {
			// Reports not flagged are skipped silently; flagged ones without a config are logged
			// and dropped, so the list can be shorter than the selection, or empty.
			if (report.getLuxuryReprint()) {
				LuxuryReceiptConfig luxRcpt = luxRcptMgr_.getConfigForReport(report.getReportId());
				if (luxRcpt != null) {
					LuxuryReceiptData rcptData = new LuxuryReceiptData(luxRcpt);
					rcptData.setReprintRecord(report);
					repList.add(rcptData);
				} else {
					logger_.warn("Cannot find configuration for Luxury Receipt report {}", report.getReportId());
				}
			}
		}
		return repList;
	}

	@Override
	protected IOpResponse handleObject(IXstEvent argEvent, LuxuryReceiptData argObj) {
		// Later steps read the receipt through this scope key.
		setScopedValue(CountryValueKeys.CURRENT_LUXURY_RECEIPT,  argObj);
		return super.handleObject(argEvent, argObj);
	}
}
