// Stand-in for the absent host: donation items, the non-physical items of type DONATION.
package dtv.pos.charity;

import java.math.BigDecimal;

import dtv.xst.dao.itm.INonPhysicalItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trn.IPosTransaction;

public class DonationItemHelper {
    /** The amount given on donation lines not voided. */
    public BigDecimal getDonationAmount(IPosTransaction argTransaction) {
        BigDecimal amount = BigDecimal.ZERO;
        for (ISaleReturnLineItem line : argTransaction.getLineItems(ISaleReturnLineItem.class)) {
            if (!line.getVoid() && line.getItem() instanceof INonPhysicalItem
                    && "DONATION".equalsIgnoreCase(((INonPhysicalItem) line.getItem()).getNonPhysicalItemTypeCode())
                    && line.getExtendedAmount() != null) {
                amount = amount.add(line.getExtendedAmount());
            }
        }
        return amount;
    }
}
