/*
 * For a plain-text tax-free document, asks the provider to add its receipt to the current receipt
 * stack, then lets the inherited receipt printing process that stack. If no stack is in scope, one
 * is created and stored first, so the provider always has one to add to. When the provider reports
 * failure, an error notification is returned and the inherited printing is skipped.
 */
package oracle.retail.xstore.countrypack.common.taxfree.op;

import dtv.hardware.posprinting.RcptStack;
import dtv.pos.hardware.op.PrintRcptsOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.spring.ValueKeys;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeProvider;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeConfigurationMgr;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeRawDocument;

/**
 * For plain-text tax-free documents, extends the receipt stack with a text receipt and
 * lets the stack be processed by the receipt printing.
 */
public class TaxFreePrintRcptOp extends PrintRcptsOp {

    @Inject
    ITaxFreeProvider _provider;

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        TaxFreeRawDocument doc = (TaxFreeRawDocument) _transactionScope
                .getValue(CountryValueKeys.CURRENT_ISSUED_TAXFREE_INVOICE);

        RcptStack rcptStack = (RcptStack) getScopedValue(ValueKeys.CURRENT_RECEIPTS_STACK);
        // The new stack is stored in scope before the provider call, so the inherited printing
        // reads the same object the provider filled.
        if (rcptStack == null) {
            rcptStack = new RcptStack();
            setScopedValue(ValueKeys.CURRENT_RECEIPTS_STACK, rcptStack);
        }

        if (_provider.createReceipt(rcptStack, doc)) {
            return super.handleOpExec(argEvent);
        } else {
            return HELPER.errorNotifyResponse();
        }
    }

    public boolean isOperationApplicable() {
        TaxFreeRawDocument doc = (TaxFreeRawDocument) _transactionScope
                .getValue(CountryValueKeys.CURRENT_ISSUED_TAXFREE_INVOICE);
        // Besides the plain-text type, the raw document content must be present. A document
        // without content is therefore skipped.
        return TaxFreeConfigurationMgr.isTaxFreeInvoicingEnabled() && (doc != null) && TaxFreeRawDocument.TaxFreeMimeType.TEXT_PLAIN
                .equals(doc.getMimeType()) && (doc.getRawDocument() != null);

    }

}
