// Stand-in for the absent host: one line of a gift receipt.
package dtv.pos.register.giftreceipt;

public class GiftReceiptPrintItemDataModel {
}
