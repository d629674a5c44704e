// Stand-in for the absent host: an HTTP answer other than success, with its status code.
package dtv.util.net;

import java.io.IOException;

public class HttpResponseException extends IOException {
    private static final long serialVersionUID = 1L;

    private final int _statusCode;

    public HttpResponseException(int argStatusCode, String argMessage) {
        super(argStatusCode + " " + argMessage);
        _statusCode = argStatusCode;
    }

    public int getStatusCode() {
        return _statusCode;
    }
}
