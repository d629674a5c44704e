/*
 * Run condition that follows the print decision of the receipt info in scope.
 */
package oracle.retail.xstore.countrypack.common.invoice.electronicinvoice.condition;

import dtv.hardware.posprinting.ReceiptInfo;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.AbstractRunCondition;

public class InvoicePrintRunCondition extends AbstractRunCondition {

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean shouldRunImpl() {

        ReceiptInfo receiptInfo = (ReceiptInfo) getScopedValue(ValueKeys.RECEIPT_INFO);

        // With no receipt info in scope, printing is allowed by default.
        return receiptInfo != null ? receiptInfo.shouldPrintReceipt() : true;
    }
}
