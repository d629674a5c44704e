// Stand-in for the absent host: a tender (payment) line of a transaction.
package dtv.xst.dao.ttr;

import java.math.BigDecimal;

import dtv.xst.dao.trl.IRetailTransactionLineItem;

public interface ITenderLineItem extends IRetailTransactionLineItem {
    String getTenderId();

    void setTenderId(String argTenderId);

    void setTenderStatusCode(String argTenderStatusCode);

    BigDecimal getAmount();

    void setAmount(BigDecimal argAmount);

    String getTenderStatusCode();

    BigDecimal getExchangeRate();

    BigDecimal getForeignAmount();

    void setForeignAmount(BigDecimal argForeignAmount);
}
