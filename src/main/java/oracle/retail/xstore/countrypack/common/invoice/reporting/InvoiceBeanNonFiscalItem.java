/*
 * Presents a sale-return line item as an invoice line that is marked non-fiscal. Description,
 * item, item id, extended amount, line sequence and the wrapped object come straight from the line
 * item. The line group comes from the constructor, and its description comes from the parent
 * invoice bean. Every price, quantity, discount, tax and exemption getter returns a fixed null,
 * false or zero rather than a computed value.
 */
package oracle.retail.xstore.countrypack.common.invoice.reporting;

import dtv.util.Quantity;
import dtv.xst.dao.com.IReasonCode;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;

import java.math.BigDecimal;
import java.util.Date;

public class InvoiceBeanNonFiscalItem implements IInvoiceBeanLine {
	protected IInvoiceBean parent_;
	protected ISaleReturnLineItem saleItem_;
	protected int lineGroup_;
	
    /**
     * Without an explicit group the line goes into group 0.
     */
    public InvoiceBeanNonFiscalItem(IInvoiceBean argParent, ISaleReturnLineItem argSaleItem) {
    	this(argParent, argSaleItem, 0);
    }

    public InvoiceBeanNonFiscalItem(IInvoiceBean argParent, ISaleReturnLineItem argSaleItem, int argLineGroup) {
    	// The three fields are set once here and never reassigned, so every getter reflects the
    	// objects given at construction.
    	lineGroup_ = argLineGroup;
    	parent_ = argParent;
        saleItem_ = argSaleItem;
    }

	@Override
	public BigDecimal getBaseUnitPrice() {
		// Not fiscal
		return null;
	}

	@Override
	public String getCustAccountCode() {
		// Not fiscal
		return null;
	}

	@Override
	public String getCustAccountId() {
		// Not fiscal
		return null;
	}

	@Override
	public String getDescription() {
		return saleItem_.getItemDescription();
	}

	@Override
	public BigDecimal getDiscountAmount() {
		// Not fiscal
		return null;
	}

	@Override
	public BigDecimal getExtendedAmount() {
		return saleItem_.getExtendedAmount();
	}

	@Override
	public String getFiscalTaxId() {
		// Not fiscal
		return null;
	}

	@Override
	public boolean getIsFiscal() {
		return false;
	}

	@Override
	public boolean getIsTaxExempted() {
		// Not fiscal
		return false;
	}

	@Override
	public IItem getItem() {
		return saleItem_.getItem();
	}

	@Override
	public String getItemId() {
		return saleItem_.getItemId();
	}

	@Override
	public String getKitDescriptor() {
		return null;
	}

	@Override
	public int getLineGroup() {
		return lineGroup_;
	}

	@Override
	public String getLineGroupDescription() {
		// The parent invoice bean resolves the label for the group number stored at construction,
		// so lines in the same group share one description.
		return parent_.getGroupDescription(getLineGroup());
	}

	@Override
	public int getLineItemSequence() {
		return saleItem_.getLineItemSequence();
	}

	@Override
	public BigDecimal getNetExtendedAmount() {
		// Not fiscal
		return null;
	}

	@Override
	public BigDecimal getNetUnitPrice() {
		// Not fiscal
		return null;
	}

	@Override
	public String getOrderId() {
		return null;
	}

	@Override
	public Date getOriginalInvoiceDate() {
		return null;
	}

	@Override
	public String getOriginalInvoiceId() {
		return null;
	}

	@Override
	public IInvoiceBean getParent() {
		return parent_;
	}

	@Override
	public BigDecimal getQuantity() {
		// Not fiscal
		return null;
	}
	
	@Override
	public Quantity getQuantityWithUM() {
		// Not fiscal
		return null;
	}

	@Override
	public BigDecimal getTaxAmount() {
		// Not fiscal
		return null;
	}

	@Override
	public String getTaxExemptionCode() {
		// Not fiscal
		return null;
	}

	@Override
	public String getTaxExemptionId() {
		// Not fiscal
		return null;
	}

	@Override
	public IReasonCode getTaxExemptionReasonCode() {
		// Not fiscal
		return null;
	}

	@Override
	public BigDecimal getTaxRate() {
		// Not fiscal
		return null;
	}

	/**
	 * Returns zero rather than null because the interface declares a primitive int.
	 */
	@Override
	public int getTransactionExternalLine() {
		// Not fiscal
		return 0;
	}

	@Override
	public BigDecimal getUnitPrice() {
		// Not fiscal
		return null;
	}

	@Override
	public Object getWrappedObject() {
		// Hands back the same line item passed to the constructor, not a copy, so callers can
		// reach fields this wrapper does not expose.
		return saleItem_;
	}
}
