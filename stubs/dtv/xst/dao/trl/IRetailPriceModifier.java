// Stand-in for the absent host: a price change or discount on a sale line.
package dtv.xst.dao.trl;

import dtv.data2.access.IDataModel;

import java.math.BigDecimal;

public interface IRetailPriceModifier extends IDataModel {
    boolean getVoid();

    /** The line that made this modifier (a discount or deal line), or null. */
    IRetailTransactionLineItem getReasonLineItem();

    String getRetailPriceModifierReasonCode();

    BigDecimal getAmount();

    BigDecimal getExtendedAmount();

    String getDealId();

    ISaleReturnLineItem getParentLine();
}
