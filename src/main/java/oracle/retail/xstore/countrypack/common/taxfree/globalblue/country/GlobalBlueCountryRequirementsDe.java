/*
 * Gives the German Global Blue fiscal receipt number, using the inherited value when present and
 * otherwise an extended fiscal number built by the country data helper.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.country;

import dtv.pos.register.CountryDataHelper;
import dtv.xst.dao.trn.IPosTransaction;

/**
 * Global Blue tax free country requirements for Germany (DE).
 *
 */
@SuppressWarnings("serial")
public class GlobalBlueCountryRequirementsDe extends GlobalBlueCountryRequirements
{

    @Override
    public String getFiscalReceiptNumber(IPosTransaction argTrans, CountryDataHelper argCountryDataHelper)
    {
        String number = super.getFiscalReceiptNumber(argTrans, argCountryDataHelper);

        if (number == null)
        {
            // Reached only when the inherited lookup returned null; the transaction's own fiscal
            // number is extended, with "-" passed as the third argument.
            number = argCountryDataHelper.getExtendedFiscalNumber(argCountryDataHelper.getFiscalNumber(argTrans), argTrans, "-");
        }

        return number;
    }
}
