/*
 * Splits the receipts on the current stack into ordinary and luxury ones, using the config the
 * luxury manager returns for each receipt's document id. Receipts without a config, or configured
 * in LUXURY_ADD mode, stay on the stack; every receipt with a config also becomes a
 * LuxuryReceiptData that takes the stack's print and email flags. When any receipt was dropped, a
 * rebuilt stack replaces the scoped one, and a non-empty luxury list is put in scope for the later
 * luxury steps.
 */
package oracle.retail.xstore.countrypack.common.luxuryreceipt.op;

import dtv.hardware.posprinting.RcptStack;
import dtv.hardware.rcptbuilding.EmailRcpt;
import dtv.hardware.rcptbuilding.IRcpt;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.luxuryreceipt.LuxuryReceiptConfig;
import oracle.retail.xstore.countrypack.common.luxuryreceipt.LuxuryReceiptData;
import oracle.retail.xstore.countrypack.common.luxuryreceipt.LuxuryReceiptMgr;

/**
 * Creates a list of luxury receipts that should be processed and
 * stores it in current scope.
 */
public class LuxRcptCreateListOp extends Operation {
	
	@Inject protected LuxuryReceiptMgr luxRcptMgr_;

	@Override
	public IOpResponse handleOpExec(IXstEvent argEvent) {
		// curMod counts the kept receipts and is also the next free slot in modReceipts.
		int curMod = 0;
		RcptStack receiptStack = getScopedValue(ValueKeys.CURRENT_RECEIPTS_STACK);
		IRcpt[] curReceipts = receiptStack.getRcpts();
		IRcpt[] modReceipts = new IRcpt[curReceipts.length];
		List<LuxuryReceiptData> luxuryList = new ArrayList<>();
		
		for (int i = 0; i < curReceipts.length; i++) {
			LuxuryReceiptConfig luxRcpt = luxRcptMgr_.getConfig(curReceipts[i].getDocumentId());
			// Example: with three receipts where only the second has a config, in a mode other
			// than LUXURY_ADD, the first and third are kept, curMod ends at 2, and the second is
			// handled only as a luxury receipt.
			if (luxRcpt == null || "LUXURY_ADD".equals(luxRcpt.getReportMode())) {
				modReceipts[curMod] = curReceipts[i];
				curMod++;
			}
			if (luxRcpt != null) {
				LuxuryReceiptData rcptData = new LuxuryReceiptData(luxRcpt);
				rcptData.setReceiptData(curReceipts[i]);
				rcptData.setForPrint(receiptStack.shouldPrintReceipt());
				// The email flag is set only for email receipts, and only when the stack asks for
				// email.
				if (curReceipts[i] instanceof EmailRcpt && receiptStack.shouldEmailReceipt()) {
					rcptData.setForEmail(true);
				}
				luxuryList.add(rcptData);
			}
		}
		
		// modify the receipt stack if needed
		if (curMod < curReceipts.length) {
			// The flags are read before the stack is replaced, so the new stack keeps the same
			// print and email choices.
			boolean saveEmail = receiptStack.shouldEmailReceipt();
			boolean savePrint = receiptStack.shouldPrintReceipt();
			receiptStack = new RcptStack(Arrays.copyOfRange(modReceipts, 0, curMod));
			receiptStack.setShouldEmailReceipt(saveEmail);
			receiptStack.setShouldPrintReceipt(savePrint);
			setScopedValue(ValueKeys.CURRENT_RECEIPTS_STACK, receiptStack);
		}
		if (!luxuryList.isEmpty()) {
			setScopedValue(CountryValueKeys.CURRENT_LUXURY_RECEIPTS, luxuryList);
		}
		return HELPER.completeResponse();
	}

	@Override
	public boolean isOperationApplicable() {
		// Skipped when the manager reports no luxury receipts or no receipt stack is in scope, so
		// handleOpExec does not read a null stack.
		return luxRcptMgr_.hasReceipts() && (getScopedValue(ValueKeys.CURRENT_RECEIPTS_STACK) != null);
	}

}
