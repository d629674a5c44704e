/*
 * Transaction validation rule that throws when a transaction has no line item of standard or
 * not-on-file item type. Retail transactions are checked through their ITEM-type sale/return
 * lines. Inventory transactions are checked through their inventoried lines, or through the
 * inventory document's lines when those are absent. Any other transaction type finds no valid item
 * and so always throws.
 */
package oracle.retail.xstore.countrypack.br.nfe.validation;

import dtv.pos.iframework.type.ItemType;
import dtv.pos.register.type.LineItemType;
import dtv.xst.dao.inv.IInventoryDocument;
import dtv.xst.dao.inv.IInventoryTransaction;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.daocommon.IInventoriedLineItem;

import java.util.ArrayList;
import java.util.List;

/**
 * This class validates the existence of a valid item type in the transaction line items. The validation fails only if
 * the transaction contains no line item of a valid item type.
 */
@SuppressWarnings("serial")
public class TransactionLineItemsValidationRule
    extends AbstractTransactionValidationRule {

    /**
     * Message key returned by getFailureKey. It can be replaced through setFailedMessage.
     */
    private String _failedMessageKey = "_countrypack.br.validate.submit.nfe.noValidLineItems";

    public void setFailedMessage(String argMessageKey) {
        _failedMessageKey = argMessageKey;
    }

    @Override
    protected String getFailureKey() {
        return _failedMessageKey;
    }

    @Override
    protected void validate(IPosTransaction argTrans)
        throws Exception {
        List<String> validItemTypes = getValidItemTypes();
        boolean containsValid = false;

        if (argTrans instanceof IRetailTransaction) {
            // Only lines with type code ITEM are searched, so other line types never count as
            // valid.
            List<ISaleReturnLineItem> lineItems = argTrans.getLineItemsByTypeCode(LineItemType.ITEM.name(), ISaleReturnLineItem.class);
            for (ISaleReturnLineItem saleItem : lineItems) {
                IItem item = saleItem.getItem();
                if (validItemTypes.contains(item.getItemTypeCode())) {
                    containsValid = true;
                    break;
                }
            }
        }
        else if (argTrans instanceof IInventoryTransaction) {
            IInventoryTransaction trans = (IInventoryTransaction) argTrans;
            List<? extends IInventoriedLineItem> lineItems = trans.getInventoriedLineItems();

            // An empty list is handled the same as null, so the document lines are used in both
            // cases.
            if (lineItems == null || lineItems.isEmpty()) {
                // fall back to the line items of the inventory document
                IInventoryDocument invCtlDoc = trans.getInventoryDocument();
                lineItems = invCtlDoc.getInventoryDocumentLineItems();
            }

            for (IInventoriedLineItem lineItem : lineItems) {
                IItem item = lineItem.getItem();
                if (validItemTypes.contains(item.getItemTypeCode())) {
                    containsValid = true;
                    break;
                }
            }
        }
        // This validate signals failure by throwing rather than by returning a result. Both loops
        // stop at the first match, so one valid line is enough to pass.
        if (!containsValid) {
            throw new IllegalArgumentException("Transaction contains no valid line items");
        }
    }

    /**
     * Built fresh on each call. List.contains compares each item's type code with these names
     * using exact string equality.
     */
    private List<String> getValidItemTypes() {
        List<String> validTypes = new ArrayList<String>();
        validTypes.add(ItemType.STANDARD.getName());
        validTypes.add(ItemType.NOT_ON_FILE.getName());
        return validTypes;
    }
}
