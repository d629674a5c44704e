/*
 * Carries a closure signature result tied to a reference year, month and day plus a document
 * number, and orders such results by that date and then by the document number. The four values
 * are independent Long and String fields set through the setters, and compareTo reads all of them
 * through the getters.
 */
package oracle.retail.xstore.countrypack.fr.signature.result;

import oracle.retail.xstore.countrypack.common.signature.AbstractFiscalSignatureResult;
import oracle.retail.xstore.countrypack.common.signature.IFiscalSignatureResult;

public class FrTransClosureSignatureResult extends AbstractFiscalSignatureResult
{
    private static final long serialVersionUID = 2328208409082399263L;

    private Long referenceYear_;
    private Long referenceMonth_;
    private Long referenceDay_;
    private String documentNumber_;

    public FrTransClosureSignatureResult()
    {
        super();
    }

    /**
     * Returns 1 for null or any other result type; otherwise compares year, month and day in turn
     * and returns at the first that differs, so each of them must be set on both results.
     */
    @Override
    public int compareTo(IFiscalSignatureResult argO)
    {
        if (!(argO instanceof FrTransClosureSignatureResult))
        {
            return 1;
        }

        FrTransClosureSignatureResult other = (FrTransClosureSignatureResult)argO;

        int compare = getReferenceYear().compareTo(other.getReferenceYear());
        if (compare != 0)
        {
            return compare;
        }

        compare = getReferenceMonth().compareTo(other.getReferenceMonth());
        if (compare != 0)
        {
            return compare;
        }

        compare = getReferenceDay().compareTo(other.getReferenceDay());
        if (compare != 0)
        {
            return compare;
        }

        // Only reached when the dates match; document numbers compare as text, so "A10" comes
        // before "A9".
        return getDocumentNumber().compareTo(other.getDocumentNumber());

    }

    public String getDocumentNumber()
    {
        return documentNumber_;
    }

    public Long getReferenceDay()
    {
        return referenceDay_;
    }

    public Long getReferenceMonth()
    {
        return referenceMonth_;
    }

    public Long getReferenceYear()
    {
        return referenceYear_;
    }

    public void setDocumentNumber(String argDocumentNumber)
    {
        documentNumber_ = argDocumentNumber;
    }

    public void setReferenceDay(Long argReferenceDay)
    {
        referenceDay_ = argReferenceDay;
    }

    public void setReferenceMonth(Long argReferenceMonth)
    {
        referenceMonth_ = argReferenceMonth;
    }

    public void setReferenceYear(Long argReferenceYear)
    {
        referenceYear_ = argReferenceYear;
    }

}
