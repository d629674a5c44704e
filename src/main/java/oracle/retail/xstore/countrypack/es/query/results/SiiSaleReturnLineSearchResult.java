/*
 * Holds one sale or return line row as a search result keyed by transaction id. Each row records
 * whether the line is voided, whether it is a return, its return type code and its extended
 * amount. Every value is stored and returned through plain accessors with no checks.
 */
package oracle.retail.xstore.countrypack.es.query.results;

import dtv.xst.query.results.TransactionIdSearchResult;

import java.math.BigDecimal;

public class SiiSaleReturnLineSearchResult extends TransactionIdSearchResult
{
    private static final long serialVersionUID = 1L;

    private boolean                 void_;
    private boolean                 return_;
    private String                  returnTypeCode_;
    /**
     * Stays null until a query sets it, so code that sums these amounts must allow for a missing
     * value.
     */
    private BigDecimal              extendedAmount_;

    public SiiSaleReturnLineSearchResult()
    {

    }

    public BigDecimal getExtendedAmount()
    {
        return extendedAmount_;
    }

    public boolean getReturn()
    {
        return return_;
    }

    public String getReturnTypeCode()
    {
        return returnTypeCode_;
    }

    public boolean getVoid()
    {
        return void_;
    }

    public void setExtendedAmount(BigDecimal argExtendedAmount)
    {
        extendedAmount_ = argExtendedAmount;
    }

    public void setReturn(boolean argReturn)
    {
        return_ = argReturn;
    }

    public void setReturnTypeCode(String argReturnTypeCode)
    {
        returnTypeCode_ = argReturnTypeCode;
    }

    public void setVoid(boolean argVoid)
    {
        void_ = argVoid;
    }
}
