/*
 * Extends the br.sat ObjectFactory with two methods. Each wraps a CFe or a CFeCanc in a
 * JAXBElement whose name lies in the cfe namespace, so the object can be handed to JAXB as a named
 * element.
 */
package oracle.retail.xstore.countrypack.br.sat.mapping;

import br.sat.CancCFe;
import br.sat.EnvCFe;
import br.sat.ObjectFactory;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.namespace.QName;

public class SatObjectFactory extends ObjectFactory {

    /**
     * Element names for the two wrappers: CFe and CFeCanc, both in the cfe namespace.
     */
    private final static QName _EnvCFeLoteCFeCFe_QNAME = new QName("http://www.portalfiscal.inf.br/cfe", "CFe");
    private final static QName _CancCFeLoteCFeCancCFeCanc_QNAME = new QName("http://www.portalfiscal.inf.br/cfe", "CFeCanc");
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CancCFe.LoteCFeCanc.CFeCanc }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.portalfiscal.inf.br/cfe", name = "CFeCanc", scope = CancCFe.LoteCFeCanc.CFeCanc.class)
    public JAXBElement<CancCFe.LoteCFeCanc.CFeCanc> createCancCFeLoteCFeCancCFeCanc(CancCFe.LoteCFeCanc.CFeCanc value) {
        // The declared type is CFeCanc and the scope is its enclosing LoteCFeCanc class. The value
        // is wrapped as given.
        return new JAXBElement<>(_CancCFeLoteCFeCancCFeCanc_QNAME, CancCFe.LoteCFeCanc.CFeCanc.class, CancCFe.LoteCFeCanc.class, value);
    }
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EnvCFe.LoteCFe.CFe }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.portalfiscal.inf.br/cfe", name = "CFe", scope = EnvCFe.LoteCFe.CFe.class)
    public JAXBElement<EnvCFe.LoteCFe.CFe> createEnvCFeLoteCFeCFe(EnvCFe.LoteCFe.CFe value) {
        // Same pattern for a sale: the declared type is CFe, the scope is LoteCFe, and the name is
        // the CFe QName.
        return new JAXBElement<>(_EnvCFeLoteCFeCFe_QNAME, EnvCFe.LoteCFe.CFe.class, EnvCFe.LoteCFe.class, value);
    }
}
