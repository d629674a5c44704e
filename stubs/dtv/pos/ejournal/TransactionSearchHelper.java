// Stand-in for the absent host: runs the e-journal's transaction search (named query TRANSACTION_SEARCH) over the
// criteria's parameters; the rows are of the result class the query's config names (bean property resultClass).
package dtv.pos.ejournal;

import java.util.HashMap;
import java.util.Map;

import dtv.data2.access.DataFactory;
import dtv.data2.access.QueryKey;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.iframework.security.StationState;
import dtv.xst.query.results.DefaultTransactionSummaryModel;

public class TransactionSearchHelper {
    private Class<? extends DefaultTransactionSummaryModel> _resultClass = DefaultTransactionSummaryModel.class;

    public void setResultClass(Class<? extends DefaultTransactionSummaryModel> argResultClass) {
        _resultClass = argResultClass;
    }

    /** The summaries of the transactions the criteria find. */
    public DefaultTransactionSummaryModel[] runTransactionSearchQuery(ITransactionSearchCriteria argCriteria) {
        Map<String, Object> params = getQueryParamaters(argCriteria, ConfigurationMgr.getOrganizationId());
        return DataFactory.getObjectByQueryNoThrow(new QueryKey<>("TRANSACTION_SEARCH", _resultClass), params)
            .toArray(new DefaultTransactionSummaryModel[0]);
    }

    /** The query's parameters: the organization, the dates, this store and the check's number. */
    protected Map<String, Object> getQueryParamaters(ITransactionSearchCriteria argCriteria, long argOrgId) {
        StationState station = new StationState();
        Map<String, Object> params = new HashMap<>();
        params.put("argOrganizationId", argOrgId);
        params.put("argStartDate", argCriteria.getStartDate());
        params.put("argEndDate", argCriteria.getEndDate());
        params.put("argStartRetailLocationId", station.getRetailLocationId());
        params.put("argEndRetailLocationId", station.getRetailLocationId());
        if (argCriteria.getCheckNumber() != null) {
            params.put("argCheckNumber", argCriteria.getCheckNumber());
        }
        return params;
    }
}
