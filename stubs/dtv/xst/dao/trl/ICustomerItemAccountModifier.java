// Stand-in for the absent host: the customer account a sale line belongs to.
package dtv.xst.dao.trl;

import dtv.data2.access.IDataModel;
import dtv.xst.dao.cat.CustomerAccountId;

public interface ICustomerItemAccountModifier extends IDataModel {
    String getCustAccountId();

    String getCustAccountCode();

    CustomerAccountId getCustomerAccountIdObject();
}
