/*
 * Carries one ticket line's or till line's contribution to a business case: where and when it
 * happened, the business case type code, the tax rate and exemption code, the extended amount and
 * the tax amount. DeDfkaCashRegisterClosures.getBusinessCaseTypes creates one of these per entry.
 * DeDfkaBusinessCases.calculate then folds it into the tax line that matches its rate and
 * exemption code.
 */
package oracle.retail.xstore.countrypack.de.dfka.result;

import java.math.BigDecimal;
import java.util.Date;

public class DeDfkaBusinessCaseType {

    private Long locationId_;
    private Long workstationId_;
    private Date businessDate_;
    private String fiscalNumber_;

    /**
     * Selects the DeDfkaBusinessCases group for this entry. calculateBusinessCases drops entries
     * whose code is null.
     */
    private String businessCaseTypeCode_;
    /**
     * Together with taxExemptionCode_, this picks the tax line the amounts are added to.
     */
    private BigDecimal taxRate_;
    /**
     * For till-line entries, this holds the till line's tender amount rather than a sales amount.
     */
    private BigDecimal extendedAmount_;
    private BigDecimal taxAmount_;
    private String taxExemptionCode_;

    public String getBusinessCaseTypeCode() {
        return businessCaseTypeCode_;
    }

    public Date getBusinessDate() {
        return businessDate_;
    }

    public BigDecimal getExtendedAmount() {
        return extendedAmount_;
    }

    public String getFiscalNumber() {
        return fiscalNumber_;
    }

    public Long getLocationId() {
        return locationId_;
    }

    public BigDecimal getTaxAmount() {
        return taxAmount_;
    }

    public String getTaxExemptionCode() {
        return taxExemptionCode_;
    }

    public BigDecimal getTaxRate() {
        return taxRate_;
    }

    public Long getWorkstationId() {
        return workstationId_;
    }

    public void setBusinessCaseTypeCode(String argBusinessCaseTypeCode) {
        businessCaseTypeCode_ = argBusinessCaseTypeCode;
    }

    public void setBusinessDate(Date argBusinessDate) {
        businessDate_ = argBusinessDate;
    }

    public void setExtendedAmount(BigDecimal argExtendedAmount) {
        extendedAmount_ = argExtendedAmount;
    }

    public void setFiscalNumber(String argFiscalNumber) {
        fiscalNumber_ = argFiscalNumber;
    }

    public void setLocationId(Long argLocationId) {
        locationId_ = argLocationId;
    }

    public void setTaxAmount(BigDecimal argTaxAmount) {
        taxAmount_ = argTaxAmount;
    }

    public void setTaxExemptionCode(String argExemptionCode) {
        taxExemptionCode_ = argExemptionCode;
    }

    public void setTaxRate(BigDecimal argTaxRate) {
        taxRate_ = argTaxRate;
    }

    public void setWorkstationId(Long argWorkstationId) {
        workstationId_ = argWorkstationId;
    }
}
