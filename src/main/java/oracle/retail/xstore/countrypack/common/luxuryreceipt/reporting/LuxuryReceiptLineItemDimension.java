package oracle.retail.xstore.countrypack.common.luxuryreceipt.reporting;

import dtv.i18n.FormattableFactory;
import dtv.util.StringUtils;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;

import oracle.retail.xstore.inv.impl.lookup.ItemStyleHelper;

/** Class is used by luxury and giftReceipt reportBeans to encapsulate data and access methods on a line item */
public class LuxuryReceiptLineItemDimension {	
	public LuxuryReceiptLineItemDimension(ISaleReturnLineItem argSaleLine, ItemStyleHelper argItemStyleHelper, FormattableFactory argFormattableFactory){
		itemStyleHelper_ = argItemStyleHelper;
		ff_ = argFormattableFactory;
		// A null line leaves the item null and the sequence 0. Then isValidStyle is false and the
		// dimension getters return null.
		if (argSaleLine != null) {
			lineSequence_ = argSaleLine.getLineItemSequence();
			item_ = argSaleLine.getItem();
		}
	}

	/** ItemStyleHelper which is used here to get Style information */
	private ItemStyleHelper itemStyleHelper_;
	private FormattableFactory ff_;
	/** Item may be null */
	private IItem item_;
	/** from the line */
	protected int lineSequence_;
	
	/** Tests whether the parent item of this line item is a valid style */
	public boolean isValidStyle() {
		boolean isValid = false;
		if (item_ != null) {
			// The style check is made on the parent item, not on the line's own item.
			isValid = itemStyleHelper_.isValidStyle(item_.getParentItem());
		}
		return isValid;
	}
	
	/** Get the Dimension-N Description */
	public String getDimensionDescription(int index) {
		// The index goes straight to the helper. The result is null when the style is not valid or
		// the helper returns an empty value. It is formatted with the default toString, not the
		// report's output context.
		if (isValidStyle()) {
			String dimension = itemStyleHelper_.getItemDimensionDescription(item_, index);		
			if (!StringUtils.isEmpty(dimension)) {
				return ff_.getSimpleFormattable(dimension).toString();
			}
		}
		return null;
	}

	/** Get the Dimension-N Name (eg, Color, Size, Material, ...) */
	public String getDimensionName(int index) {
		if (isValidStyle()) {
			String dimension = itemStyleHelper_.getItemDimensionName(item_, index);		
			if (!StringUtils.isEmpty(dimension)) {
				return ff_.getSimpleFormattable(dimension).toString();
			}
		}
		return null;
	}

	/** Get the lineSequence associated with this lineItem item for selecting correct line information */
	public int getLineSequence() { return lineSequence_; }
}
