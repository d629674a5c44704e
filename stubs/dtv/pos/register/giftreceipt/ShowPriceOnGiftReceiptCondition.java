// Stand-in for the absent host: document condition, met when gift receipts show prices (config key ShowPriceOnGiftReceipt).
package dtv.pos.register.giftreceipt;

import dtv.docbuilding.conditions.AbstractInvertableCondition;
import standin.HostConfig;

public class ShowPriceOnGiftReceiptCondition extends AbstractInvertableCondition {
    @Override
    protected boolean conditionMetImpl(Object argSource) {
        return Boolean.parseBoolean(HostConfig.get("ShowPriceOnGiftReceipt"));
    }
}
