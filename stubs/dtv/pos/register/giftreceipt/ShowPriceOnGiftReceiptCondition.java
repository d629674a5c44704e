// Stand-in for the absent host: document condition: show prices on a gift receipt.
package dtv.pos.register.giftreceipt;

public class ShowPriceOnGiftReceiptCondition {
}
