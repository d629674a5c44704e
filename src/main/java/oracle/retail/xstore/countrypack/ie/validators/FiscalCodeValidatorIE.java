package oracle.retail.xstore.countrypack.ie.validators;

import oracle.retail.xstore.countrypack.common.AbstractFiscalCodeValidator;

/**
 *
 * Simple fiscal/vat code validation method implementations for Ireland
 * 
 *
 */
public class FiscalCodeValidatorIE extends AbstractFiscalCodeValidator {

	/**
	 * Minimum VAT number length: 7 digits and a letter. Also the maximum fiscal code length.
	 */
	protected static final int VAT_NUMBER_LENGTH = 8;
	
	/**
	 * Minimum acceptable fiscal code length for validation since we assume that the 1st three letters 
	 * define CHY and there's at least one digit
	 */
	protected static final int MIN_FISCAL_CODE_LENGTH = 4;
	
	protected boolean validateFiscalCode(String argFiscalCode) {
		// Accepts 4 to 8 characters: "CHY" plus 1 to 5 more.
		if (argFiscalCode == null ||
			argFiscalCode.length() < MIN_FISCAL_CODE_LENGTH ||
			argFiscalCode.length() > VAT_NUMBER_LENGTH) {
			return false;
		}
		
		// The prefix match ignores case, so "chy12" also passes.
		if ( !"CHY".equalsIgnoreCase(argFiscalCode.substring(0, 3))) {
			return false;
		}
		
		// Remaining characters should be a number
		try {
			// Long.parseLong also accepts a leading sign, so "CHY+12" passes.
			Long.parseLong(argFiscalCode.substring(3));			
		} catch (NumberFormatException ex) {
			return false;
		}
		
		return true;
	}

	@Override
	protected boolean validateFiscalCode(String argFiscalCode, boolean argCompany) {
		// The same rule applies whatever argCompany is.
		return validateFiscalCode(argFiscalCode);
	}
	
	protected boolean validateVatNumber(String argVatNumber) {
		// 8 or 9 characters: 7 digits plus one or two letters, e.g. "1234567T" or "1234567TW".
		if (argVatNumber == null ||
			argVatNumber.length() < VAT_NUMBER_LENGTH ||
			argVatNumber.length() > VAT_NUMBER_LENGTH+1) {
			return false;
		}
		
		try {
			// 7 digits then the letter
			Long.parseLong(argVatNumber.substring(0, VAT_NUMBER_LENGTH-1));
			String checkLetter = argVatNumber.substring(VAT_NUMBER_LENGTH-1);
			// Anything after the 7 digits that is not a letter makes the number invalid.
			if (checkLetter.matches("[A-Za-z]{1,2}")) { // one or two letters
				return true;
			}
			return false;
		} catch (NumberFormatException ex) {
			return false;
		}
	}

	@Override
	protected boolean validateVatNumber(String argVatNumber, boolean argCompany) {
		return validateVatNumber(argVatNumber);
	}
}
