// Stand-in for the absent host: a sale or return line of a transaction.
package dtv.xst.dao.trl;

import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.trn.PosTransactionId;

import java.math.BigDecimal;
import java.util.List;

public interface ISaleReturnLineItem extends IRetailTransactionLineItem {
    boolean getReturn();

    String getReturnTypeCode();

    String getSaleReturnLineItemTypeCode();

    BigDecimal getExtendedAmount();

    IItem getItem();

    List<ISaleTaxModifier> getTaxModifiers();

    PosTransactionId getOriginalTransactionObjectId();

    void setReturn(boolean argReturn);

    void setReturnTypeCode(String argReturnTypeCode);

    void setSaleReturnLineItemTypeCode(String argTypeCode);

    String getItemId();

    void setItemId(String argItemId);

    BigDecimal getQuantity();

    void setQuantity(BigDecimal argQuantity);

    void setExtendedAmount(BigDecimal argExtendedAmount);

    void setItem(IItem argItem);

    void setTaxModifiers(List<ISaleTaxModifier> argTaxModifiers);

    void setOriginalTransactionObjectId(PosTransactionId argId);
}
