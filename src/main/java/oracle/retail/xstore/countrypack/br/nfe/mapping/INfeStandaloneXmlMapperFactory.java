/*
 * Returns a hand-built standalone mapper chosen by a string mapper type.
 */
package oracle.retail.xstore.countrypack.br.nfe.mapping;

public interface INfeStandaloneXmlMapperFactory {

    public AbstractXmlMapper getMapper(String argMapperType);
}
