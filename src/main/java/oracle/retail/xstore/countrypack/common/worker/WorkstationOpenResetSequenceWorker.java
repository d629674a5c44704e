package oracle.retail.xstore.countrypack.common.worker;

import dtv.pos.framework.systemcycle.StateJournalType;
import dtv.util.sequence.SequenceConfig;
import dtv.util.sequence.SequenceConfigHelper;

import java.util.Map;

/**
 * Handles sequences that are defined at the workstation level. These sequences
 * are reset after the workstation has been opened.
 */
public class WorkstationOpenResetSequenceWorker
extends ResetSequenceWorker
{
    /*
     * Sets up the query and result field.
     */
    public WorkstationOpenResetSequenceWorker()
    {
        setQueryKey("COUNTRYPACK.WKSTN_LAST_OPEN_DATE");
        setResultField("Date");
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * oracle.retail.xstore.countrypack.common.worker.ResetSequenceWorker#addQueryParameters
     * (java.util.Map)
     */
    @Override
    protected void addQueryParameters(Map<String, Object> argParams)
    {
        // Extra parameters for the workstation query, matching the names it expects.
        argParams.put("argWorkstationId", _stationState.getWorkstationId());
        argParams.put("argSJTypeBusinessDate", StateJournalType.BUSINESS_DATE.getName());
        argParams.put("argSJTypeWkstnState", StateJournalType.WKSTN_STATE.getName());

    }

    @Override
    protected boolean canResetSequence(String argSequenceName)
    {
        SequenceConfig sequence;

        sequence = SequenceConfigHelper.getInstance().getSequence(argSequenceName);

        // The opposite of StoreOpenResetSequenceWorker's test, so a configured sequence qualifies
        // in only one of the two workers.
        return (sequence != null) && (!sequence.isRetailLocationLevel());
    }
}
