/*
 * Lets a step run only when the luxury receipt list in scope holds at least one receipt marked for
 * print; a missing list, or one with no print-marked entries, blocks it.
 */
package oracle.retail.xstore.countrypack.common.luxuryreceipt.condition;

import dtv.pos.framework.op.AbstractRunCondition;

import java.util.List;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.luxuryreceipt.LuxuryReceiptData;

/**
 *  This condition will validate whether any of the current LuxuryReceipts
 *  should be printed.
 */
public class LuxuryReceiptPrintRunCondition extends AbstractRunCondition {

	protected boolean shouldRunImpl() {
		@SuppressWarnings("unchecked")
		List <LuxuryReceiptData> receipts = getScopedValue(CountryValueKeys.CURRENT_LUXURY_RECEIPTS);
		// No list in scope counts as nothing to print.
		if (receipts == null) {
			return false;
		}
		for (LuxuryReceiptData receipt : receipts) {
			if (receipt.isForPrint()) {
				return true;
			}
		}
		return false;
	}

}
