// Stand-in for the absent host: a line of a customer order.
package dtv.xst.dao.xom;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IOrderLine extends IDataModel {
    List<IOrderLineDetail> getOrderLineDetails();

    boolean getVoid();
}
