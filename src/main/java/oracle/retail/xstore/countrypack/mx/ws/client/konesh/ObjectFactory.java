package oracle.retail.xstore.countrypack.mx.ws.client.konesh;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * Every name uses the service namespace. A name or namespace that differs from the WSDL is not
     * matched on unmarshalling, so the field it feeds stays null.
     */
    private static final QName _TimbradorIntegradoresExceptionTimbradorIntegradoresException_QNAME = new QName("http://integradores.cfdi.mx.konesh.com", "TimbradorIntegradoresException");
    private static final QName _GetCad_QNAME = new QName("http://integradores.cfdi.mx.konesh.com", "cad");
    private static final QName _GetTk_QNAME = new QName("http://integradores.cfdi.mx.konesh.com", "tk");
    private static final QName _GetUser_QNAME = new QName("http://integradores.cfdi.mx.konesh.com", "user");
    private static final QName _GetPass_QNAME = new QName("http://integradores.cfdi.mx.konesh.com", "pass");
    private static final QName _GetCuenta_QNAME = new QName("http://integradores.cfdi.mx.konesh.com", "cuenta");
    private static final QName _GetResponseReturn_QNAME = new QName("http://integradores.cfdi.mx.konesh.com", "return");
    private static final QName _ExceptionMessage_QNAME = new QName("http://integradores.cfdi.mx.konesh.com", "Message");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: oracle.retail.xstore.countrypack.mx.ws.client.konesh
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link TimbradorIntegradoresException }
     */
    public TimbradorIntegradoresException createTimbradorIntegradoresException() {
        return new TimbradorIntegradoresException();
    }

    /**
     * Create an instance of {@link Exception }
     */
    public Exception createException() {
        return new Exception();
    }

    /**
     * Create an instance of {@link Get }
     */
    public Get createGet() {
        return new Get();
    }

    /**
     * Create an instance of {@link GetResponse }
     */
    public GetResponse createGetResponse() {
        return new GetResponse();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Exception }{@code >}}
     */
    @XmlElementDecl(namespace = "http://integradores.cfdi.mx.konesh.com", name = "TimbradorIntegradoresException", scope = TimbradorIntegradoresException.class)
    public JAXBElement<Exception> createTimbradorIntegradoresExceptionTimbradorIntegradoresException(Exception value) {
        // Scoped to TimbradorIntegradoresException, so this declaration covers only the child
        // element inside that wrapper, not a top-level element of the same name.
        return new JAXBElement<Exception>(_TimbradorIntegradoresExceptionTimbradorIntegradoresException_QNAME, Exception.class, TimbradorIntegradoresException.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://integradores.cfdi.mx.konesh.com", name = "cad", scope = Get.class)
    public JAXBElement<String> createGetCad(String value) {
        // The QName carried here, not the field the element is stored in, names the element that
        // gets written. Each request value must therefore come from the factory for its own
        // element, or it goes out under the wrong name.
        return new JAXBElement<String>(_GetCad_QNAME, String.class, Get.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://integradores.cfdi.mx.konesh.com", name = "tk", scope = Get.class)
    public JAXBElement<String> createGetTk(String value) {
        return new JAXBElement<String>(_GetTk_QNAME, String.class, Get.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://integradores.cfdi.mx.konesh.com", name = "user", scope = Get.class)
    public JAXBElement<String> createGetUser(String value) {
        return new JAXBElement<String>(_GetUser_QNAME, String.class, Get.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://integradores.cfdi.mx.konesh.com", name = "pass", scope = Get.class)
    public JAXBElement<String> createGetPass(String value) {
        return new JAXBElement<String>(_GetPass_QNAME, String.class, Get.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://integradores.cfdi.mx.konesh.com", name = "cuenta", scope = Get.class)
    public JAXBElement<String> createGetCuenta(String value) {
        return new JAXBElement<String>(_GetCuenta_QNAME, String.class, Get.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://integradores.cfdi.mx.konesh.com", name = "return", scope = GetResponse.class)
    public JAXBElement<String> createGetResponseReturn(String value) {
        // A null value still produces an element, marshalled as nil. To leave the element out,
        // store a null reference instead of calling this.
        return new JAXBElement<String>(_GetResponseReturn_QNAME, String.class, GetResponse.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://integradores.cfdi.mx.konesh.com", name = "Message", scope = Exception.class)
    public JAXBElement<String> createExceptionMessage(String value) {
        return new JAXBElement<String>(_ExceptionMessage_QNAME, String.class, Exception.class, value);
    }

}
