/*
 * Supplies the typed object factory from the injected INfeXmlObjectFactory and requires each
 * subclass to give a version string.
 */
package oracle.retail.xstore.countrypack.br.nfe.mapping;

import javax.inject.Inject;

public abstract class AbstractNfeXmlMapper<F, T> extends AbstractNfXmlMapper<F, T>
{
    @Inject
    protected INfeXmlObjectFactory nfeXmlObjectFactory_;

    @Override
    protected final F getFactory()
    {
        return (F)nfeXmlObjectFactory_.getFactory();
    }

    protected abstract String getVersion();

}
