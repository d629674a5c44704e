/*
 * Uses the parent's date-based reset flow, but passes the business-date and workstation-state
 * journal type names to the last-date query, so the reference date comes from those state journal
 * entries. Subclasses name the sequence through getSequenceName.
 */
package oracle.retail.xstore.countrypack.common.op;

import dtv.pos.framework.systemcycle.StateJournalType;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import java.util.Map;

public class WorkstationOpenResetSequenceOp extends ResetSequenceOp {

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        // Add the sequence name
        addSequenceType(getSequenceName());
        return super.handleOpExec(argEvent);
    }

    @Override
    protected Map<String, Object> getQueryParameters() {
        Map<String, Object> params = super.getQueryParameters();
        params.put("argSJTypeBusinessDate", StateJournalType.BUSINESS_DATE.getName());
        params.put("argSJTypeWkstnState", StateJournalType.WKSTN_STATE.getName());

        return params;
    }

    /**
     * Subclasses return the name of the sequence to reset.
     */
    protected String getSequenceName() {
        return null;
    }
}
