package oracle.retail.xstore.countrypack.common.luxuryreceipt.reporting;

import oracle.retail.xstore.countrypack.common.luxuryreceipt.LuxuryReceiptFactory;

/**
 * Data for one gift receipt in a report. The sequence tells apart several gift receipts that share
 * one parent bean. Nothing passed in is checked, so nulls are stored as given.
 */
public class LuxuryGiftReceiptData {

	public LuxuryGiftReceiptData(LuxuryReceiptReportBean argParent, LuxuryReceiptFactory argFactory, int argSequence){
		parentBean_ =  argParent;
		luxReceiptFactory_ = argFactory;
		sequence_ = argSequence;
	}
	
	/** Contains global information */
	protected LuxuryReceiptReportBean parentBean_;
	/** A Country pack factory to get other LuxuryReceiptXXX classes and build them */
	protected LuxuryReceiptFactory luxReceiptFactory_;
	
	/** A sequence counter is used to identify which of multiple Gift Receipts we are on. */
	protected int sequence_;
	
	/** Get the parent report bean */
	public LuxuryReceiptReportBean getParentBean(){
		return parentBean_;
	}
	/** Get the backing of the sequence counter */
	public int getSequence(){
		return sequence_;
	}
}
