// Stand-in for the absent host: the special order being worked on.
package dtv.pos.register.specorder;

import javax.inject.Inject;

import dtv.pos.customer.account.AccountManager;
import dtv.pos.customer.account.type.CustomerAccountType;
import dtv.xst.dao.cat.ICustomerItemAccount;

public class SpecOrderHelper {
    @Inject
    private AccountManager _accountManager;

    /** The special order loaded last, or null. */
    public ICustomerItemAccount getCurrentAccount() {
        return (ICustomerItemAccount) _accountManager.getCurrentAccount(CustomerAccountType.SPECIAL_ORDER);
    }

    /** True when the current order is shipped to the customer (its value deliveryToCustomer), not picked up in a store. */
    public boolean isDeliveryToCustomer() {
        ICustomerItemAccount account = getCurrentAccount();
        return account != null && Boolean.TRUE.equals(account.getValue("deliveryToCustomer"));
    }
}
