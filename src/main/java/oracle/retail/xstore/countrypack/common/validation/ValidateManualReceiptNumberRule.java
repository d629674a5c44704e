/*
 * Requires a positive manual receipt number, read from the scoped value.
 */
package oracle.retail.xstore.countrypack.common.validation;

import dtv.pos.framework.validation.AbstractValidationRule;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;

public class ValidateManualReceiptNumberRule extends AbstractValidationRule {

	@Override
	public IValidationResult validate() {
		int curValue=0;
		try {
			curValue = Integer.parseInt(getScopedValue(CountryValueKeys.MANUAL_RECEIPT_NUMBER));
		} catch (Exception e) {
			// a missing or unparseable number is treated as not entered
		}
		
		// A missing or unparseable value leaves curValue at 0, so "abc" fails like "0" or "-5",
		// while "0042" parses to 42 and passes.
		if(curValue<=0)
			return SimpleValidationResult.getFailed("_countrypack.common.manualReceiptNumberIsRequired");
		
		return IValidationResult.SUCCESS;
	}
}
