/*
 * Holds one invoice line for the SAF-T export: product code, description, quantity and unit,
 * prices, amounts, discount and VAT, tax group and exemption, serial number, and the return data
 * that links the line to an earlier invoice. Apart from getOriginalInvoice, every accessor reads
 * or writes one field with no checks. Every field is a boxed or reference type that stays null
 * until it is set.
 */
package oracle.retail.xstore.countrypack.pt.saft.results;

import java.math.BigDecimal;

/**
 * Contains invoice line item data to be exported to a Saft document
 */
public class SaftInvoiceLinesResult extends AbstractSaftResult {

    private static final long serialVersionUID = 3451111247610877381L;
    private String productCode_;
    private String description_;
    private BigDecimal quantity_;
    /**
     * extendedAmount_ and baseExtendedAmount_ are independent fields, and neither is computed from
     * the other here.
     */
    private BigDecimal extendedAmount_;
    private BigDecimal baseExtendedAmount_;
    private String taxGroupId_;
    private BigDecimal vatAmount_;
    /**
     * The flag is boxed, so a line with no flag gives null rather than false, and callers need a
     * null check before unboxing it.
     */
    private Boolean returnFlag_;
    /**
     * This is the preferred source for getOriginalInvoice; while it stays null, the getter returns
     * originalInvoiceUnverified_ instead.
     */
    private String originalInvoice_;
    /**
     * This is the fallback reference, and getOriginalInvoiceUnverified always returns this raw
     * value whatever originalInvoice_ holds.
     */
    private String originalInvoiceUnverified_;
    private String returnReason_;
    private String unitOfMeasure_;
    private String originalManualInvoice_;
    private String taxExemptionId_;
    private BigDecimal unitPrice_;
    private BigDecimal discount_;
    /**
     * Stored as given: nothing here derives lineTotal_ from unitPrice_, quantity_ or discount_, so
     * whoever fills the result must keep these values consistent.
     */
    private BigDecimal lineTotal_;
    private String serialNumber_;

    public BigDecimal getBaseExtendedAmount() {
        return baseExtendedAmount_;
    }

    public String getDescription() {
        return description_;
    }

    public BigDecimal getDiscount() {
        return discount_;
    }

    public BigDecimal getExtendedAmount() {
        return extendedAmount_;
    }

    public BigDecimal getLineTotal() {
        return lineTotal_;
    }

    /**
     * Returns the original invoice, falling back to the unverified one when it is not set.
     */
    public String getOriginalInvoice() {
        // With originalInvoice_ null and the unverified value "X", the result is "X". Once both
        // are set, the value in originalInvoice_ is returned.
        return (originalInvoice_ == null ? originalInvoiceUnverified_ : originalInvoice_);
    }

    public String getOriginalInvoiceUnverified() {
        return originalInvoiceUnverified_;
    }

    public String getOriginalManualInvoice() {
        return originalManualInvoice_;
    }

    public String getProductCode() {
        return productCode_;
    }

    public BigDecimal getQuantity() {
        return quantity_;
    }

    public Boolean getReturnFlag() {
        return returnFlag_;
    }

    public String getReturnReason() {
        return returnReason_;
    }

    public String getSerialNumber() {
        return serialNumber_;
    }

    public String getTaxExemptionId() {
        return taxExemptionId_;
    }

    public String getTaxGroupId() {
        return taxGroupId_;
    }

    public String getUnitOfMeasure() {
        return unitOfMeasure_;
    }

    public BigDecimal getUnitPrice() {
        return unitPrice_;
    }

    public BigDecimal getVatAmount() {
        return vatAmount_;
    }

    public void setBaseExtendedAmount(BigDecimal argBaseExtendedAmount) {
        baseExtendedAmount_ = argBaseExtendedAmount;
    }

    public void setDescription(String argDescription) {
        description_ = argDescription;
    }

    public void setDiscount(BigDecimal argDiscount) {
        discount_ = argDiscount;
    }

    public void setExtendedAmount(BigDecimal argExtendedAmount) {
        extendedAmount_ = argExtendedAmount;
    }

    public void setLineTotal(BigDecimal argLineTotal) {
        lineTotal_ = argLineTotal;
    }

    /**
     * Passing null here turns the fallback in getOriginalInvoice back on.
     */
    public void setOriginalInvoice(String argOriginalInvoice) {
        originalInvoice_ = argOriginalInvoice;
    }

    public void setOriginalInvoiceUnverified(String argOriginalInvoiceUnverified) {
        originalInvoiceUnverified_ = argOriginalInvoiceUnverified;
    }

    public void setOriginalManualInvoice(String argOriginalManualInvoice) {
        originalManualInvoice_ = argOriginalManualInvoice;
    }

    public void setProductCode(String argProductCode) {
        productCode_ = argProductCode;
    }

    public void setQuantity(BigDecimal argQuantity) {
        quantity_ = argQuantity;
    }

    public void setReturnFlag(Boolean argReturnFlag) {
        returnFlag_ = argReturnFlag;
    }

    public void setReturnReason(String argReturnReason) {
        returnReason_ = argReturnReason;
    }

    public void setSerialNumber(String argSerialNumber) {
        serialNumber_ = argSerialNumber;
    }

    public void setTaxExemptionId(String argTaxExemptionId) {
        taxExemptionId_ = argTaxExemptionId;
    }

    public void setTaxGroupId(String argTaxGroupId) {
        taxGroupId_ = argTaxGroupId;
    }

    public void setUnitOfMeasure(String argUnitOfMeasure) {
        unitOfMeasure_ = argUnitOfMeasure;
    }

    public void setUnitPrice(BigDecimal argUnitPrice) {
        unitPrice_ = argUnitPrice;
    }

    public void setVatAmount(BigDecimal argVatAmount) {
        vatAmount_ = argVatAmount;
    }

}
