/*
 * Validates Brazilian tax data (city codes, state tax ids and VAT numbers) by delegating to
 * TaxIdUtils. validateFiscalCode treats the fiscal code as a state tax id. validateVatNumber first
 * requires a non-empty cleaned id, then runs the checksum on the value as entered. The company
 * flag and country prefix are ignored throughout.
 */
package oracle.retail.xstore.countrypack.br.validators;

import dtv.util.StringUtils;

import oracle.retail.xstore.countrypack.br.IFiscalCodeValidatorBR;
import oracle.retail.xstore.countrypack.br.crm.TaxIdUtils;
import oracle.retail.xstore.countrypack.common.AbstractFiscalCodeValidator;

/**
 * Implementation of the fiscal code validator for BR tax info: city codes, state tax ids and VAT numbers.
 */
public class FiscalCodeValidatorBR extends AbstractFiscalCodeValidator implements IFiscalCodeValidatorBR {

    @Override
    public boolean validateCityCode(String argCityCode, String argState) {
        return TaxIdUtils.validateCityCode(argCityCode, argState);
    }

    @Override
    public boolean validateFiscalCode(String argFiscalCode, boolean argCompany) {
        return TaxIdUtils.validateStateTaxId(argFiscalCode);
    }

    @Override
    public boolean validateVatNumber(String argVatNumber, boolean argCompany) {
        boolean isValid = false;

        // Null becomes empty, so a null VAT number returns false.
        String enteredId = StringUtils.nonNull(argVatNumber);

        if (!StringUtils.isEmpty(enteredId)) {
            try {
                // If cleaning throws, the id is treated as empty and the number fails.
                enteredId = TaxIdUtils.getCleanTaxId(enteredId, false);
            } catch (Exception e) {
                enteredId = "";
            }
            enteredId = StringUtils.nonNull(enteredId);
            if (!StringUtils.isEmpty(enteredId)) {
                isValid = true;
            }
            if (isValid) {
                // The checksum is run on the raw argument, not the cleaned id.
                isValid = TaxIdUtils.validateWithCheckSum(argVatNumber);
            }
        }
        return isValid;

    }

    @Override
    public boolean validateVatNumber(String argVatNumber, String argCountryPrefix, boolean argCompany) {
        // The country prefix is ignored and the two-argument check decides.
        return validateVatNumber(argVatNumber, argCompany);
    }

}
