/*
 * Describes a Global Blue tax-free refund method by name, card flag and provider code, always
 * using the shared generic description key.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue;

import oracle.retail.xstore.countrypack.common.taxfree.refundmethod.TaxFreeRefundMethod;

public class GlobalBlueRefundMethod extends TaxFreeRefundMethod
{
    private static final String GENERIC_DESCRIPTION = "_oracle.retail.xstore.countrypack.common.taxfree.TaxFreeRefundMethod.GENERIC";
    public GlobalBlueRefundMethod(String argName, Boolean argIsCreditCard, String argProviderCode)
    {
        // The description key and the value 10 are fixed for every instance; only the name, card
        // flag and provider code vary.
        super(argName, GENERIC_DESCRIPTION, 10, argIsCreditCard, argProviderCode);
    }

}
