// Stand-in for the absent host: a sale or return line of a transaction.
package dtv.xst.dao.trl;

import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.trn.PosTransactionId;
import dtv.xst.dao.xom.IOrderModifier;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public interface ISaleReturnLineItem extends IRetailTransactionLineItem {
    String getEnteredDescription();

    String getScannedItemId();

    boolean getReturn();

    String getReturnTypeCode();

    String getSaleReturnLineItemTypeCode();

    /** The line's sale or return type, a kit's component taking its kit's (the stand-in keeps no kits). */
    default String getCompositeSaleReturnLineItemTypeCode() {
        return getSaleReturnLineItemTypeCode();
    }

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

    /** The quantity less what was returned of it. */
    BigDecimal getNetQuantity();

    /** The quantity before returns and voids. */
    BigDecimal getGrossQuantity();

    void setQuantity(BigDecimal argQuantity);

    void setExtendedAmount(BigDecimal argExtendedAmount);

    void setItem(IItem argItem);

    void setTaxModifiers(List<ISaleTaxModifier> argTaxModifiers);

    void setOriginalTransactionObjectId(PosTransactionId argId);

    int getLineItemSequence();

    Date getTransactionDate();

    String getItemDescription();

    String getSerialNumber();

    String getTaxGroupId();

    BigDecimal getUnitPrice();

    void setUnitPrice(BigDecimal argUnitPrice);

    BigDecimal getBaseUnitPrice();

    BigDecimal getGrossAmount();

    BigDecimal getNetAmount();

    BigDecimal getVatAmount();

    boolean getForceZeroExtendedAmt();

    Date getOriginalBusinessDate();

    int getOriginalLineItemSequence();

    List<IRetailPriceModifier> getRetailPriceModifiers();

    void setRetailPriceModifiers(List<IRetailPriceModifier> argModifiers);

    void addRetailPriceModifier(IRetailPriceModifier argModifier);

    List<IRetailTransactionLineItemNotes> getLineItemNotes();

    ICustomerItemAccountModifier getCustomerAccountModifier();

    IOrderModifier getOrderModifier();

    /** Adds a tax modifier to the line's tax modifiers. */
    default void addSaleTaxModifier(ISaleTaxModifier argModifier) {
        getTaxModifiers().add(argModifier);
    }

    void setGrossAmount(BigDecimal argGrossAmount);

    void setNetAmount(BigDecimal argNetAmount);

    void setVatAmount(BigDecimal argVatAmount);

    String getItemIdEntryMethodCode();

    void setScannedItemId(String argScannedItemId);

    void setTaxGroupId(String argTaxGroupId);

    boolean getExcludeFromNetSales();

    void setBaseUnitPrice(BigDecimal argBaseUnitPrice);

    void setBaseExtendedPrice(BigDecimal argBaseExtendedPrice);

    void addRetailTransactionLineItemProperty(IRetailTransactionLineItemProperty argProperty);

    void setExcludeFromNetSales(boolean argExclude);

    long getOriginalRetailLocationId();

    long getOriginalWorkstationId();

    long getOriginalTransactionSequence();

    void setOriginalBaseUnitPrice(BigDecimal argPrice);

    void setPreDealAmount(BigDecimal argAmount);

    BigDecimal getQuantityAvailableForReturn();
}
