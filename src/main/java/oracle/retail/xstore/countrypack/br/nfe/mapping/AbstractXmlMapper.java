/*
 * Fixes each mapper's id once, at construction, as the prefix, an underscore and the current epoch
 * milliseconds.
 */
package oracle.retail.xstore.countrypack.br.nfe.mapping;

public abstract class AbstractXmlMapper
        implements INfeXmlMapper {

    private final String id_;

    protected AbstractXmlMapper(String argPrefix) {
        id_ = argPrefix + "_" + System.currentTimeMillis();
    }

    @Override
    public final String getId() {
        return id_;
    }

}
