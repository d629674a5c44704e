/*
 * Totals the fiscal sale and return lines of one transaction, both overall and per VAT rate.
 * wrapTransaction resets all state and then refills it on each call, so the getters reflect only
 * the last transaction wrapped and return null before the first call. Each kept line is added to
 * the grand FrTotalAmount and to the bucket for its rate, and each bucket keeps sales and returns
 * apart.
 */
package oracle.retail.xstore.countrypack.fr;

import dtv.pos.framework.tax.ITaxHelper;
import dtv.pos.register.tax.TaxType;
import dtv.util.NumberUtils;
import dtv.xst.cleandto.tax.TaxGroupRule;
import dtv.xst.dao.tax.ITaxLocation;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trl.ISaleTaxModifier;
import dtv.xst.dao.trn.IPosTransaction;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.FiscalHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FrTransactionWrapper {
    private static final Logger _logger = LogManager.getLogger(FrTransactionWrapper.class);

    @Inject protected ITaxHelper _taxHelper;
    @Inject protected FiscalHelper _fiscalhelper;

    protected ITaxLocation currentTaxLocation_ = null;
    private FrTotalAmount total_ = null;
    /**
     * Keyed by the VAT rate in hundredths of a percent, so 20% is 2000 and 5.5% is 550; the
     * TreeMap hands the rates to callers in ascending order.
     */
    private Map<Integer, FrTotalAmount> taxTotals_ = null;
    /**
     * Counts the lines that passed the void and fiscal filter in the last call, including exempt
     * lines and lines with zero or null amounts.
     */
    private int validLines_;

    public int getFiscalLines() {
        return validLines_;
    }

    /**
     * @return the taxTotals_
     */
    public Map<Integer, FrTotalAmount> getTaxTotals() {
        return taxTotals_;
    }

    /**
     * @return the total_
     */
    public FrTotalAmount getTotal() {
        return total_;
    }

    /**
     * Voided lines and lines the fiscal helper rejects are skipped entirely and count toward
     * neither the totals nor validLines_; a tax-exempt line, or one with no usable VAT modifier,
     * falls into the 0 bucket.
     */
    public void wrapTransaction(IPosTransaction argTrans) {
        FrTotalAmount currentTax;

        List<ISaleReturnLineItem> saleReturnLineItems = argTrans.getLineItems(ISaleReturnLineItem.class);

        taxTotals_ = new TreeMap<>();
        total_ = new FrTotalAmount();
        validLines_ = 0;
        for (ISaleReturnLineItem saleLineItem : saleReturnLineItems) {
            if (!saleLineItem.getVoid() && _fiscalhelper.itemIsFiscal(saleLineItem)) {
                total_.addAmount(saleLineItem.getExtendedAmount(), saleLineItem.getReturn());

                // Check if tax exempt.
                int taxRate;
                if (_taxHelper.isLineItemTaxExempt(saleLineItem)) {
                    taxRate = 0;
                } else {
                    BigDecimal rate = null;
                    if (saleLineItem.getTaxModifiers() != null) {
                        // The first non-void modifier whose group rule is VAT and that yields a
                        // percentage decides the rate; a VAT modifier with neither percentage set
                        // leaves rate null and the loop goes on.
                        for (ISaleTaxModifier mod : saleLineItem.getTaxModifiers()) {
                            TaxGroupRule tgr = _taxHelper.getTaxGroupRule(mod.getTaxGroupId(), mod.getTaxLocationId(), mod.getTaxRuleSequence());
                            if (!mod.getVoid() && TaxType.VAT.getName().equals(tgr.getTaxTypeCode())) {
                                // The raw percentage is preferred to the stored one when both
                                // exist.
                                rate = mod.getRawTaxPercentage() != null ? mod.getRawTaxPercentage() : mod.getTaxPercentage();
                                if (rate != null) {
                                    // Converts the fraction to a percent with two decimals: 0.055
                                    // becomes 5.500, then 5.50.
                                    rate = rate.multiply(NumberUtils.HUNDRED);
                                    rate = rate.setScale(2, RoundingMode.HALF_UP);
                                    break;
                                }
                            }
                        }
                    }
                    if (rate == null) {
                        _logger.error("Item {} has not a tax configured, will be calculate with 0", saleLineItem.getItemId());
                        taxRate = 0;
                    } else {
                        // The unscaled value of the two-decimal percent gives an integer key: 5.50
                        // becomes 550 and 20.00 becomes 2000, so rates like 5% and 5.5% stay apart
                        // as 500 and 550.
                        taxRate = rate.unscaledValue().intValue();
                    }
                }

                // Do line aggregation
                currentTax = taxTotals_.get(taxRate);
                if (currentTax == null) {
                    currentTax = new FrTotalAmount();
                    taxTotals_.put(taxRate, currentTax);
                }
                currentTax.addAmount(saleLineItem.getExtendedAmount(), saleLineItem.getReturn());
                ++validLines_;
            }
        }
    }

    /**
     * An inner, non-static class, so each instance belongs to an enclosing wrapper; returns are
     * accumulated as absolute values, so the net getters subtract them and getFrGrandAmount adds
     * them.
     */
    public class FrTotalAmount {
        private boolean hasValue = false;
        private boolean persisted;
        private BigDecimal saleAmount = BigDecimal.ZERO;
        private BigDecimal returnAmount = BigDecimal.ZERO;

        /**
         * Adds the amount to the appropriate bucket based on if this is a return sale or not
         * @param argAmount the amount to add
         * @param argIsReturn the amount represents a return
         */
        public void addAmount(BigDecimal argAmount, boolean argIsReturn) {
            // Null and zero amounts leave the bucket untouched and don't set hasValue, so a bucket
            // that saw only zero lines reports needUpdate as false.
            if (argAmount != null && BigDecimal.ZERO.compareTo(argAmount) != 0) {
                hasValue = true;

                if (argIsReturn) {
                    // Taking abs makes the sign of the incoming return amount irrelevant: -12.00
                    // and 12.00 both add 12.00 to returnAmount.
                    returnAmount = returnAmount.add(argAmount.abs());
                } else {
                    saleAmount = saleAmount.add(argAmount);
                }
            }
        }

        public BigDecimal getAmount() {
            return saleAmount.subtract(returnAmount);
        }

        /**
         * Gets the total amount of this taxes wrapper
         * @return sum of sales amount plus return amounts
         */
        public BigDecimal getFrGrandAmount() {
            // With sales of 100.00 and returns of 30.00 this gives 130.00, while getAmount and
            // getFrSaleAmount both give 70.00.
            return saleAmount.add(returnAmount);
        }

        /**
         * Gets the sale amount net of returns
         * @return sales amount
         */
        public BigDecimal getFrSaleAmount() {
            return saleAmount.subtract(returnAmount);
        }

        /**
         * Gets the total return amount
         * @return returns amount
         */
        public BigDecimal getReturnAmount() {
            return returnAmount;
        }

        /**
         * Sales without returns
         * @return sale amounts
         */
        public BigDecimal getSaleAmount() {
            return saleAmount;
        }

        public boolean isPersisted() {
            return persisted;
        }

        /**
         * True once any non-zero amount has been added; the persisted flag does not affect it.
         */
        public boolean needUpdate() {
            return hasValue;
        }

        /**
         * Only callers set this flag; nothing in the wrapper reads it or clears it.
         */
        public void setPersisted(boolean argPersisted) {
            persisted = argPersisted;
        }
    }
}
