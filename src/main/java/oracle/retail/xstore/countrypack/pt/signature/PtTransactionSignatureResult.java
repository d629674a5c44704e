/*
 * Holds the business date, transaction sequence and document number of one stored signature row,
 * as filled in by the last-signature query. It orders itself against other results by business
 * date and then by transaction sequence, and it sorts above any result of another class.
 */
package oracle.retail.xstore.countrypack.pt.signature;

import java.util.Date;

import oracle.retail.xstore.countrypack.common.signature.AbstractFiscalSignatureResult;
import oracle.retail.xstore.countrypack.common.signature.IFiscalSignatureResult;

public class PtTransactionSignatureResult
        extends AbstractFiscalSignatureResult {

    private static final long serialVersionUID = -8275234159084389235L;

    private Long transactionSequence_;

    private Date businessDate_;

    private String documentNumber_;

    public PtTransactionSignatureResult() {
        super();
    }

    /**
     * Returns 1 for results of any other class. Otherwise the earlier business date is smaller;
     * with equal dates the lower sequence wins, so sequence 5 comes before sequence 7.
     */
    @Override
    public int compareTo(IFiscalSignatureResult argO) {
        if (!(argO instanceof PtTransactionSignatureResult))
            return 1;

        PtTransactionSignatureResult other = (PtTransactionSignatureResult) argO;
        int compare = getBusinessDate().compareTo(other.getBusinessDate());

        if (compare != 0)
            return compare;

        return getTransactionSequence().compareTo(other.getTransactionSequence());
    }

    public Date getBusinessDate() {
        return businessDate_;
    }

    public String getDocumentNumber() {
        return documentNumber_;
    }

    public Long getTransactionSequence() {
        return transactionSequence_;
    }

    public void setBusinessDate(Date argBusinessDate) {
        businessDate_ = argBusinessDate;
    }

    public void setDocumentNumber(String argDocumentNumber) {
        documentNumber_ = argDocumentNumber;
    }

    public void setTransactionSequence(Long argTransactionSequence) {
        transactionSequence_ = argTransactionSequence;
    }
}
