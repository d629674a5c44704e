// Stand-in for the absent host: records the register open transaction, when config WorkstationOpenTransaction is true.
package dtv.pos.systemcycle.workstation;

import dtv.pos.systemcycle.AbstractCreateSystemCycleTransactionOp;
import dtv.util.config.ConfigUtils;
import standin.HostConfig;

public class CreateWorkstationOpenOp extends AbstractCreateSystemCycleTransactionOp {
    @Override
    protected String getTransactionTypeCode() {
        return "WORKSTATION_OPEN";
    }

    @Override
    protected boolean needCreateTransaction() {
        return needCreateWSOpenTransaction();
    }

    protected boolean needCreateWSOpenTransaction() {
        return ConfigUtils.toBoolean(HostConfig.get("WorkstationOpenTransaction"));
    }
}
