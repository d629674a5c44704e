/*
 * Loops over the historical voucher records kept in transaction scope, running once for each
 * record whose referenced tender line is still present and not voided in the current transaction.
 * The filtered list is rebuilt in the initial state, and the loop continues while the list is
 * non-empty. Each pass takes the first record, looks up its tender line, and resets the
 * voucher-related scope values to describe that record before the base loop body runs. Removing
 * the record after use is what moves the loop forward and finally ends it.
 */
package oracle.retail.xstore.countrypack.common.voucher.op;

import dtv.data2.access.DataFactory;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.AbstractWhileOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.util.crypto.EncString;
import dtv.xst.dao.trl.RetailTransactionLineItemId;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.ttr.IVoucherTenderLineItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.voucher.query.result.VoucherSaleLineQueryResult;

public class TransformVoucherTenderWhileOp extends AbstractWhileOp {

     /**
      * Queue of records still to process, consumed from the front at one record per iteration.
      */
     private List<VoucherSaleLineQueryResult> _voucherList;

     @Override
     protected boolean getConditionResult(IXstEvent argEvent) {
         Iterator<?> iter = _voucherList.iterator();
         return iter.hasNext();
     }

     @Override
     protected void handleInitialState(IXstEvent argEvent){
         super.handleInitialState(argEvent);
         // The list is recreated here so records from an earlier run of this loop are dropped. For
         // example, three stored records where one tender line was voided give a list of two, so
         // the loop runs twice.
         _voucherList = new ArrayList<>();

         List<VoucherSaleLineQueryResult> historyVoucher = _transactionScope.getValue(CountryValueKeys.HISTORICAL_VOUCHER_LINE_ITEMS);
         for(VoucherSaleLineQueryResult scopeVoucher : historyVoucher) {
             IPosTransaction trans = _transactionScope.getTransaction();
             // only keep vouchers whose tender line is still present and not voided
             RetailTransactionLineItemId rid = new RetailTransactionLineItemId(scopeVoucher.getRefTenderLineItemId());
             IVoucherTenderLineItem currentVoucher = (IVoucherTenderLineItem) DataFactory.getObjectByIdFromList(rid, trans.getTenderLineItems());
             if(currentVoucher != null && !currentVoucher.getVoid()) {
                 _voucherList.add(scopeVoucher);
             }
         }
     }

     @Override
     protected IOpResponse handleObject(IXstEvent argEvent) {

         Iterator<?> iter = _voucherList.iterator();
         VoucherSaleLineQueryResult historyVoucher = (VoucherSaleLineQueryResult) iter.next();

         IPosTransaction trans = _transactionScope.getTransaction();
         RetailTransactionLineItemId rid = new RetailTransactionLineItemId(historyVoucher.getRefTenderLineItemId());
         // The list holds query results rather than lines, so the matching tender line is looked
         // up again by its reference id.
         IVoucherTenderLineItem currentVoucher = (IVoucherTenderLineItem) DataFactory.getObjectByIdFromList(rid, trans.getTenderLineItems());

         clearAllScopes();

         setScopedValue(CountryValueKeys.CURRENT_HISTORICAL_VOUCHER_LINE_ITEM, historyVoucher);

         setScopedValue(ValueKeys.SELECTED_VOUCHER_TYPE,currentVoucher.getVoucherTypeCode());
         setScopedValue(ValueKeys.CURRENT_VOUCHER_LINE_ITEM, currentVoucher);
         EncString enc = EncString.valueOf(currentVoucher.getSerialNumber());
         setScopedValue(ValueKeys.ENTERED_SERIAL_NUMBER, enc);

         // Removes the record just read, which is the first element, so the next condition check
         // sees one fewer.
         iter.remove();

         return super.handleObject(argEvent);
     }

     /**
      * The sale line is cleared along with the voucher values, because
      * TransformVoucherToReturnItemOp stores one per converted voucher, and the previous voucher's
      * line must not carry into the next iteration.
      */
     private void clearAllScopes() {
         clearScopedValue(ValueKeys.SELECTED_VOUCHER_TYPE);
         clearScopedValue(ValueKeys.CURRENT_VOUCHER_LINE_ITEM);
         clearScopedValue(ValueKeys.ENTERED_SERIAL_NUMBER);

         clearScopedValue(CountryValueKeys.CURRENT_HISTORICAL_VOUCHER_LINE_ITEM);
         clearScopedValue(ValueKeys.CURRENT_SALE_LINE);
     }
}
