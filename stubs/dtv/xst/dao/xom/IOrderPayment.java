// Stand-in for the absent host: a payment on a customer order.
package dtv.xst.dao.xom;

import dtv.data2.access.IDataModel;

import java.math.BigDecimal;

public interface IOrderPayment extends IDataModel {
    boolean getVoid();

    String getTypeCode();

    BigDecimal getAmount();
}
