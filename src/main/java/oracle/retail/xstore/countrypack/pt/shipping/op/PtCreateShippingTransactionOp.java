/*
 * Creates an inventory-control transaction only when needed. Applicability is the OR of three
 * checks run left to right: the PT-shipping-selected flag, a change in the document's status, then
 * a change in any line item; later checks are skipped once one is true.
 */
package oracle.retail.xstore.countrypack.pt.shipping.op;

import dtv.data2.access.DaoUtils;
import dtv.pos.common.TransactionType;
import dtv.pos.common.ValueKeys;
import dtv.pos.register.CreateTransactionAsNeededOp;
import dtv.util.NumberUtils;
import dtv.xst.dao.inv.IInventoryDocument;
import dtv.xst.dao.inv.IInventoryDocumentLineItem;
import dtv.xst.dao.inv.IInventoryTransaction;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;

/**
 * A PT-specific implementation of the CreateTransactionAsNeededOp operation, which creates a new inventory transaction
 * (if one doesn't already exist) when PT shipping was selected, a line item is modified, or the inventory document
 * status is changed.
 */
public class PtCreateShippingTransactionOp extends CreateTransactionAsNeededOp<IInventoryTransaction> {
    @Override
    public boolean isOperationApplicable() {
        return Boolean.TRUE.equals(getScopedValue(CountryValueKeys.PT_SHIPPING_SELECTED))
                || isDocumentStatusChanged() || isAnyDocumentItemChanged();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected TransactionType<IInventoryTransaction> getTransactionType() {
        return TransactionType.INVENTORY_CONTROL;
    }

    protected boolean isAnyDocumentItemChanged() {
        IInventoryDocument doc = getScopedValue(ValueKeys.CURRENT_INV_DOC);
        for(IInventoryDocumentLineItem item : doc.getInventoryDocumentLineItems()) {
            // A line counts as changed when its posted count, unit count or status differs from
            // its temp counterpart, e.g. unit count 4 against temp unit count 5; the first such
            // line ends the scan.
            if(!NumberUtils.equivalent(item.getPostedCount(), item.getTempPostedCount())
                    || !NumberUtils.equivalent(item.getUnitCount(), item.getTempUnitCount())
                    || !item.getTempStatusCode().equals(item.getStatusCode())) {
                return true;
            }
        }
        return false;
    }

    protected boolean isDocumentStatusChanged() {
        IInventoryDocument doc = getScopedValue(ValueKeys.CURRENT_INV_DOC);
        // A status change is null to non-null, or non-null to a different value; a dirty document
        // tree also counts even when the status is unchanged.
        return (doc.getStatusCode() == null && doc.getTempStatusCode() != null)
                || (doc.getStatusCode() != null && !doc.getStatusCode().equals(doc.getTempStatusCode()))
                || DaoUtils.isTreeDirty(doc);
    }
}
