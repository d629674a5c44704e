package oracle.retail.xstore.countrypack.common;

import dtv.util.ResourceUtils;

import java.util.Properties;

/**
 * This class Holds property file.
 */
public class PropertyHelper {

    protected Properties _properties;

    /**
     * Instantiates a new propertyHelper.
     *
     * @param argPropertyFileName
     *                The property file to load when
     *                instantiating
     */
    public PropertyHelper(String argPropertyFileName) {

        _properties = ResourceUtils.getProperties(argPropertyFileName);

    }

    /**
     * Gets a message from the loaded properties.
     *
     * @param argKey
     *                The key of the message to get
     * @return The message that corresponds to the key
     */
    public String getMessage(String argKey) {

        // A missing key gives null. This uses get, so Properties defaults are not consulted, and a
        // non-String value would fail the cast.
        return (String) _properties.get(argKey);

    }

}
