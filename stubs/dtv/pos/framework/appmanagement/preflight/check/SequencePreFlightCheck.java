// Stand-in for the absent host: checks at startup that a sequence's next number lies beyond the highest one
// already used. Parameters: SequenceType (the sequence name) and Query (a named query with column
// max_sequence, and min_sequence where wanted, run with getQueryParameters()); without a query, or when the
// query finds nothing, the check passes.
package dtv.pos.framework.appmanagement.preflight.check;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import dtv.data2.access.DataFactory;
import dtv.data2.access.DefaultQueryResult;
import dtv.data2.access.IQueryKey;
import dtv.data2.access.IQueryResultList;
import dtv.data2.access.QueryKey;
import dtv.i18n.FormattableFactory;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.framework.appmanagement.preflight.result.IPreFlightCheckResult;
import dtv.pos.framework.appmanagement.preflight.result.PreFlightCheckResult;
import dtv.pos.framework.systemcycle.TransDateProvider;
import dtv.util.config.ParameterConfig;
import dtv.util.sequence.SequenceConfigHelper;
import dtv.util.sequence.SequenceFactory;
import standin.HostConfig;

public class SequencePreFlightCheck extends AbstractPreFlightCheck {
    @Inject
    protected TransDateProvider _transDateProvider;

    private String _sequenceType;
    private String _query;

    @Override
    public void setParameter(ParameterConfig argValue) {
        if ("SequenceType".equalsIgnoreCase(argValue.getName())) {
            _sequenceType = argValue.getValue().toString();
        }
        else if ("Query".equalsIgnoreCase(argValue.getName())) {
            _query = argValue.getValue().toString();
        }
    }

    @Override
    public IPreFlightCheckResult runCheck() {
        Object max = getMaximumSequence();
        Object next = peekNextSequence();
        if (max == null || compare(next, max) > 0) {
            return PreFlightCheckResult.getPassed(this);
        }
        FormattableFactory ff = FormattableFactory.getInstance();
        return PreFlightCheckResult.getFailed(this, ff.getTranslatable("_preflightSequenceBehind", ff.getLiteral(getSequenceType()),
                ff.getLiteral(next), ff.getLiteral(max)));
    }

    private static int compare(Object argNext, Object argMax) {
        if (argNext instanceof Number && argMax instanceof Number) {
            return Long.compare(((Number) argNext).longValue(), ((Number) argMax).longValue());
        }
        return String.valueOf(argNext).compareTo(String.valueOf(argMax));
    }

    protected String getSequenceType() {
        return _sequenceType;
    }

    protected Object[] getSequenceParameters() {
        return new Object[0];
    }

    /** The query's parameters: organization, store, register and sequence. */
    protected Map<String, Object> getQueryParameters() {
        Map<String, Object> map = new HashMap<>();
        map.put("argOrganizationId", ConfigurationMgr.getOrganizationId());
        map.put("argRtlLocId", Long.parseLong(HostConfig.get("RetailLocationId", "1")));
        map.put("argWorkstationId", Long.parseLong(HostConfig.get("WorkstationId", "1")));
        map.put("argSequenceId", getSequenceType());
        return map;
    }

    private boolean isNumeric() {
        return "NUMERIC".equals(SequenceConfigHelper.getInstance().getSequence(getSequenceType()).getSequenceType());
    }

    protected Object peekNextSequence() {
        return isNumeric() ? (Object) SequenceFactory.peekNextLongValue(getSequenceType(), getSequenceParameters())
                : SequenceFactory.peekNextStringValue(getSequenceType(), getSequenceParameters());
    }

    protected String getSequencePattern() {
        return SequenceFactory.getSequencePattern(getSequenceType(), ".", getSequenceParameters());
    }

    protected Object getMaximumSequence() {
        Object found = queryColumn("max_sequence");
        return (found == null || found instanceof Number) ? found : getMaxFound(found);
    }

    protected Object getMinimumSequence() {
        return queryColumn("min_sequence");
    }

    /** The text of the highest sequence value the query found. */
    protected String getMaxFound(Object argResult) {
        return (argResult == null) ? null : argResult.toString();
    }

    /** The named query of the Query parameter, or null. */
    protected IQueryKey<?> getQueryKey() {
        return (_query == null) ? null : new QueryKey<>(_query, DefaultQueryResult.class);
    }

    /** The earliest date the query looks at: none, all history counts. */
    protected Date getDateToUseForQuery() {
        return new Date(0);
    }

    private Object queryColumn(String argColumn) {
        if (getQueryKey() == null) {
            return null;
        }
        IQueryResultList<DefaultQueryResult> rows =
                DataFactory.getObjectByQueryNoThrow(new QueryKey<>(getQueryKey().getName(), DefaultQueryResult.class), getQueryParameters());
        Object value = rows.isEmpty() ? null : rows.get(0).get(argColumn);
        return (value instanceof Number) ? (Object) ((Number) value).longValue() : value;
    }
}
