// Stand-in for the absent host: a configured location, a URL or a file path.
package dtv.util.config;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

public class UrlConfig {
    private final String _location;

    public UrlConfig(String argLocation) {
        _location = argLocation;
    }

    /** The location as a URL; a text with no scheme is a file path. */
    public URL getUrl() throws MalformedURLException {
        return _location.matches("^[a-zA-Z][a-zA-Z0-9+.-]+:.*") ? new URL(_location) : new File(_location).toURI().toURL();
    }
}
