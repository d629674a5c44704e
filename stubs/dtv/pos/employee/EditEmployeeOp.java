// Stand-in for the absent host: the op that saves the employee being edited (ValueKeys.SELECTED_EMPLOYEE).
package dtv.pos.employee;

import dtv.data2.access.DataFactory;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

public class EditEmployeeOp extends Operation {
    /** Saves the employee, then completes through handleSaveComplete. */
    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        DataFactory.makePersistent(getScopedValue(ValueKeys.SELECTED_EMPLOYEE));
        return handleSaveComplete(argEvent);
    }

    protected IOpResponse handleSaveComplete(IXstEvent argEvent) {
        return HELPER.completeResponse();
    }
}
