// Stand-in for the absent host: the SSL settings of the current context.
package dtv.util.config;

public class SslSettings {
    private final String _sslContextType;

    public SslSettings(String argSslContextType) {
        _sslContextType = argSslContextType;
    }

    /** The protocol an SSLContext is made for, e.g. TLSv1.2. */
    public String getSslContextType() {
        return _sslContextType;
    }
}
