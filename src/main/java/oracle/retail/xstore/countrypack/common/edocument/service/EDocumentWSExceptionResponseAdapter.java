package oracle.retail.xstore.countrypack.common.edocument.service;

import dtv.servicex.impl.resp.ExceptionResponseAdapter;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Common functionality for EDocument web services error transfer. Holds the service mappings
 * provided by configuration.
 * 
 * @see ExceptionResponseAdapter
 * 
 */
public abstract class EDocumentWSExceptionResponseAdapter extends ExceptionResponseAdapter {

    protected static final String ERROR_CODE = "ErrorCode";
    protected static final String ERROR_DESCRIPTION = "ErrorDescription";

    /**
     * Keys and values are plain strings converted from configuration properties.
     */
    private Map<String, String> serviceMappings_ = new HashMap<String, String>();

    /**
     * Gets the service mappings.
     * 
     * @return the serviceMappings
     */
    public Map<String, String> getServiceMappings() {
        // The live map is returned, so changes made by callers affect this adapter.
        return serviceMappings_;
    }

    /**
     * Sets and maps the services from the provided properties.
     * 
     * @param argProperties the service mappings to add.
     */
    public void setServiceMappings(Properties argProperties) {
        // Convert to Map
        for (Map.Entry<Object, Object> entry: argProperties.entrySet()) {
            // Each call adds to the existing mappings. An equal key replaces the earlier value,
            // and nothing is ever removed.
            String key = entry.getKey().toString();
            String value = entry.getValue().toString();
            this.serviceMappings_.put(key, value);
        }
    }
}
