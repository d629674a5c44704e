/*
 * Prepares receipts for a deferred Ryoshusho by building the receipts of the sale it links to. It
 * acts only when the transaction scope has no current receipt source yet. It then stores the
 * source list, a new receipt info and the built receipt stack in scope. It also records the
 * deferred transaction in JpUtils, so a later doesRyoshushoExist call can set it as a matching
 * link's parent.
 */
package oracle.retail.xstore.countrypack.jp.op;

import dtv.hardware.posprinting.RcptStack;
import dtv.hardware.posprinting.ReceiptInfo;
import dtv.pos.common.TransactionScopeKeys;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.Operation;
import dtv.pos.hardware.op.ReceiptBuildingUtil;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.util.IReceiptSource;
import dtv.xst.dao.trn.IPosTransaction;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.jp.JpRssHelper;
import oracle.retail.xstore.countrypack.jp.JpUtils;

public class SetDeferredRyoshushoReceiptSourceOp extends Operation
{

    @Inject
    private JpRssHelper _rssHelper;
    @Inject
    private ReceiptBuildingUtil _receiptBuildingUtil;

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent)
    {
        @SuppressWarnings("unchecked")
        List<IReceiptSource> receiptSource =
                (List<IReceiptSource>)_transactionScope.getValue(TransactionScopeKeys.CURRENT_RECEIPT_SOURCE);
        // An existing receipt source is left as it is, so running this operation again in the same
        // transaction does not rebuild the receipts.
        if (receiptSource == null)
        {
            receiptSource = new ArrayList<IReceiptSource>();
            IPosTransaction trn = _transactionScope.getTransaction();

            IPosTransaction saleTrn = _rssHelper.getSaleFromDeferredRyoshusho(trn);
            receiptSource.add(saleTrn);
            // This is static JpUtils state, which stays until setRSSTransaction or eraseReferences
            // replaces it.
            JpUtils.setRSSTransaction(trn);

            _transactionScope.setValue(TransactionScopeKeys.CURRENT_RECEIPT_SOURCE, receiptSource);

            setScopedValue(ValueKeys.RECEIPT_INFO, new ReceiptInfo());
            RcptStack receiptStack = _receiptBuildingUtil.buildSaleReceipts(saleTrn, receiptSource, new ReceiptInfo());
            setScopedValue(ValueKeys.CURRENT_RECEIPTS_STACK, receiptStack);
        }
        return HELPER.completeResponse();
    }
}
