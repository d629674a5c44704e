/*
 * Exposes an untyped factory object, which callers cast to its concrete type.
 */
package oracle.retail.xstore.countrypack.br.nfe.mapping;

public interface INfeXmlObjectFactory {

    Object getFactory();
}
