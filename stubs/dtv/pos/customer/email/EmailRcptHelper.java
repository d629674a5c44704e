// Stand-in for the absent host: keeps a receipt's e-mail address and delivery methods on the transaction.
package dtv.pos.customer.email;

import java.util.Arrays;
import java.util.stream.Collectors;

import dtv.xst.dao.trn.IPosTransaction;

public final class EmailRcptHelper {
    public static final String EMAIL_ADDRESS_PROPERTY = "RECEIPT_EMAIL_ADDRESS";
    public static final String DELIVERY_METHODS_PROPERTY = "RECEIPT_DELIVERY_METHODS";

    private EmailRcptHelper() {
    }

    public static void setReceiptEmailAddress(IPosTransaction argTrans, String argEmailAddress) {
        argTrans.setStringProperty(EMAIL_ADDRESS_PROPERTY, argEmailAddress);
    }

    /** The methods as a comma-separated list (EMAIL,PAPER). */
    public static void setReceiptDeliveryMethods(IPosTransaction argTrans, EmailRcptDeliveryType[] argMethods) {
        argTrans.setStringProperty(DELIVERY_METHODS_PROPERTY,
            Arrays.stream(argMethods).map(Enum::name).collect(Collectors.joining(",")));
    }
}
