// Stand-in for the absent host: the options of an item.
package dtv.xst.dao.itm;

import dtv.data2.access.IDataModel;

public interface IItemOptions extends IDataModel {
    String getSellingGroupId();

    String getFiscalItemId();

    int getQtyScale();

    String getUnitOfMeasureCode();
}
