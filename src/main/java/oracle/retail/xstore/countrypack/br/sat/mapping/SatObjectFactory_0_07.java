package oracle.retail.xstore.countrypack.br.sat.mapping;

import br.sat_0_07.EnvCFe;
import br.sat_0_07.InfCFe;
import br.sat_0_07.ObjectFactory;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.namespace.QName;

/**
 * This factory works the same as ObjectFactory, but it provides createXXX methods that
 * wrap auto-generated classes in JAXBElements with known namespaces and element names.
 */
public class SatObjectFactory_0_07 extends ObjectFactory {
    // The following define the namespace and local names for the JAXBElement wrappers
    private final static QName _EnvCFeLoteCFeCFe_QNAME = new QName("http://www.portalfiscal.inf.br/cfe", "CFe");
    /**
     * Despite the constant's name, the local name is infCFe, used to wrap InfCFe values.
     */
    private final static QName _CancCFeLoteCFeCancCFeCanc_QNAME = new QName("http://www.portalfiscal.inf.br/cfe", "infCFe");

     /**
     * Create an instance of {@link JAXBElement }{@code <}{@link InfCFe }{@code >}
     * 
     * @param value
     * Java instance representing xml element's value.
     * @return
     * the new instance of {@link JAXBElement }{@code <}{@link InfCFe }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.portalfiscal.inf.br/cfe", name = "infCFe", scope = InfCFe.class)
    public JAXBElement<InfCFe> createCancCFeLoteCFeCancCFeCanc(InfCFe value) {
        // InfCFe is both the declared type and the scope, so the value is marshalled as a
        // standalone infCFe element.
        return new JAXBElement<>(_CancCFeLoteCFeCancCFeCanc_QNAME, InfCFe.class, InfCFe.class, value);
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
        // Sales keep the same CFe wrapper as in 0.06, scoped to EnvCFe.LoteCFe.
        return new JAXBElement<>(_EnvCFeLoteCFeCFe_QNAME, EnvCFe.LoteCFe.CFe.class, EnvCFe.LoteCFe.class, value);
    }
}
