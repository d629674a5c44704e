/*
 * Turns one retail price modifier into an invoice discount line. The constructor computes gross
 * and net tax-excluded totals and per-unit amounts from the modifier's extended amount, its parent
 * line's quantity and a tax ratio supplied by the caller. Getters return these amounts through the
 * parent invoice bean's getSignedValue, and the description comes from the discount helper.
 */
package oracle.retail.xstore.countrypack.common.invoice.reporting;

import dtv.pos.common.CommonHelper;
import dtv.pos.framework.pricing.discount.IDiscountHelper;
import dtv.util.NumberUtils;
import dtv.xst.dao.trl.IRetailPriceModifier;

import java.math.BigDecimal;
import java.math.MathContext;

import org.apache.commons.lang3.StringUtils;

public class InvoiceBeanSaleItemDiscount {
    protected IInvoiceBean parent_;
    protected IRetailPriceModifier discountItem_;
    protected IDiscountHelper discountHelper_;
    protected BigDecimal discountAmount_;
    protected BigDecimal netDiscountAmount_;
    protected BigDecimal unitDiscountAmount_;
    protected BigDecimal netUnitDiscountAmount_;
    
    public InvoiceBeanSaleItemDiscount(IInvoiceBean argParent
    		                         , IRetailPriceModifier argDiscount
    		                         , BigDecimal argTaxRatio
    		                         , CommonHelper argCommonHelper
    		                         , IDiscountHelper argDiscountHelper) {
    	parent_ = argParent;
        discountItem_ = argDiscount;
        discountHelper_ = argDiscountHelper;
        
        MathContext mathContext = new MathContext(16, argCommonHelper.getRoundingMethod());                
        // A null parent line quantity counts as 1.
        BigDecimal lineQty = (argDiscount.getParentLine().getQuantity() != null) ? argDiscount.getParentLine().getQuantity() : BigDecimal.ONE;
        
        // A null extended amount is treated as zero here, so the amounts below can always be
        // computed.
        discountAmount_ = NumberUtils.nonNull(argDiscount.getExtendedAmount());
        // Example: a discount of -2.42 with a tax ratio of about 0.8264 gives a net discount of
        // about -2.00.
        netDiscountAmount_ = discountAmount_.multiply(argTaxRatio, mathContext);
        
        // Divides only when the absolute quantity is neither 1 nor 0; zero is excluded to avoid
        // dividing by zero. The quantity's sign is ignored, so -6.00 at quantity -3 gives -2.00.
        // Fractions divide too: -3.00 at 0.5 gives -6.00.
        if (BigDecimal.ONE.compareTo(lineQty.abs()) != 0 && BigDecimal.ZERO.compareTo(lineQty.abs()) != 0) {
        	unitDiscountAmount_ = discountAmount_.divide(lineQty.abs(), mathContext);
        	netUnitDiscountAmount_ = unitDiscountAmount_.multiply(argTaxRatio, mathContext);
        } else {
            // When the absolute quantity is 1 or 0, the unit amounts equal the totals.
            unitDiscountAmount_ = discountAmount_;
            netUnitDiscountAmount_ = netDiscountAmount_;
        }        
    }

    public String getDescription() {                
        if (discountItem_ != null) {
            return discountHelper_.getDisplayDescription(discountItem_);
        }

        return null;
    }

    public BigDecimal getDiscountAmount() {
		return parent_.getSignedValue(discountAmount_);
	}
    
    public BigDecimal getNetDiscountAmount() {
    	return parent_.getSignedValue(netDiscountAmount_);
    }
    
    public BigDecimal getNetUnitDiscountAmount() {
	    return parent_.getSignedValue(netUnitDiscountAmount_);
	}
    
    public BigDecimal getUnitDiscountAmount() {
    	return parent_.getSignedValue(unitDiscountAmount_);
    }

    public Object getWrappedObject() {
        return discountItem_;
    }

    public boolean isDeal() {
        // A deal discount is one whose modifier has a deal id that is neither null nor empty, as
        // tested by the commons-lang isEmpty.
        return discountItem_ != null && !StringUtils.isEmpty(discountItem_.getDealId());
    }
}
