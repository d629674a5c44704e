// Stand-in for the absent host: picks and orders the lines of a transaction a list shows.
package dtv.xst.daocommon;

import java.util.Comparator;
import java.util.List;

import dtv.data2.access.IDataModel;

public interface ILineItemFilter {
    void setItemSortComparator(Comparator<IDataModel> argComparator);

    /** The lines shown, in order. */
    <T> List<T> filter(List<? extends T> argLines);
}
