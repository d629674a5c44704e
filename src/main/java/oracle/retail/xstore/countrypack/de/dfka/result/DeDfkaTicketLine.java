/*
 * Holds one line of a DFKA ticket and reports its amounts with signs derived from the return and
 * post-void flags. Quantity and money getters pass the raw fields through adjustSignForReturn,
 * while the price getters return absolute values, so callers read normalized figures whatever sign
 * the source stored. Discounts are attached through addDiscount, which keeps a running total
 * alongside the list. DeDfkaTicketHead.addDiscount calls it only for lines already in its map, and
 * only after filtering the discount. DeDfkaTicketHead.addLine stamps the fiscal number on a new
 * line and may later overwrite the tax exemption code of a stored one.
 */
package oracle.retail.xstore.countrypack.de.dfka.result;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * DE DFKA ticket line item
 */
public class DeDfkaTicketLine extends AbstractDeDfkaResult {

    private static final long serialVersionUID = -7931898555525547449L;

    /**
     * Key under which DeDfkaTicketHead stores this line in its map, and the value discounts use to
     * find their line, so it must be set before the line is added; changing it afterwards leaves
     * the map entry under the old key.
     */
    private Long lineNumber_;
    private Long tlogLineNumber_;
    private boolean voidFlag_;
    private String itemCode_;
    private String itemText_;
    private String serialNumber_;
    private String groupId_;
    private String groupName_;
    private BigDecimal quantity_;
    private BigDecimal regularBasePrice_;
    private BigDecimal baseUnitPrice_;
    private BigDecimal unitPrice_;
    private BigDecimal extendedAmount_;
    private BigDecimal taxAmount_;
    private boolean returnFlag_;
    private String lineTypeCode_;
    private String taxGroupId_;
    private BigDecimal taxRate_;
    private String returnTypeCode_;
    private String taxExemptionCode_;
    private String unitOfMeasure_;
    private String voucherType_;
    /**
     * Starts at zero so getTotalDiscount works on a line with no discounts; addDiscount keeps it
     * equal to the sum of the amounts in discounts_.
     */
    private BigDecimal totalDiscount_ = BigDecimal.ZERO;
    private Long originalLocationId_;
    private Long originalWorkstationId_;
    private Date originalBusinessDate_;
    private Long originalTransactionId_;
    private String originalLineNumber_;
    private String originalFiscalSessionNumber_;
    private String originalFiscalNumber_;
    private Date originalClosureCreationDate_;
    private String businessCaseType_;
    private String custAcctId_;
    private String custAcctCode_;
    private String custAcctLineTypcode_;
    private boolean postVoidFlag_;
    private String nonPhysicalItemType_;
    private String nonPhysicalSubItemType_;

    /**
     * Stays null until the first discount arrives, so getDiscounts returns null rather than an
     * empty list for a line without discounts.
     */
    private List<DeDfkaTicketLineDiscount> discounts_;

    /**
     * The first discount replaces the zero start value with its own amount and later ones are
     * added, e.g. amounts 1.50 then 2.00 give a total of 3.50; the total keeps the discounts' own
     * signs and is normalized only when read.
     */
    public void addDiscount(DeDfkaTicketLineDiscount argDiscount) {
        if (discounts_ == null) {
            discounts_ = new ArrayList<DeDfkaTicketLineDiscount>();
            totalDiscount_ = argDiscount.getAmount();
        } else {
            totalDiscount_ = totalDiscount_.add(argDiscount.getAmount());
        }
        discounts_.add(argDiscount);
    }

    /**
     * Absolute value, so prices stay non-negative on return lines; baseUnitPrice_ must be set
     * before this is called.
     */
    public BigDecimal getBaseUnitPrice() {
        return baseUnitPrice_.abs();
    }

    public String getBusinessCaseType() {
        return businessCaseType_;
    }

    public String getCustAcctCode() {
        return custAcctCode_;
    }

    public String getCustAcctId() {
        return custAcctId_;
    }

    public String getCustAcctLineTypcode() {
        return custAcctLineTypcode_;
    }

    public List<DeDfkaTicketLineDiscount> getDiscounts() {
        return discounts_;
    }

    /**
     * The sign follows the rule in adjustSignForReturn, so a return line reports a non-positive
     * amount and a sale line a non-negative one, unless the line is post-voided.
     */
    public BigDecimal getExtendedAmount() {
        return adjustSignForReturn(extendedAmount_);
    }

    public String getGroupId() {
        return groupId_;
    }

    public String getGroupName() {
        return groupName_;
    }

    public String getItemCode() {
        return itemCode_;
    }

    public String getItemText() {
        return itemText_;
    }

    public Long getLineNumber() {
        return lineNumber_;
    }

    public String getLineTypeCode() {
        return lineTypeCode_;
    }

    public String getNonPhysicalItemType() {
        return nonPhysicalItemType_;
    }

    public String getNonPhysicalSubItemType() {
        return nonPhysicalSubItemType_;
    }

    public Date getOriginalBusinessDate() {
        return originalBusinessDate_;
    }

    public Date getOriginalClosureCreationDate() {
        return originalClosureCreationDate_;
    }

    public String getOriginalFiscalNumber() {
        return originalFiscalNumber_;
    }

    public String getOriginalFiscalSessionNumber() {
        return originalFiscalSessionNumber_;
    }

    public String getOriginalLineNumber() {
        return originalLineNumber_;
    }

    public Long getOriginalLocationId() {
        return originalLocationId_;
    }

    public Long getOriginalTransactionId() {
        return originalTransactionId_;
    }

    public Long getOriginalWorkstationId() {
        return originalWorkstationId_;
    }

    /**
     * Example: returnFlag true and stored quantity 2 gives -2; returnFlag false and stored
     * quantity -3 gives 3.
     */
    public BigDecimal getQuantity() {
        return adjustSignForReturn(quantity_);
    }

    /**
     * Absolute value like the other prices; regularBasePrice_ must be set first.
     */
    public BigDecimal getRegularBasePrice() {
        return regularBasePrice_.abs();
    }

    public String getReturnTypeCode() {
        return returnTypeCode_;
    }

    public String getSerialNumber() {
        return serialNumber_;
    }

    /**
     * A non-empty exemption code forces zero tax whatever taxAmount_ holds, while an empty string
     * counts as no exemption. DeDfkaTicketHead.addLine can set the code on a line it already
     * stores, so the tax reported here can drop to zero after the line was added.
     */
    public BigDecimal getTaxAmount() {
        if (taxExemptionCode_ == null || taxExemptionCode_.isEmpty()) {
            return adjustSignForReturn(taxAmount_);
        } else {
            return BigDecimal.ZERO;
        }
    }

    public String getTaxExemptionCode() {
        return taxExemptionCode_;
    }

    public String getTaxGroupId() {
        return taxGroupId_;
    }

    /**
     * Returned as stored, with no sign adjustment, unlike the amount getters.
     */
    public BigDecimal getTaxRate() {
        return taxRate_;
    }

    public Long getTlogLineNumber() {
        return tlogLineNumber_;
    }

    /**
     * Normalized on read like the other amounts, e.g. a sale line whose discounts total -3.50
     * reports 3.50.
     */
    public BigDecimal getTotalDiscount() {
        return adjustSignForReturn(totalDiscount_);
    }

    public String getUnitOfMeasure() {
        return unitOfMeasure_;
    }

    public BigDecimal getUnitPrice() {
        // Absolute value; unitPrice_ must be set before this is called.
        return unitPrice_.abs();
    }

    public String getVoucherType() {
        return voucherType_;
    }

    public boolean isPostVoidFlag() {
        return postVoidFlag_;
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

    public void setBusinessCaseType(String argBusinessCaseType) {
        businessCaseType_ = argBusinessCaseType;
    }

    public void setCustAcctCode(String argCustAcctCode) {
        custAcctCode_ = argCustAcctCode;
    }

    public void setCustAcctId(String argCustAcctId) {
        custAcctId_ = argCustAcctId;
    }

    public void setCustAcctLineTypcode(String argCustAcctLineTypcode) {
        custAcctLineTypcode_ = argCustAcctLineTypcode;
    }

    public void setExtendedAmount(BigDecimal argExtendedAmount) {
        extendedAmount_ = argExtendedAmount;
    }

    public void setGroupId(String argGroupId) {
        groupId_ = argGroupId;
    }

    public void setGroupName(String argGroupName) {
        groupName_ = argGroupName;
    }

    public void setItemCode(String argItemCode) {
        itemCode_ = argItemCode;
    }

    public void setItemText(String argItemText) {
        itemText_ = argItemText;
    }

    public void setLineNumber(Long argLineNumber) {
        lineNumber_ = argLineNumber;
    }

    public void setLineTypeCode(String argLineTypeCode) {
        lineTypeCode_ = argLineTypeCode;
    }

    public void setNonPhysicalItemType(String argNonPhysicalItemType) {
        nonPhysicalItemType_ = argNonPhysicalItemType;
    }

    public void setNonPhysicalSubItemType(String argNonPhysicalSubItemType) {
        nonPhysicalSubItemType_ = argNonPhysicalSubItemType;
    }

    public void setOriginalBusinessDate(Date argOriginalBusinessDate) {
        originalBusinessDate_ = argOriginalBusinessDate;
    }

    public void setOriginalClosureCreationDate(Date argOriginalClosureCreationDate) {
        originalClosureCreationDate_ = argOriginalClosureCreationDate;
    }

    public void setOriginalFiscalNumber(String argOriginalFiscalNumber) {
        originalFiscalNumber_ = argOriginalFiscalNumber;
    }

    public void setOriginalFiscalSessionNumber(String argOriginalFiscalSessionNumber) {
        originalFiscalSessionNumber_ = argOriginalFiscalSessionNumber;
    }

    public void setOriginalLineNumber(String argOriginalLineNumber) {
        originalLineNumber_ = argOriginalLineNumber;
    }

    public void setOriginalLocationId(Long argOriginalLocationId) {
        originalLocationId_ = argOriginalLocationId;
    }

    public void setOriginalTransactionId(Long argOriginalTransactionId) {
        originalTransactionId_ = argOriginalTransactionId;
    }

    public void setOriginalWorkstationId(Long argOriginalWorkstationId) {
        originalWorkstationId_ = argOriginalWorkstationId;
    }

    public void setPostVoidFlag(boolean argPostVoidFlag) {
        postVoidFlag_ = argPostVoidFlag;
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

    public void setTlogLineNumber(Long argTlogLineNumber) {
        tlogLineNumber_ = argTlogLineNumber;
    }

    public void setUnitOfMeasure(String argUnitOfMeasure) {
        unitOfMeasure_ = argUnitOfMeasure;
    }

    public void setUnitPrice(BigDecimal argUnitPrice) {
        unitPrice_ = argUnitPrice;
    }

    public void setVoidFlag(boolean argVoidFlag) {
        voidFlag_ = argVoidFlag;
    }

    public void setVoucherType(String argVoucherType) {
        voucherType_ = argVoucherType;
    }

    /**
     * Negates a value only when its sign disagrees with the line type and the line is not
     * post-voided, that is, a positive value on a return or a negative value on a sale. Zero and
     * correctly signed values pass through unchanged, and post-voided lines keep the stored sign,
     * e.g. a post-voided return with stored value 5 still reports 5. The argument must be non-null
     * because signum is called on it.
     */
    protected BigDecimal adjustSignForReturn(BigDecimal argValue) {
        if (!postVoidFlag_ && ((returnFlag_ && argValue.signum() > 0) || (!returnFlag_ && argValue.signum() < 0))) {
            return argValue.negate();
        }
        return argValue;
    }

}
