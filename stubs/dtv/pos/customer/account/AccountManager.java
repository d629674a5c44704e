// Stand-in for the absent host: the customer accounts loaded for the current work, by type and id.
package dtv.pos.customer.account;

import java.util.LinkedHashMap;
import java.util.Map;

import dtv.pos.customer.account.type.CustomerAccountType;
import dtv.xst.dao.cat.ICustomerAccount;

public class AccountManager {
    private final Map<String, ICustomerAccountMaintModel> _accounts = new LinkedHashMap<>();

    public void clear() {
        _accounts.clear();
    }

    public void addAccount(CustomerAccountType argType, ICustomerAccount argAccount) {
        _accounts.put(key(argType, argAccount.getCustAccountId()), () -> argAccount);
    }

    /** The loaded account of that type and id, or null. */
    public ICustomerAccountMaintModel getCurrentCustAccountModel(CustomerAccountType argType, String argAccountId) {
        return _accounts.get(key(argType, argAccountId));
    }

    private static String key(CustomerAccountType argType, String argAccountId) {
        return argType + "::" + argAccountId;
    }
}
