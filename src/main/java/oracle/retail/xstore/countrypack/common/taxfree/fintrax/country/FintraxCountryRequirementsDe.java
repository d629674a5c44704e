/*
 * German tax-free rules for Fintrax: when the inherited lookup finds no fiscal receipt number, an
 * extended fiscal number is built from the transaction's fiscal number.
 */
package oracle.retail.xstore.countrypack.common.taxfree.fintrax.country;

import dtv.pos.register.CountryDataHelper;
import dtv.xst.dao.trn.IPosTransaction;

/**
 * Provides German specific behavior that is not required in all implementations
 */
@SuppressWarnings("javadoc")
public class FintraxCountryRequirementsDe extends FintraxCountryRequirements
{

    @Override
    public String getFiscalReceiptNumber(IPosTransaction argTrans, CountryDataHelper argCountryDataHelper)
    {
        String num = super.getFiscalReceiptNumber(argTrans, argCountryDataHelper);

        // Only a null result triggers the fallback, and the extended number's parts are joined
        // with a hyphen.
        if (num == null)
        {
            num = argCountryDataHelper.getExtendedFiscalNumber(argCountryDataHelper.getFiscalNumber(argTrans), argTrans,
                    "-");
        }

        return num;
    }
}
