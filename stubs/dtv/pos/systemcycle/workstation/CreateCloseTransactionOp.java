// Stand-in for the absent host: records the register close transaction, when config WorkstationCloseTransaction is true.
package dtv.pos.systemcycle.workstation;

import dtv.pos.systemcycle.AbstractCreateSystemCycleTransactionOp;
import dtv.util.config.ConfigUtils;
import standin.HostConfig;

public class CreateCloseTransactionOp extends AbstractCreateSystemCycleTransactionOp {
    @Override
    protected String getTransactionTypeCode() {
        return "WORKSTATION_CLOSE";
    }

    @Override
    protected boolean needCreateTransaction() {
        return needCreateWSCloseTransaction();
    }

    protected boolean needCreateWSCloseTransaction() {
        return ConfigUtils.toBoolean(HostConfig.get("WorkstationCloseTransaction"));
    }
}
