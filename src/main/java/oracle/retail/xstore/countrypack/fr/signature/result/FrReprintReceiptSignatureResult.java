/*
 * Carries a reprint signature result for a receipt, identified by a reprint id string that alone
 * decides how such results are ordered.
 */
package oracle.retail.xstore.countrypack.fr.signature.result;

import oracle.retail.xstore.countrypack.common.signature.AbstractFiscalSignatureResult;
import oracle.retail.xstore.countrypack.common.signature.IFiscalSignatureResult;

public class FrReprintReceiptSignatureResult extends AbstractFiscalSignatureResult
{
    private static final long serialVersionUID = 5388185410075929421L;

    private String reprintId_;

    public FrReprintReceiptSignatureResult()
    {
        super();
    }

    /**
     * Null and results of any other type return 1, placing this result after them.
     */
    @Override
    public int compareTo(IFiscalSignatureResult argO)
    {
        if (!(argO instanceof FrReprintReceiptSignatureResult))
        {
            return 1;
        }

        FrReprintReceiptSignatureResult other = (FrReprintReceiptSignatureResult)argO;

        // Comparison is lexicographic on the id text, so "20" precedes "3"; a null id on either
        // side throws NullPointerException.
        return reprintId_.compareTo(other.getReprintId());
    }

    public String getReprintId()
    {
        return reprintId_;
    }

    public void setReprintId(String argReprintId)
    {
        reprintId_ = argReprintId;
    }

}
