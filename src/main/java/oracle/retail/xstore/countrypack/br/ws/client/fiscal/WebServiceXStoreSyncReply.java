/*
 * JAX-WS service class for the BrazilWS endpoint. Its static initializer parses the built-in WSDL
 * file URL once, when the class loads. A malformed URL is kept as a WebServiceException rather
 * than thrown there. That exception is raised only when a constructor without a URL argument calls
 * __getWsdlLocation, so constructors given an explicit URL still work. Both
 * getBasicHttpBindingIWebServiceXStore overloads ask the base Service for an IWebServiceXStore
 * proxy bound to the BasicHttpBinding port named in that WSDL.
 */
package oracle.retail.xstore.countrypack.br.ws.client.fiscal;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "WebServiceXStoreSyncReply", targetNamespace = "http://www.oracle.com/BrazilWS", wsdlLocation = "file:/home/hudson/jenkins/jobs/22.0_xstore_DISTRO/workspace/countrypack/schema/country/br/ws/soap11.wsdl")
public class WebServiceXStoreSyncReply extends Service {

    /**
     * Null when the built-in URL failed to parse; otherwise the parsed location used by the no-URL
     * constructors.
     */
    private final static URL WEBSERVICEXSTORESYNCREPLY_WSDL_LOCATION;
    /**
     * Holds the wrapped parse failure, or null on success, so exactly one of these two fields is
     * non-null after class loading.
     */
    private final static WebServiceException WEBSERVICEXSTORESYNCREPLY_EXCEPTION;
    private final static QName WEBSERVICEXSTORESYNCREPLY_QNAME = new QName("http://www.oracle.com/BrazilWS", "WebServiceXStoreSyncReply");
    static {
        URL url = null;
        WebServiceException e = null;
        try {
            // Building a URL only checks its syntax and protocol; whether the file exists is not
            // known until the base Service reads the WSDL.
            url = new URL("file:/home/hudson/jenkins/jobs/22.0_xstore_DISTRO/workspace/countrypack/schema/country/br/ws/soap11.wsdl");
        } catch (MalformedURLException ex) {
            // Wrapping instead of throwing keeps class loading from failing, so the URL-taking
            // constructors stay usable.
            e = new WebServiceException(ex);
        }
        WEBSERVICEXSTORESYNCREPLY_WSDL_LOCATION = url;
        WEBSERVICEXSTORESYNCREPLY_EXCEPTION = e;
    }

    /**
     * Both no-URL constructors depend on __getWsdlLocation and throw the stored exception if the
     * built-in URL was malformed.
     */
    public WebServiceXStoreSyncReply() {
        super(__getWsdlLocation(), WEBSERVICEXSTORESYNCREPLY_QNAME);
    }

    public WebServiceXStoreSyncReply(WebServiceFeature... features) {
        super(__getWsdlLocation(), WEBSERVICEXSTORESYNCREPLY_QNAME, features);
    }

    /**
     * An explicit WSDL URL bypasses the stored URL and any stored parse failure, while keeping the
     * fixed service QName.
     */
    public WebServiceXStoreSyncReply(URL wsdlLocation) {
        super(wsdlLocation, WEBSERVICEXSTORESYNCREPLY_QNAME);
    }

    public WebServiceXStoreSyncReply(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, WEBSERVICEXSTORESYNCREPLY_QNAME, features);
    }

    /**
     * Here the caller also supplies the service QName, which must name a service in that WSDL.
     */
    public WebServiceXStoreSyncReply(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public WebServiceXStoreSyncReply(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return returns IWebServiceXStore
     */
    @WebEndpoint(name = "BasicHttpBinding_IWebServiceXStore")
    public IWebServiceXStore getBasicHttpBindingIWebServiceXStore() {
        // The port QName must match a port in the loaded WSDL, or getPort fails.
        return super.getPort(new QName("http://www.oracle.com/BrazilWS", "BasicHttpBinding_IWebServiceXStore"), IWebServiceXStore.class);
    }

    /**
     * 
     * @param features
     *            A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy. Supported features not in the<code>features</code> parameter will have their default values.
     * @return returns IWebServiceXStore
     */
    @WebEndpoint(name = "BasicHttpBinding_IWebServiceXStore")
    public IWebServiceXStore getBasicHttpBindingIWebServiceXStore(WebServiceFeature... features) {
        return super.getPort(new QName("http://www.oracle.com/BrazilWS", "BasicHttpBinding_IWebServiceXStore"), IWebServiceXStore.class, features);
    }

    private static URL __getWsdlLocation() {
        // Rethrows the same stored exception instance on every call, not a new one.
        if (WEBSERVICEXSTORESYNCREPLY_EXCEPTION != null) {
            throw WEBSERVICEXSTORESYNCREPLY_EXCEPTION;
        }
        return WEBSERVICEXSTORESYNCREPLY_WSDL_LOCATION;
    }

}
