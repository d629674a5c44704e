/*
 * Hands every caller one shared JAXB ObjectFactory through a static getter.
 */
package oracle.retail.xstore.countrypack.br.nfe;

import br.nfe.ObjectFactory;

public class NfeXmlMapperFactory
{

    private static final ObjectFactory factory_ = new ObjectFactory();

    public static ObjectFactory getFactory()
    {
        return factory_;
    }

}
