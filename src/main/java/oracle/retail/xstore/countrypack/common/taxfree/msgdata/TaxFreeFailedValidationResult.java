/*
 * Plain holder for one failed tax-free validation: the transaction id, the item id and the error
 * text, each set through its setter and null until set.
 */
package oracle.retail.xstore.countrypack.common.taxfree.msgdata;

/**
 * Failed validation result for taxfree operation.
 *
 */
public class TaxFreeFailedValidationResult
{
    private Long transactionId_;
    private String itemId_;
    private String error_;

    public String getError()
    {
        return error_;
    }

    public String getItemId()
    {
        return itemId_;
    }
    
    public Long getTransactionId()
    {
        return transactionId_;
    }
    
    public void setError(String argError)
    {
        error_ = argError;
    }
    
    public void setItemId(String argItemId)
    {
        itemId_ = argItemId;
    }
    
    public void setTransactionId(Long argTransactionId)
    {
        this.transactionId_ = argTransactionId;
    }
}
