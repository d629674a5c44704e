package oracle.retail.xstore.countrypack.pt.saft;

import dtv.util.DateRange;
import dtv.util.DateUtils;
import dtv.util.NumberUtils;
import dtv.xst.cleandto.tax.TaxGroupRule;
import dtv.xst.cleandto.tax.TaxRateRule;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Purpose:
 * <p>
 * This class contains all the necessary information for tax entries on a SAFT file.
 * 
 */
public class SaftTax {
    /** Tax code pattern that enables combination (NOR|INT|RED). */
    protected static final String TAX_CODE_PATTERN = "NOR|INT|RED";

    /** Exemption tax codes combined pattern (ISE|NS). */
    protected static final String TAX_EXEMPT_CODE_PATTERN = "ISE|NS";

    /**
     * Returns a boolean informing if it is a non exempt tax or not. <br>
     * 
     * @return {@code true} if it is a non exempt taxCode (NOR|INT|RED)
     */
    public static boolean isNonExemptTax(String argTaxCode) {
        // matches requires the whole code to match, so lowercase codes or codes with extra
        // characters are not treated as non exempt; null gives false.
        return argTaxCode != null && argTaxCode.matches(TAX_CODE_PATTERN);
    }

    // Exempted tax code
    public static final String TAX_CODE_EXEMPT = "ISE";

    /** Tax identification from saft specification */
    private String taxGroupId_;

    /**
     * Tax description to export.
     */
    private String description_;

    /**
     * Contains the tax code: the fiscal tax id when it is non exempt, ISE otherwise.
     * 
     */
    private String taxCode_;

    /** Exempt tax reason code */
    private String exemptionReasonCode_;

    /**
     * The start and end date of this tax rate.
     */
    private DateRange dateRange_;

    /**
     * The percentage normalized to decimal. 7% is 0.07. When computing tax amounts, you multiply the tax base by this
     * percentage.
     */
    private BigDecimal percentage_;

    /**
     * The percentage normalized for display. 7% is 7.00
     */
    private BigDecimal displayPercentage_;

    /** Expiration date from tax rate rule. */
    private Date expiration_;

    /**
     * Constructor.
     */
    public SaftTax() {
        this.taxGroupId_ = null;
        this.description_ = null;
        // The default instance represents an exempt tax with a zero rate and no group,
        // description, reason or date range.
        this.taxCode_ = TAX_CODE_EXEMPT;
        this.percentage_ = BigDecimal.ZERO;
        this.displayPercentage_ = BigDecimal.ZERO;
        this.exemptionReasonCode_ = null;
        this.dateRange_ = null;
        this.expiration_ = null;
    }

    /**
     * Constructor.
     */
    public SaftTax(TaxGroupRule argGroupRule, TaxRateRule argRateRule) {
        Date rangeStart;
        if (argRateRule.getEffectiveDatetimestamp() != null) {
            // The start is cut to midnight; a missing effective date makes the range open toward
            // the past.
            rangeStart = DateUtils.clearTime(argRateRule.getEffectiveDatetimestamp());
        } else {
            rangeStart = DateUtils.getFarPastDate();
        }
        Date rangeEnd;
        if (argRateRule.getExpirationDatetimestamp() != null) {
            // The end is moved to the end of the day so the whole expiration day is covered; a
            // missing expiration makes the range open toward the future.
            rangeEnd = DateUtils.getEndOfDay(argRateRule.getExpirationDatetimestamp());
        } else {
            rangeEnd = DateUtils.getFarFutureDate();
        }

        this.taxGroupId_ = argGroupRule.getTaxGroupId();
        this.description_ = argGroupRule.getDescription();
        this.dateRange_ = new DateRange(rangeStart, rangeEnd);
        this.percentage_ = argRateRule.getPercent();
        // Converts the decimal rate to display form, e.g. 0.07 becomes 7.
        this.displayPercentage_ = this.percentage_.multiply(NumberUtils.HUNDRED);
        // The raw expiration is kept without the end-of-day adjustment and stays null when the
        // rule has none.
        this.expiration_ = argRateRule.getExpirationDatetimestamp();

        // A non exempt fiscal id becomes the exported tax code. Any other id, including null, is
        // exported as ISE and kept as the exemption reason code.
        if (isNonExemptTax(argGroupRule.getFiscalTaxId())) {
            this.taxCode_ = argGroupRule.getFiscalTaxId();
            this.exemptionReasonCode_ = null;
        } else {
            this.taxCode_ = TAX_CODE_EXEMPT;
            this.exemptionReasonCode_ = argGroupRule.getFiscalTaxId();
        }
    }

    /**
     * Tax description to export.<br>
     * 
     * @return the description
     */
    public String getDescription() {
        return description_;
    }

    /**
     * Get the tax rate.
     * 
     * @return the display Percentage
     */
    public BigDecimal getDisplayPercentage() {
        return displayPercentage_;
    }

    /**
     * @return the exemptionReasonCode
     */
    public String getExemptionReasonCode() {
        return exemptionReasonCode_;
    }

    /**
     * @return the expiration
     */
    public Date getExpiration() {
        return expiration_;
    }

    /**
     * Get the tax percentage.
     * 
     * @return the percentage
     */
    public BigDecimal getPercentage() {
        return percentage_;
    }

    /**
     * Tax Code to export (NOR|INT|RED|ISE).
     * 
     * @return the taxCode
     */
    public String getTaxCode() {
        return taxCode_;
    }

    /**
     * Get the tax date range.
     * 
     * @return the tax date range
     */
    public DateRange getTaxDateRange() {
        return this.dateRange_;
    }

    /**
     * Get the tax id.
     * 
     * @return the tax id
     */
    public String getTaxGroupId() {
        return taxGroupId_;
    }
}
