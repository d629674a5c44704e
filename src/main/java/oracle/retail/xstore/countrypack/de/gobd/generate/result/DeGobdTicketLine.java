/*
 * Result bean for one sale or return line of a transaction, plus the discounts attached to it.
 * Unit and base prices always come back as absolute values. Quantity, extended amount, tax amount
 * and total discount are made negative for returns and positive otherwise by adjustSignForReturn.
 * A line with a non-empty tax exemption code reports zero tax. The ticket header sums extended and
 * tax amounts through these getters when it builds tax lines.
 */
package oracle.retail.xstore.countrypack.de.gobd.generate.result;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class DeGobdTicketLine extends AbstractDeGobdResult {
    private static final long                serialVersionUID = -7931898555525547449L;

    /**
     * The key under which the header stores this line and matches its discounts.
     */
    private Long                             lineNumber_;
    private boolean                          voidFlag_;
    private String                           itemCode_;
    private String                           serialNumber_;
    private BigDecimal                        quantity_;
    private BigDecimal                        regularBasePrice_;
    private BigDecimal                        baseUnitPrice_;
    private BigDecimal                        unitPrice_;
    private BigDecimal                        extendedAmount_;
    private BigDecimal                        taxAmount_;
    private boolean                          returnFlag_;
    /**
     * The header resolves this code with SaleItemType.forName and keeps the line only when the
     * type is final.
     */
    private String                           lineTypeCode_;        // The
                                                                   // saleReturnItemTypeCode
    private String                           taxGroupId_;
    private BigDecimal                        taxRate_;
    private String                           returnTypeCode_;
    private String                           taxExemptionCode_;
    /**
     * Starts at zero so that getTotalDiscount works for a line with no discounts.
     */
    private BigDecimal                        totalDiscount_   = BigDecimal.ZERO;
    /**
     * Null until the first discount is added, and getDiscounts returns it as is.
     */
    private List<DeGobdTicketLineDiscount>  discounts_;

    public void addDiscount(DeGobdTicketLineDiscount argDiscount) {
        if (discounts_ == null) {
            discounts_ = new ArrayList<DeGobdTicketLineDiscount>();
            // The first discount replaces the starting zero with its own amount, and later ones
            // add to the running total, so 1.50 followed by 0.50 gives 2.00.
            totalDiscount_ = argDiscount.getAmount();
        }
        else {
            totalDiscount_ = totalDiscount_.add(argDiscount.getAmount());
        }
        discounts_.add(argDiscount);
    }

    public BigDecimal getBaseUnitPrice() {
        // Always non-negative whatever the return flag; the same holds for the regular base price
        // and the unit price.
        return baseUnitPrice_.abs();
    }

    public List<DeGobdTicketLineDiscount> getDiscounts() {
        return discounts_;
    }

    public BigDecimal getExtendedAmount() {
        // Negative for a return line and positive for a sale, whatever sign was stored.
        return adjustSignForReturn(extendedAmount_);
    }

    public String getItemCode() {
        return itemCode_;
    }

    public Long getLineNumber() {
        return lineNumber_;
    }

    public String getLineTypeCode() {
        return lineTypeCode_;
    }

    public BigDecimal getQuantity() {
        return adjustSignForReturn(quantity_);
    }

    public BigDecimal getRegularBasePrice() {
        return regularBasePrice_.abs();
    }

    public String getReturnTypeCode() {
        return returnTypeCode_;
    }

    public String getSerialNumber() {
        return serialNumber_;
    }

    public BigDecimal getTaxAmount() {
        // Any non-empty exemption code forces zero tax, so exempt lines add nothing to the
        // header's tax sums; an empty code counts as no exemption.
        if (taxExemptionCode_ != null && !taxExemptionCode_.isEmpty()) {
            return BigDecimal.ZERO;
        }
        else {
            return adjustSignForReturn(taxAmount_);
        }
    }

    public String getTaxExemptionCode() {
        return taxExemptionCode_;
    }

    public String getTaxGroupId() {
        return taxGroupId_;
    }

    public BigDecimal getTaxRate() {
        return taxRate_;
    }

    public BigDecimal getTotalDiscount() {
        // The sign is adjusted on read, so discounts summed from positive amounts show as negative
        // on a return line.
        return adjustSignForReturn(totalDiscount_);
    }

    public BigDecimal getUnitPrice() {
        return unitPrice_.abs();
    }

    public boolean isReturnFlag() {
        return returnFlag_;
    }

    public boolean isVoidFlag() {
        return voidFlag_;
    }

    public void setBaseUnitPrice(BigDecimal argBaseUnitPrice) {
        baseUnitPrice_ = argBaseUnitPrice;
    }

    public void setExtendedAmount(BigDecimal argExtendedAmount) {
        extendedAmount_ = argExtendedAmount;
    }

    public void setItemCode(String argItemCode) {
        itemCode_ = argItemCode;
    }

    public void setLineNumber(Long argLineNumber) {
        lineNumber_ = argLineNumber;
    }

    public void setLineTypeCode(String argLineTypeCode) {
        lineTypeCode_ = argLineTypeCode;
    }

    public void setQuantity(BigDecimal argQuantity) {
        quantity_ = argQuantity;
    }

    public void setRegularBasePrice(BigDecimal argRegularBasePrice) {
        regularBasePrice_ = argRegularBasePrice;
    }

    public void setReturnFlag(boolean argReturnFlag) {
        returnFlag_ = argReturnFlag;
    }

    public void setReturnTypeCode(String argReturnTypeCode) {
        returnTypeCode_ = argReturnTypeCode;
    }

    public void setSerialNumber(String argSerialNumber) {
        serialNumber_ = argSerialNumber;
    }

    public void setTaxAmount(BigDecimal argTaxAmount) {
        taxAmount_ = argTaxAmount;
    }

    public void setTaxExemptionCode(String argTaxExemptionCode) {
        taxExemptionCode_ = argTaxExemptionCode;
    }

    public void setTaxGroupId(String argTaxGroupId) {
        taxGroupId_ = argTaxGroupId;
    }

    public void setTaxRate(BigDecimal argTaxRate) {
        taxRate_ = argTaxRate;
    }

    public void setUnitPrice(BigDecimal argUnitPrice) {
        unitPrice_ = argUnitPrice;
    }

    public void setVoidFlag(boolean argVoidFlag) {
        voidFlag_ = argVoidFlag;

    }

    protected BigDecimal adjustSignForReturn(BigDecimal argValue) {
        // The sign flips only when it disagrees with the flag. With returnFlag true, 25.00 becomes
        // -25.00 and -25.00 stays as it is; with returnFlag false, -25.00 becomes 25.00. Zero
        // never changes, and the value must be non-null because signum is called on it.
        if ((returnFlag_ && argValue.signum() > 0) || (!returnFlag_ && argValue.signum() < 0))
            return argValue.negate();
        return argValue;
    }
}
