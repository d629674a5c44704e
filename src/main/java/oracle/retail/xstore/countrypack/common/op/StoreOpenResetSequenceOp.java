/*
 * Resets sequences once the configured reset date has passed, using as the reference date the last
 * completed SYSTEM_OPEN transaction found by the inherited query. The two extra query parameters
 * restrict the lookup to that transaction type and status. Subclasses name the sequence through
 * getSequenceName.
 */
package oracle.retail.xstore.countrypack.common.op;

import dtv.pos.common.TransactionStatus;
import dtv.pos.common.TransactionType;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import java.util.Map;

public class StoreOpenResetSequenceOp extends ResetSequenceOp {

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        // Add the sequence name
        addSequenceType(getSequenceName());
        return super.handleOpExec(argEvent);

    }

    @Override
    protected Map<String, Object> getQueryParameters() {
        Map<String, Object> params = super.getQueryParameters();
        params.put("argTransType", TransactionType.SYSTEM_OPEN.getCode());
        params.put("argTransStatus", TransactionStatus.COMPLETE.getCode());

        return params;
    }

    /**
     * Subclasses return the name of the sequence to reset.
     */
    protected String getSequenceName() {
        return null;
    }
}
