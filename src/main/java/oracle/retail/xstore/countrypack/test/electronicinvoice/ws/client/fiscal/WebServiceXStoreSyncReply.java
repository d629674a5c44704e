/*
 * Provides a JAX-WS service client that locates the electronic invoice web service description and
 * hands out typed proxies for its single endpoint. A static block builds the default description
 * URL once. The constructors that take no URL fetch it through __getWsdlLocation, which rethrows
 * any error captured while building it. Callers construct the service, then call
 * getBasicHttpBindingIGenericElectronicInvoice to obtain an IGenericElectronicInvoice port.
 */
package oracle.retail.xstore.countrypack.test.electronicinvoice.ws.client.fiscal;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "WebServiceXStoreSyncReply", targetNamespace = "http://www.oracle.com/EInvoiceWS", wsdlLocation = "file:/home/builduser/jenkins/jobs/22.0_xstore_DISTRO/workspace/countrypack/schema/einvoice/ws/test_einvoice.wsdl")
public class WebServiceXStoreSyncReply
    extends Service
{

    /**
     * Default description location, left null when the built-in URL cannot be parsed.
     */
    private final static URL WEBSERVICEXSTORESYNCREPLY_WSDL_LOCATION;
    /**
     * Holds the parse failure, if any, so it surfaces when an instance is built rather than while
     * the class is being initialized.
     */
    private final static WebServiceException WEBSERVICEXSTORESYNCREPLY_EXCEPTION;
    private final static QName WEBSERVICEXSTORESYNCREPLY_QNAME = new QName("http://www.oracle.com/EInvoiceWS", "WebServiceXStoreSyncReply");

    static {
        URL url = null;
        WebServiceException e = null;
        // A malformed URL is wrapped, not thrown, so the class still loads and the constructors
        // that take a URL stay usable.
        try {
            url = new URL("file:/home/builduser/jenkins/jobs/22.0_xstore_DISTRO/workspace/countrypack/schema/einvoice/ws/test_einvoice.wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        WEBSERVICEXSTORESYNCREPLY_WSDL_LOCATION = url;
        WEBSERVICEXSTORESYNCREPLY_EXCEPTION = e;
    }

    public WebServiceXStoreSyncReply() {
        super(__getWsdlLocation(), WEBSERVICEXSTORESYNCREPLY_QNAME);
    }

    public WebServiceXStoreSyncReply(WebServiceFeature... features) {
        super(__getWsdlLocation(), WEBSERVICEXSTORESYNCREPLY_QNAME, features);
    }

    /**
     * Uses the caller's description location, bypassing the stored default and any error recorded
     * for it.
     */
    public WebServiceXStoreSyncReply(URL wsdlLocation) {
        super(wsdlLocation, WEBSERVICEXSTORESYNCREPLY_QNAME);
    }

    public WebServiceXStoreSyncReply(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, WEBSERVICEXSTORESYNCREPLY_QNAME, features);
    }

    public WebServiceXStoreSyncReply(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public WebServiceXStoreSyncReply(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns IGenericElectronicInvoice
     */
    @WebEndpoint(name = "BasicHttpBinding_IGenericElectronicInvoice")
    public IGenericElectronicInvoice getBasicHttpBindingIGenericElectronicInvoice() {
        // The port name must match an endpoint in the service description, or getPort cannot
        // resolve the binding.
        return super.getPort(new QName("http://www.oracle.com/EInvoiceWS", "BasicHttpBinding_IGenericElectronicInvoice"), IGenericElectronicInvoice.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns IGenericElectronicInvoice
     */
    @WebEndpoint(name = "BasicHttpBinding_IGenericElectronicInvoice")
    public IGenericElectronicInvoice getBasicHttpBindingIGenericElectronicInvoice(WebServiceFeature... features) {
        // Same port as the overload above, with the given features applied to the returned proxy.
        return super.getPort(new QName("http://www.oracle.com/EInvoiceWS", "BasicHttpBinding_IGenericElectronicInvoice"), IGenericElectronicInvoice.class, features);
    }

    private static URL __getWsdlLocation() {
        // Only the default-location constructors reach here, so a bad built-in URL fails just
        // those.
        if (WEBSERVICEXSTORESYNCREPLY_EXCEPTION!= null) {
            throw WEBSERVICEXSTORESYNCREPLY_EXCEPTION;
        }
        return WEBSERVICEXSTORESYNCREPLY_WSDL_LOCATION;
    }

}
