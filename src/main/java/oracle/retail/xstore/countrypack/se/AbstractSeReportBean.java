package oracle.retail.xstore.countrypack.se;

import dtv.data2.access.DataFactory;
import dtv.data2.access.IQueryKey;
import dtv.data2.access.ObjectNotFoundException;
import dtv.data2.access.QueryKey;
import dtv.util.IReceiptSource;
import dtv.xst.dao.loc.RetailLocationId;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 *  Holder for the X/Z Report's data.
 *
 */
public abstract class AbstractSeReportBean implements IReceiptSource
{
    /**
     * Logger for use by this class
     */
    private static final Logger LOG = LogManager.getLogger(XReportBean.class);

    /** Sweden related query key */
    public static final IQueryKey<XReportDetail> COUNTRYPACK_SWEDEN_X_REPORT =
        new QueryKey("COUNTRYPACK.SWEDEN_X_REPORT", XReportDetail.class);

    /** Sweden related query key */
    public static final IQueryKey<XReportDetail> COUNTRYPACK_SWEDEN_X_REPORT_TRAINING =
        new QueryKey("COUNTRYPACK.SWEDEN_X_REPORT_TRAINING", XReportDetail.class);

    /** Sweden related query key */
    public static final IQueryKey<XReportDetailWorkStationData> COUNTRYPACK_SWEDEN_X_REPORT_TILL_PARAMETER =
        new QueryKey("COUNTRYPACK.SWEDEN_X_REPORT_TILL_PARAMETER", XReportDetailWorkStationData.class);

    /** Sweden related query key */
    public static final IQueryKey<XReportDetailWorkStationData> COUNTRYPACK_SWEDEN_X_REPORT_WORKSTATION_OPEN_DATE =
        new QueryKey("COUNTRYPACK.SWEDEN_X_REPORT_WORKSTATION_OPEN_DATE", XReportDetailWorkStationData.class);

    /** Sweden related query key */
    public static final IQueryKey<XReportDetailWorkStationData> COUNTRYPACK_SWEDEN_X_REPORT_WORKSTATION_OPEN_DATE_TRAINING =
        new QueryKey("COUNTRYPACK.SWEDEN_X_REPORT_WORKSTATION_OPEN_DATE_TRAINING", XReportDetailWorkStationData.class);

    /** Sweden related query key */
    public static final IQueryKey<XReportDetailWorkStationData> COUNTRYPACK_SWEDEN_X_REPORT_WORKSTATION_OPEN_TRANSSEQ =
        new QueryKey("COUNTRYPACK.SWEDEN_X_REPORT_WORKSTATION_OPEN_TRANSSEQ", XReportDetailWorkStationData.class);

    /** Sweden related query key */
    public static final IQueryKey<XReportDetailWorkStationData> COUNTRYPACK_SWEDEN_X_REPORT_WORKSTATION_OPEN_CREATEDATE_TRAINING =
        new QueryKey("COUNTRYPACK.SWEDEN_X_REPORT_WORKSTATION_OPEN_CREATEDATE_TRAINING", XReportDetailWorkStationData.class);

    /**
     * org ID
     */
    private Long _orgId;

    /**
     * rtl_loc_id
     */
    private Long _rtlLocId;

    /**
     * wkstn_id
     */
    private Long _wkstnId;

    /**
     * businessDate
     */
    private Date _busDate;

    /**
     * date of current training mode
     */
    private Date _creDate;

    /**
     * Till id
     */
    private String _till;

    /**
     * List of Non-Physical item type codes which will be filtered out from $line_item_sale total
     */
    private List<String> _nonPhysItemTypcode = new ArrayList<String>();

    /**
     * List of item sub type codes which will be filtered out from $sale_did_not_match total
     */
    private List<String> _nonPhysItemSubtype = new ArrayList<String>();

    /**
     * Store's organization hierarchy IDs to retrieve items created at all sibling heirarchy levels
     */
    private List<String> _orgHierarchy;

    /**
     * @return Date
     */
    public Date getBeginDatetimestamp()
    {
        // Returns the current time on every call, not a value stored in the bean.
        Calendar cal = Calendar.getInstance();
        Date currentTime = cal.getTime();

        return currentTime;
    }

    /**
     * Retrieve (normal mode) the transaction login ID, workstation ID, total sales, sales counts,
     * total refunds, refund counts, corrections, etc. based on workstation ID for the current store.
     *
     * @return List<XReportDetail> - list of relevant X report data (or null if no data found)
     */
    public List<XReportDetail> getDetailNormal()
    {
        // results stays null when the business-date lookup returns no row, when the report query
        // finds nothing, or when any query throws. Callers must handle null.
        List<XReportDetail> results = null;
        Map<String, Object> parameterMap = new HashMap<String, Object>();

        // setParameters must run first. The unboxing on the next two lines happens outside the
        // try, so a null id throws here instead of being logged.
        parameterMap.put("argOrganizationId", _orgId);
        parameterMap.put("argRetailLocId", _rtlLocId.longValue());
        parameterMap.put("argRegisterId", _wkstnId.longValue());
        // Values under keys starting with @ are lists, not single values.
        parameterMap.put("@argLvlNodeList", _orgHierarchy);

        try
        {
            // get till ID
            List<XReportDetailWorkStationData> result = DataFactory.getObjectByQuery(COUNTRYPACK_SWEDEN_X_REPORT_TILL_PARAMETER,
                parameterMap);

            // With no till row, _till keeps its previous value. While it is still null, the report
            // query receives the string "null" through String.valueOf.
            if (result.size() != 0)
            {
                _till = result.get(0).getTndrRepositoryId();
            }

            try
            {
                // get the latest business date
                result = DataFactory.getObjectByQuery(COUNTRYPACK_SWEDEN_X_REPORT_WORKSTATION_OPEN_DATE, parameterMap);

                try
                {
                    // Without a business date the report query is never run.
                    if (result.size() != 0)
                    {
                        _busDate = result.get(0).getBusinessDate();
                        // argBusinessDate is added only after it is found, so the sequence and
                        // report queries both see it.
                        parameterMap.put("argBusinessDate", _busDate);
                        // get the latest transaction sequence
                        result = DataFactory.getObjectByQuery(COUNTRYPACK_SWEDEN_X_REPORT_WORKSTATION_OPEN_TRANSSEQ, parameterMap);

                        // With no sequence row, argTransSeq is simply absent from the map.
                        if (result.size() != 0)
                        {
                            parameterMap.put("argTransSeq", result.get(0).getTransSeq());
                        }

                        try
                        {
                            // get X/Z report data
                            parameterMap.put("@argNonPhysItemTypcode", _nonPhysItemTypcode);
                            parameterMap.put("@argNonPhysItemSubtype", _nonPhysItemSubtype);
                            parameterMap.put("argTndrRepositoryId", String.valueOf(_till));
                            // An ObjectNotFoundException here means a blank report and leaves
                            // results null. Any other exception is logged at INFO and swallowed.
                            results = DataFactory.getObjectByQuery(COUNTRYPACK_SWEDEN_X_REPORT, parameterMap);

                            if ((results != null) && (!results.isEmpty()))
                            {
                            }
                        }
                        catch (ObjectNotFoundException onfe)
                        {
                            // blank report
                        }
                        catch (Exception e)
                        {
                            LOG.catching(Level.INFO, e);
                        }
                    }
                }
                catch (Exception e)
                {
                    LOG.catching(Level.INFO, e);
                }
            }
            catch (ObjectNotFoundException onfe)
            {
                // blank report
            }
            catch (Exception e)
            {
                LOG.catching(Level.INFO, e);
            }
        }
        catch (Exception e)
        {
            LOG.catching(Level.INFO, e);
        } // end try

        // The normal-mode report list, or null when there is no data or an error occurred.
        return results;
    }

    /**
     * Retrieve (training mode) the transaction login ID, workstation ID, total sales, sales counts,
     * total refunds, refund counts, corrections, etc. based on workstation ID for the current store.
     *
     * @return List<XReportDetail> - list of relevant X report data (or null if no data found)
     */
    public List<XReportDetail> getDetailTraining()
    {
        // Training mode does no till lookup and filters by the earliest create date instead of a
        // transaction sequence.
        List<XReportDetail> results = null;
        Map<String, Object> parameterMap = new HashMap<String, Object>();

        parameterMap.put("argOrganizationId", (long) _orgId);
        parameterMap.put("argRetailLocId", _rtlLocId.longValue());
        parameterMap.put("argRegisterId", _wkstnId.longValue());
        parameterMap.put("@argLvlNodeList", _orgHierarchy);

        try
        {
            // get the latest business date
            List<XReportDetailWorkStationData> result = DataFactory.getObjectByQuery(COUNTRYPACK_SWEDEN_X_REPORT_WORKSTATION_OPEN_DATE_TRAINING,
                parameterMap);

            try
            {
                if (result.size() != 0)
                {
                    _busDate = result.get(0).getBusinessDate();
                    parameterMap.put("argBusinessDate", _busDate);
                    // get the earliest transaction create date
                    result = DataFactory.getObjectByQuery(COUNTRYPACK_SWEDEN_X_REPORT_WORKSTATION_OPEN_CREATEDATE_TRAINING, parameterMap);

                    // With no create-date row, argCreateDate is left out of the map and _creDate
                    // keeps whatever an earlier call stored.
                    if (result.size() != 0)
                    {
                        _creDate = result.get(0).getCreateDate();
                        parameterMap.put("argCreateDate", _creDate);
                    }

                    try
                    {
                        // get X/Z report data
                        parameterMap.put("@argNonPhysItemTypcode", _nonPhysItemTypcode);
                        parameterMap.put("@argNonPhysItemSubtype", _nonPhysItemSubtype);
                        // Unlike normal mode, no argTndrRepositoryId parameter is passed to the
                        // training query.
                        results = DataFactory.getObjectByQuery(COUNTRYPACK_SWEDEN_X_REPORT_TRAINING, parameterMap);

                        if ((results != null) && (!results.isEmpty()))
                        {
                        }
                    }
                    catch (ObjectNotFoundException onfe)
                    {
                        // blank report
                    }
                    catch (Exception e)
                    {
                        LOG.catching(Level.INFO, e);
                    }
                }
            }
            catch (Exception e)
            {
                LOG.catching(Level.INFO, e);
            } // end try
        }
        catch (ObjectNotFoundException onfe)
        {
            // blank report
        }
        catch (Exception e)
        {
            LOG.catching(Level.INFO, e);
        }

        return results;
    }

    /**
     * @return RetailLocationId
     */
    public Long getRetailLocationId()
    {
        return _rtlLocId;
    }

    /**
     * @return RetailLocationId
     */
    public RetailLocationId getRetailLocationIdObject()
    {
        RetailLocationId id = new RetailLocationId();

        id.setOrganizationId(_orgId);
        // The id combines the stored organization id with the retail location id.
        id.setRetailLocationId(getRetailLocationId());
        return id;
    }

    /**
     * @return WorkstationId
     */
    public Long getWorkstationId()
    {
        return _wkstnId;
    }

    /**
     * Set the parameters used to retrieve X/Z report data
     *
     * @param argOrganizationId
     * @param argRetailLocationId
     * @param argWorkstationId
     * @param argOrgHierarchy
     * @param argConfiguration
     */
    public void setParameters(
        Long argOrganizationId,
        int argRetailLocationId,
        int argWorkstationId,
        List<String> argOrgHierarchy,
        SeConfiguration argConfiguration)
    {
        // The configured lists replace the empty defaults, and the int ids are widened to Long.
        _nonPhysItemTypcode = argConfiguration.getReportNonPhysItemTypeCodes();
        _nonPhysItemSubtype = argConfiguration.getReportNonPhysItemSubTypes();
        _orgId = argOrganizationId;
        _rtlLocId = (long) argRetailLocationId;
        _wkstnId = (long) argWorkstationId;
        _orgHierarchy = argOrgHierarchy;
    }
}
