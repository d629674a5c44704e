// Stand-in for the absent host: the count of one tender in a till count.
package dtv.xst.dao.tsn;

import java.math.BigDecimal;

import dtv.data2.access.IDataModel;

public interface ITenderCount extends IDataModel {
    String getTenderId();

    BigDecimal getAmount();

    BigDecimal getDifferenceAmount();
}
