package oracle.retail.xstore.countrypack.de.register.condition;

import dtv.data2.access.DataFactory;
import dtv.data2.access.DefaultQueryResult;
import dtv.data2.access.IQueryKey;
import dtv.data2.access.IQueryResultList;
import dtv.data2.access.QueryKey;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.common.TransactionType;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.AbstractRunCondition;
import dtv.pos.framework.systemcycle.StateJournalType;
import dtv.pos.iframework.security.StationState;
import dtv.util.config.ConfigUtils;
import dtv.util.sequence.SequenceFactory;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.query.results.SuspendedTransSearchResult;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.de.tse.config.DeTseConfigHelper;

/**
 * This operation condition checks that last transaction after transaction
 * canceling (send to host OP has been run as part of transaction going into
 * suspend state) is workstation close.
 */
public class LastWorkstationCloseCondition
    extends AbstractRunCondition
{

    protected static final IQueryKey<DefaultQueryResult> LAST_WORKSTATION_OPEN =
        new QueryKey<DefaultQueryResult>("COUNTRYPACK.WKSTN_LAST_OPEN_DATE",
            DefaultQueryResult.class);

    protected static final IQueryKey<IPosTransaction> LAST_WORKSTATION_STATE_TRANSACTION =
        new QueryKey<IPosTransaction>("COUNTRYPACK.LAST_WORKSTATION_STATE_TRANSACTION",
            IPosTransaction.class);

    protected static final IQueryKey<IPosTransaction> ANY_TRANSACTION_BY_FISCAL_SESSION_NUMBER =
        new QueryKey<IPosTransaction>("COUNTRYPACK.ANY_TRANSACTION_BY_FISCAL_SESSION_NUMBER",
            IPosTransaction.class);

    @Inject
    protected StationState _stationState;

    @Inject
    private DeTseConfigHelper _tseConfigHelper;

    /**
     * Stays false unless set through setParameter, so the cancel-flow branches below run only when
     * the parameter is configured.
     */
    protected boolean _isResumeTransactionToCancel = false;

    @Override
    public void setParameter(String argKey, String argValue)
    {
        // The key is matched without regard to case; any other key goes to the parent.
        if ("isResumeTransactionToCancel".equalsIgnoreCase(argKey))
        {
            _isResumeTransactionToCancel = ConfigUtils.asBool(argValue);
        }
        else
        {
            super.setParameter(argKey, argValue);
        }
    }

    /**
     * Returns the "Date" column of the first row, or null when the query returns no rows.
     */
    protected Date getLastOpenBusinessDate()
    {
        Map<String, Object> params = new HashMap<String, Object>();
        Date lastOpen = null;

        params.put("argOrganizationId", ConfigurationMgr.getOrganizationId());
        params.put("argRetailLocationId", _stationState.getRetailLocationId());
        params.put("argWorkstationId", _stationState.getWorkstationId());
        params.put("argSJTypeBusinessDate", StateJournalType.BUSINESS_DATE.getName());
        params.put("argSJTypeWkstnState", StateJournalType.WKSTN_STATE.getName());

        IQueryResultList<DefaultQueryResult> results =
            DataFactory.getObjectByQueryNoThrow(LAST_WORKSTATION_OPEN, params);

        if (!results.isEmpty())
        {
            lastOpen = (Date)results.get(0).get("Date");
        }
        return lastOpen;
    }

    /**
     * Returns the first matching transaction, or null when none matches.
     */
    protected IPosTransaction getLastTransactionByFiscalSessionNumber(Date argStartBusinessDate,
            String argFiscalSessionNumber)
    {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("argOrganizationId", ConfigurationMgr.getOrganizationId());
        params.put("argRetailLocationId", _stationState.getRetailLocationId());
        params.put("argWorkstationId", _stationState.getWorkstationId());

        params.put("argBusinessDate", argStartBusinessDate);
        params.put("argFiscalSessionNumber", argFiscalSessionNumber);

        IQueryResultList<IPosTransaction> results =
            DataFactory.getObjectByQueryNoThrow(ANY_TRANSACTION_BY_FISCAL_SESSION_NUMBER, params);

        if (!results.isEmpty())
        {
            return results.get(0);
        }

        return null;
    }

    /**
     * Returns the first row of the workstation state query, or null when there is none.
     */
    protected IPosTransaction getLastWorkstationState(Date argStartBusinessDate)
    {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("argOrganizationId", ConfigurationMgr.getOrganizationId());
        params.put("argRetailLocationId", _stationState.getRetailLocationId());
        params.put("argWorkstationId", _stationState.getWorkstationId());
        params.put("argBusinessDate", argStartBusinessDate);

        IQueryResultList<IPosTransaction> results =
            DataFactory.getObjectByQueryNoThrow(LAST_WORKSTATION_STATE_TRANSACTION, params);

        if (!results.isEmpty())
        {
            return results.get(0);
        }

        return null;
    }

    protected String getSessionNumberSequenceName()
    {
        return "COUNTRYPACK.DE.SESSION_NUMBER_SEQ";
    }

    @Override
    protected boolean shouldRunImpl()
    {
        // With TSE disabled this condition is always false.
        if (_tseConfigHelper.isTseEnabled(_stationState.getCurrentBusinessDate()))
        {

            // This run condition will have TRANSACTION_SCOPE if op active
            // for Resume transactions to cancel flow.
            if (_isResumeTransactionToCancel)
            {
                // A missing or empty list means there is nothing to cancel, so the condition does
                // not run.
                @SuppressWarnings("unchecked")
                List<SuspendedTransSearchResult> results =
                    getScopedValue(ValueKeys.SUSPENDED_TRANSACTIONS_TO_CANCEL);
                if (results == null || results.isEmpty())
                {
                    return false;
                }
            }

            Date lastBusinessDate = getLastOpenBusinessDate();

            // In the cancel flow, having no recorded workstation open counts as closed.
            if (_isResumeTransactionToCancel && lastBusinessDate == null)
            {
                // weird situation when we failure before workstation open is recorded!?
                return true;
            }

            if (lastBusinessDate != null)
            {
                IPosTransaction lastTrans = getLastWorkstationState(lastBusinessDate);

                if (_isResumeTransactionToCancel && lastTrans == null)
                {
                    // weird situation when we failure before workstation open
                    // is recorded!?
                    return true;
                }

                // The condition looks only at whether the latest state transaction is a
                // workstation open. A close, or a type code that forName does not map, falls to
                // the else branch.
                if (lastTrans != null
                    && TransactionType.WORKSTATION_OPEN
                    .equals(TransactionType.forName(lastTrans.getTransactionTypeCode())))
                {
                    // In the cancel flow, an open workstation is enough to run.
                    if (_isResumeTransactionToCancel)
                    {
                        return true;
                    }

                    // check if any transaction was created using the currently open
                    // business date
                    // find any transaction by Fiscal session number
                    // (the one that is currently used)
                    // using provided "lastBusinessDate"
                    lastTrans = getLastTransactionByFiscalSessionNumber(getLastOpenBusinessDate(),
                        String.valueOf(SequenceFactory.peekNextLongValue(getSessionNumberSequenceName())));

                    // The session number searched for is the peeked next value of the session
                    // sequence, which is the value open and close transactions carry. The last
                    // open date is queried again here rather than reusing lastBusinessDate. Any
                    // hit means the current session already has transactions.
                    if (lastTrans != null)
                    {
                        // looks like some transactions were made in between
                        // - so business date was not closed - probably this was
                        // suspended/resumed
                        // between business dates
                        return true;
                    }

                }
                else if (_isResumeTransactionToCancel)
                {
                    // Try to find any transaction that may have been made
                    // during the currently open business date with the
                    // previous session number.
                    // If we don't find anything, then it is safe to assume
                    // workstation state is "CLOSED".

                    lastTrans =
                        getLastTransactionByFiscalSessionNumber(_stationState.getCurrentBusinessDate(),
                            String.valueOf(SequenceFactory.peekNextLongValue(getSessionNumberSequenceName()) - 1));

                    // This search uses the session number one below the next value, from the
                    // current business date (next 42 searches session 41). Finding nothing is
                    // treated as a closed workstation.
                    if (lastTrans == null)
                    {
                        // ok, we didn't made any transaction using current
                        // business date - so it is like ws was closed
                        // so we are running
                        return true;
                    }

                }

            }

        }
        // Also reached when TSE is enabled but no branch above matched, for example an open
        // workstation with no transaction in its session.
        return false;
    }
}
