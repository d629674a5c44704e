// Stand-in for the absent host: the options of an item.
package dtv.xst.dao.itm;

import dtv.data2.access.IDataModel;
import dtv.data2.access.IHasDataProperty;

public interface IItemOptions extends IDataModel, IHasDataProperty<IItemOptionsProperty> {
    String getSellingGroupId();

    /** Whether other items are attached to the item. */
    boolean getAttachedItems();

    String getFiscalItemId();

    int getQtyScale();

    String getUnitOfMeasureCode();

    boolean getForceQuantityOfOne();

    String getTaxGroupId();
}
