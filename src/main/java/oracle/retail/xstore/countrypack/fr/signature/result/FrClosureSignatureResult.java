/*
 * Carries a closure signature result along with the year, month and day it refers to, each held as
 * a separate Long set through the setters. compareTo uses those three values to order closure
 * results by date.
 */
package oracle.retail.xstore.countrypack.fr.signature.result;

import oracle.retail.xstore.countrypack.common.signature.AbstractFiscalSignatureResult;
import oracle.retail.xstore.countrypack.common.signature.IFiscalSignatureResult;

public class FrClosureSignatureResult extends AbstractFiscalSignatureResult
{
    private static final long serialVersionUID = 2328208409082399263L;

    private Long referenceYear_;
    private Long referenceMonth_;
    private Long referenceDay_;

    public FrClosureSignatureResult()
    {
        super();
    }

    /**
     * Orders by year, then month, then day, returning at the first difference; with equal years
     * and months 3 and 4 it returns a negative value without reading the day. Each field read must
     * be set on both sides, or the Long comparison throws NullPointerException.
     */
    @Override
    public int compareTo(IFiscalSignatureResult argO)
    {
        if (!(argO instanceof FrClosureSignatureResult))
        {
            // A null argument or any other result type ends up here, so this result sorts after
            // it.
            return 1;
        }

        FrClosureSignatureResult other = (FrClosureSignatureResult)argO;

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

        return getReferenceDay().compareTo(other.getReferenceDay());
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
