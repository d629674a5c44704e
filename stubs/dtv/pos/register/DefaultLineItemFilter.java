// Stand-in for the absent host: the lines a transaction's list shows: those not voided, in the comparator's order.
package dtv.pos.register;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import dtv.data2.access.IDataModel;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.daocommon.ILineItemFilter;

public class DefaultLineItemFilter implements ILineItemFilter {
    private Comparator<IDataModel> _comparator;

    @Override
    public void setItemSortComparator(Comparator<IDataModel> argComparator) {
        _comparator = argComparator;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> List<T> filter(List<? extends T> argLines) {
        List<T> lines = new ArrayList<>();
        for (T line : argLines) {
            if (!(line instanceof IRetailTransactionLineItem) || !((IRetailTransactionLineItem) line).getVoid()) {
                lines.add(line);
            }
        }
        if (_comparator != null) {
            lines.sort((Comparator<? super T>) _comparator);
        }
        return lines;
    }
}
