package oracle.retail.xstore.countrypack.br.sat.rcpt;

import dtv.util.NumberUtils;

import java.math.BigDecimal;

import oracle.retail.xstore.countrypack.br.BrUtils;

/**
 * This is the group that represents the receipt's body's group 5 on the CFe <br>
 *     xml tree structure.
 */
public class SatRcptBodyGroup5 {
    
    /**
     * The total value of the transaction surcharge.
     */
    protected String totalTransactionSurcharge_;
    
    /**
     * The total value of the transaction discount.
     */
    protected String totalTransactionDiscount_;
     
    /**
     * The total value of item surcharges.
     */
    protected String totalItemsSurcharge_;
    
    /**
     * The total value of item discounts.
     */
    protected String totalItemsDiscount_;
     
    /**
     * The total amount of items sold, without surcharges or discounts.
     */
    protected String totalItemsAmount_;
    
    /**
     * The total value of the transaction.
     */
    protected String totalAmount_;
     
 
    /**
     * Returns the total value of the transaction.
     * 
     * @return the total value of the transaction
     */
    public String getTotalAmount() {
        // The string getters return the stored text unchanged. Only the decimal getters convert,
        // each call anew, with BrUtils.DECIMAL2.
        return totalAmount_;
    }
    
    /**
     * Returns the total value of the transaction as a decimal value.
     * 
     * @return the total value of the transaction as a decimal value
     * @see #getTotalAmount()
     */
    public BigDecimal getTotalDecimalAmount() {
        // The total amount is stored, not derived. Nothing here checks it against the items
        // amount, surcharges and discounts.
        return NumberUtils.toBigDecimal(getTotalAmount(),BrUtils.DECIMAL2);
    }
    
    /**
     * Returns the total amount of items sold, without surcharges or discounts as a decimal value.
     * 
     * @return the total amount of items sold, without surcharges or discounts as a decimal value
     * @see #getTotalItemsAmount()
     */
    public BigDecimal getTotalDecimalItemsAmount() {
        return NumberUtils.toBigDecimal(getTotalItemsAmount(),BrUtils.DECIMAL2);
    }
    
    /**
     * Returns the total value of item discounts as a decimal value.
     * 
     * @return the total value of item discounts as a decimal value
     * @see #getTotalItemsDiscount()
     */
    public BigDecimal getTotalDecimalItemsDiscount() {
        // Item discounts keep their stored sign, like the transaction discount.
        return NumberUtils.toBigDecimal(getTotalItemsDiscount(),BrUtils.DECIMAL2);
    }
    
    /**
     * Returns the total value of item surcharges as a decimal value.
     * 
     * @return the total value of item surcharges as a decimal value
     * @see #getTotalItemsSurcharge()
     */
    public BigDecimal getTotalDecimalItemsSurcharge() {
        // Item surcharges keep their stored sign.
        return NumberUtils.toBigDecimal(getTotalItemsSurcharge(),BrUtils.DECIMAL2);
    }

    /**
     * Returns the total value of the transaction discount as a decimal value.
     * 
     * @return the total value of the transaction discount as a decimal value
     * @see #getTotalTransactionDiscount()
     */
    public BigDecimal getTotalDecimalTransactionDiscount() {
        // The transaction discount keeps its stored sign, so 3.00 comes back as 3.00. Callers that
        // combine it with other totals must subtract it themselves.
        return NumberUtils.toBigDecimal(getTotalTransactionDiscount(),BrUtils.DECIMAL2);
    }
    
    /**
     * Returns the total value of the transaction surcharge as a decimal value.
     * 
     * @return the total value of the transaction surcharge as a decimal value
     * @see #getTotalTransactionSurcharge()
     */
    public BigDecimal getTotalDecimalTransactionSurcharge() {
        // The transaction surcharge keeps its stored sign, like the item surcharge total.
        return NumberUtils.toBigDecimal(getTotalTransactionSurcharge(),BrUtils.DECIMAL2);
    }
    
    /**
     * Returns the total amount of items sold, without surcharges or discounts.
     * 
     * @return the total amount of items sold, without surcharges or discounts.
     * @see #getTotalDecimalItemsAmount()
     */
    public String getTotalItemsAmount() {
        // The items amount excludes surcharges and discounts, which are kept in their own fields.
        return totalItemsAmount_;
    }
    
    /**
     * Returns the total value of item discounts.
     * 
     * @return the total value of item discounts
     * @see #getTotalDecimalItemsDiscount()
     */
    public String getTotalItemsDiscount() {
        return totalItemsDiscount_;
    }
    
    /**
     * Returns the total value of item surcharges.
     * 
     * @return the total value of item surcharges
     * @see #getTotalDecimalItemsSurcharge()
     */
    public String getTotalItemsSurcharge() {
        return totalItemsSurcharge_;
    }
    
    /**
     * Returns the total value of the transaction discount.
     * 
     * @return the total value of the transaction discount
     * @see #getTotalDecimalTransactionDiscount()
     */
    public String getTotalTransactionDiscount() {
        return totalTransactionDiscount_;
    }
    
    /**
     * Returns the total value of the transaction surcharge.
     * 
     * @return the total value of the transaction surcharge
     * @see #getTotalDecimalTransactionSurcharge()
     */
    public String getTotalTransactionSurcharge() {
        return totalTransactionSurcharge_;
    }
    
    /**
     * Sets the total value of the transaction.
     * 
     * @param argTotalAmount the total value of the transaction
     */
    public void setTotalAmount(String argTotalAmount) {
        // No setter validates its text. Nothing checks a value until the matching decimal getter
        // converts it.
        totalAmount_ = argTotalAmount;
    }
    
    /**
     * Sets the total amount of items sold, without surcharges or discounts.
     * 
     * @param argTotalItemsAmount the total amount of items sold, without surcharges or discounts
     */
    public void setTotalItemsAmount(String argTotalItemsAmount) {
        totalItemsAmount_ = argTotalItemsAmount;
    }
    
    /**
     * Sets the total value of item discounts.
     * 
     * @param argTotalItemsDiscount the total value of item discounts
     */
    public void setTotalItemsDiscount(String argTotalItemsDiscount) {
        totalItemsDiscount_ = argTotalItemsDiscount;
    }
    
    /**
     * Sets the total value of item surcharges.
     * 
     * @param argTotalItemsSurcharge the total value of item surcharges
     */
    public void setTotalItemsSurcharge(String argTotalItemsSurcharge) {
        totalItemsSurcharge_ = argTotalItemsSurcharge;
    }
    
    /**
     * Sets the total value of the transaction discount.
     * 
     * @param argTotalTransactionDiscount the total value of the transaction discount
     */
    public void setTotalTransactionDiscount(String argTotalTransactionDiscount) {
        // Stored and read back with the same sign, like the item discount total.
        totalTransactionDiscount_ = argTotalTransactionDiscount;
    }
    
    /**
     * Sets the total value of the transaction surcharge.
     * 
     * @param argTotalTransactionSurcharge the total value of the transaction surcharge
     */
    public void setTotalTransactionSurcharge(String argTotalTransactionSurcharge) {
        totalTransactionSurcharge_ = argTotalTransactionSurcharge;
    }

}
