package oracle.retail.xstore.countrypack.common.voucher;

import dtv.pos.tender.TenderHelper;
import dtv.xst.dao.trl.IVoucherLineItem;
import dtv.xst.dao.trn.IPosTransaction;

import java.util.List;

/**
 * Stores historical voucher data for the voucher line items of a transaction.
 */
public class VoucherTenderHelper extends TenderHelper
{
    /**
     * Writes one history record per voucher line. Each record gets the transaction's post-void
     * flag, so voided sales are recorded as such.
     */
    public void persistVoucherHistory(IPosTransaction argTrans)
    {
        List<IVoucherLineItem> lineItems = argTrans.getLineItems(IVoucherLineItem.class);
        for (IVoucherLineItem voucherLineItem : lineItems)
        {
            createVoucherHistory(voucherLineItem, argTrans.getPostVoid());
        }
    }
}
