/*
 * Checks for transactions that mix sale and return items, using an invoice-specific prompt. Any
 * line the invoice return manager marks as ignored is excluded before the parent's own exclusion
 * rules are applied.
 */
package oracle.retail.xstore.countrypack.common.invoice.op;

import dtv.xst.dao.trl.ISaleReturnLineItem;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.invoice.InvoiceReturnManager;
import oracle.retail.xstore.countrypack.common.op.AbstractCheckMixedSaleReturnItemsTransOp;

public class InvoiceCheckMixedSaleReturnItemsTransOp extends AbstractCheckMixedSaleReturnItemsTransOp {

    @Inject 
    protected InvoiceReturnManager invoiceReturnMgr_;

    @Override
    public String getDefaultPromptKey() {
        return "COUNTRYPACK.INVOICE_NO_MIXED_TRANS";
    }
    
    @Override
    protected boolean isExcludedItem(ISaleReturnLineItem argLine) {
        if( invoiceReturnMgr_.isReturnItemIgnored(argLine) ) {
            return true;
        }
        return super.isExcludedItem(argLine);
    }
}
