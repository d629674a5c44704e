/*
 * Supplies Singapore's country data accessor by extending the common default accessor. The
 * extended fiscal number comes from the inherited default routine, while the plain fiscal number
 * is read straight from the transaction.
 */
package oracle.retail.xstore.countrypack.sg;

import dtv.xst.dao.trn.IPosTransaction;

import oracle.retail.xstore.countrypack.common.DefaultCountryDataAccessor;

/**
 * Reads Singapore-specific configuration or data needs.
 */
public class DataAccessorSG
    extends DefaultCountryDataAccessor
{
    @Override
    public String getExtendedFiscalNumber(String argFiscalNumber,
                                          IPosTransaction argTrans,
                                          String argSeparator)
    { // =========================================================================
        // Delegates unchanged to the inherited default builder, passing all three arguments
        // through.
        return getExtendedFiscalNumberDefault(argFiscalNumber,argTrans,argSeparator);
    } // ====================================================================

    /** {@inheritDoc} */
    @Override
    public String getFiscalNumber(IPosTransaction argTrans)
    { // =========================================================================
        // Returns the transaction's stored fiscal number with no formatting; a null transaction
        // throws NullPointerException.
        return argTrans.getFiscalNumber();
    } // ====================================================================
}
