package oracle.retail.xstore.countrypack.br.sat.mapping;

import br.sat_0_06.CancCFe;
import br.sat_0_06.EnvCFe;
import br.sat_0_06.ObjectFactory;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.namespace.QName;

/**
 * This factory works the same as ObjectFactory, but it provides createXXX methods that
 * wrap auto-generated inner classes (I.E. CancCFe.LoteCFeCanc.CFeCanc) in JAXBElements
 * with known namespaces and element names.
 */
public class SatObjectFactory_0_06 extends ObjectFactory {
    // The following define the namespace and local names for the JAXBElement wrappers
    private final static QName _EnvCFeLoteCFeCFe_QNAME = new QName("http://www.portalfiscal.inf.br/cfe", "CFe");
    /**
     * Both wrappers use the same CFe namespace and differ only in local name.
     */
    private final static QName _CancCFeLoteCFeCancCFeCanc_QNAME = new QName("http://www.portalfiscal.inf.br/cfe", "CFeCanc");

     /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CancCFe.LoteCFeCanc.CFeCanc }{@code >}
     * 
     * @param value
     * Java instance representing xml element's value.
     * @return
     * the new instance of {@link JAXBElement }{@code <}{@link CancCFe.LoteCFeCanc.CFeCanc }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.portalfiscal.inf.br/cfe", name = "CFeCanc", scope = CancCFe.LoteCFeCanc.CFeCanc.class)
    public JAXBElement<CancCFe.LoteCFeCanc.CFeCanc> createCancCFeLoteCFeCancCFeCanc(CancCFe.LoteCFeCanc.CFeCanc value) {
        // Wrapping gives the inner class an element name and namespace, so it can be marshalled on
        // its own as CFeCanc.
        return new JAXBElement<>(_CancCFeLoteCFeCancCFeCanc_QNAME, CancCFe.LoteCFeCanc.CFeCanc.class, CancCFe.LoteCFeCanc.class, value);
    }
    
     /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EnvCFe.LoteCFe.CFe }{@code >}
     * 
     * @param value
     * Java instance representing xml element's value.
     * @return
     * the new instance of {@link JAXBElement }{@code <}{@link EnvCFe.LoteCFe.CFe }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.portalfiscal.inf.br/cfe", name = "CFe", scope = EnvCFe.LoteCFe.CFe.class)
    public JAXBElement<EnvCFe.LoteCFe.CFe> createEnvCFeLoteCFeCFe(EnvCFe.LoteCFe.CFe value) {
        // Same wrapping for a sale: EnvCFe.LoteCFe.CFe is emitted as element CFe.
        return new JAXBElement<>(_EnvCFeLoteCFeCFe_QNAME, EnvCFe.LoteCFe.CFe.class, EnvCFe.LoteCFe.class, value);
    }
}
