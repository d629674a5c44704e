// Stand-in for the absent vendor SAAJ connection: the code only tunes it when the SAAJ factory hands one out, which the JDK's never does.
package oracle.j2ee.ws.saaj.client.p2p;

import javax.net.ssl.SSLSocketFactory;
import javax.xml.soap.SOAPConnection;

public abstract class HttpSOAPConnection extends SOAPConnection {
    public abstract void setProxy(String argHost, int argPort);

    public abstract void setHttpConnTimeout(int argMillis);

    public abstract void setHttpReadTimeout(int argMillis);

    public abstract void setSslSocketFactory(SSLSocketFactory argFactory);
}
