// Stand-in for the absent host: the customer accounts loaded for the current work, by type and id.
package dtv.pos.customer.account;

import java.util.LinkedHashMap;
import java.util.Map;

import dtv.pos.customer.account.type.CustomerAccountType;
import dtv.xst.dao.cat.ICustomerAccount;

public class AccountManager {
    private final Map<String, ICustomerAccountMaintModel> _accounts = new LinkedHashMap<>();

    /** Forgets the accounts of that type. */
    public void clear(CustomerAccountType argType) {
        _accounts.keySet().removeIf(k -> k.startsWith(argType + "::"));
    }

    /** The account of that type loaded last, or null. */
    public ICustomerAccount getCurrentAccount(CustomerAccountType argType) {
        ICustomerAccountMaintModel current = null;
        for (Map.Entry<String, ICustomerAccountMaintModel> entry : _accounts.entrySet()) {
            if (entry.getKey().startsWith(argType + "::")) {
                current = entry.getValue();
            }
        }
        return (current == null) ? null : current.getAccount();
    }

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
