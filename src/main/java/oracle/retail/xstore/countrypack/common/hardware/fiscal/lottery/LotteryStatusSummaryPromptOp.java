/*
 * Supplies the two prompt keys for lottery status that the inherited receipts status summary flow
 * shows. One key is for the plain prompt and one is for the privileged override prompt.
 */
package oracle.retail.xstore.countrypack.common.hardware.fiscal.lottery;

import oracle.retail.xstore.countrypack.common.hardware.fiscal.status.AbstractReceiptsStatusSummaryPromptOp;

/**
 * This is the Operation class for Lottery Status.
 *
 */
public class LotteryStatusSummaryPromptOp extends AbstractReceiptsStatusSummaryPromptOp {
    private final String FP_LOTTERY_STATUS = "COUNTRYPACK.FP_LOTTERY_STATUS";
    private final String FP_LOTTERY_STATUS_PRIV_OVERRIDE = "COUNTRYPACK.FP_LOTTERY_STATUS_PRIV_OVERRIDE";

    @Override
    protected String getReceiptsStatusSummaryPrivilegedPromptKey() {
        // The inherited flow picks this key, not the plain one, when it needs the privileged
        // override prompt.
        return FP_LOTTERY_STATUS_PRIV_OVERRIDE;
    }

    @Override
    protected String getReceiptsStatusSummaryPromptKey() {
        return FP_LOTTERY_STATUS;
    }

}
