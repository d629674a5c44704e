/*
 * Common contract: every mapper exposes an identifier and its serialised XML text.
 */
package oracle.retail.xstore.countrypack.br.nfe.mapping;

public interface INfeXmlMapper {

    public String getId();

    public String toXmlString();
}
