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

    /** The base unit price times the quantity, before discounts. */
    BigDecimal getBaseExtendedPrice();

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

    // The values below are kept by name (getValue/setValue).

    default String getMerchLevel1Id() {
        return (String) getValue("merchLevel1Id");
    }

    default void setMerchLevel1Id(String argMerchLevel1Id) {
        setValue("merchLevel1Id", argMerchLevel1Id);
    }

    default int getGiftReceiptCount() {
        Object value = getValue("giftReceiptCount");
        return (value == null) ? 0 : ((Number) value).intValue();
    }

    default void setGiftReceiptCount(int argGiftReceiptCount) {
        setValue("giftReceiptCount", argGiftReceiptCount);
    }

    default String getInventoryActionCode() {
        return (String) getValue("inventoryActionCode");
    }

    default void setInventoryActionCode(String argInventoryActionCode) {
        setValue("inventoryActionCode", argInventoryActionCode);
    }

    default Object getInventoryDocumentLineItem() {
        return getValue("inventoryDocumentLineItem");
    }

    default void setInventoryDocumentLineItem(Object argInventoryDocumentLineItem) {
        setValue("inventoryDocumentLineItem", argInventoryDocumentLineItem);
    }

    default java.math.BigDecimal getPrediscountAmount() {
        return (java.math.BigDecimal) getValue("prediscountAmount");
    }

    default void setPrediscountAmount(java.math.BigDecimal argPrediscountAmount) {
        setValue("prediscountAmount", argPrediscountAmount);
    }

    default java.math.BigDecimal getPreDealAmount() {
        return (java.math.BigDecimal) getValue("preDealAmount");
    }

    default String getPriceDerivationMethodCode() {
        return (String) getValue("priceDerivationMethodCode");
    }

    default void setPriceDerivationMethodCode(String argPriceDerivationMethodCode) {
        setValue("priceDerivationMethodCode", argPriceDerivationMethodCode);
    }

    default String getPricePropertyCode() {
        return (String) getValue("pricePropertyCode");
    }

    default void setPricePropertyCode(String argPricePropertyCode) {
        setValue("pricePropertyCode", argPricePropertyCode);
    }

    default String getRemovedDealIds() {
        return (String) getValue("removedDealIds");
    }

    default void setRemovedDealIds(String argRemovedDealIds) {
        setValue("removedDealIds", argRemovedDealIds);
    }

    default String getReturnComment() {
        return (String) getValue("returnComment");
    }

    default void setReturnComment(String argReturnComment) {
        setValue("returnComment", argReturnComment);
    }

    default String getReturnReasonCode() {
        return (String) getValue("returnReasonCode");
    }

    default void setReturnReasonCode(String argReturnReasonCode) {
        setValue("returnReasonCode", argReturnReasonCode);
    }

    default java.math.BigDecimal getShippingWeight() {
        return (java.math.BigDecimal) getValue("shippingWeight");
    }

    default void setShippingWeight(java.math.BigDecimal argShippingWeight) {
        setValue("shippingWeight", argShippingWeight);
    }

    default int getTLogSequence() {
        Object value = getValue("tLogSequence");
        return (value == null) ? 0 : ((Number) value).intValue();
    }

    default void setTLogSequence(int argTLogSequence) {
        setValue("tLogSequence", argTLogSequence);
    }

    default java.math.BigDecimal getUnitCost() {
        return (java.math.BigDecimal) getValue("unitCost");
    }

    default void setUnitCost(java.math.BigDecimal argUnitCost) {
        setValue("unitCost", argUnitCost);
    }

    default String getVendorId() {
        return (String) getValue("vendorId");
    }

    default void setVendorId(String argVendorId) {
        setValue("vendorId", argVendorId);
    }

    default void setEnteredDescription(String argEnteredDescription) {
        setValue("enteredDescription", argEnteredDescription);
    }

    default void setItemIdEntryMethodCode(String argItemIdEntryMethodCode) {
        setValue("itemIdEntryMethodCode", argItemIdEntryMethodCode);
    }

    void setSerialNumber(String argSerialNumber);

    default void setOriginalBusinessDate(java.util.Date argOriginalBusinessDate) {
        setValue("originalBusinessDate", argOriginalBusinessDate);
    }

    default void setOriginalLineItemSequence(int argOriginalLineItemSequence) {
        setValue("originalLineItemSequence", argOriginalLineItemSequence);
    }

    default void setOriginalRetailLocationId(long argOriginalRetailLocationId) {
        setValue("originalRetailLocationId", argOriginalRetailLocationId);
    }

    default void setOriginalTransactionSequence(long argOriginalTransactionSequence) {
        setValue("originalTransactionSequence", argOriginalTransactionSequence);
    }

    default void setOriginalWorkstationId(long argOriginalWorkstationId) {
        setValue("originalWorkstationId", argOriginalWorkstationId);
    }
}
