/*
 * Checks fiscal codes and VAT numbers by format alone. The public two-argument overrides ignore
 * the company flag and delegate to the one-argument checks: a fiscal code must be nine digits that
 * pass the Mod10 checksum, and a VAT number is checked field by field according to whether it is
 * 16 or 15 characters long.
 */
package oracle.retail.xstore.countrypack.ca.validators;

import dtv.util.Mod10;

import oracle.retail.xstore.countrypack.common.AbstractFiscalCodeValidator;

public class FiscalCodeValidatorCA extends AbstractFiscalCodeValidator
{
  protected static final int FISCAL_CODE_LENGTH = 9;

  protected static final int VAT_NUMBER_LENGTH_1 = 16;

  protected static final int VAT_NUMBER_LENGTH_2 = 15;

  @Override
  public boolean validateFiscalCode(String argFiscalCode, boolean argCompany)
  {
    return validateFiscalCode(argFiscalCode);
  }

  @Override
  public boolean validateVatNumber(String argVatNumber, boolean argCompany)
  {
    return validateVatNumber(argVatNumber);
  }

  protected boolean validateFiscalCode(String argFiscalCode)
  {
    // A null code or any length other than 9 is rejected before parsing, so the checksum only ever
    // sees nine-character strings.
    if ((argFiscalCode == null) || (argFiscalCode.length() != FISCAL_CODE_LENGTH))
    {
      return false;
    }

    try
    {
      // Parsing only proves that the string is numeric; the parsed value is discarded, and a
      // failure rejects the code.
      Long.parseLong(argFiscalCode);
    }
    catch (NumberFormatException exc)
    {
      return false;
    }

    return Mod10.verifyChecksum(argFiscalCode);
  }

  protected boolean validateVatNumber(String argVatNumber)
  {
    // Only lengths 16 and 15 pass this check, and the length then selects which layout is checked
    // below.
    if ((argVatNumber == null) || ((argVatNumber.length() != VAT_NUMBER_LENGTH_1) && (argVatNumber.length() != VAT_NUMBER_LENGTH_2)))
    {
      return false;
    }
    
    String upCase = argVatNumber.toUpperCase();

    if (argVatNumber.length() == VAT_NUMBER_LENGTH_1)
    {
        try
        {
          // In the 16-character layout, characters 0-9 must parse as a number, the first two must
          // be 11, 22 or 33, and characters 12-15 must parse as well.
          Long.parseLong(upCase.substring(0, 10));
          
          String companyLegalForm = upCase.substring(0, 2);
          if (!"11".equalsIgnoreCase(companyLegalForm) && !"22".equalsIgnoreCase(companyLegalForm) && !"33".equalsIgnoreCase(companyLegalForm))
          {
              return false;
          }

          Long.parseLong(upCase.substring(12));
          
          if ("TQ".equalsIgnoreCase(upCase.substring(10, 12)))
          {
              return true;
          }
          
          return true;
        }
        catch (NumberFormatException exc)
        {
          return false;
        }
    }
    
    try
    {
      // The 15-character layout, for example 123456789RT0001, needs nine leading digits, then a
      // two-letter code from RC, RM, RP or RT (case ignored), then four characters that parse as a
      // number.
      Long.parseLong(upCase.substring(0, 9));
      
      String code = upCase.substring(9, 11);
      if (!"RC".equalsIgnoreCase(code) && !"RM".equalsIgnoreCase(code) && !"RP".equalsIgnoreCase(code) && !"RT".equalsIgnoreCase(code))
      {
          return false;
      }
      
      Long.parseLong(upCase.substring(11));
      
      return true;
    }
    catch (NumberFormatException e)
    {
        return false;
    }
  }
}
