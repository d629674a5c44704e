/*
 * Validates NIF tax numbers: nine digits, an allowed first digit and a mod-11 check digit in the
 * last place. Both validateFiscalCode overloads end in isValidNIF, and any value that fails a step
 * or throws yields false rather than an exception.
 */
package oracle.retail.xstore.countrypack.pt.validators;

import oracle.retail.xstore.countrypack.common.AbstractFiscalCodeValidator;

public class FiscalCodeValidatorPT extends AbstractFiscalCodeValidator
{
    @Override
    public boolean validateFiscalCode(String argFiscalCode, boolean argCompany)
    {
        return isValidNIF(argFiscalCode);
    }
    
    @Override
    public boolean validateFiscalCode(String argFiscalCode, String argCountryPrefix, boolean argCompany)
    {
        if (!validateCountryPrefix(argFiscalCode, argCountryPrefix, argCompany))
        {
            return false;
        }
        // Only codes that pass the base-class prefix check get here; the value returned by
        // handlePrefix is then checked as a plain NIF, and argCompany has no effect on the result.
        return validateFiscalCode(handlePrefix(argFiscalCode, argCountryPrefix, false), argCompany);
    }

    @Override
    public boolean validateVatNumber(String argVatNumber, boolean argCompany)
    {
        return true;
    }

    @Override
    public boolean validateVatNumber(String argVatNumber, String argCountryPrefix, boolean argCompany)
    {
        return validateVatNumber(argVatNumber, argCompany);
    }
    
    /**  
     * Comprova a validez d'un nombre NIF
     * 
     * @param argNif: Número NIF a comprovar
     * @return Boolean
     */
    protected boolean isValidNIF(String argNif) 
    {

        //7.- DECLARACIO DE LES VARIABLES
		int     compt;
		int     j;
		char    lletra;
        int     lletra_int;
        int     resultatTotal_int;
		int     resto;

        try
        {        	
			//1.- COMPROVACIO DE LA LONGITUD DE LA CADENA
            if (argNif.length() != 9)
            {
                // Length is checked first, so a null argument throws here and the catch turns it
                // into false; a sign or any other non-digit character later makes one of the
                // parseInt calls throw.
                return false;
            }
                
            //2.- COMPROVACIO QUE LA CADENA ES UN NOMBRE
            Integer.parseInt(argNif);
	    
	        //3.- COMPROVACIO VALOR PRIMER DIGIT
            lletra = argNif.charAt(0);
            lletra_int = Integer.parseInt(String.valueOf(lletra));
            // Leading digits 0, 4 and 7 are rejected.
            if (lletra_int != 1 && lletra_int != 2 && lletra_int !=3 && lletra_int !=5 && lletra_int != 6
				&& lletra_int != 8 && lletra_int !=9)
            {
                return false;
            }
            
            //4.- VALIDACIO LLETRA CONTROL
            resultatTotal_int = lletra_int*9; // 10-1
            // Digits one to eight carry weights 9 down to 2; the first digit's weight of 9 is
            // applied above, and j = 10 - compt gives 8 for the second digit and 2 for the eighth.
            for(compt = 2; compt <= 8; compt++)
            {
                lletra = argNif.charAt(compt-1);
                lletra_int = Integer.parseInt(String.valueOf(lletra));
                j = 10-compt;
                resultatTotal_int = resultatTotal_int + (lletra_int*j);
            }
            resto = resultatTotal_int % 11;
            resultatTotal_int = 11 - resto;
            // Remainders 0 and 1 give 11 and 10, which do not fit in one digit, so both map to
            // check digit 0.
            if (resultatTotal_int >= 10)
            {
                resultatTotal_int = 0;
            }
                
            //5.- LECTURA DE LA LLETRA DE CONTROL
            lletra = argNif.charAt(8);
            lletra_int = Integer.parseInt(String.valueOf(lletra));
            // Example: 123456789 sums to 9+16+21+24+25+24+21+16 = 156; 156 % 11 = 2 and 11 - 2 =
            // 9, which equals the last digit, so the number is valid.
            if (resultatTotal_int == lletra_int)
            {
            // NUMERO DE NIF CORRECTE 
                return true; 
            }
 
            //6.- DIGIT DE CONTROL INCORRECTE
            return false;
        }
        catch (Exception e)
        {
            return false;
        }        
    } 
}
