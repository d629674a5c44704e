/*
 * Adapts a retail price modifier for the receipt, giving its display text through the factory's
 * discount helper and its extended amount with the sign flipped.
 */
package oracle.retail.xstore.countrypack.common.luxuryreceipt.reporting;

import dtv.pos.pricing.discount.DiscountHelper;
import dtv.xst.dao.trl.IRetailPriceModifier;

import java.math.BigDecimal;

import oracle.retail.xstore.countrypack.common.luxuryreceipt.LuxuryReceiptFactory;

public class LuxuryReceiptPriceModifier {
	private final IRetailPriceModifier priceModifier_;
	
	/** A Country pack factory required to get LuxuryReceiptXXX classes */
	protected LuxuryReceiptFactory luxReceiptFactory_;
	/** Discout helper is needed to call getDisplayDescription */
	protected DiscountHelper discountHelper_;

	public LuxuryReceiptPriceModifier(IRetailPriceModifier argPriceModifier, LuxuryReceiptFactory argFactory) {
		priceModifier_ = argPriceModifier;
		luxReceiptFactory_ = argFactory;
		// The factory must be non-null; the discount helper is taken once here and reused by
		// getDisplayDescription.
		discountHelper_ = argFactory.getDiscountHelper();
	}

	public String getDisplayDescription(){
		if (getPriceModifier() != null) {
			return discountHelper_.getDisplayDescription(getPriceModifier());
		}
		return null;
	}

	public BigDecimal getNegateExtendedAmount() {
		if (priceModifier_ != null) {
			// Example: an extended amount of 5.00 is returned as -5.00; a null modifier yields
			// null rather than zero.
			return priceModifier_.getExtendedAmount().negate();
		}
		return null;
	}

	public IRetailPriceModifier getPriceModifier(){ return priceModifier_; }
}
