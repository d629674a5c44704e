package oracle.retail.xstore.countrypack.br.sat.rcpt;

import dtv.util.NumberUtils;
import dtv.util.StringUtils;

import java.math.BigDecimal;

import oracle.retail.xstore.countrypack.br.BrUtils;

/**
 * This is the group that represents each sale item on the CFe <br>
 *     xml tree structure.
 */
public class SatRcptBodyGroup4 {

    /**
     * The order in which items appear in the document.
     */
    protected String itemSequence_;
    
    /**
     * The unique code of product in document issuer ERP
     */
    protected String itemCode_;
    
    /**
     * Brief description of the product.
     */
    protected String itemDesc_;
    
    /**
     * The sold quantity of the product.
     */
    protected String itemQty_;
    
    /**
     * The measure unit of the product.
     */
    protected String itemUnit_;
        
    /**
     * The price of a unit of the product.
     */
    protected String itemUnitPrice_;
    
    /**
     * The approximate Tax over products price, according with lei 12741.
     */
    protected String itemLei12741_;
    
    /**
     * The the sold quantity multiplied by the unit price of the product.
     */
    protected String itemExtendedPrice_;
    
    /**
     * The Total value of item price reduction, like coupons or channel specific prices.
     */
    protected String itemDiscount_; 
    
    /**
     * The Total value of item price raise, like assembling kits or drinks over tabs.
     */
    protected String itemSurcharge_;
    
    /**
     * The result of the deduction between extended price, surcharge and discount.
     */
    protected String itemPriceBasis_;
    
    /**
     * The apportioned discount value of the item.
     */
    protected String itemRatDesc_;
    
    /**
     * The Tax rate applied to the item.
     */
    protected String itemRatAcr_;
    
    /**
     * The Tax deduction for the item transaction.
     */
    protected String itemDeductISS_;
    
    /**
     * The Tax basis for the ISS tax.
     */
    protected String itemIssBc_;

    
    /**
     * Returns the unique code of product in document issuer ERP
     * 
     * @return the unique code of product in document issuer ERP
     */
    public String getItemCode() {
        // Item code and description are plain text, with no conversion and no decimal counterpart.
        return itemCode_;
    }
    
    /**
     * Returns the Tax deduction for the item transaction as a decimal value.
     * 
     * @return the Tax deduction for the item transaction as a decimal value
     * @see #getItemDeductISS()
     */
    public BigDecimal getItemDecimalDeductISS() {
        // Negated like the discount getters, so a stored deduction of 5.00 comes back as -5.00.
        return NumberUtils.toBigDecimal(getItemDeductISS(),BrUtils.DECIMAL2).negate();
    }
    
    /**
     * Returns the Total value of item price reduction as a decimal value.
     * 
     * @return the Total value of item price reduction as a decimal value
     * @see #getItemDiscount()
     */
    public BigDecimal getItemDecimalDiscount() {
        // The stored discount is positive text and its decimal form is negated, so 10.00 becomes
        // -10.00. It can then be added straight to extended price and surcharge, e.g. 100.00 +
        // 2.00 + (-10.00) = 92.00.
        return NumberUtils.toBigDecimal(getItemDiscount(),BrUtils.DECIMAL2).negate();
    }
    
    /**
     * Returns the the sold quantity multiplied by the unit price of the product as a decimal value.
     * 
     * @return the the sold quantity multiplied by the unit price of the product as a decimal value
     * @see #getItemExtendedPrice()
     */
    public BigDecimal getItemDecimalExtendedPrice() {
        // Each decimal getter converts the stored text on every call, using BrUtils.DECIMAL2 for
        // everything except quantity. No result is cached, so a later setter is seen at once.
        return NumberUtils.toBigDecimal(getItemExtendedPrice(),BrUtils.DECIMAL2);
    }
    
    /**
     * Returns the Tax basis for the ISS tax as a decimal value.
     * 
     * @return the Tax basis for the ISS tax as a decimal value
     * @see #getItemIssBc()
     */
    public BigDecimal getItemDecimalIssBc() {
        return NumberUtils.toBigDecimal(getItemIssBc(),BrUtils.DECIMAL2);
    }
    
    /**
     * Returns the approximate Tax over products price, according with lei 12741, as a decimal value.
     * 
     * @return the approximate Tax over products price, according with lei 12741, as a decimal value
     * @see #getItemLei12741()
     */
    public BigDecimal getItemDecimalLei12741() {
        // The lei 12741 amount keeps its stored sign; it is not negated.
        return NumberUtils.toBigDecimal(getItemLei12741(),BrUtils.DECIMAL2);
    }
    
    /**
     * Returns the result of the deduction between extended price, surcharge and discount as a decimal value.
     * 
     * @return the result of the deduction between extended price, surcharge and discount as a decimal value
     * @see #getItemPriceBasis()
     */
    public BigDecimal getItemDecimalPriceBasis() {
        // The stored basis is returned as given. This class never recomputes it from extended
        // price, surcharge and discount, so a mismatch between them goes unnoticed here.
        return NumberUtils.toBigDecimal(getItemPriceBasis(),BrUtils.DECIMAL2);
    }
    
    /**
     * Returns the sold quantity of the product as a decimal value.
     * 
     * @return the sold quantity of the product as a decimal value
     * @see #getItemQty()
     */
    public BigDecimal getItemDecimalQty() {
        // Quantity alone uses BrUtils.DECIMAL4, while the monetary fields use DECIMAL2; keep the
        // two apart when adding fields.
        return NumberUtils.toBigDecimal(getItemQty(),BrUtils.DECIMAL4);
    }
    
    /**
     * Returns the Tax rate applied to the item as a decimal value.
     * 
     * @return the Tax rate applied to the item as a decimal value
     * @see #getItemRatAcr()
     */
    public BigDecimal getItemDecimalRatAcr() {
        // Not negated, unlike getItemDecimalRatDesc; the sign of the stored text is kept.
        return NumberUtils.toBigDecimal(getItemRatAcr(),BrUtils.DECIMAL2);
    }
    
    /**
     * Returns the apportioned discount value of the item as a negated decimal value.
     * 
     * @return the apportioned discount value of the item as a negated decimal value
     * @see #getItemRatDesc()
     */
    public BigDecimal getItemDecimalRatDesc() {
        // Negated, so a stored apportioned discount of 1.50 comes back as -1.50, matching the sign
        // of getItemDecimalDiscount.
        return NumberUtils.toBigDecimal(getItemRatDesc(),BrUtils.DECIMAL2).negate();
    }
    
    /**
     * Returns the Total value of item price raise as a decimal value.
     * 
     * @return the Total value of item price raise as a decimal value
     * @see #getItemSurcharge()
     */
    public BigDecimal getItemDecimalSurcharge() {
        // Surcharges keep their stored sign, so they add to the price while the negated discounts
        // subtract from it.
        return NumberUtils.toBigDecimal(getItemSurcharge(),BrUtils.DECIMAL2);
    }
    
    /**
     * Returns the price of a unit of the product as a decimal value.
     * 
     * @return the price of a unit of the product as a decimal value
     * @see #getItemUnitPrice()
     */
    public BigDecimal getItemDecimalUnitPrice() {
        // Unit price keeps its stored sign. It is not multiplied by quantity here, because the
        // extended price is stored separately.
        return NumberUtils.toBigDecimal(getItemUnitPrice(),BrUtils.DECIMAL2);
    }
    
    /**
     * Returns the Tax deduction for the item transaction.
     * 
     * @return the Tax deduction for the item transaction
     * @see #getItemDecimalDeductISS()
     */
    public String getItemDeductISS() {
        // Raw stored text; getItemDecimalDeductISS returns its negation.
        return itemDeductISS_;
    }
    
    /**
     * Returns the brief description of the product.
     * 
     * @return the brief description of the product
     */
    public String getItemDesc() {
        return itemDesc_;
    }
   
    /**
     * Returns the Total value of item price reduction, like coupons or channel specific prices.
     * 
     * @return the Total value of item price reduction, like coupons or channel specific prices
     * @see #getItemDecimalDiscount()
     */
    public String getItemDiscount() {
        // Raw text as set; the sign is flipped only in getItemDecimalDiscount.
        return itemDiscount_;
    }
    
    /**
     * Returns the sold quantity multiplied by the unit price of the product.
     * 
     * @return the sold quantity multiplied by the unit price of the product
     * @see #getItemDecimalExtendedPrice()
     */
    public String getItemExtendedPrice() {
        return itemExtendedPrice_;
    }
    
    /**
     * Returns the Tax basis for the ISS tax.
     * 
     * @return the Tax basis for the ISS tax
     * @see #getItemDecimalIssBc()
     */
    public String getItemIssBc() {
        return itemIssBc_;
    }
        
    /**
     * Returns the approximate Tax over products price, according with lei 12741.
     * 
     * @return the approximate Tax over products price, according with lei 12741
     * @see #getItemDecimalLei12741()
     */
    public String getItemLei12741() {
        return itemLei12741_;
    }
    
    /**
     * Returns the result of the deduction between extended price, surcharge and discount.
     * 
     * @return the result of the deduction between extended price, surcharge and discount
     * @see #getItemDecimalPriceBasis()
     */
    public String getItemPriceBasis() {
        return itemPriceBasis_;
    }
        
    /**
     * Returns the sold quantity of the product.
     * 
     * @return the sold quantity of the product
     * @see #getItemDecimalQty()
     */
    public String getItemQty() {
        return itemQty_;
    }
    
    /**
     * Returns the Tax rate applied to the item.
     * 
     * @return the Tax rate applied to the item
     * @see #getItemDecimalRatAcr()
     */
    public String getItemRatAcr() {
        return itemRatAcr_;
    }
    
    /**
     * Returns the apportioned discount value of the item.
     * 
     * @return the apportioned discount value of the item
     * @see #getItemDecimalRatDesc()
     */
    public String getItemRatDesc() {
        return itemRatDesc_;
    }
    
    /**
     * Returns the order in which items appear in the document formatted as 3 digits.
     * 
     * @return the order in which items appear in the document formatted as 3 digits
     */
    public String getItemSequence() {
        // The stored sequence is padded with leading zeros to three characters on every read, e.g.
        // "7" becomes "007". The field itself keeps the unpadded text.
        return StringUtils.leftPadZeros(itemSequence_, 3);
    }
    
    /**
     * Returns the Total value of item price raise, like assembling kits or drinks over tabs.
     * 
     * @return the Total value of item price raise, like assembling kits or drinks over tabs
     * @see #getItemDecimalSurcharge()
     */
    public String getItemSurcharge() {
        return itemSurcharge_;
    }
    
    /**
     * Returns the measure unit of the product.
     * 
     * @return the measure unit of the product
     */
    public String getItemUnit() {
        return itemUnit_;
    }
    
    /**
     * Returns the price of a unit of the product.
     * 
     * @return the price of a unit of the product
     * @see #getItemDecimalUnitPrice()
     */
    public String getItemUnitPrice() {
        return itemUnitPrice_;
    }
    
    /**
     * Sets the unique code of product in document issuer ERP
     * 
     * @param argItemCode the unique code of product in document issuer ERP
     */
    public void setItemCode(String argItemCode) {
        // Setters store the text without any validation. Nothing checks a number until the
        // matching decimal getter converts it.
        itemCode_ = argItemCode;
    }
    
    /**
     * Sets the Tax deduction for the item transaction.
     * 
     * @param argItemDeductISS the Tax deduction for the item transaction
     */
    public void setItemDeductISS(String argItemDeductISS) {
        // Same sign rule as the discount: getItemDecimalDeductISS returns this value negated.
        itemDeductISS_ = argItemDeductISS;
    }
    
    /**
     * Sets the brief description of the product.
     * 
     * @param argItemDesc the brief description of the product
     */
    public void setItemDesc(String argItemDesc) {
        itemDesc_ = argItemDesc;
    }
    
    /**
     * Sets the Total value of item price reduction, like coupons or channel specific prices.
     * 
     * @param argItemDiscount the Total value of item price reduction, like coupons or channel specific prices
     */
    public void setItemDiscount(String argItemDiscount) {
        // Pass the discount as a positive amount. getItemDecimalDiscount negates it, so a negative
        // value here would be read back as a raise.
        itemDiscount_ = argItemDiscount;
    }
    
    /**
     * Sets the sold quantity multiplied by the unit price of the product.
     * 
     * @param argItemExtendedPrice the sold quantity multiplied by the unit price of the product
     */
    public void setItemExtendedPrice(String argItemExtendedPrice) {
        itemExtendedPrice_ = argItemExtendedPrice;
    }
    
    /**
     * Sets the Tax basis for the ISS tax.
     * 
     * @param argItemIssBc the Tax basis for the ISS tax
     */
    public void setItemIssBc(String argItemIssBc) {
        itemIssBc_ = argItemIssBc;
    }
        
    /**
     * Sets the approximate Tax over products price, according with lei 12741.
     * 
     * @param argItemLei12741 the approximate Tax over products price, according with lei 12741
     */
    public void setItemLei12741(String argItemLei12741) {
        itemLei12741_ = argItemLei12741;
    }
    
    /**
     * Sets the result of the deduction between extended price, surcharge and discount.
     * 
     * @param argItemPriceBasis the result of the deduction between extended price, surcharge and discount
     */
    public void setItemPriceBasis(String argItemPriceBasis) {
        itemPriceBasis_ = argItemPriceBasis;
    }
    
    /**
     * Sets the sold quantity of the product.
     * 
     * @param argItemQty the sold quantity of the product
     */
    public void setItemQty(String argItemQty) {
        // Quantity text is read back with BrUtils.DECIMAL4, not with DECIMAL2 like the amounts.
        itemQty_ = argItemQty;
    }
    
    /**
     * Sets the Tax rate applied to the item.
     * 
     * @param argItemRatAcr the Tax rate applied to the item
     */
    public void setItemRatAcr(String argItemRatAcr) {
        itemRatAcr_ = argItemRatAcr;
    }
    
    /**
     * Sets the apportioned discount value of the item.
     * 
     * @param argItemRatDesc the apportioned discount value of the item
     */
    public void setItemRatDesc(String argItemRatDesc) {
        // Same sign rule as the discount: stored positive, read back negative by
        // getItemDecimalRatDesc.
        itemRatDesc_ = argItemRatDesc;
    }
    
    /**
     * Sets the order in which items appear in the document.
     * 
     * @param argItemSequence the order in which items appear in the document
     */
    public void setItemSequence(String argItemSequence) {
        // Store the plain sequence, since padding is applied by getItemSequence; passing "007" or
        // "7" reads back the same.
        itemSequence_ = argItemSequence;
    }
    
    /**
     * Sets the Total value of item price raise, like assembling kits or drinks over tabs.
     * 
     * @param argItemSurcharge the Total value of item price raise, like assembling kits or drinks over tabs
     */
    public void setItemSurcharge(String argItemSurcharge) {
        // Stored with its own sign; getItemDecimalSurcharge does not negate it.
        itemSurcharge_ = argItemSurcharge;
    }
    
    /**
     * Sets the measure unit of the product.
     * 
     * @param argItemUnit the measure unit of the product
     */
    public void setItemUnit(String argItemUnit) {
        itemUnit_ = argItemUnit;
    }
    
    /**
     * Sets the price of a unit of the product.
     * 
     * @param argItemUnitPrice the price of a unit of the product
     */
    public void setItemUnitPrice(String argItemUnitPrice) {
        itemUnitPrice_ = argItemUnitPrice;
    }
 
}
