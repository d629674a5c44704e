/*
 * Names the report to load from the current luxury receipt in scope, which the iterating ops set
 * for each receipt in turn.
 */
package oracle.retail.xstore.countrypack.common.luxuryreceipt.op;

import dtv.pos.reporting.LoadReportOp;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.luxuryreceipt.LuxuryReceiptData;

/**
 * Loads the report of the current Luxury Receipt.
 */
public class LoadLuxRcptReportOp extends LoadReportOp {

	@Override
	protected String getReportName() {
		LuxuryReceiptData curLuxRcpt = getScopedValue(CountryValueKeys.CURRENT_LUXURY_RECEIPT);
		return curLuxRcpt.getReportName();
	}
}
