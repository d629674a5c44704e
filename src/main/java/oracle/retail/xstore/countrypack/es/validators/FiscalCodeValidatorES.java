/*
 * Validates Spanish fiscal codes (nine-character NIF, CIF and NIE forms) with a checksum over the
 * inner digits, and accepts any VAT number. The public overloads funnel into validateNIF, which
 * picks a rule from the first character. That rule either compares the last character with a
 * computed control letter or digit, or passes the code to validatedni for a modulo-23 letter
 * check. Any parsing failure is caught, logged and reported as false.
 */
package oracle.retail.xstore.countrypack.es.validators;

import dtv.util.StringUtils;

import oracle.retail.xstore.countrypack.common.AbstractFiscalCodeValidator;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The Class FiscalCodeValidatorES implements fiscal code validation for Spain country.
 */
public class FiscalCodeValidatorES extends AbstractFiscalCodeValidator {
    private static final Logger logger_ = LogManager.getLogger(FiscalCodeValidatorES.class);

    /**
     * The company flag plays no part in the check; every code goes through the same NIF rules.
     */
    @Override
    public boolean validateFiscalCode(String argFiscalCode, boolean argCompany) {
        return validateNIF(argFiscalCode);
    }

    @Override
    public boolean validateFiscalCode(String argFiscalCode, String argCountryPrefix, boolean argCompany) {
        // The inherited prefix check must pass first. Only then is the string returned by
        // handlePrefix, called with false, validated.
        if (!validateCountryPrefix(argFiscalCode, argCountryPrefix, argCompany)) {
            return false;
        }
        return validateFiscalCode(handlePrefix(argFiscalCode, argCountryPrefix, false), argCompany);
    }

    /**
     * Every VAT number is accepted, including null. The prefixed overload below discards the
     * prefix and delegates here.
     */
    @Override
    public boolean validateVatNumber(String argVatNumber, boolean argCompany) {
        return true;
    }

    @Override
    public boolean validateVatNumber(String argVatNumber, String argCountryPrefix, boolean argCompany) {
        return validateVatNumber(argVatNumber, argCompany);
    }

    /**
     * Validation for DNI
     *
     * @param dni
     */
    protected boolean validatedni(String dni) {
        String lockup = "TRWAGMYFPDXBNJZSQVHLCKE";
        // Every character except the last must be numeric, otherwise parseInt throws. Through
        // validateNIF that exception becomes a false result.
        int valueDni = Integer.parseInt(dni.substring(0, dni.length() - 1));
        String letra = dni.substring(dni.length() - 1, dni.length()).toUpperCase();

        // The remainder modulo 23 indexes the letter table. For example, "12345678Z" gives
        // 12345678 % 23 = 14, and index 14 of the table is 'Z', so it passes.
        if (lockup.substring(valueDni % 23, valueDni % 23 + 1).equalsIgnoreCase(letra))
            return true;
        else {
            logger_.warn("Validation on dni failed " + StringUtils.nonNull(dni));
            return false;
        }

    }

    /**
     * Validation for CIFs/NIFs/NIEs
     *
     * @param argCode
     */
    protected boolean validateNIF(String argCode) {

        try {
            // The length is checked first, which also keeps the fixed substring ranges below in
            // bounds.
            if (argCode.length() != 9) {
                return false;
            } else {

                // These are the seven inner characters between the first and last; all of them
                // must be digits for both loops.
                String valueCif = argCode.substring(1, argCode.length() - 1);
                int suma = 0;

                // Sums the digits at odd positions 1, 3 and 5 of the inner string. For inner
                // digits "1234567" that is 2 + 4 + 6 = 12.
                for (int i = 1; i < valueCif.length(); i += 2) {
                    suma += Integer.parseInt(valueCif.substring(i, i + 1));
                }

                int suma2 = 0;
                // Doubles each digit at even positions 0, 2, 4 and 6, adding the digits of any
                // two-digit product. For "1234567": 2 + 6 + (1 + 0) + (1 + 4) = 14.
                for (int i = 0; i < valueCif.length(); i += 2) {
                    int result = Integer.parseInt(valueCif.substring(i, i + 1)) * 2;

                    if (String.valueOf(result).length() == 1) {
                        suma2 += result;
                    } else {
                        suma2 = suma2 + Integer.parseInt(String.valueOf(result).substring(0, 1)) + Integer.parseInt(String.valueOf(result).substring(1, 2));
                    }
                }

                suma += suma2;

                String unidad;
                // The total is at most 27 + 36 = 63, so substring(1, 2) is always its units digit.
                // In the example 12 + 14 = 26 gives "6", so unit = 4.
                if (suma < 10) {
                    unidad = String.valueOf(suma);
                } else {
                    unidad = String.valueOf(suma).substring(1, 2);
                }

                // A units digit of 0 yields 10, which the letter and digit branches fold to 0.
                int unit = 10 - Integer.parseInt(unidad);

                String primerCaracter = argCode.substring(0, 1).toUpperCase();
                // For these prefixes the control character is a letter indexed by unit. In the
                // example, unit 4 selects 'D' from "JABCDEFGHI".
                if ("NPQRSW".indexOf(primerCaracter) >= 0) {
                    if (unit == 10) {
                        unit = 0;
                    }

                    String lockup = "JABCDEFGHI";
                    String letra = argCode.substring(argCode.length() - 1, argCode.length()).toUpperCase();

                    if (lockup.substring(unit, unit + 1).equalsIgnoreCase(letra))
                        return true;
                    else {
                        logger_.warn("Validation on character control:letter failed for value " + StringUtils.nonNull(argCode));
                        return false;
                    }
                } else if ("XYZ".indexOf(primerCaracter) >= 0) {
                    String newcif = "";

                    if ("X".equalsIgnoreCase(primerCaracter)) {
                        newcif = "0" + argCode.substring(1);
                    } else if ("Y".equalsIgnoreCase(primerCaracter)) {
                        newcif = "1" + argCode.substring(1);
                    } else if ("Z".equalsIgnoreCase(primerCaracter)) {
                        newcif = "2" + argCode.substring(1);
                    }

                    return validatedni(newcif);
                } else if ("ABCDEFGHJUV".indexOf(primerCaracter) >= 0) {
                    if (unit == 10) {
                        unit = 0;
                    }

                    if (Integer.parseInt(argCode.substring(argCode.length() - 1, argCode.length())) == unit)
                        return true;
                    else {
                        logger_.warn("Validation on character control:number failed for value " + StringUtils.nonNull(argCode));
                        return false;
                    }
                } else {
                    // Any other first character, including a digit, is treated as a plain DNI.
                    return validatedni(argCode);
                }
            }
        } catch (Throwable t) {
            logger_.warn("Exception caught for value" + StringUtils.nonNull(argCode), t);
            return false;
        }
    }
}
