/*
 * Returns a generic-typed XML mapper chosen by a string type key.
 */
package oracle.retail.xstore.countrypack.br.nfe.mapping;

public interface INfeXmlMapperFactory {

    public AbstractNfXmlMapper<?, ?> getMapper(String argMapperType);
}
