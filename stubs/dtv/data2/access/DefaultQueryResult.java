// Stand-in for the absent host: a query result row that is only its columns.
package dtv.data2.access;

public class DefaultQueryResult extends AbstractQueryResult {
    private static final long serialVersionUID = 1L;

    @Override
    protected IObjectId getObjectIdImpl() {
        return null;
    }
}
