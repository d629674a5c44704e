/*
 * Wraps a gift receipt print item together with the sequence number of the gift receipt it belongs
 * to. It also answers two yes/no price rules by running the framework's gift receipt conditions
 * against the wrapped item.
 */
package oracle.retail.xstore.countrypack.common.luxuryreceipt.reporting;

import dtv.pos.register.giftreceipt.GiftReceiptPrintItemDataModel;
import dtv.pos.register.giftreceipt.ShowPriceOnGiftReceiptCondition;
import dtv.pos.register.giftreceipt.SkipEncodedPriceCondition;

public class LuxuryGiftReceiptPrintItemData {
	protected GiftReceiptPrintItemDataModel item_;
	protected int giftReceiptSequence_;

	public LuxuryGiftReceiptPrintItemData(GiftReceiptPrintItemDataModel argGiftReceiptPrintItemDataModel, int argGiftReceiptSequence){
		item_ = argGiftReceiptPrintItemDataModel;
		giftReceiptSequence_ = argGiftReceiptSequence;
	}

	public GiftReceiptPrintItemDataModel getGiftReceiptPrintItemDataModel() { 
		return item_;
	}

	public int getGiftReceiptSequence() { 
		return giftReceiptSequence_;
	}
	
	/** Wrapper for ShowPriceOnGiftReceiptCondition.conditionMet
	 * @return true if Price should be displayed on the gift receipt. */
	public boolean getShowPriceOnGiftReceipt(){
		// A new condition is built on every call and is given null as its first argument, with
		// only item_ passed, so the answer depends on the condition and the wrapped item alone.
		ShowPriceOnGiftReceiptCondition rcptCondition = new ShowPriceOnGiftReceiptCondition();
		return rcptCondition.conditionMet(null, item_);
	}

	/** Wrapper for SkipEncodedPriceCondition.conditionMet */
	public boolean getSkipEncodedPrice(){
		SkipEncodedPriceCondition rcptCondition = new SkipEncodedPriceCondition();
		return rcptCondition.conditionMet(null, item_);
	}

}
