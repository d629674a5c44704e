package oracle.retail.xstore.countrypack.common;

import dtv.data2.access.DataFactory;
import dtv.data2.access.DataSourceUnavailableException;
import dtv.data2.access.IQueryKey;
import dtv.data2.access.IQueryResult;
import dtv.data2.access.ObjectNotFoundException;
import dtv.data2.access.QueryResultList;
import dtv.data2.access.config.pmtype.DataSourceLocationConfig;
import dtv.data2.access.config.pmtype.PersistenceMgrTypeDescriptor;
import dtv.data2.access.pm.PersistenceManagerStatus;
import dtv.data2.access.pm.PersistenceMgrTypeFactory;
import dtv.data2.access.status.StatusMgr;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class FiscalDatasourceHelper {

    @Inject
    protected PersistenceMgrTypeFactory _persistenceMgrTypeFactory;

    /**
     * Returns whether the specified object manager type is available by looking up the data source status.
     *
     * @param argPMType - object manager type to check
     * @return true if the data is working/usable, false otherwise
     */
    public boolean isDataSourceAvailable(String argPMType) {
        // find datasource status
        PersistenceMgrTypeDescriptor descriptor = _persistenceMgrTypeFactory.getPersistenceMgrTypeDescriptor(argPMType);
        // Only the first online lookup location's status is checked. When there are no locations,
        // the result is false.
        List<DataSourceLocationConfig> onlineLookup = descriptor.getOnlineLookupLocations();
        if (onlineLookup != null && !onlineLookup.isEmpty()) {
            return PersistenceManagerStatus.ONLINE.equals(StatusMgr.getInstance().getDataSourceStatus(onlineLookup.get(0).getDataSourceName()));
        }
        return false;
    }

    public <T extends IQueryResult> List<T> runQuery(IQueryKey<T> argQueryKey, Map<String, Object> argParams, String argPMType) {
        List<T> result;
        try {
            result = DataFactory.getObjectByQuery(argQueryKey, argParams, argPMType);
        } catch (DataSourceUnavailableException ex) {
            // Rethrown here so it is not caught by the not-found branch below.
            throw ex;
        } catch (ObjectNotFoundException ex) {
            // Not-found is ambiguous. If the data source is offline it is reported as unavailable,
            // so callers never treat missing data as an empty result. A null PM type always gives
            // an empty result.
            if (argPMType != null && !isDataSourceAvailable(argPMType)) {
                throw new DataSourceUnavailableException();
            }
            // no data found, return an empty result
            result = new QueryResultList<>(argQueryKey.getResultClass());
        }
        return result;
    }

}
