// Stand-in for the absent host: a tax line of a transaction.
package dtv.xst.dao.trl;

import java.math.BigDecimal;

public interface ITaxLineItem extends IRetailTransactionLineItem {
    String getAuthorityId();

    String getAuthorityName();

    String getTaxGroupId();

    int getTaxRuleSequence();

    BigDecimal getTaxPercentage();

    BigDecimal getTaxableAmount();

    BigDecimal getTaxAmount();
}
