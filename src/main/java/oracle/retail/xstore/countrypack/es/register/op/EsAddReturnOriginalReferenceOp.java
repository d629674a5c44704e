/*
 * Copies the original invoice number and type, entered earlier into the transaction scope, onto
 * the current return line as string properties. This happens only for unverified returns. The
 * operation runs only when a current sale line is in scope, and it always completes.
 */
package oracle.retail.xstore.countrypack.es.register.op;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.register.returns.ReturnType;
import dtv.xst.dao.trl.ISaleReturnLineItem;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;

/**
 * Add the original receipt reference information to the return line
 */
public class EsAddReturnOriginalReferenceOp extends Operation
{

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent)
    {
        // For unverified returns, add the entered reference information to the return item.
        ISaleReturnLineItem pluLine = getScopedValue(ValueKeys.CURRENT_SALE_LINE);

        // Lines with any other return type are left without an entered reference.
        if (ReturnType.UNVERIFIED.matches(pluLine.getReturnTypeCode()))
        {
        	String originalReceiptNumber = _transactionScope.getValue(CountryValueKeys.ENTERED_ORIGINAL_INVOICE_NUMBER);
        	String originalReceiptType = _transactionScope.getValue(CountryValueKeys.ENTERED_ORIGINAL_INVOICE_TYPE);

        	// Both values must be present. If either is missing, neither property is written, so a
        	// line never carries half a reference.
        	if (originalReceiptNumber != null && originalReceiptType != null)
        	{
        	    pluLine.setStringProperty("ES_ORIG_RECEIPT_NUMBER", originalReceiptNumber);
                pluLine.setStringProperty("ES_ORIG_RECEIPT_TYPE", originalReceiptType);
        	}
        }
       
        return HELPER.completeResponse();
    }

    @Override
    public boolean isOperationApplicable()
    {
        return getScopedValue(ValueKeys.CURRENT_SALE_LINE) != null;
    }

}
