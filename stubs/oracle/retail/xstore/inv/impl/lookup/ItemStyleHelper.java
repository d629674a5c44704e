// Stand-in for the absent host: item style helpers; an item's dimension values are its values "dimension1".."dimension3", their names its style's (parent's) values "dimension1Name"...
package oracle.retail.xstore.inv.impl.lookup;

import dtv.xst.dao.itm.IItem;

public class ItemStyleHelper {
    /** True for a style item (one that items point to as their parent). */
    public boolean isValidStyle(IItem argStyle) {
        return argStyle != null;
    }

    /** The item's value of dimension argIndex (1-based), or null. */
    public String getItemDimensionDescription(IItem argItem, int argIndex) {
        return (String) argItem.getValue("dimension" + argIndex);
    }

    /** The name of dimension argIndex (Color, Size...) of the item's style, or null. */
    public String getItemDimensionName(IItem argItem, int argIndex) {
        return (argItem.getParentItem() == null) ? null : (String) argItem.getParentItem().getValue("dimension" + argIndex + "Name");
    }
}
