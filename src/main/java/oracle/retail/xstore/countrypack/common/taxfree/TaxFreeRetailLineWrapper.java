/*
 * Pairs a sale line with the quantity and the gross, VAT and unit amounts used for a tax free
 * claim, and derives net amounts from them. The amounts and rate are fixed at construction;
 * description, measure unit, goods category, customs classification, unit quantity and the
 * VAT-off-target flag are set afterwards and stay null or false until then.
 */
package oracle.retail.xstore.countrypack.common.taxfree;

import dtv.xst.dao.trl.ISaleReturnLineItem;

import java.math.BigDecimal;

/**
 *
 * Wraps a sale line item together with the quantities and amounts used for Tax Free
 * processing.
 *
 */

public class TaxFreeRetailLineWrapper {

    private ISaleReturnLineItem originalLine_;

    /**
     * Whole-number count, kept apart from unitQty_, which is a decimal set later through
     * setUnitQty.
     */
    private int qty_;
    private BigDecimal unitQty_;
    private BigDecimal grossAmt_;    // Extended retail incl. tax
    private BigDecimal vatAmt_;
    private BigDecimal unitGrossAmt_;    // Unit price incl. VAT
    private BigDecimal unitVatAmt_;

    /**
     * Stored exactly as passed in; no amount in this class is derived from it.
     */
    private BigDecimal vatRate_;

    private String description_;
    private String measureUnit_;

    private String goodCategory_;
    private String goodCustomsClassification_;

    private boolean vatOffTarget_;

    public TaxFreeRetailLineWrapper(ISaleReturnLineItem argOriginalLine, int argQty,
            BigDecimal argGrossAmt, BigDecimal argVatAmt, BigDecimal argUnitGrossAmt,
            BigDecimal argUnitVatAmt, BigDecimal argVatRate) {
        super();
        this.originalLine_ = argOriginalLine;
        this.qty_ = argQty;
        this.grossAmt_ = argGrossAmt;
        this.vatAmt_ = argVatAmt;
        this.unitGrossAmt_ = argUnitGrossAmt;
        this.unitVatAmt_ = argUnitVatAmt;
        this.vatRate_ = argVatRate;
    }

    public String getDescription() {
        return description_;
    }

    public String getGoodCategory() {
        return goodCategory_;
    }

    public String getGoodCustomsClassification() {
        return goodCustomsClassification_;
    }

    public BigDecimal getGrossAmt() {
        return grossAmt_;
    }

    public String getMeasureUnit() {
        return measureUnit_;
    }

    /**
     * Subtracts VAT from the extended gross amount, e.g. 12.10 minus 2.10 gives 10.00, while 1.00
     * minus 1.50 gives 0; a null gross or VAT amount throws NullPointerException.
     */
    public BigDecimal getNetAmt() {
        BigDecimal res = grossAmt_.subtract(vatAmt_);
        // A negative net amount (VAT above the gross amount) is reported as zero.
        return res.signum() == -1 ? BigDecimal.ZERO : res;
    }

    public int getQty() {
        return qty_;
    }

    public ISaleReturnLineItem getSaleLine() {
        return originalLine_;
    }

    public BigDecimal getUnitGrossAmt() {
        return unitGrossAmt_;
    }

    /**
     * Same rule per unit, e.g. a unit gross of 6.05 and unit VAT of 1.05 give 5.00.
     */
    public BigDecimal getUnitNetAmt() {
        BigDecimal res = unitGrossAmt_.subtract(unitVatAmt_);
        // A negative net amount (VAT above the gross amount) is reported as zero.
        return res.signum() == -1 ? BigDecimal.ZERO : res;
    }

    public BigDecimal getUnitQty() {
        return unitQty_;
    }

    public BigDecimal getUnitVatAmt() {
        return unitVatAmt_;
    }

    public BigDecimal getVatAmt() {
        return vatAmt_;
    }

    public BigDecimal getVatRate() {
        return vatRate_;
    }

    /**
     * Only reports the flag passed to setVatOffTarget; nothing in this class computes it.
     */
    public boolean isVatOffTarget() {
        return vatOffTarget_;
    }

    public void setDescription(String argDescription) {
        this.description_ = argDescription;
    }

    public void setGoodCategory(String argGoodCategory) {
        this.goodCategory_ = argGoodCategory;
    }

    public void setGoodCustomsClassification(String argGoodCustomsClassification) {
        this.goodCustomsClassification_ = argGoodCustomsClassification;
    }

    public void setMeasureUnit(String argMeasureUnit) {
        this.measureUnit_ = argMeasureUnit;
    }

    public void setUnitQty(BigDecimal argUnitQty) {
        this.unitQty_ = argUnitQty;
    }

    public void setVatOffTarget(boolean argVatOffTarget) {
        vatOffTarget_ = argVatOffTarget;
    }
}
