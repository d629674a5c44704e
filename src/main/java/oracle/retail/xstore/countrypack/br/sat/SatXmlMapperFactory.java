/*
 * Holds one br.sat ObjectFactory, created when the class loads, that every caller of getFactory
 * shares.
 */
package oracle.retail.xstore.countrypack.br.sat;

import br.sat.ObjectFactory;

public class SatXmlMapperFactory {

    private static final ObjectFactory factory_ = new ObjectFactory();

    public static ObjectFactory getFactory() {
        return factory_;
    }

}
