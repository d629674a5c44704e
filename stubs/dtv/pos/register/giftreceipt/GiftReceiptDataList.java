// Stand-in for the absent host: the lines of a gift receipt (or the gift receipts of a transaction).
package dtv.pos.register.giftreceipt;

import java.util.ArrayList;

public class GiftReceiptDataList<T> extends ArrayList<T> {
    private static final long serialVersionUID = 1L;
}
