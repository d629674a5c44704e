// Stand-in for the absent host: base of the sale line models; each keeps its values in a host property bag.
package dtv.xst.dao.trl.impl;

import java.math.BigDecimal;

import dtv.xst.dao.trl.IRetailTransactionLineItemProperty;
import java.util.Date;
import java.util.List;

import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.trl.ICustomerItemAccountModifier;
import dtv.xst.dao.trl.IRetailPriceModifier;
import dtv.xst.dao.trl.IRetailTransactionLineItemNotes;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trl.ISaleTaxModifier;
import dtv.xst.dao.trn.PosTransactionId;
import dtv.xst.dao.xom.IOrderModifier;

public abstract class SaleReturnLineItemModel<T extends ISaleReturnLineItem> extends RetailTransactionLineItemModel<T>
        implements ISaleReturnLineItem {
    private static final long serialVersionUID = 1L;

    protected SaleReturnLineItemModel(Class<T> argType) {
        super(argType);
    }

    @Override
    public void addRetailPriceModifier(IRetailPriceModifier argModifier) {
        _bag.addRetailPriceModifier(argModifier);
    }

    @Override
    public BigDecimal getBaseUnitPrice() {
        return _bag.getBaseUnitPrice();
    }

    @Override
    public BigDecimal getBaseExtendedPrice() {
        return _bag.getBaseExtendedPrice();
    }

    @Override
    public ICustomerItemAccountModifier getCustomerAccountModifier() {
        return _bag.getCustomerAccountModifier();
    }

    @Override
    public BigDecimal getExtendedAmount() {
        return _bag.getExtendedAmount();
    }

    @Override
    public boolean getForceZeroExtendedAmt() {
        return _bag.getForceZeroExtendedAmt();
    }

    @Override
    public BigDecimal getGrossAmount() {
        return _bag.getGrossAmount();
    }

    @Override
    public IItem getItem() {
        return _bag.getItem();
    }

    @Override
    public String getEnteredDescription() {
        return _bag.getEnteredDescription();
    }

    @Override
    public String getScannedItemId() {
        return _bag.getScannedItemId();
    }

    @Override
    public String getItemDescription() {
        return _bag.getItemDescription();
    }

    @Override
    public String getItemId() {
        return _bag.getItemId();
    }

    @Override
    public List<IRetailTransactionLineItemNotes> getLineItemNotes() {
        return _bag.getLineItemNotes();
    }

    @Override
    public int getLineItemSequence() {
        return _bag.getLineItemSequence();
    }

    @Override
    public BigDecimal getNetAmount() {
        return _bag.getNetAmount();
    }

    @Override
    public IOrderModifier getOrderModifier() {
        return _bag.getOrderModifier();
    }

    @Override
    public Date getOriginalBusinessDate() {
        return _bag.getOriginalBusinessDate();
    }

    @Override
    public int getOriginalLineItemSequence() {
        return _bag.getOriginalLineItemSequence();
    }

    @Override
    public PosTransactionId getOriginalTransactionObjectId() {
        return _bag.getOriginalTransactionObjectId();
    }

    @Override
    public BigDecimal getQuantity() {
        return _bag.getQuantity();
    }

    @Override
    public BigDecimal getNetQuantity() {
        return _bag.getNetQuantity();
    }

    @Override
    public BigDecimal getGrossQuantity() {
        return _bag.getGrossQuantity();
    }

    @Override
    public List<IRetailPriceModifier> getRetailPriceModifiers() {
        return _bag.getRetailPriceModifiers();
    }

    @Override
    public boolean getReturn() {
        return _bag.getReturn();
    }

    @Override
    public String getReturnTypeCode() {
        return _bag.getReturnTypeCode();
    }

    @Override
    public String getSaleReturnLineItemTypeCode() {
        return _bag.getSaleReturnLineItemTypeCode();
    }

    @Override
    public String getSerialNumber() {
        return _bag.getSerialNumber();
    }

    @Override
    public String getTaxGroupId() {
        return _bag.getTaxGroupId();
    }

    @Override
    public List<ISaleTaxModifier> getTaxModifiers() {
        return _bag.getTaxModifiers();
    }

    @Override
    public Date getTransactionDate() {
        return _bag.getTransactionDate();
    }

    @Override
    public BigDecimal getUnitPrice() {
        return _bag.getUnitPrice();
    }

    @Override
    public BigDecimal getVatAmount() {
        return _bag.getVatAmount();
    }

    @Override
    public void setExtendedAmount(BigDecimal argExtendedAmount) {
        _bag.setExtendedAmount(argExtendedAmount);
    }

    @Override
    public void setGrossAmount(BigDecimal argGrossAmount) {
        _bag.setGrossAmount(argGrossAmount);
    }

    @Override
    public void setItem(IItem argItem) {
        _bag.setItem(argItem);
    }

    @Override
    public void setItemId(String argItemId) {
        _bag.setItemId(argItemId);
    }

    @Override
    public void setNetAmount(BigDecimal argNetAmount) {
        _bag.setNetAmount(argNetAmount);
    }

    @Override
    public void setOriginalTransactionObjectId(PosTransactionId argId) {
        _bag.setOriginalTransactionObjectId(argId);
    }

    @Override
    public void setQuantity(BigDecimal argQuantity) {
        _bag.setQuantity(argQuantity);
    }

    @Override
    public void setRetailPriceModifiers(List<IRetailPriceModifier> argModifiers) {
        _bag.setRetailPriceModifiers(argModifiers);
    }

    @Override
    public void setReturn(boolean argReturn) {
        _bag.setReturn(argReturn);
    }

    @Override
    public void setReturnTypeCode(String argReturnTypeCode) {
        _bag.setReturnTypeCode(argReturnTypeCode);
    }

    @Override
    public void setSaleReturnLineItemTypeCode(String argTypeCode) {
        _bag.setSaleReturnLineItemTypeCode(argTypeCode);
    }

    @Override
    public void setTaxModifiers(List<ISaleTaxModifier> argTaxModifiers) {
        _bag.setTaxModifiers(argTaxModifiers);
    }

    @Override
    public void setUnitPrice(BigDecimal argUnitPrice) {
        _bag.setUnitPrice(argUnitPrice);
    }

    @Override
    public void setVatAmount(BigDecimal argVatAmount) {
        _bag.setVatAmount(argVatAmount);
    }

    @Override
    public String getItemIdEntryMethodCode() {
        return _bag.getItemIdEntryMethodCode();
    }

    @Override
    public void setScannedItemId(String argScannedItemId) {
        _bag.setScannedItemId(argScannedItemId);
    }

    @Override
    public void setTaxGroupId(String argTaxGroupId) {
        _bag.setTaxGroupId(argTaxGroupId);
    }

    @Override
    public boolean getExcludeFromNetSales() {
        return _bag.getExcludeFromNetSales();
    }

    @Override
    public void setBaseUnitPrice(BigDecimal argBaseUnitPrice) {
        _bag.setBaseUnitPrice(argBaseUnitPrice);
    }

    @Override
    public void setBaseExtendedPrice(BigDecimal argBaseExtendedPrice) {
        _bag.setBaseExtendedPrice(argBaseExtendedPrice);
    }

    @Override
    public void addRetailTransactionLineItemProperty(IRetailTransactionLineItemProperty argProperty) {
        _bag.addRetailTransactionLineItemProperty(argProperty);
    }

    @Override
    public void setExcludeFromNetSales(boolean argExclude) {
        _bag.setExcludeFromNetSales(argExclude);
    }

    @Override
    public long getOriginalRetailLocationId() {
        return _bag.getOriginalRetailLocationId();
    }

    @Override
    public long getOriginalWorkstationId() {
        return _bag.getOriginalWorkstationId();
    }

    @Override
    public long getOriginalTransactionSequence() {
        return _bag.getOriginalTransactionSequence();
    }

    @Override
    public void setOriginalBaseUnitPrice(BigDecimal argPrice) {
        _bag.setOriginalBaseUnitPrice(argPrice);
    }

    @Override
    public void setPreDealAmount(BigDecimal argAmount) {
        _bag.setPreDealAmount(argAmount);
    }

    @Override
    public BigDecimal getQuantityAvailableForReturn() {
        return _bag.getQuantityAvailableForReturn();
    }
}
