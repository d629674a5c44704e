// Stand-in for the absent host: document condition, met unless gift receipts print an encoded price (config key EncodedPriceOnGiftReceipt).
package dtv.pos.register.giftreceipt;

import dtv.docbuilding.conditions.AbstractInvertableCondition;
import standin.HostConfig;

public class SkipEncodedPriceCondition extends AbstractInvertableCondition {
    @Override
    protected boolean conditionMetImpl(Object argSource) {
        return !Boolean.parseBoolean(HostConfig.get("EncodedPriceOnGiftReceipt"));
    }
}
