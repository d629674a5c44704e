// Stand-in for the absent host: the type of a customer item account detail.
package dtv.pos.customer.account.type;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import dtv.pos.iframework.type.AbstractCodeEnum;

public class CustomerItemAccountDetailType extends AbstractCodeEnum<CustomerItemAccountDetailType> {
    private static final Map<String, CustomerItemAccountDetailType> VALUES = new ConcurrentHashMap<>();

    public static final CustomerItemAccountDetailType PICKUP_PAYMENT = new CustomerItemAccountDetailType("PICKUP_PAYMENT");
    public static final CustomerItemAccountDetailType PAYMENT_TENDER = new CustomerItemAccountDetailType("PAYMENT_TENDER");
    public static final CustomerItemAccountDetailType DEPOSIT = new CustomerItemAccountDetailType("DEPOSIT");
    public static final CustomerItemAccountDetailType ITEM = new CustomerItemAccountDetailType("ITEM");

    private CustomerItemAccountDetailType(String argName) {
        super(CustomerItemAccountDetailType.class, argName);
        VALUES.put(argName, this);
    }

    /** The type of that code (any case); a code not known yet becomes a type of its own. */
    public static CustomerItemAccountDetailType forName(String argName) {
        if (argName == null) {
            return null;
        }
        String code = argName.trim().toUpperCase();
        return VALUES.containsKey(code) ? VALUES.get(code) : new CustomerItemAccountDetailType(code);
    }
}
