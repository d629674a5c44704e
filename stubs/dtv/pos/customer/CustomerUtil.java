// Stand-in for the absent host: customer helpers.
package dtv.pos.customer;

import dtv.pos.iframework.event.IXstEvent;

public final class CustomerUtil {
    private CustomerUtil() {
    }

    /** The event a customer chain starts with: whether a customer must be chosen. */
    public static IXstEvent getCustomerRequiredEvent(boolean argRequired) {
        return new IXstEvent() {
            @Override
            public Object getData() {
                return argRequired;
            }
        };
    }
}
