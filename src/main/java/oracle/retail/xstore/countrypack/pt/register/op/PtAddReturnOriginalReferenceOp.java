/*
 * Records the original invoice number entered for an unverified return on the current sale line,
 * under the PT_SAFT_ORIG_RECEIPT_NUMBER property.
 */
package oracle.retail.xstore.countrypack.pt.register.op;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.register.returns.ReturnType;
import dtv.xst.dao.trl.ISaleReturnLineItem;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;

/**
 * Sets the PT_SAFT_ORIG_RECEIPT_NUMBER value for unverified returns.
 */
public class PtAddReturnOriginalReferenceOp extends Operation {

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        ISaleReturnLineItem saleLine = getScopedValue(ValueKeys.CURRENT_SALE_LINE);
        // Verified returns are left alone; only lines whose return type code matches UNVERIFIED
        // take the entered number.
        if (ReturnType.UNVERIFIED.matches(saleLine.getReturnTypeCode())) {
            String originalInvoice = _transactionScope.getValue(CountryValueKeys.ENTERED_ORIGINAL_INVOICE_NUMBER);
            // When no original invoice number was entered, the line gets no property at all rather
            // than an empty one.
            if (originalInvoice != null) {
                saleLine.setStringProperty("PT_SAFT_ORIG_RECEIPT_NUMBER", originalInvoice);
            }
        }
        return HELPER.completeResponse();
    }

    @Override
    public boolean isOperationApplicable() {
        // This guard ensures the line read in handleOpExec is never null.
        return getScopedValue(ValueKeys.CURRENT_SALE_LINE) != null;
    }
}
