/*
 * Runs a data query scoped to the current organization, store and business-date range, optionally
 * narrowed to one workstation. It returns the typed result list and turns "not found" into an
 * empty list. The only exception is a named persistence type whose data source is unreachable,
 * which is reported as unavailable instead.
 */
package oracle.retail.xstore.countrypack.pl.jpk;

import dtv.data2.access.DataFactory;
import dtv.data2.access.DataSourceUnavailableException;
import dtv.data2.access.IQueryKey;
import dtv.data2.access.IQueryResult;
import dtv.data2.access.ObjectNotFoundException;
import dtv.data2.access.QueryResultList;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.iframework.security.StationState;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.FiscalDatasourceHelper;

public class AbstractPlJpkDataHelper
{
    @Inject
    protected StationState _stationState;

    @Inject
    private FiscalDatasourceHelper _fiscalDatasourceHelper;

    @SuppressWarnings("unchecked")
    protected <T extends IQueryResult> List<T> runQuery(Date argStartDate, Date argEndDate, int argWorkstationId, IQueryKey<T> argQueryKey,
        Map<String, Object> argParams, String argPMType) throws DataSourceUnavailableException
    {
        Map<String, Object> params = new HashMap<>();
        params.put("argOrganizationId", ConfigurationMgr.getOrganizationId());
        params.put("argRtlLocId", _stationState.getRetailLocationId());
        params.put("argStartBusinessDate", argStartDate);
        params.put("argEndBusinessDate", argEndDate);
        // A workstation id of 0 adds no workstation key, so every workstation in the store is
        // included.
        if (argWorkstationId != 0)
        {
            params.put("argWorkStationId", argWorkstationId);
        }
        if (argParams != null)
        {
            // Caller parameters are merged last and replace any base key with the same name.
            params.putAll(argParams);
        }

        List<T> result;
        try
        {
            result = (List<T>) DataFactory.getObjectByQuery(argQueryKey, params, argPMType);
        }
        catch (DataSourceUnavailableException ex)
        {
            throw ex;
        }
        catch (ObjectNotFoundException ex)
        {
            //check for DS availability if PM is defined
            if(argPMType != null && !_fiscalDatasourceHelper.isDataSourceAvailable(argPMType) ) 
            {
                throw new DataSourceUnavailableException();
            }
            result = new QueryResultList(argQueryKey.getResultClass()); // empty list
        }
        return result;
    }
}
