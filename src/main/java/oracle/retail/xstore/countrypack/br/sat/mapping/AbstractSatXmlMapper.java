/*
 * Base for SAT mappers that turn a JAXB object of type T into XML text. It binds the factory type
 * of the NF mapper base to the br.sat ObjectFactory and always supplies the shared instance. It
 * also gives subclasses a text pass that strips namespace declarations and ns prefixes from the
 * XML they produce.
 */
package oracle.retail.xstore.countrypack.br.sat.mapping;

import br.sat.ObjectFactory;

import oracle.retail.xstore.countrypack.br.nfe.mapping.AbstractNfXmlMapper;
import oracle.retail.xstore.countrypack.br.sat.SatXmlMapperFactory;

/**
 * Builds the string representation of some XML object
 * 
 */
public abstract class AbstractSatXmlMapper<T> extends AbstractNfXmlMapper<ObjectFactory, T> {

    /**
     * Final, so every SAT mapper builds its objects with the single factory held by
     * SatXmlMapperFactory and never with one of its own.
     */
    @Override
    protected final ObjectFactory getFactory() {
        return SatXmlMapperFactory.getFactory();
    }

    protected String removeDomain(String argXml) {
        // Declarations bound to other URIs, or not preceded by exactly one space, stay in place.
        // Prefix removal also changes matching text inside attribute values and element content.
        return argXml.replace(" xmlns=\"http://www.w3.org/2000/09/xmldsig#\"", "")
                .replace(" xmlns:ns1=\"http://www.w3.org/2000/09/xmldsig#\"", "")
                .replace(" xmlns:ns2=\"http://www.w3.org/2000/09/xmldsig#\"", "")
                .replace(" xmlns:ns3=\"http://www.w3.org/2000/09/xmldsig#\"", "")
                .replace(" xmlns:ns4=\"http://www.w3.org/2000/09/xmldsig#\"", "")
                .replace(" xmlns:ns5=\"http://www.w3.org/2000/09/xmldsig#\"", "")
                .replace(" xmlns:ns6=\"http://www.w3.org/2000/09/xmldsig#\"", "")
                .replace(" xmlns:ns7=\"http://www.w3.org/2000/09/xmldsig#\"", "")
                .replace(" xmlns:ns8=\"http://www.w3.org/2000/09/xmldsig#\"", "")
                .replace(" xmlns:ns9=\"http://www.w3.org/2000/09/xmldsig#\"", "")
                .replace(" xmlns:ns1=\"http://www.w3.org/2000/09/xmldsig#\"", "")
                .replace(" xmlns:ns2=\"http://www.w3.org/2000/09/xmldsig#\"", "")
                .replace(" xmlns:ns3=\"http://www.w3.org/2000/09/xmldsig#\"", "")
                .replace(" xmlns:ns4=\"http://www.w3.org/2000/09/xmldsig#\"", "")
                .replace(" xmlns:ns5=\"http://www.w3.org/2000/09/xmldsig#\"", "")
                .replace(" xmlns:ns6=\"http://www.w3.org/2000/09/xmldsig#\"", "")
                .replace(" xmlns:ns7=\"http://www.w3.org/2000/09/xmldsig#\"", "")
                .replace(" xmlns:ns8=\"http://www.w3.org/2000/09/xmldsig#\"", "")
                .replace(" xmlns:ns9=\"http://www.w3.org/2000/09/xmldsig#\"", "")
                .replace(" xmlns:ns1=\"http://www.portalfiscal.inf.br/nfe\"", "")
                .replace(" xmlns:ns2=\"http://www.portalfiscal.inf.br/nfe\"", "")
                .replace(" xmlns:ns3=\"http://www.portalfiscal.inf.br/nfe\"", "")
                .replace(" xmlns:ns4=\"http://www.portalfiscal.inf.br/nfe\"", "")
                .replace(" xmlns:ns5=\"http://www.portalfiscal.inf.br/nfe\"", "")
                .replace(" xmlns:ns6=\"http://www.portalfiscal.inf.br/nfe\"", "")
                .replace(" xmlns:ns7=\"http://www.portalfiscal.inf.br/nfe\"", "")
                .replace(" xmlns:ns8=\"http://www.portalfiscal.inf.br/nfe\"", "")
                .replace(" xmlns:ns9=\"http://www.portalfiscal.inf.br/nfe\"", "")
                .replace(" xmlns:ns1=\"http://www.portalfiscal.inf.br/cfe\"", "")
                .replace(" xmlns:ns2=\"http://www.portalfiscal.inf.br/cfe\"", "")
                .replace(" xmlns:ns3=\"http://www.portalfiscal.inf.br/cfe\"", "")
                .replace(" xmlns:ns4=\"http://www.portalfiscal.inf.br/cfe\"", "")
                .replace(" xmlns:ns5=\"http://www.portalfiscal.inf.br/cfe\"", "")
                .replace(" xmlns:ns6=\"http://www.portalfiscal.inf.br/cfe\"", "")
                .replace(" xmlns:ns7=\"http://www.portalfiscal.inf.br/cfe\"", "")
                .replace(" xmlns:ns8=\"http://www.portalfiscal.inf.br/cfe\"", "")
                .replace(" xmlns:ns9=\"http://www.portalfiscal.inf.br/cfe\"", "")
                .replace("ns1:", "")
                .replace("ns2:", "")
                .replace("ns3:", "")
                .replace("ns4:", "")
                .replace("ns5:", "")
                .replace("ns6:", "")
                .replace("ns7:", "")
                .replace("ns8:", "")
                .replace("ns9:", "");
    }

}
