/*
 * Replaces the item on the current sale line with the item recorded on a historical voucher sale
 * line. It takes the voucher history result from scope, looks up its item and publishes it as the
 * current item. It then builds a new line for that item with the current line's type and entry
 * method, and copies that line's item, tax group and net-sales exclusion onto the current line,
 * which goes back into scope.
 */
package oracle.retail.xstore.countrypack.common.voucher.op;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.register.ItemLocator;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trl.SaleItemType;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.voucher.query.result.VoucherSaleLineQueryResult;

/**
 * The UseHistoricalItemOp replaces the current item with the historical item information. 
 * 
 */
public class UseHistoricalItemOp extends Operation {
    public IOpResponse handleOpExec(IXstEvent argEvent) {                 
        VoucherSaleLineQueryResult voucherHistoryInfo = getScopedValue(CountryValueKeys.CURRENT_HISTORICAL_VOUCHER_LINE_ITEM);
        IItem voucherItem = ItemLocator.getLocator().lookupItem(voucherHistoryInfo.getItemId());
        setScopedValue(ValueKeys.CURRENT_ITEM, voucherItem);
        
        ISaleReturnLineItem lineItem = getScopedValue(ValueKeys.CURRENT_SALE_LINE);
        if(lineItem != null)
        {
	        // The new line only supplies attributes and is never added anywhere. It reuses the
	        // current line's sale item type and entry method, so its attributes match a line of
	        // that kind.
	        IRetailTransactionLineItem voucherHistoryInfoLine = ItemLocator.getLocator().getSaleLineItem(voucherItem, SaleItemType.forName(lineItem.getSaleReturnLineItemTypeCode()), lineItem.getItemIdEntryMethodCode());
	        
	        replaceSaleRetrunLineItemAttributes((ISaleReturnLineItem) voucherHistoryInfoLine, lineItem); 
        }
        
        
        // When no current sale line was in scope, this writes null back under the same key.
        setScopedValue(ValueKeys.CURRENT_SALE_LINE, lineItem);  
        
             
        return HELPER.completeResponse();    
     
    }
    
    /**
     * Replace the attributes of the saleReturnLineItem
     * 
     * @param argFromSaleLine 
     * @param argToSaleLine
     */
    protected void replaceSaleRetrunLineItemAttributes(ISaleReturnLineItem argFromSaleLine, ISaleReturnLineItem argToSaleLine) {
    	// The parameters run from source to target: the first line is only read and the second is
    	// changed in place.
    	argToSaleLine.setItem(argFromSaleLine.getItem());
    	argToSaleLine.setTaxGroupId(argFromSaleLine.getTaxGroupId());
    	argToSaleLine.setExcludeFromNetSales(argFromSaleLine.getExcludeFromNetSales());
    }
}
