// Stand-in for the absent host: the JSON factory the host's object mappers are built on.
package dtv.util.json;

import com.fasterxml.jackson.core.JsonFactory;

public final class JsonUtils {
    public static final JsonFactory JSON_FACTORY = new JsonFactory();

    private JsonUtils() {
    }
}
