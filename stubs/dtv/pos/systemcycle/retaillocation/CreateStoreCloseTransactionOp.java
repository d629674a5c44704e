// Stand-in for the absent host: records the store close transaction, when config RetailLocationCloseTransaction is true.
package dtv.pos.systemcycle.retaillocation;

import dtv.pos.systemcycle.AbstractCreateSystemCycleTransactionOp;
import dtv.util.config.ConfigUtils;
import standin.HostConfig;

public class CreateStoreCloseTransactionOp extends AbstractCreateSystemCycleTransactionOp {
    @Override
    protected String getTransactionTypeCode() {
        return "RETAIL_LOCATION_CLOSE";
    }

    @Override
    protected boolean needCreateTransaction() {
        return needCreateRtlLocCloseTransaction();
    }

    protected boolean needCreateRtlLocCloseTransaction() {
        return ConfigUtils.toBoolean(HostConfig.get("RetailLocationCloseTransaction"));
    }
}
