/*
 * Adapts one kit component into an invoice line so it can be listed with the sale lines. The
 * description, item id and wrapped object come from the KitComponentDetailResult, and the quantity
 * is scaled by the kit line quantity at construction. Every price, tax, account and order getter
 * returns null, false or 0, and the interface's null defaults are left as they are, so a component
 * line carries no amounts. The line group and sequence are fixed at construction, and the group
 * text comes from the parent bean.
 */
package oracle.retail.xstore.countrypack.common.invoice.reporting;

import dtv.pos.kits.KitComponentDetailResult;
import dtv.pos.register.ItemLocator;
import dtv.util.Quantity;
import dtv.xst.dao.com.IReasonCode;
import dtv.xst.dao.itm.IItem;

import java.math.BigDecimal;
import java.util.Date;

public class InvoiceBeanKitItem implements IInvoiceBeanLine {

    protected IInvoiceBean parent_;

    protected KitComponentDetailResult kitItem_;

    protected BigDecimal qty_;

    protected int lineGroup_;

    protected int lineSequence_;

    /**
     * Short form with line group 0 and line sequence 0.
     */
    public InvoiceBeanKitItem(IInvoiceBean argParent, KitComponentDetailResult argKitItem, BigDecimal argLineQty) {
        this(argParent, argKitItem, argLineQty, 0, 0);
    }

    /**
     * argLineQty must be non-null because it is multiplied immediately.
     */
    public InvoiceBeanKitItem(IInvoiceBean argParent, KitComponentDetailResult argKitItem, BigDecimal argLineQty,
            int argLineGroup, int argLineSequence) {
        parent_ = argParent;
        kitItem_ = argKitItem;
        // component quantity = line quantity * quantity of the component within the kit
        qty_ = argLineQty.multiply(BigDecimal.valueOf(argKitItem.getQuantity()));
        lineGroup_ = argLineGroup;
        lineSequence_ = argLineSequence;
    }

    public BigDecimal getBaseUnitPrice() {
        return null;
    }

    public String getCustAccountCode() {
        return null;
    }

    public String getCustAccountId() {
        return null;
    }

    public String getDescription() {
        return kitItem_.getComponentItemDesc();
    }

    public BigDecimal getDiscountAmount() {
        return null;
    }

    public BigDecimal getExtendedAmount() {
        return null;
    }

    public String getFiscalTaxId() {
        return null;
    }

    public boolean getIsFiscal() {
        return false;
    }

    public boolean getIsTaxExempted() {
        return false;
    }

    public IItem getItem() {
        // Looks the item up through ItemLocator on every call, with no caching, using the
        // component item id.
        return ItemLocator.getLocator().lookupItem(kitItem_.getComponentItemId());
    }

    public String getItemId() {
        return kitItem_.getComponentItemId();
    }

    public String getKitDescriptor() {
        // The same constant marker for every component line.
        return "**";
    }

    public int getLineGroup() {
        return lineGroup_;
    }

    public String getLineGroupDescription() {
        // Resolved through the parent on each call, using this line's group number.
        return parent_.getGroupDescription(getLineGroup());
    }

    public int getLineItemSequence() {
        return lineSequence_;
    }

    public BigDecimal getNetExtendedAmount() {
        return null;
    }

    public BigDecimal getNetUnitPrice() {
        return null;
    }

    public String getOrderId() {
        return null;
    }

    public Date getOriginalInvoiceDate() {
        return null;
    }

    public String getOriginalInvoiceId() {
        return null;
    }

    public IInvoiceBean getParent() {
        return parent_;
    }

    public BigDecimal getQuantity() {
        return qty_;
    }

    public Quantity getQuantityWithUM() {
        // Builds a new Quantity around the scaled qty_ on each call.
        return new Quantity(qty_, 1, null);
    }

    public BigDecimal getTaxAmount() {
        return null;
    }

    public String getTaxExemptionCode() {
        return null;
    }

    public String getTaxExemptionId() {
        return null;
    }

    public IReasonCode getTaxExemptionReasonCode() {
        return null;
    }

    public BigDecimal getTaxRate() {
        return null;
    }

    public int getTransactionExternalLine() {
        // Always 0, since a component line has no external line number of its own.
        return 0;
    }

    public BigDecimal getUnitPrice() {
        return null;
    }

    public Object getWrappedObject() {
        // Gives callers the raw KitComponentDetailResult for fields this adapter does not expose.
        return kitItem_;
    }
}
