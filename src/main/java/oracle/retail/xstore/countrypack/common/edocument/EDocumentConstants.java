/*
 * String names for two transport protocols and two payload formats; the class can't be
 * instantiated.
 */
package oracle.retail.xstore.countrypack.common.edocument;

public class EDocumentConstants {

    public static final String PROTOCOL_SOAP = "SOAP";

    public static final String PROTOCOL_REST = "REST";

    public static final String INFORMATION_TYPE_XML = "XML";

    public static final String INFORMATION_TYPE_JSON = "JSON";

    private EDocumentConstants() {
        // Throwing here also blocks creation through reflection.
        throw new IllegalAccessError();
    }
}
