/*
 * Builds JAX-WS client proxies for IRKSVNet from a Service subclass. A default WSDL URL is created
 * once at class load. If that fails, the error is kept and rethrown only by the constructors that
 * take no URL, so the other constructors still work. getMyEndPoint returns a proxy bound to the
 * MyEndPoint port.
 */
package oracle.retail.xstore.countrypack.at.globaltrust.ws.client.RKSVNet;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "RKSVNet", 
                  wsdlLocation = "file:/home/hudson/jenkins/jobs/22.0_xstore_DISTRO/workspace/countrypack/schema/country/at/wsdl/globalTrust/RKSVNet.wsdl",
                  targetNamespace = "http://tempuri.org/") 
public class RKSVNet extends Service {

    private final static URL RKSVNET_WSDL_LOCATION;
    private final static WebServiceException RKSVNET_EXCEPTION;
    private final static QName RKSVNET_QNAME = new QName("http://tempuri.org/", "RKSVNet");

    static {
        URL url = null;
        WebServiceException e = null;
        try {
            // The constructors without a URL read the service description from this fixed file
            // path, so it must be readable where the code runs; otherwise pass a URL to another
            // constructor.
            url = new URL("file:/home/hudson/jenkins/jobs/22.0_xstore_DISTRO/workspace/countrypack/schema/country/at/wsdl/globalTrust/RKSVNet.wsdl");
        } catch (MalformedURLException ex) {
            // Storing the exception instead of throwing it keeps class initialization from
            // failing.
            e = new WebServiceException(ex);
        }
        RKSVNET_WSDL_LOCATION = url;
        RKSVNET_EXCEPTION = e;
    }

    public RKSVNet(URL wsdlLocation) {
        super(wsdlLocation, RKSVNET_QNAME);
    }

    public RKSVNet(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public RKSVNet() {
        super(__getWsdlLocation(), RKSVNET_QNAME);
    }
    
    public RKSVNet(WebServiceFeature ... features) {
        super(__getWsdlLocation(), RKSVNET_QNAME, features);
    }

    public RKSVNet(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, RKSVNET_QNAME, features);
    }

    public RKSVNet(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }

    @WebEndpoint(name = "MyEndPoint")
    public IRKSVNet getMyEndPoint() {
        // The port name must match a port in the loaded WSDL. The overload below does the same
        // lookup but also applies the given features to the proxy.
        return super.getPort(new QName("http://tempuri.org/", "MyEndPoint"), IRKSVNet.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.
     * @return
     *     returns IRKSVNet
     */
    @WebEndpoint(name = "MyEndPoint")
    public IRKSVNet getMyEndPoint(WebServiceFeature... features) {
        return super.getPort(new QName("http://tempuri.org/", "MyEndPoint"), IRKSVNet.class, features);
    }

    // Rethrows the failure from building the default WSDL URL, if there was one.
    private static URL __getWsdlLocation() {
        if (RKSVNET_EXCEPTION != null) {
            throw RKSVNET_EXCEPTION;
        }
        return RKSVNET_WSDL_LOCATION;
    }

}
