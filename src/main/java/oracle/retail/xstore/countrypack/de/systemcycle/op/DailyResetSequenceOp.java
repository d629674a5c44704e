/*
 * Decides whether a sequence reset should run by querying a date and comparing it with the current
 * business date. Setup parameters name the query, the result column holding the date, and the
 * sequence types to reset. The operation applies only when the query returns a date that differs
 * from the business date.
 */
package oracle.retail.xstore.countrypack.de.systemcycle.op;

import dtv.data2.access.DataFactory;
import dtv.data2.access.DefaultQueryResult;
import dtv.data2.access.IQueryKey;
import dtv.data2.access.IQueryResultList;
import dtv.data2.access.QueryKey;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.common.TransactionStatus;
import dtv.pos.common.TransactionType;
import dtv.pos.framework.systemcycle.StateJournalType;

import java.util.Date;
import java.util.Map;

import oracle.retail.xstore.countrypack.common.op.ResetSequenceOp;

import org.apache.log4j.Logger;

/**
 * Sequence reset operation whose query key, result field and sequence types are
 * passed as parameters. Applicable when the date found by the query differs
 * from the current business date.
 */
public class DailyResetSequenceOp extends ResetSequenceOp
{
    private static final Logger                            logger_      = Logger.getLogger(DailyResetSequenceOp.class);
    private static final String                            QUERY_KEY    = "QueryKey";
    private static final String                            SEQUENCE_TYPE   = "SequenceType";
    private static final String                            RESULT_FIELD = "ResultField";
    
    private IQueryKey<DefaultQueryResult> queryKey_    = null;
    private String                                         resultField_ = null;

    /**
     * @see oracle.retail.xstore.countrypack.common.op.ResetSequenceOp#isOperationApplicable()
     */
    @Override
    public boolean isOperationApplicable()
    {
        Date changeDate = _stationState.getCurrentBusinessDate();
        Date lastDate = getLastFoundDate();
        // A missing date, from no rows or a failed query, makes the operation not applicable, so
        // no reset runs.
        return (lastDate != null) && (lastDate.compareTo(changeDate) != 0);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setParameter(String argName, String argValue)
    {
        // Each SequenceType parameter adds one more type, so several can be configured; parameters
        // matched here are not passed to the superclass.
        if (SEQUENCE_TYPE.equals(argName))
        {
            addSequenceType(argValue);
        }
        else if (QUERY_KEY.equals(argName))
        {
            // Until a QueryKey parameter is set, queryKey_ stays null.
            queryKey_ = new QueryKey<DefaultQueryResult>(argValue, DefaultQueryResult.class);
        }
        else if (RESULT_FIELD.equals(argName))
        {
            resultField_ = argValue;
        }
        else
        {
            super.setParameter(argName, argValue);
        }
    }

    /**
     * @see oracle.retail.xstore.countrypack.common.op.ResetSequenceOp#getLastFoundDate()
     */
    @Override
    protected Date getLastFoundDate()
    {
        Map<String, Object> params = getQueryParameters();
        // Organization and retail location are added on top of the journal and transaction filters
        // from getQueryParameters.
        params.put("argOrganizationId", ConfigurationMgr.getOrganizationId());
        params.put("argRetailLocationId", _stationState.getRetailLocationId());
        IQueryResultList<DefaultQueryResult> results = null;

        try
        {
            results = DataFactory.getObjectByQueryNoThrow(queryKey_, params);
            
            if (results.size() <= 0)
            {
                return null;
            }
            
            // Only the first row is read, and the configured result field must hold a Date.
            return (Date)results.get(0).get(resultField_);
        }
        catch (Exception ex)
        {
            // Any failure, such as a null result list or a value that is not a Date, is logged
            // only at debug level and returns null, so the reset is skipped without notice.
            logger_.debug("CAUGHT EXCEPTION", ex);
            return null;
        }
    }

    /**
     * @see oracle.retail.xstore.countrypack.common.op.ResetSequenceOp#getQueryParameters()
     */
    @Override
    protected Map<String, Object> getQueryParameters()
    {
        Map<String, Object> params = super.getQueryParameters();
        // These filters limit the query to business-date and workstation-state journal entries and
        // to completed workstation-close transactions.
        params.put("argSJTypeBusinessDate", StateJournalType.BUSINESS_DATE.getName());
        params.put("argSJTypeWkstnState", StateJournalType.WKSTN_STATE.getName());
        params.put("argTransType", TransactionType.WORKSTATION_CLOSE.getCode());
        params.put("argTransStatus", TransactionStatus.COMPLETE.getCode());

        return params;
    }
}
