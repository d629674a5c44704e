package oracle.retail.xstore.countrypack.common.edocument.xml.datasource;

import dtv.util.NumberUtils;
import dtv.xst.dao.trl.IRetailPriceModifier;

import java.math.BigDecimal;
import java.math.MathContext;

import oracle.retail.xstore.countrypack.common.edocument.xml.EDocumentDatasourceFactory;

import org.apache.commons.lang3.StringUtils;

/**
 * Implementation of discount data for EDocument datasources.  This class may be accessed in the XML 
 * reporting framework
 */
public class EDocumentLineDiscount
{
    // The datasource factory
    protected final EDocumentDatasourceFactory factory_;
    
    // The underlying discount object
    protected final IRetailPriceModifier discountItem_;
    
    // Discounted amounts
    protected final BigDecimal discountAmount_;
    /**
     * All four amounts are fixed in the constructor and come from the modifier's extended amount.
     */
    protected final BigDecimal netDiscountAmount_;
    protected final BigDecimal unitDiscountAmount_;
    protected final BigDecimal netUnitDiscountAmount_;
    
    /**
     * Constructor
     * @param argFactory the datasource factory
     * @param argDiscount the pricemodifier  record
     * @param argTaxRatio the tax ratio for the discount
     */
    public EDocumentLineDiscount(EDocumentDatasourceFactory argFactory, 
                                 IRetailPriceModifier argDiscount, 
                                 BigDecimal argTaxRatio)
    {
        // Datasource factory
        factory_ = argFactory;

        // The underlying discount object
        discountItem_= argDiscount;
        
        // Discount amount
        MathContext mathContext = new MathContext(16, factory_.getCommonHelper().getRoundingMethod());
        // A null parent-line quantity is treated as one.
        BigDecimal lineQty = (argDiscount.getParentLine().getQuantity() != null ? argDiscount.getParentLine().getQuantity() : BigDecimal.ONE);
        discountAmount_ = NumberUtils.nonNull(argDiscount.getExtendedAmount());
        // With ratio 0.8264, a discount of -2.00 gives a net discount of about -1.65.
        netDiscountAmount_ = discountAmount_.multiply(argTaxRatio, mathContext);

        // Unit discount amounts
        if (BigDecimal.ONE.compareTo(lineQty.abs()) != 0)
        {
            // A discount of -6.00 on a quantity of 3, or of -3, gives -2.00 per unit.
            unitDiscountAmount_ = discountAmount_.divide(lineQty.abs(), mathContext);
            netUnitDiscountAmount_ = unitDiscountAmount_.multiply(argTaxRatio, mathContext);
        }
        else
        {
            // A quantity of 1 or -1 keeps the extended amount as the unit amount, so the sign of a
            // -1 quantity is not applied.
            unitDiscountAmount_ = discountAmount_;
            netUnitDiscountAmount_ = netDiscountAmount_;
        }
    }
    
    /**
     * Gets the discount description
     * @return the description for the discount
     */
    public String getDescription()
    {
        // A null modifier gives a null description.
        return (discountItem_ != null ? factory_.getDiscountHelper().getDisplayDescription(discountItem_) : null);
    }

    /**
     * Gets the discount amount
     * @return the gross discount amount (pre-net tax)
     */    
    public BigDecimal getDiscountAmount()
    {
        // All four amount getters sign with "ReceiptLineDiscountDetail", which is separate from
        // the line-level "ReceiptLineDiscount" key.
        return factory_.getSigned("ReceiptLineDiscountDetail", discountAmount_);
    }
    
    /**
     * Gets the net discount amount
     * @return the net of tax discount amount
     */
    public BigDecimal getNetDiscountAmount()
    {
        return factory_.getSigned("ReceiptLineDiscountDetail", netDiscountAmount_);
    }
    
    /**
     * Gets the unit net discount
     * @return the net of tax unit discount amount
     */
    public BigDecimal getNetUnitDiscountAmount()
    {
        return factory_.getSigned("ReceiptLineDiscountDetail", netUnitDiscountAmount_);
    }
    
    /**
     * Gets the unit discount amount
     * @return the unit discount amount (pre-net tax)
     */    
    public BigDecimal getUnitDiscountAmount()
    {
        return factory_.getSigned("ReceiptLineDiscountDetail", unitDiscountAmount_);
    }

    /**
     * Returns the wrapped object - in this case it will be the IRetailPriceModifier
     * @return the IRetailPriceModifier
     */
    public Object getWrappedObject()
    {
        return discountItem_;
    }    
    
    /**
     * Returns True is the discount has a deal (multibuy) ID or false - if this is not a deal
     * @return true or false
     */
    public boolean isDeal()
    {
        // A null or empty deal ID means the discount is not a deal.
        return (discountItem_ != null && !StringUtils.isEmpty(discountItem_.getDealId()));
    }
}
