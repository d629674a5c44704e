// Stand-in for the absent host: an item of the catalogue.
package dtv.xst.dao.itm;

import dtv.data2.access.IDataModel;

public interface IItem extends IDataModel {
    IItemOptions getOptions();
}
