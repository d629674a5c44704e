// Stand-in for the absent host: a component of a kit item.
package dtv.xst.dao.itm;

import dtv.data2.access.IDataModel;

public interface IKitComponent extends IDataModel {
    String getComponentItemId();

    int getQuantityPerKit();
}
