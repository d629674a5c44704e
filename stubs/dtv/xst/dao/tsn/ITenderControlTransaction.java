// Stand-in for the absent host: a till transaction (paid in, paid out, pickup...).
package dtv.xst.dao.tsn;

import dtv.xst.dao.trn.IPosTransaction;

public interface ITenderControlTransaction extends IPosTransaction {
    String getTypeCode();

    /** The counts of the tenders (a till count, a deposit). */
    java.util.List<ITenderCount> getTenderCounts();

    /** The amount moved (paid in or out...). */
    java.math.BigDecimal getAmount();
}
