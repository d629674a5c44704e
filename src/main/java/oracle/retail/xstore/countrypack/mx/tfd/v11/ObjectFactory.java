package oracle.retail.xstore.countrypack.mx.tfd.v11;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB object factory that creates {@code TimbreFiscalDigital} instances.
 */
@XmlRegistry
public class ObjectFactory
{
    /**
     * JAXB needs a public no-argument constructor for the registry.
     */
    public ObjectFactory()
    {
    }

    public TimbreFiscalDigital createTimbreFiscalDigital()
    {
        return new TimbreFiscalDigital();
    }
}
