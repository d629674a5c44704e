/*
 * Builds tax free receipts for the print document in scope and hands them to the standard
 * receipt-printing op. On its first run it fetches or creates the scoped receipt stack and asks
 * the tax free provider to add receipts for the document. If the provider refuses, it returns an
 * error. Later runs of the same instance go straight to the inherited printing.
 */
package oracle.retail.xstore.countrypack.common.taxfree.op.print;

import dtv.hardware.posprinting.RcptStack;
import dtv.pos.common.ValueKeys;
import dtv.pos.hardware.op.PrintRcptsOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeProvider;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeRawDocument;

/**
 * This operation prepares tax free invoice receipt
 */
public class TaxFreePrintRcptOp extends PrintRcptsOp {

    @Inject
    protected ITaxFreeProvider _provider;

    /**
     * This flag is set before createReceipt is called, so re-entering the op never asks the
     * provider to add the same receipts twice.
     */
    protected boolean receiptsCreated_ = false;

    /** {@inheritDoc} */
    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        if (!receiptsCreated_) {
            TaxFreeRawDocument doc = getScopedValue(CountryValueKeys.CURRENT_TAXFREE_PRINT_DOC);
            RcptStack rcptStack = getScopedValue(ValueKeys.CURRENT_RECEIPTS_STACK);

            receiptsCreated_ = true;
            // A new stack is stored in scope so that later steps reading that key see the receipts
            // the provider adds.
            if (rcptStack == null) {
                rcptStack = new RcptStack();
                setScopedValue(ValueKeys.CURRENT_RECEIPTS_STACK, rcptStack);
            }
            if (!_provider.createReceipt(rcptStack, doc)) {
                return HELPER.errorNotifyResponse();
            }
        }
        return super.handleOpExec(argEvent);
    }

    /** {@inheritDoc} */
    @Override
    public boolean isOperationApplicable() {
            return (getScopedValue(CountryValueKeys.CURRENT_TAXFREE_PRINT_DOC) != null);
    }
}
