/*
 * Sums the gross and VAT amounts of tax-free lines that share one VAT rate, seeded by the
 * constructor from a first line and grown by addLine; net is derived as gross minus VAT.
 */
package oracle.retail.xstore.countrypack.common.taxfree;

import java.math.BigDecimal;

/**
 * Class building up an aggregate form for tax-free amounts.
 *
 */
public class TaxFreeVatTotal {
    private BigDecimal vatRate_;
    private BigDecimal grossAmount_;
    private BigDecimal vatAmount_;

    public TaxFreeVatTotal(TaxFreeRetailLineWrapper argLine) {
        vatRate_ = argLine.getVatRate();
        grossAmount_ = argLine.getGrossAmt();
        vatAmount_ = argLine.getVatAmt();
    }

    /**
     * Adds amounts without checking the line's rate, which stays as set by the first line.
     */
    public void addLine(TaxFreeRetailLineWrapper argLine) {
        grossAmount_ = grossAmount_.add(argLine.getGrossAmt());
        vatAmount_ = vatAmount_.add(argLine.getVatAmt());
    }

    public BigDecimal getGrossAmount() {
        return grossAmount_;
    }

    /**
     * Worked out on each call: gross 120 and VAT 20 give 100.
     */
    public BigDecimal getNetAmt() {
        return grossAmount_.subtract(vatAmount_);
    }

    public BigDecimal getVatAmount() {
        return vatAmount_;
    }

    public BigDecimal getVatRate() {
        return vatRate_;
    }
}
