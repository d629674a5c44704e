/*
 * Base for SAT 0.06 XML mappers. It gives the NF mapper base the JAXB object factory from the
 * injected ISatXmlObjectFactory. Through removeDomain it turns serialized XML into unprefixed
 * markup by deleting namespace declarations and the ns1 to ns9 element prefixes.
 */
package oracle.retail.xstore.countrypack.br.sat.mapping;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.nfe.mapping.AbstractNfXmlMapper;

/**
 * F is the factory type handed back by getFactory; T is passed through to AbstractNfXmlMapper
 * unchanged.
 */
public abstract class AbstractSatXmlMapper_0_06<F, T>
        extends AbstractNfXmlMapper<F, T> {

    /** the JAXB packaged wrapper */
    @Inject
    protected ISatXmlObjectFactory satXmlObjectFactory_;

    /**
     * Final, so every subclass builds its XML from the injected factory.
     */
    @Override
    final protected F getFactory() {
        // The cast is unchecked; if F does not match the factory's real type, a ClassCastException
        // surfaces where the result is used, not here.
        return (F) satXmlObjectFactory_.getFactory();
    }

    // This method is used to remove the extra namespace that is created by the java XML writer.
    protected String removeDomain(String argXml) {
        return argXml
                .replace(" xmlns=\"http://www.w3.org/2000/09/xmldsig#\"", "")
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
                .replace("ns1:", "").replace("ns2:", "").replace("ns3:", "").replace("ns4:", "").replace("ns5:", "")
                .replace("ns6:", "").replace("ns7:", "").replace("ns8:", "").replace("ns9:", "");
    }

}
