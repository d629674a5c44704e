// Stand-in for the absent host: posts a text to a URL over HTTP(S) and reads the answer, with basic
// authentication, a proxy and the request's character set as set.
package dtv.util.net;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import dtv.util.crypto.EncString;

public class HttpClient {
    /** Hands the password over when it is needed. */
    @FunctionalInterface
    public interface PasswordHolder {
        EncString getPassword();
    }

    private final URL _url;
    private Charset _requestEncoding = StandardCharsets.UTF_8;
    private EncString _userName;
    private PasswordHolder _passwordHolder;
    private String _proxyHost;
    private int _proxyPort = 80;
    private boolean _trustAnyHostname;
    private int _connectTimeout;
    private int _readTimeout;
    private String _authorization;

    public HttpClient(URL argUrl) {
        _url = argUrl;
    }

    public void setRequestEncoding(Charset argEncoding) {
        _requestEncoding = argEncoding;
    }

    public void setUserName(EncString argUserName) {
        _userName = argUserName;
    }

    public void setPasswordHolder(PasswordHolder argHolder) {
        _passwordHolder = argHolder;
    }

    public void setProxyHost(String argHost) {
        _proxyHost = argHost;
    }

    public void setProxyPort(int argPort) {
        _proxyPort = argPort;
    }

    /** Whether an HTTPS answer from a host other than the certificate's is taken (the stand-in keeps the JDK's check). */
    public void setTrustAnyHostname(boolean argTrust) {
        _trustAnyHostname = argTrust;
    }

    public void setConnectTimeout(long argMillis) {
        _connectTimeout = (int) argMillis;
    }

    public void setReadTimeout(long argMillis) {
        _readTimeout = (int) argMillis;
    }

    /** The Authorization header's value, sent as it is. */
    public void setRequestAuthorization(String argAuthorization) {
        _authorization = argAuthorization;
    }

    /** Posts the parameters as a URL-encoded form. */
    public String post(java.util.Map<String, String> argParams) throws IOException {
        StringBuilder body = new StringBuilder();
        for (java.util.Map.Entry<String, String> param : argParams.entrySet()) {
            body.append(body.length() > 0 ? "&" : "").append(java.net.URLEncoder.encode(param.getKey(), _requestEncoding)).append('=')
                .append(java.net.URLEncoder.encode(param.getValue() == null ? "" : param.getValue(), _requestEncoding));
        }
        return post(body.toString());
    }

    /** The request's header fields: its content type and, with a user, basic authentication. */
    protected void setHeaderFields(HttpURLConnection argUrlConnection) {
        argUrlConnection.setRequestProperty("Content-Type", "text/xml; charset=" + _requestEncoding.name());
        if (_userName != null && _passwordHolder != null) {
            String credentials = EncString.getSensitiveData(_userName) + ":" + EncString.getSensitiveData(_passwordHolder.getPassword());
            argUrlConnection.setRequestProperty("Authorization",
                    "Basic " + Base64.getEncoder().encodeToString(credentials.getBytes(StandardCharsets.UTF_8)));
        }
        if (_authorization != null) {
            argUrlConnection.setRequestProperty("Authorization", _authorization);
        }
    }

    /** Posts the text and returns the answer; an answer other than 2xx throws. */
    public String post(String argRequest) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) ((_proxyHost == null) ? _url.openConnection()
                : _url.openConnection(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(_proxyHost, _proxyPort))));
        connection.setConnectTimeout(_connectTimeout);
        connection.setReadTimeout(_readTimeout);
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        setHeaderFields(connection);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(argRequest.getBytes(_requestEncoding));
        }
        int status = connection.getResponseCode();
        if (status / 100 != 2) {
            throw new HttpResponseException(status, connection.getResponseMessage());
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            in.transferTo(answer);
            return answer.toString(_requestEncoding);
        }
        finally {
            connection.disconnect();
        }
    }
}
