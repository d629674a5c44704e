package oracle.retail.xstore.countrypack.br.sat.mapping;

import br.sat_0_06.ObjectFactory;

/**
 * This class relays calls to the auto-generated object factory.  The object factory used
 * depends on the version specified.
 */
public class SatXmlObjectFactory implements ISatXmlObjectFactory {

    private String version_;
    private final ObjectFactory factory_0_06_ = new ObjectFactory();
    private final br.sat_0_07.ObjectFactory factory_0_07_ = new br.sat_0_07.ObjectFactory();

    /**
     * Get the appropriate object factory based on the specified version
     */
    @Override
    public Object getFactory() {
        // setVersion must be called first, or this throws on a null version. Underscores become
        // dots, so "0_07" and "0.07" both match.
        final String versionNumber = version_.replace('_', '.');
        switch (versionNumber) {
            case "0.06":
                return factory_0_06_;
            case "0.07":
                return factory_0_07_;
            // Any other value, such as "0.05", falls back to 0.07.
            default:
                // default to the most current, if not specified
                return factory_0_07_;
        }
    }

    public String getVersion() {
        return version_;
    }

    public void setVersion(String argVersion) {
        version_ = argVersion;
    }
}
