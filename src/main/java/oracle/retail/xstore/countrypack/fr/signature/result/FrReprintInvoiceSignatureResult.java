/*
 * Carries a reprint signature result for an invoice, identified by a reprint id string that also
 * decides how such results are ordered.
 */
package oracle.retail.xstore.countrypack.fr.signature.result;

import oracle.retail.xstore.countrypack.common.signature.AbstractFiscalSignatureResult;
import oracle.retail.xstore.countrypack.common.signature.IFiscalSignatureResult;

public class FrReprintInvoiceSignatureResult extends AbstractFiscalSignatureResult
{
    private static final long serialVersionUID = 5388185410075929421L;

    private String reprintId_;

    public FrReprintInvoiceSignatureResult()
    {
        super();
    }

    /**
     * Returns 1 for null or any other result type, so this result sorts after them.
     */
    @Override
    public int compareTo(IFiscalSignatureResult argO)
    {
        if (!(argO instanceof FrReprintInvoiceSignatureResult))
        {
            return 1;
        }

        FrReprintInvoiceSignatureResult other = (FrReprintInvoiceSignatureResult)argO;

        // Ids compare as text, character by character, so "10" sorts before "9"; both ids must be
        // set or a NullPointerException is thrown.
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
