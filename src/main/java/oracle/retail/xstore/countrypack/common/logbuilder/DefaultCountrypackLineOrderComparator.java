/*
 * Orders transaction lines so that sale and return lines come before every other kind of line. Two
 * lines in the same group are ordered by the inherited default comparator.
 */
package oracle.retail.xstore.countrypack.common.logbuilder;

import dtv.logbuilder.DefaultLineOrderComparator;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;

public class DefaultCountrypackLineOrderComparator extends DefaultLineOrderComparator {

    @Override
    public int compare(IRetailTransactionLineItem line1, IRetailTransactionLineItem line2) {
        // A sale line compared with any non-sale line gives -1, and the reverse comparison gives
        // 1.
        if (line1 instanceof ISaleReturnLineItem && !(line2 instanceof ISaleReturnLineItem)){
            return -1;
        } else if (line2 instanceof ISaleReturnLineItem && !(line1 instanceof ISaleReturnLineItem)){
            return 1;
        } else {
            return super.compare(line1, line2);
        }
    }

}
