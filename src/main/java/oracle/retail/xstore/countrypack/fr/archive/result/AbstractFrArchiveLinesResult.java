package oracle.retail.xstore.countrypack.fr.archive.result;

import dtv.util.CalendarField;
import dtv.util.DateUtils;
import dtv.util.NumberUtils;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.Date;
import java.util.TimeZone;

/**
 * Super class for all the lines of the transaction that are part of the Archive file.
 */
public abstract class AbstractFrArchiveLinesResult
        extends AbstractFrArchiveResult
{
    private static final long serialVersionUID = 3451111247610877381L;

    /**
     * Line's number.
     */
    private Long lineNumber_;

    /**
     * Product's ID.
     */
    private String productCode_;

    /**
     * Product's description.
     */
    private String description_;

    /**
     * Quantity of product sold or returned.
     */
    private BigDecimal quantity_;

    /**
     * Amount for the lines including VAT.
     */
    private BigDecimal extendedAmount_;

    /**
     * Amount of the VAT for this line.
     */
    private BigDecimal vatAmount_;

    /**
     * Percentage of the computed tax.
     */
    private BigDecimal taxPercentage_;

    /**
     * Price per item, including taxes.
     */
    private BigDecimal unitPrice_;

    /**
     * Price per item, excluding taxes.
     */
    private BigDecimal unitNetPrice_;

    /**
     * Base price per item, before the transaction level discounts.
     */
    private BigDecimal baseUnitPrice_;

    /**
     * The tax group ID.
     */
    private String taxGroupId_;

    /**
     * The tax exemption ID, if the sale is tax exempt.
     */
    private String taxExemptionId_;

    /**
     * The applied tax rate.
     */
    private int taxRate_;

    /**
     * Whether the line is a return or not.
     */
    private Boolean returnFlag_;

    /**
     * The return type code for this line when it is a return line.
     */
    private String returnTypeCode_;

    /**
     * Seller's ID.
     */
    private String sellerId_;

    /**
     * The applied discount code.
     */
    private String discountCode_;

    /**
     * Amount discounted on this line.
     */
    private BigDecimal discountAmount_;

    /**
     * Representation on the product's unit of measure.
     */
    private String unitOfMeasure_;

    /**
     * The ID of the invoice of the original transaction on return.
     */
    private String originalInvoiceId_;

    /**
     * The creation date of the transaction.
     */
    private Date createDate_;

    /**
     * The base unit net price (Base unit price minus taxes). Calculated using the tax ratio of the current price before
     * the transaction level discount amounts are applied to it and the base unit price.
     */
    public BigDecimal getBaseNetUnitPrice()
    {
        // This applies the current net/gross ratio to the base price. For example, unit 12.00 with
        // net 10.00 gives a ratio of 0.8333333333333333, and a base of 24.00 then yields
        // 20.00000000000000. The result carries up to 16 significant digits and is not rounded to
        // currency scale.
        MathContext mathContext = new MathContext(16, RoundingMode.HALF_UP);
        BigDecimal taxRatio;

        // If we have the unit price and the unit net price, we can calculate the tax ratio.
        if (unitPrice_ != null && unitNetPrice_ != null && BigDecimal.ZERO.compareTo(unitPrice_) != 0)
        {
            taxRatio = unitNetPrice_.divide(unitPrice_, mathContext);
        }
        else // If we don't have the unit price or the unit price is zero, we can't calculate the tax ratio, set it to
             // 1 to not apply any taxes on the base unit price.
        {
            // With ratio 1, the base net price equals the base gross price.
            taxRatio = BigDecimal.ONE;
        }

        return NumberUtils.nonNull(baseUnitPrice_).multiply(taxRatio, mathContext);
    }

    /**
     * @return The base unit price before the transaction level discount amounts are applied to it.
     */
    public BigDecimal getBaseUnitPrice()
    {
        return baseUnitPrice_;
    }

    /**
     * @return The create date of the transaction.
     */
    public Date getCreateDate()
    {
        return createDate_;
    }

    /**
     * @return The line description.
     */
    public String getDescription()
    {
        return description_;
    }

    /**
     * @return The discount amount of the line.
     */
    public BigDecimal getDiscountAmount()
    {
        return discountAmount_;
    }

    /**
     * @return The discount code of the line.
     */
    public String getDiscountCode()
    {
        return discountCode_;
    }

    /**
     * @return The discount percentage applied on this line.
     */
    public BigDecimal getDiscountPercentage()
    {
        MathContext mathContext = new MathContext(16, RoundingMode.HALF_UP);
        BigDecimal discount = BigDecimal.ZERO;

        // Equal prices short-cut to zero. A zero or missing base price also yields zero instead of
        // failing.
        if (unitPrice_ != null && baseUnitPrice_ != null
                && BigDecimal.ZERO.compareTo(baseUnitPrice_) != 0
                && unitPrice_.compareTo(baseUnitPrice_) != 0)
        {
            // The discount is (1 - unit / base) * 100. For example, a base of 20.00 and a unit
            // price of 15.00 give 25.00. The result is negative when the unit price exceeds the
            // base.
            discount = BigDecimal.ONE.subtract(unitPrice_.divide(baseUnitPrice_, mathContext))
                    .multiply(NumberUtils.HUNDRED);
        }
        return discount;
    }

    /**
     * @return The extended amount of the line.
     */
    public BigDecimal getExtendedAmount()
    {
        return extendedAmount_;
    }

    /**
     * @return The extended net amount of the line, tax exclusive.
     */
    public BigDecimal getExtendedNetAmount()
    {
        // Both the extended amount and the VAT amount must be set, otherwise this fails.
        return extendedAmount_.subtract(vatAmount_);
    }

    /**
     * @return The line number.
     */
    public Long getLineNumber()
    {
        return lineNumber_;
    }

    /**
     * @return The ID of the invoice for the original transaction on return.
     */
    public String getOriginalInvoiceId()
    {
        return originalInvoiceId_;
    }

    /**
     * @return The products' ID.
     */
    public String getProductCode()
    {
        return productCode_;
    }

    /**
     * @return The quantity purchased for the line.
     */
    public BigDecimal getQuantity()
    {
        return quantity_;
    }

    /**
     * This may return null when the flag was never set.
     */
    public Boolean getReturnFlag()
    {
        return returnFlag_;
    }

    /**
     * @return The return type code.
     */
    public String getReturnTypeCode()
    {
        return returnTypeCode_;
    }

    /**
     * @return The seller's ID who made the sale.
     */
    public String getSellerId()
    {
        return sellerId_;
    }

    /**
     * @return The tax exemption ID.
     */
    public String getTaxExemptionId()
    {
        return taxExemptionId_;
    }

    /**
     * @return The tax group ID use to compute or validate taxes.
     */
    public String getTaxGroupId()
    {
        return taxGroupId_;
    }

    /**
     * @return The percentage of the tax applied to the line, as currently stored in the lines.
     */
    public BigDecimal getTaxPercentage()
    {
        return taxPercentage_;
    }

    /**
     * @return The percentage of the tax applied to the line, as a valid value to be output in the Archive file, i.e.
     * multiplied by 100 and given using 2 decimal places.
     */
    public int getTaxRate()
    {
        // The value has two implied decimals, so 2000 stands for 20.00.
        return taxRate_;
    }

    /**
     * @return The net unit price, tax exclusive.
     */
    public BigDecimal getUnitNetPrice()
    {
        return unitNetPrice_;
    }

    /**
     * @return The description of the unit of measure.
     */
    public String getUnitOfMeasure()
    {
        return unitOfMeasure_;
    }

    /**
     * @return The unit price (including tax).
     */
    public BigDecimal getUnitPrice()
    {
        return unitPrice_;
    }

    /**
     * @return The amount of the VAT for this line.
     */
    public BigDecimal getVatAmount()
    {
        return vatAmount_;
    }

    /**
     * @param argBaseUnitPrice
     *            The base unit price to set.
     */
    public void setBaseUnitPrice(BigDecimal argBaseUnitPrice)
    {
        baseUnitPrice_ = argBaseUnitPrice;
    }

    /**
     * @param argCreateDate
     *            The create date of the transaction.
     */
    public void setCreateDate(Date argCreateDate)
    {
        // Shift the date by the offset of the default time zone
        int offset = TimeZone.getDefault().getOffset(argCreateDate.getTime());
        // The instant is moved forward by the zone offset valid at that moment. At UTC+1 this adds
        // 3,600,000 ms, so the stored Date read in UTC shows local wall-clock time. A null
        // argument fails.
        createDate_ = DateUtils.dateAdd(CalendarField.MILLISECOND, offset, argCreateDate);
    }

    /**
     * @param argValue
     *            The description of the line.
     */
    public void setDescription(String argValue)
    {
        description_ = argValue;
    }

    /**
     * @param argValue
     *            The amount of the discount.
     */
    public void setDiscountAmount(BigDecimal argValue)
    {
        discountAmount_ = argValue;
    }

    /**
     * @param argValue
     *            The discount code of the discount applied.
     */
    public void setDiscountCode(String argValue)
    {
        discountCode_ = argValue;
    }

    /**
     * Line extended amount is the gross amount for the line.
     *
     * @param argValue
     *            The extended amount, tax inclusive.
     */
    public void setExtendedAmount(BigDecimal argValue)
    {
        extendedAmount_ = argValue;
    }

    /**
     * @param argLineNumber
     *            The line number.
     */
    public void setLineNumber(Long argLineNumber)
    {
        lineNumber_ = argLineNumber;
    }

    /**
     * @param argOriginalInvoiceId
     *            The value of the invoice ID.
     */
    public void setOriginalInvoiceId(String argOriginalInvoiceId)
    {
        originalInvoiceId_ = argOriginalInvoiceId;
    }

    /**
     * @param argValue
     *            The product code to set.
     */
    public void setProductCode(String argValue)
    {
        productCode_ = argValue;
    }

    /**
     * @param argValue
     *            The quantity purchased.
     */
    public void setQuantity(BigDecimal argValue)
    {
        quantity_ = argValue;
    }

    /**
     * @param argValue
     *            Whether the line is a return or not.
     */
    public void setReturnFlag(Boolean argValue)
    {
        returnFlag_ = argValue;
    }

    /**
     * @param argValue
     *            The return type code to set.
     */
    public void setReturnTypeCode(String argValue)
    {
        returnTypeCode_ = argValue;
    }

    /**
     * @param argValue
     *            The seller's ID of the line.
     */
    public void setSellerId(String argValue)
    {
        sellerId_ = argValue;
    }

    /**
     * @param argValue
     *            The exemption ID of the line.
     */
    public void setTaxExemptionId(String argValue)
    {
        taxExemptionId_ = argValue;
    }

    /**
     * @param argValue
     *            The tax group ID of the line.
     */
    public void setTaxGroupId(String argValue)
    {
        taxGroupId_ = argValue;
    }

    /**
     * @param argValue
     *            The tax amount percentage to set.
     */
    public void setTaxPercentage(BigDecimal argValue)
    {
        taxPercentage_ = argValue;
    }

    /**
     * @param argValue
     *            The tax rate to set, to be output in the Archive file (multiplied by 100 and given using 2 decimal
     *            places).
     */
    public void setTaxRate(int argValue)
    {
        taxRate_ = argValue;
    }

    /**
     * @param argValue
     *            The unit net price to set.
     */
    public void setUnitNetPrice(BigDecimal argValue)
    {
        unitNetPrice_ = argValue;
    }

    /**
     * @param argValue
     *            The representation of the unit of measure.
     */
    public void setUnitOfMeasure(String argValue)
    {
        unitOfMeasure_ = argValue;
    }

    /**
     * @param argValue
     *            The unit price to set, tax inclusive.
     */
    public void setUnitPrice(BigDecimal argValue)
    {
        unitPrice_ = argValue;
    }

    /**
     * @param argValue
     *            The VAT amount.
     */
    public void setVatAmount(BigDecimal argValue)
    {
        vatAmount_ = argValue;
    }
}
