package oracle.retail.xstore.countrypack.br;

import oracle.retail.xstore.countrypack.common.IFiscalCodeValidator;

/**
 * Adds a check of city codes against state codes to the common fiscal code validator for Brazil.
 */
public interface IFiscalCodeValidatorBR extends IFiscalCodeValidator {

    /**
     * This is the method which is use to validate the city code with the state code passed as input argument
     * 
     * @param aCityCode Entered city code
     * @param aStateCode State code to which the city code to be validated
     * @return true if the city code and state code matches else returns false
     */
    public boolean validateCityCode(String aCityCode, String aStateCode);
}
