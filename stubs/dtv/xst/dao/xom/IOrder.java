// Stand-in for the absent host: a customer order.
package dtv.xst.dao.xom;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IOrder extends IDataModel {
    String getOrderId();

    List<IOrderLine> getOrderLines();

    List<IOrderPayment> getPayments();
}
