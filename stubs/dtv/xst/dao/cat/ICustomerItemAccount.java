// Stand-in for the absent host: a customer item account (layaway, special order).
package dtv.xst.dao.cat;

import java.util.List;

public interface ICustomerItemAccount extends ICustomerAccount {
    List<ICustomerItemAccountDetail> getCustItemAccountDetails();

    /** A CustomerAccountStateType name. */
    String getCustAccountStateCode();
}
