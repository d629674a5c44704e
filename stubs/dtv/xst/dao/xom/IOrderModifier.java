// Stand-in for the absent host: the order a sale line belongs to.
package dtv.xst.dao.xom;

import dtv.data2.access.IDataModel;

public interface IOrderModifier extends IDataModel {
    long getOrganizationId();

    String getOrderId();

    String getDetailType();

    /** The kind of order (an OrderType name). */
    String getOrderType();
}
