package oracle.retail.xstore.countrypack.br.sat.mapping;

/**
 * Provides the auto-generated object factory for the configured SAT schema version.
 */
public interface ISatXmlObjectFactory {

    /**
     * Returned as Object; callers cast it to the versioned ObjectFactory type.
     */
    public Object getFactory();
}
