// Stand-in for the absent host: the lines of a gift receipt.
package dtv.pos.register.giftreceipt;

public class GiftReceiptDataList {
}
