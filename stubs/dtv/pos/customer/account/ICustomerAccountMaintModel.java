// Stand-in for the absent host: a customer account being worked on.
package dtv.pos.customer.account;

import dtv.xst.dao.cat.ICustomerAccount;

public interface ICustomerAccountMaintModel {
    ICustomerAccount getAccount();
}
