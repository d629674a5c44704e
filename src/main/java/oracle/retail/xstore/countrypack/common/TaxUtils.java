/*
 * Chooses the tax percentage for a sale tax modifier: a verified return with an override keeps the
 * override; otherwise the raw percentage is used unless it is zero or null.
 */
package oracle.retail.xstore.countrypack.common;

import dtv.pos.common.TransactionHelper;
import dtv.util.NumberUtils;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trl.ISaleTaxModifier;

import java.math.BigDecimal;

public class TaxUtils {
	public static BigDecimal getTaxPercentageModifier(ISaleTaxModifier argTaxMod) {
		if (argTaxMod.getTaxOverridePercentage() != null) {
			ISaleReturnLineItem parentLine = argTaxMod.getParentLine();
			boolean verifiedReturn = TransactionHelper.isVerifiedReturn(parentLine);
			if (verifiedReturn) {
				return argTaxMod.getTaxOverridePercentage();
			}
		}
		// For example, raw 0 and override 5 gives 5, while raw 7 and override 5 on a line that is
		// not a verified return gives 7.
		return NumberUtils.isZeroOrNull(argTaxMod.getRawTaxPercentage()) ? NumberUtils.nonNull(argTaxMod.getTaxOverridePercentage()) : NumberUtils.nonNull(argTaxMod.getRawTaxPercentage());
	}
}
