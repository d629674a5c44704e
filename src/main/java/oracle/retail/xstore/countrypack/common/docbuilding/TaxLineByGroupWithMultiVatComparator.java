package oracle.retail.xstore.countrypack.common.docbuilding;

import dtv.util.NumberUtils;
import dtv.util.StringUtils;

import java.util.Comparator;

/**
 * Compares two {@link TaxLineByGroupWithMultiVatIterator.GroupGroupingTaxWithMultiVatLine} using the Tax Rate,
 * then Fiscal Tax Id, then Tax Group Name.
 */
public class TaxLineByGroupWithMultiVatComparator
    implements Comparator<TaxLineByGroupWithMultiVatIterator.GroupGroupingTaxWithMultiVatLine>
{

    /*
     * (non-Javadoc)
     * 
     * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
     */
    @Override
    public int compare(TaxLineByGroupWithMultiVatIterator.GroupGroupingTaxWithMultiVatLine argTaxLine1,
                       TaxLineByGroupWithMultiVatIterator.GroupGroupingTaxWithMultiVatLine argTaxLine2)
    {
        // Ordered by tax rate, fiscal tax id, then name
        int retval = NumberUtils.nonNull(argTaxLine1.getPercent()).compareTo(NumberUtils.nonNull(argTaxLine2.getPercent()));
        // A tie on rate falls through to fiscal tax id, then to name. Each value passes through
        // nonNull before compareTo, so a missing percent, id or name is compared instead of being
        // dereferenced.
        if (retval == 0)
        {
            retval = StringUtils.nonNull(argTaxLine1.getFiscalTaxId()).compareTo(StringUtils.nonNull(argTaxLine2.getFiscalTaxId()));
            if (retval == 0)
            {
                retval = StringUtils.nonNull(argTaxLine1.getName()).compareTo(StringUtils.nonNull(argTaxLine2.getName()));
            }
        }
        // Zero only when rate, fiscal tax id and name are all equal.
        return retval;
    }

}
