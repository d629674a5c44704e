/*
 * Holds the string keys that name the e-receipt payload and response types; the private
 * constructor throws, so the class is never instantiated.
 */
package oracle.retail.xstore.countrypack.common.ereceipt;

public class EReceiptConstants {

    public static final String ERECEIPT_PAYLOAD_TYPE = "ERECEIPT_PAYLOAD";
    public static final String ERECEIPT_RESPONSE_TYPE = "ERECEIPT_RESPONSE";

    private EReceiptConstants() {
        // Preventing instantiation of EReceiptConstants
        throw new IllegalAccessError();
    }

}
