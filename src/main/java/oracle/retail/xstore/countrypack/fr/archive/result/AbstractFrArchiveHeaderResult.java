package oracle.retail.xstore.countrypack.fr.archive.result;

import dtv.pos.register.returns.ReturnType;
import dtv.util.NumberUtils;
import dtv.xst.dao.countrypack.cfra.IFrSalesTransTaxTotal;
import dtv.xst.dao.countrypack.cfra.IFrSalesTransTotal;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.retail.xstore.countrypack.fr.archive.FrArchiveGeneratorHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Super class for all top level classes of the Archive file to store the transaction results.
 */
public abstract class AbstractFrArchiveHeaderResult<T extends AbstractFrArchiveLinesResult>
        extends AbstractFrArchiveResult
{
    private static final long serialVersionUID = 1L;

    private final static Logger _logger = LogManager.getLogger(AbstractFrArchiveHeaderResult.class);

    /**
     * Operator who created the transaction.
     */
    private String operator_;

    /**
     * Customer's ID.
     */
    private String customerId_;

    /**
     * Exemption ID for tax exempt transactions.
     */
    private String exemptionId_;

    /**
     * Type of delivery, either hand-delivered or shipped.
     */
    private String deliveryType_;

    /**
     * Security signature.
     */
    private String signature_;

    /**
     * Version of the Security Signature.
     */
    private BigDecimal signatureVersion_;

    /**
     * Flag that indicates whether the invoice is a postponement invoice or not.
     */
    private String postponementFlag_;

    /**
     * Total of amounts.
     */
    private BigDecimal total_;

    /**
     * Total of VAT amounts calculated on {@link #vatAmounts_}.
     */
    private BigDecimal vatTotal_;

    /**
     * Total amount discounted.
     */
    private BigDecimal totalDiscount_ = BigDecimal.ZERO;

    /**
     * Map of VAT amounts by tax rate, as given by the tax total records.
     *
     * This map is used to calculate {@link #vatTotal_}.
     */
    private Map<Long, BigDecimal> vatAmounts_;

    /**
     * Lines of the transaction.
     */
    private Map<Long, T> lines_;

    /**
     * Temporary field holding the totals record, used to get the totals information in the Header.
     */
    private IFrSalesTransTotal totalRecord_;

    /**
     * Add a line to the transaction. A line is referred to by its number, which is set as the lines' index in the
     * {@link #lines_} map.
     *
     * @param argLine
     */
    public void addLine(T argLine)
    {
        // The map is created lazily, so lines_ stays null until the first line is added.
        if (lines_ == null)
        {
            lines_ = new HashMap<>();
        }

        // Lines are keyed by line number. A second line with the same number is not stored. Only
        // its tax exemption ID and tax percentage are merged into the first one, and all other
        // fields of the first line are kept.
        T line = lines_.get(argLine.getLineNumber());
        if (line == null)
        {
            // Line not already added, add it
            lines_.put(argLine.getLineNumber(), argLine);
        }
        else
        {
            // Line already added, obtain tax / exemption from the new line, if available and set it
            if (argLine.getTaxExemptionId() != null)
            {
                // Only non-null values overwrite, so a later record without tax data does not
                // clear what an earlier one set.
                line.setTaxExemptionId(argLine.getTaxExemptionId());
            }
            if (argLine.getTaxPercentage() != null)
            {
                line.setTaxPercentage(argLine.getTaxPercentage());
            }
        }
    }

    /**
     * Recalculate some values after all the lines have been added.
     *
     * <p><ul>
     * <li> Set the tax rate
     * <li> Set the unit prices
     * <li> Set the {@link #totalDiscount_}
     * </ul></p>
     */
    public void calculateLinesValues()
    {
        if (lines_ == null)
        {
            return;
        }

        // This must run after all lines have been added. totalDiscount_ accumulates across calls,
        // so running it twice counts every discount twice.
        for (T line : lines_.values())
        {
            if (isLineTaxExempt(line))
            {
                line.setTaxRate(0);
            }
            else
            {
                BigDecimal taxPercentage = line.getTaxPercentage();

                if (taxPercentage == null)
                {
                    _logger.error("Found a line without taxes: {}", line.getInternalReference());
                    // A line without a percentage is logged and output with rate 0 rather than
                    // being dropped.
                    line.setTaxRate(0);
                }
                else
                {
                    // The rate is the percentage times 100, rounded to two decimals, taken as an
                    // unscaled integer. For example, 0.2 gives 20.00 and is stored as 2000, and
                    // 0.05555 gives 5.56 and is stored as 556.
                    taxPercentage = taxPercentage.multiply(NumberUtils.HUNDRED);
                    taxPercentage = taxPercentage.setScale(2, RoundingMode.HALF_UP);
                    line.setTaxRate(taxPercentage.unscaledValue().intValue());
                }
            }

            // A zero quantity gets zero unit prices instead of a division by zero.
            if (!NumberUtils.isZero(line.getQuantity()))
            {
                // The quotient keeps the scale of the extended amount, so 10.00 / 3 gives 3.33.
                // The net price requires the line's VAT amount to be set.
                line.setUnitPrice(line.getExtendedAmount().divide(line.getQuantity(), RoundingMode.HALF_UP));
                line.setUnitNetPrice(line.getExtendedNetAmount().divide(line.getQuantity(), RoundingMode.HALF_UP));
            }
            else
            {
                line.setUnitPrice(BigDecimal.ZERO);
                line.setUnitNetPrice(BigDecimal.ZERO);
            }

            if (line.getDiscountAmount() != null)
            {
                // Lines without a discount amount do not contribute to the total discount.
                totalDiscount_ = totalDiscount_.add(line.getDiscountAmount());
            }
        }
    }

    /**
     * Calculate the VAT amount for each tax rate of the totals record, along with the total and VAT total amounts.
     * Requires the totals record, see {@link #setTotalRecord(IFrSalesTransTotal)}.
     */
    public void calculateVatAmountsPerRate()
    {
        // setTotalRecord() must have been called first. All three values are rebuilt from scratch
        // on each call.
        List<IFrSalesTransTaxTotal> taxes = totalRecord_.getSalesTransTaxTotal();
        vatAmounts_ = new HashMap<>();
        total_ = BigDecimal.ZERO;
        vatTotal_ = BigDecimal.ZERO;

        for (IFrSalesTransTaxTotal taxLine : taxes)
        {
            // The amount per rate is sales minus returns, so it is negative when returns exceed
            // sales.
            BigDecimal lineAmount = taxLine.getSalesOnlyTotal().subtract(taxLine.getReturnsOnlyTotal());
            BigDecimal taxAmount = FrArchiveGeneratorHelper.getVatAmount(lineAmount, taxLine.getTaxRate());

            total_ = total_.add(lineAmount);
            vatTotal_ = vatTotal_.add(taxAmount);
            // If two tax records share a rate, the map keeps the later amount, while total_ and
            // vatTotal_ include both records.
            vatAmounts_.put(taxLine.getTaxRate(), taxAmount);
        }
    }

    /**
     * @return The customer ID.
     */
    public String getCustomerId()
    {
        return customerId_;
    }

    /**
     * @return The delivery type.
     */
    public String getDeliveryType()
    {
        return deliveryType_;
    }

    /**
     * @return The exemption ID, in case of a tax exempted transaction.
     */
    public String getExemptionId()
    {
        return exemptionId_;
    }

    /**
     * @return The number of lines in the {@link #lines_} map and in the {@link #vatAmounts_} map, which is the number
     * of lines in the corresponding section of the Archive file.
     */
    public int getLineCount()
    {
        // The section holds one row per transaction line plus one row per VAT rate, so either part
        // counts as 0 while its map is null.
        int result = (lines_ != null) ? lines_.size() : 0;
        return result + ((vatAmounts_ != null) ? vatAmounts_.size() : 0);
    }

    /**
     * @return The transaction's lines.
     */
    public List<T> getLines()
    {
        if (lines_ == null)
        {
            return new ArrayList<>();
        }
        // This returns a new list each time. Its order follows the HashMap, not the line numbers.
        return new ArrayList<>(lines_.values());
    }

    /**
     * @return Net total amount of the transaction.
     */
    public BigDecimal getNetTotalAmount()
    {
        // This is only valid after calculateVatAmountsPerRate(). Before that call both totals are
        // null.
        return total_.subtract(vatTotal_);
    }

    /**
     * @return The operator's logon name.
     */
    public String getOperator()
    {
        return operator_;
    }

    /**
     * @return Whether the transaction is a postponed invoice or not.
     */
    public String getPostponementFlag()
    {
        return postponementFlag_;
    }

    /**
     * @return The security seal.
     */
    public String getSignature()
    {
        return signature_;
    }

    /**
     * @return The security seal's algorithm version to be able to validate the method used to build the signature.
     */
    public BigDecimal getSignatureVersion()
    {
        return signatureVersion_;
    }

    /**
     * @return the security seal's algorithm version to be able to validate the method used to build the signature, as a
     * {@code long}, 0 if null.
     */
    public long getSignatureVersionLong()
    {
        // Any fractional part is truncated, so 1.9 gives 1.
        return (signatureVersion_ != null) ? signatureVersion_.longValue() : 0L;
    }

    /**
     * @return The total of amounts of the transaction.
     */
    public BigDecimal getTotalAmount()
    {
        return total_;
    }

    /**
     * @return The total amount discounted on the transaction.
     */
    public BigDecimal getTotalDiscount()
    {
        return totalDiscount_;
    }

    /**
     * @return The total quantity of the transaction's lines.
     */
    public BigDecimal getTotalQuantity()
    {
        BigDecimal totQty = BigDecimal.ZERO;
        if (lines_ != null)
        {
            for (T line : lines_.values())
            {
                // Lines with a null quantity are skipped rather than counted as zero.
                if (line.getQuantity() != null)
                {
                    totQty = totQty.add(line.getQuantity());
                }
            }
        }
        return totQty;
    }

    /**
     * This record is only available while building the result.
     *
     * @return The totals record.
     */
    public IFrSalesTransTotal getTotalRecord()
    {
        return totalRecord_;
    }

    /**
     * @return VAT amounts per tax rate.
     */
    public Map<Long, BigDecimal> getVatAmountsPerRate()
    {
        return vatAmounts_;
    }

    /**
     * @return The total amount of the VAT calculated on the transaction.
     */
    public BigDecimal getVatTotalAmount()
    {
        return vatTotal_;
    }

    /**
     * @param argCustomerId
     *            The ID of the customer.
     */
    public void setCustomerId(String argCustomerId)
    {
        customerId_ = argCustomerId;
    }

    /**
     * @param argDeliveryType
     *            The delivery type.
     */
    public void setDeliveryType(String argDeliveryType)
    {
        deliveryType_ = argDeliveryType;
    }

    /**
     * @param argExemptionId
     *            The exemption ID to set, if applicable.
     */
    public void setExemptionId(String argExemptionId)
    {
        exemptionId_ = argExemptionId;
    }

    /**
     * @param argOperator
     *            The logon name of the operator.
     */
    public void setOperator(String argOperator)
    {
        operator_ = argOperator;
    }

    /**
     * @param argPostponementFlag
     *            Whether this is a postponed invoice or not.
     */
    public void setPostponementFlag(String argPostponementFlag)
    {
        postponementFlag_ = argPostponementFlag;
    }

    /**
     * @param argSignature
     *            The computed signature.
     */
    public void setSignature(String argSignature)
    {
        signature_ = argSignature;
    }

    /**
     * @param argSignatureVersion
     *            The version of the signature method.
     */
    public void setSignatureVersion(BigDecimal argSignatureVersion)
    {
        signatureVersion_ = argSignatureVersion;
    }

    /**
     * @param argTotalRecord
     *            The totals record to set.
     */
    public void setTotalRecord(IFrSalesTransTotal argTotalRecord)
    {
        totalRecord_ = argTotalRecord;
    }

    /**
     * @return <code>true</code> if the line is tax exempt, <code>false</code> otherwise. A line is exempt if it has
     * its own exemption ID; otherwise, except for verified return lines, the transaction's exemption applies.
     */
    protected boolean isLineTaxExempt(T argLine)
    {
        // First check if the line itself is tax exempt
        if (argLine.getTaxExemptionId() != null && argLine.getTaxExemptionId().length() > 0)
        {
            return true;
        }

        // If it is a verified return, then exemption handling is done at the line level, so do not check the exemption
        // at this stage
        if (argLine.getReturnFlag() && ReturnType.VERIFIED.matches(argLine.getReturnTypeCode()))
        {
            return false;
        }

        // Otherwise, check if the whole transaction uses tax exemption
        return exemptionId_ != null;
    }
}
