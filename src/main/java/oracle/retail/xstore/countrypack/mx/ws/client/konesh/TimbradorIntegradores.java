/*
 * Builds JAX-WS client proxies for a SOAP service whose WSDL location and service name are fixed
 * in the class. A static block parses the built-in WSDL URL once. If parsing fails, the error is
 * stored rather than thrown, and the constructors without a URL argument raise it later through
 * __getWsdlLocation. Each pair of endpoint getters asks the Service base class for a proxy of
 * TimbradorIntegradoresPortType bound to one named port, either with or without extra
 * WebServiceFeature settings.
 */
package oracle.retail.xstore.countrypack.mx.ws.client.konesh;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

/**
 * The constructors without a URL argument use the same location as this wsdlLocation, so they
 * depend on that file path resolving on the running machine; pass a URL to the other constructors
 * to read the WSDL elsewhere.
 */
@WebServiceClient(
        name = "TimbradorIntegradores",
        targetNamespace = "http://integradores.cfdi.mx.konesh.com",
        wsdlLocation = "file:/home/hudson/jenkins/jobs/20.0_xstore_DISTRO/workspace/countrypack/schema/country/mx/konesh/TimbradorIntegradores.wsdl") public class TimbradorIntegradores
        extends Service {

    /**
     * After the static block runs, this is non-null exactly when the built-in URL parsed;
     * otherwise it is null and the field below holds the error.
     */
    private static final URL TIMBRADORINTEGRADORES_WSDL_LOCATION;
    /**
     * Holds the wrapped MalformedURLException, or null when parsing succeeded.
     */
    private static final WebServiceException TIMBRADORINTEGRADORES_EXCEPTION;
    /**
     * This default service name must match a service element in the WSDL; the first four
     * constructors use it.
     */
    private static final QName TIMBRADORINTEGRADORES_QNAME = new QName("http://integradores.cfdi.mx.konesh.com",
            "TimbradorIntegradores");

    static {
        // Temporaries let each static final field be assigned exactly once, on both the success
        // and the failure path.
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL(
                    "file:/home/hudson/jenkins/jobs/20.0_xstore_DISTRO/workspace/countrypack/schema/country/mx/konesh/TimbradorIntegradores.wsdl");
        } catch (MalformedURLException ex) {
            // The error is wrapped and kept rather than thrown, so loading the class cannot fail;
            // it surfaces only when a constructor needs the built-in location.
            e = new WebServiceException(ex);
        }
        TIMBRADORINTEGRADORES_WSDL_LOCATION = url;
        TIMBRADORINTEGRADORES_EXCEPTION = e;
    }

    /**
     * Throws the stored WebServiceException if the built-in URL did not parse.
     */
    public TimbradorIntegradores() {
        super(__getWsdlLocation(), TIMBRADORINTEGRADORES_QNAME);
    }

    public TimbradorIntegradores(WebServiceFeature... features) {
        super(__getWsdlLocation(), TIMBRADORINTEGRADORES_QNAME, features);
    }

    /**
     * A caller-supplied URL skips the stored-error check entirely, so it works even when the
     * built-in location is malformed.
     */
    public TimbradorIntegradores(URL wsdlLocation) {
        super(wsdlLocation, TIMBRADORINTEGRADORES_QNAME);
    }

    public TimbradorIntegradores(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, TIMBRADORINTEGRADORES_QNAME, features);
    }

    /**
     * Lets the caller use a service name other than the built-in one; it must exist in the given
     * WSDL.
     */
    public TimbradorIntegradores(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public TimbradorIntegradores(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * getPort returns a dynamic proxy implementing the port interface; the QName local part must
     * name a port in the WSDL, or the base class fails to resolve it.
     */
    @WebEndpoint(name = "TimbradorIntegradoresHttpsSoap11Endpoint")
    public TimbradorIntegradoresPortType getTimbradorIntegradoresHttpsSoap11Endpoint() {
        return super.getPort(new QName("http://integradores.cfdi.mx.konesh.com", "TimbradorIntegradoresHttpsSoap11Endpoint"),
                TimbradorIntegradoresPortType.class);
    }

    /**
     * Identical to the getter above, but applies the given features, such as addressing or MTOM,
     * to the returned proxy.
     */
    @WebEndpoint(name = "TimbradorIntegradoresHttpsSoap11Endpoint")
    public TimbradorIntegradoresPortType getTimbradorIntegradoresHttpsSoap11Endpoint(WebServiceFeature... features) {
        return super.getPort(new QName("http://integradores.cfdi.mx.konesh.com", "TimbradorIntegradoresHttpsSoap11Endpoint"),
                TimbradorIntegradoresPortType.class, features);
    }

    /**
     * Selects the plain-HTTP SOAP 1.1 port rather than the HTTPS one above.
     */
    @WebEndpoint(name = "TimbradorIntegradoresHttpSoap11Endpoint")
    public TimbradorIntegradoresPortType getTimbradorIntegradoresHttpSoap11Endpoint() {
        return super.getPort(new QName("http://integradores.cfdi.mx.konesh.com", "TimbradorIntegradoresHttpSoap11Endpoint"),
                TimbradorIntegradoresPortType.class);
    }

    @WebEndpoint(name = "TimbradorIntegradoresHttpSoap11Endpoint")
    public TimbradorIntegradoresPortType getTimbradorIntegradoresHttpSoap11Endpoint(WebServiceFeature... features) {
        return super.getPort(new QName("http://integradores.cfdi.mx.konesh.com", "TimbradorIntegradoresHttpSoap11Endpoint"),
                TimbradorIntegradoresPortType.class, features);
    }

    /**
     * Selects the HTTP SOAP 1.2 port; the binding version decides the envelope format the proxy
     * sends.
     */
    @WebEndpoint(name = "TimbradorIntegradoresHttpSoap12Endpoint")
    public TimbradorIntegradoresPortType getTimbradorIntegradoresHttpSoap12Endpoint() {
        return super.getPort(new QName("http://integradores.cfdi.mx.konesh.com", "TimbradorIntegradoresHttpSoap12Endpoint"),
                TimbradorIntegradoresPortType.class);
    }

    @WebEndpoint(name = "TimbradorIntegradoresHttpSoap12Endpoint")
    public TimbradorIntegradoresPortType getTimbradorIntegradoresHttpSoap12Endpoint(WebServiceFeature... features) {
        return super.getPort(new QName("http://integradores.cfdi.mx.konesh.com", "TimbradorIntegradoresHttpSoap12Endpoint"),
                TimbradorIntegradoresPortType.class, features);
    }

    /**
     * Selects the HTTPS SOAP 1.2 port.
     */
    @WebEndpoint(name = "TimbradorIntegradoresHttpsSoap12Endpoint")
    public TimbradorIntegradoresPortType getTimbradorIntegradoresHttpsSoap12Endpoint() {
        return super.getPort(new QName("http://integradores.cfdi.mx.konesh.com", "TimbradorIntegradoresHttpsSoap12Endpoint"),
                TimbradorIntegradoresPortType.class);
    }

    @WebEndpoint(name = "TimbradorIntegradoresHttpsSoap12Endpoint")
    public TimbradorIntegradoresPortType getTimbradorIntegradoresHttpsSoap12Endpoint(WebServiceFeature... features) {
        return super.getPort(new QName("http://integradores.cfdi.mx.konesh.com", "TimbradorIntegradoresHttpsSoap12Endpoint"),
                TimbradorIntegradoresPortType.class, features);
    }

    /**
     * Selects the port named without a SOAP version, over HTTP.
     */
    @WebEndpoint(name = "TimbradorIntegradoresHttpEndpoint")
    public TimbradorIntegradoresPortType getTimbradorIntegradoresHttpEndpoint() {
        return super.getPort(new QName("http://integradores.cfdi.mx.konesh.com", "TimbradorIntegradoresHttpEndpoint"),
                TimbradorIntegradoresPortType.class);
    }

    @WebEndpoint(name = "TimbradorIntegradoresHttpEndpoint")
    public TimbradorIntegradoresPortType getTimbradorIntegradoresHttpEndpoint(WebServiceFeature... features) {
        return super.getPort(new QName("http://integradores.cfdi.mx.konesh.com", "TimbradorIntegradoresHttpEndpoint"),
                TimbradorIntegradoresPortType.class, features);
    }

    /**
     * Selects the HTTPS counterpart of the port above.
     */
    @WebEndpoint(name = "TimbradorIntegradoresHttpsEndpoint")
    public TimbradorIntegradoresPortType getTimbradorIntegradoresHttpsEndpoint() {
        return super.getPort(new QName("http://integradores.cfdi.mx.konesh.com", "TimbradorIntegradoresHttpsEndpoint"),
                TimbradorIntegradoresPortType.class);
    }

    @WebEndpoint(name = "TimbradorIntegradoresHttpsEndpoint")
    public TimbradorIntegradoresPortType getTimbradorIntegradoresHttpsEndpoint(WebServiceFeature... features) {
        return super.getPort(new QName("http://integradores.cfdi.mx.konesh.com", "TimbradorIntegradoresHttpsEndpoint"),
                TimbradorIntegradoresPortType.class, features);
    }

    /**
     * Rethrows the same stored exception instance on every call, so each attempt to use the
     * built-in location fails in the same way.
     */
    private static URL __getWsdlLocation() {
        if (TIMBRADORINTEGRADORES_EXCEPTION != null) {
            throw TIMBRADORINTEGRADORES_EXCEPTION;
        }
        return TIMBRADORINTEGRADORES_WSDL_LOCATION;
    }

}
