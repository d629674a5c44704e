// Stand-in for the absent host: one suspended transaction found by the host's search.
package dtv.xst.query.results;

import dtv.data2.access.AbstractQueryResult;
import dtv.data2.access.IObjectId;

public class SuspendedTransSearchResult extends AbstractQueryResult {
    private static final long serialVersionUID = 1L;

    @Override
    protected IObjectId getObjectIdImpl() {
        return null;
    }
}
