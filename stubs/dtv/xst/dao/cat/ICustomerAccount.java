// Stand-in for the absent host: a customer account.
package dtv.xst.dao.cat;

import dtv.data2.access.IDataModel;

public interface ICustomerAccount extends IDataModel {
    String getCustAccountId();

    String getCustAccountCode();
}
