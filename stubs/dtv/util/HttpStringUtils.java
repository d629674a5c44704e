// Stand-in for the absent host: HTTP text helpers.
package dtv.util;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class HttpStringUtils {
    private HttpStringUtils() {
    }

    /** The parameters as a URL query: key=value pairs, URL-encoded, joined by &. */
    public static String encodeQueryParams(Map<String, String> argParams) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> param : argParams.entrySet()) {
            sb.append(sb.length() > 0 ? "&" : "").append(URLEncoder.encode(param.getKey(), StandardCharsets.UTF_8)).append('=')
                .append(URLEncoder.encode(param.getValue() == null ? "" : param.getValue(), StandardCharsets.UTF_8));
        }
        return sb.toString();
    }
}
