/*
 * Outside training mode, reads the grand total sales and returns measures from the Z report bean
 * found in the scoped receipt sources. It writes both measures to workstation decimal properties
 * and then calls updateWorkstationData. In training mode it returns a silent error and writes
 * nothing.
 */
package oracle.retail.xstore.countrypack.se.op;

import dtv.data2.ITrainingModeHelper;
import dtv.pos.common.TransactionScopeKeys;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.util.IReceiptSource;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.WorkstationParameterMgr;
import oracle.retail.xstore.countrypack.se.XReportDetail;
import oracle.retail.xstore.countrypack.se.ZReportBean;

public class ZReportSaveGrandTotalsOp extends Operation {

	@Inject
	protected WorkstationParameterMgr wpm_;

	@Inject
	private ITrainingModeHelper _trainingModeHelper;



	public IOpResponse handleOpExec(IXstEvent argEvent) {

		if (_trainingModeHelper.isTrainingMode()) {
			return HELPER.silentErrorResponse();
		} else {



			BigDecimal grandTotalSales = null;
			BigDecimal grandTotalReturns = null;

			// Expected to hold the list that ZReportBeanOp stored under the same key.
			List<IReceiptSource> rcptDetail = (List<IReceiptSource>) _transactionScope.getValue(
					TransactionScopeKeys.CURRENT_RECEIPT_SOURCE);
			// Find the Z report bean among the current receipt sources.
			ZReportBean zrb = new ZReportBean();

			// When several ZReportBeans are present the last one wins. When none is present, the
			// new empty bean created above is used.
			for (IReceiptSource receiptSource : rcptDetail) {
				if (receiptSource instanceof ZReportBean) {
					zrb = (ZReportBean) receiptSource;
				}
			}
			// Measure names are compared ignoring case. A repeated measure overwrites the earlier
			// value, and a missing measure leaves its total null.
			for (XReportDetail element : zrb.getDetailNormal()) {

				if ("_countrypack.se.XZReport.GrandTotalSales".equalsIgnoreCase(element.getTypeOfMeasure())) {
					grandTotalSales = element.getValue();
				} else if ("_countrypack.se.XZReport.GrandTotalReturns".equalsIgnoreCase(element.getTypeOfMeasure())) {
					grandTotalReturns = element.getValue();
				}

			}


			// Both values are written as found, null included, before the single
			// updateWorkstationData call.
			wpm_.setWorkstationDecimalProperty("SE_GRAND_TOTAL_SALES", grandTotalSales);
			wpm_.setWorkstationDecimalProperty("SE_GRAND_TOTAL_RETURNS", grandTotalReturns);

			wpm_.updateWorkstationData();

			return HELPER.completeResponse();
		}
	}
}
