package oracle.retail.xstore.countrypack.common.invoice.einvoice.condition;

import dtv.hardware.posprinting.ReceiptInfo;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.AbstractRunCondition;

/**
 * Determines if the invoice pdf should be printed. The invoice pdf should be printed if the
 * receipt info object is true or null.
 */
public class InvoicePrintRunCondition extends AbstractRunCondition
{
    @Override
    protected boolean shouldRunImpl()
    {
        ReceiptInfo receiptInfo = getScopedValue(ValueKeys.RECEIPT_INFO);
        // No receipt info in scope means print; only receipt info that says not to print
        // suppresses it.
        return receiptInfo != null ? receiptInfo.shouldPrintReceipt() : true;
    }

}
