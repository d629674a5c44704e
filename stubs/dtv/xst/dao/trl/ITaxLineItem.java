// Stand-in for the absent host: a tax line of a transaction.
package dtv.xst.dao.trl;

import java.math.BigDecimal;

public interface ITaxLineItem extends IRetailTransactionLineItem {
    String getAuthorityId();

    String getAuthorityName();

    String getTaxGroupId();

    void setTaxGroupId(String argTaxGroupId);

    String getTaxLocationId();

    int getTaxRuleSequence();

    BigDecimal getTaxPercentage();

    BigDecimal getTaxableAmount();

    void setTaxableAmount(BigDecimal argTaxableAmount);

    BigDecimal getTaxAmount();

    void setTaxAmount(BigDecimal argTaxAmount);
}
