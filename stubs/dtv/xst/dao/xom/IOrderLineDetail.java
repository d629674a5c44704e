// Stand-in for the absent host: a detail of an order line.
package dtv.xst.dao.xom;

import dtv.data2.access.IDataModel;
import dtv.xst.dao.trl.ISaleReturnLineItem;

public interface IOrderLineDetail extends IDataModel {
    ISaleReturnLineItem getShadowedSaleItem();
}
