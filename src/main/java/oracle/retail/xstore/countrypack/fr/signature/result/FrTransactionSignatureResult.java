/*
 * Carries a transaction signature result with its business date, transaction sequence and document
 * number, and orders such results by date and then by sequence. The document number is stored and
 * returned but takes no part in ordering.
 */
package oracle.retail.xstore.countrypack.fr.signature.result;

import java.util.Date;

import oracle.retail.xstore.countrypack.common.signature.AbstractFiscalSignatureResult;
import oracle.retail.xstore.countrypack.common.signature.IFiscalSignatureResult;

public class FrTransactionSignatureResult extends AbstractFiscalSignatureResult
{
    private static final long serialVersionUID = -8275234159084389235L;

    private String documentNumber_;
    private Long transactionSequence_;
    private Date businessDate_;

    public FrTransactionSignatureResult()
    {
        super();
    }

    /**
     * Returns 1 for null or any other result type, so this result sorts after them.
     */
    @Override
    public int compareTo(IFiscalSignatureResult argO)
    {
        if (!(argO instanceof FrTransactionSignatureResult))
        {
            return 1;
        }

        FrTransactionSignatureResult other = (FrTransactionSignatureResult)argO;

        // Dates compare by their instant in milliseconds; on the same business date, sequences 7
        // and 12 give a negative value. Both date and sequence must be set on each result.
        int compare = getBusinessDate().compareTo(other.getBusinessDate());
        if (compare != 0)
        {
            return compare;
        }

        return getTransactionSequence().compareTo(other.getTransactionSequence());
    }

    public Date getBusinessDate()
    {
        return businessDate_;
    }

    public String getDocumentNumber()
    {
        return documentNumber_;
    }

    public Long getTransactionSequence()
    {
        return transactionSequence_;
    }

    public void setBusinessDate(Date argBusinessDate)
    {
        businessDate_ = argBusinessDate;
    }

    public void setDocumentNumber(String argDocumentNumber)
    {
        documentNumber_ = argDocumentNumber;
    }

    public void setTransactionSequence(Long argTransactionSequence)
    {
        transactionSequence_ = argTransactionSequence;
    }

}
