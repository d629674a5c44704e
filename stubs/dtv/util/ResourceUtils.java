// Stand-in for the absent host: loads resources from the class path.
package dtv.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

public final class ResourceUtils {
    private ResourceUtils() {
    }

    /** The properties file of that name (".properties" may be left off), empty when there is none. */
    public static Properties getProperties(String argName) {
        Properties props = new Properties();
        String name = argName.endsWith(".properties") ? argName : argName + ".properties";
        ClassLoader loader = ResourceUtils.class.getClassLoader();
        try (InputStream in = loader.getResourceAsStream(name.startsWith("/") ? name.substring(1) : name)) {
            if (in != null) {
                props.load(in);
            }
        }
        catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
        return props;
    }
}
