// Stand-in for the absent host: the type of a customer account.
package dtv.pos.customer.account.type;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import dtv.pos.iframework.type.AbstractCodeEnum;

public class CustomerAccountType extends AbstractCodeEnum<CustomerAccountType> implements dtv.pos.customer.account.ICustomerAccountType {
    private static final Map<String, CustomerAccountType> VALUES = new ConcurrentHashMap<>();
    public static final CustomerAccountType LAYAWAY = forName("LAYAWAY");
    public static final CustomerAccountType SPECIAL_ORDER = forName("SPECIAL_ORDER");

    private CustomerAccountType(String argName) {
        super(CustomerAccountType.class, argName);
        VALUES.put(argName, this);
    }

    /** The type of that code (any case); a code not known yet becomes a type of its own. */
    public static CustomerAccountType forName(String argName) {
        if (argName == null) {
            return null;
        }
        String code = argName.trim().toUpperCase();
        return VALUES.containsKey(code) ? VALUES.get(code) : new CustomerAccountType(code);
    }
}
