/*
 * Registers with JAXB, through @XmlRegistry, a stateless factory for every bean of this package
 * and for some scoped elements. Each create method returns a fresh instance from a no-argument
 * constructor, and the caller fills those instances and links them together. It covers two
 * separate trees: the nested EnvCFe hierarchy, and the top-level InfCFe with its nested types. The
 * two trees share simple names such as Dest or Ide, but the method-name prefix tells them apart.
 * The four QName constants back the JAXBElement factories at the end, which wrap String values in
 * named elements.
 */
package br.sat_0_07;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Creates the beans of this package and wraps them in their elements.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Built once and reused by every call of the matching factory; it equals the PIS vBC name
     * below in namespace and local name, and both exist because each declaration is tied to a
     * different scope class.
     */
    private static final QName _EnvCFeLoteCFeCFeInfCFeDetImpostoCOFINSCOFINSOutrVBC_QNAME = new QName("http://www.portalfiscal.inf.br/cfe", "vBC");
    private static final QName _EnvCFeLoteCFeCFeInfCFeDetImpostoCOFINSCOFINSOutrPCOFINS_QNAME = new QName("http://www.portalfiscal.inf.br/cfe", "pCOFINS");
    private static final QName _EnvCFeLoteCFeCFeInfCFeDetImpostoPISPISOutrVBC_QNAME = new QName("http://www.portalfiscal.inf.br/cfe", "vBC");
    private static final QName _EnvCFeLoteCFeCFeInfCFeDetImpostoPISPISOutrPPIS_QNAME = new QName("http://www.portalfiscal.inf.br/cfe", "pPIS");

    /**
     * Public no-argument constructor so JAXB can instantiate the registry; there is nothing to set
     * up because the only state is static.
     */
    public ObjectFactory() {
    }

    /**
     * Each create method only calls a constructor, so building the tree level by level, EnvCFe
     * then LoteCFe then CFe, is left to the caller.
     */
    public EnvCFe createEnvCFe() {
        return new EnvCFe();
    }

    public EnvCFe.LoteCFe.CFe createEnvCFeLoteCFeCFe() {
        return new EnvCFe.LoteCFe.CFe();
    }

    public EnvCFe.LoteCFe createEnvCFeLoteCFe() {
        return new EnvCFe.LoteCFe();
    }

    public EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.COFINS createEnvCFeLoteCFeCFeInfCFeDetImpostoCOFINS() {
        return new EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.COFINS();
    }

    public EnvCFe.LoteCFe.CFe.InfCFe.Dest createEnvCFeLoteCFeCFeInfCFeDest() {
        return new EnvCFe.LoteCFe.CFe.InfCFe.Dest();
    }

    public EnvCFe.LoteCFe.CFe.InfCFe.Det createEnvCFeLoteCFeCFeInfCFeDet() {
        return new EnvCFe.LoteCFe.CFe.InfCFe.Det();
    }

    public EnvCFe.LoteCFe.CFe.InfCFe.Emit createEnvCFeLoteCFeCFeInfCFeEmit() {
        return new EnvCFe.LoteCFe.CFe.InfCFe.Emit();
    }

    public EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.ICMS createEnvCFeLoteCFeCFeInfCFeDetImpostoICMS() {
        return new EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.ICMS();
    }

    public EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.ICMS.ICMS00 createEnvCFeLoteCFeCFeInfCFeDetImpostoICMSICMS00() {
        return new EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.ICMS.ICMS00();
    }

    public EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.ICMS.ICMS40 createEnvCFeLoteCFeCFeInfCFeDetImpostoICMSICMS40() {
        return new EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.ICMS.ICMS40();
    }

    public EnvCFe.LoteCFe.CFe.InfCFe.Ide createEnvCFeLoteCFeCFeInfCFeIde() {
        return new EnvCFe.LoteCFe.CFe.InfCFe.Ide();
    }

    public EnvCFe.LoteCFe.CFe.InfCFe.InfAdic createEnvCFeLoteCFeCFeInfCFeInfAdic() {
        return new EnvCFe.LoteCFe.CFe.InfCFe.InfAdic();
    }

    public EnvCFe.LoteCFe.CFe.InfCFe createEnvCFeLoteCFeCFeInfCFe() {
        return new EnvCFe.LoteCFe.CFe.InfCFe();
    }

    public EnvCFe.LoteCFe.CFe.InfCFe.Pgto createEnvCFeLoteCFeCFeInfCFePgto() {
        return new EnvCFe.LoteCFe.CFe.InfCFe.Pgto();
    }

    public EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.ISSQN createEnvCFeLoteCFeCFeInfCFeDetImpostoISSQN() {
        return new EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.ISSQN();
    }

    public EnvCFe.LoteCFe.CFe.InfCFe.Det.Prod createEnvCFeLoteCFeCFeInfCFeDetProd() {
        return new EnvCFe.LoteCFe.CFe.InfCFe.Det.Prod();
    }

    public EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.PIS createEnvCFeLoteCFeCFeInfCFeDetImpostoPIS() {
        return new EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.PIS();
    }

    public EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto createEnvCFeLoteCFeCFeInfCFeDetImposto() {
        return new EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto();
    }

    public EnvCFe.LoteCFe.CFe.InfCFe.Pgto.MP createEnvCFeLoteCFeCFeInfCFePgtoMP() {
        return new EnvCFe.LoteCFe.CFe.InfCFe.Pgto.MP();
    }

    public EnvCFe.LoteCFe.CFe.InfCFe.Total createEnvCFeLoteCFeCFeInfCFeTotal() {
        return new EnvCFe.LoteCFe.CFe.InfCFe.Total();
    }

    /**
     * From here the methods build this package's top-level InfCFe types, which are distinct
     * classes from EnvCFe.LoteCFe.CFe.InfCFe and its members; calling the wrong method yields an
     * object of the other class.
     */
    public InfCFe.Dest createInfCFeDest() {
        return new InfCFe.Dest();
    }

    public InfCFe.Emit createInfCFeEmit() {
        return new InfCFe.Emit();
    }

    public InfCFe.Ide createInfCFeIde() {
        return new InfCFe.Ide();
    }

    public InfCFe.InfAdic createInfCFeInfAdic() {
        return new InfCFe.InfAdic();
    }

    public InfCFe createInfCFe() {
        return new InfCFe();
    }

    public InfCFe.Total createInfCFeTotal() {
        return new InfCFe.Total();
    }

    public EnvCFe.LoteCFe.CFe.InfCFe.Det.Prod.ObsFiscoDet createEnvCFeLoteCFeCFeInfCFeDetProdObsFiscoDet() {
        return new EnvCFe.LoteCFe.CFe.InfCFe.Det.Prod.ObsFiscoDet();
    }

    /**
     * The five COFINS group classes, like the five PIS ones below, are created independently; this
     * factory does not choose among them.
     */
    public EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.COFINS.COFINSAliq createEnvCFeLoteCFeCFeInfCFeDetImpostoCOFINSCOFINSAliq() {
        return new EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.COFINS.COFINSAliq();
    }

    public EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.COFINS.COFINSQtde createEnvCFeLoteCFeCFeInfCFeDetImpostoCOFINSCOFINSQtde() {
        return new EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.COFINS.COFINSQtde();
    }

    public EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.COFINS.COFINSNT createEnvCFeLoteCFeCFeInfCFeDetImpostoCOFINSCOFINSNT() {
        return new EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.COFINS.COFINSNT();
    }

    public EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.COFINS.COFINSSN createEnvCFeLoteCFeCFeInfCFeDetImpostoCOFINSCOFINSSN() {
        return new EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.COFINS.COFINSSN();
    }

    public EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.COFINS.COFINSOutr createEnvCFeLoteCFeCFeInfCFeDetImpostoCOFINSCOFINSOutr() {
        return new EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.COFINS.COFINSOutr();
    }

    public EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.PIS.PISAliq createEnvCFeLoteCFeCFeInfCFeDetImpostoPISPISAliq() {
        return new EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.PIS.PISAliq();
    }

    public EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.PIS.PISQtde createEnvCFeLoteCFeCFeInfCFeDetImpostoPISPISQtde() {
        return new EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.PIS.PISQtde();
    }

    public EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.PIS.PISNT createEnvCFeLoteCFeCFeInfCFeDetImpostoPISPISNT() {
        return new EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.PIS.PISNT();
    }

    public EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.PIS.PISSN createEnvCFeLoteCFeCFeInfCFeDetImpostoPISPISSN() {
        return new EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.PIS.PISSN();
    }

    public EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.PIS.PISOutr createEnvCFeLoteCFeCFeInfCFeDetImpostoPISPISOutr() {
        return new EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.PIS.PISOutr();
    }

    /**
     * The scope limits this declaration to content of COFINSOutr, so a vBC element found elsewhere
     * is not matched by it.
     */
    @XmlElementDecl(namespace = "http://www.portalfiscal.inf.br/cfe", name = "vBC", scope = EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.COFINS.COFINSOutr.class)
    public JAXBElement<String> createEnvCFeLoteCFeCFeInfCFeDetImpostoCOFINSCOFINSOutrVBC(String value) {
        // Passes the declared type String and the scope class with the value; JAXBElement reports
        // isNil() true when the value is null.
        return new JAXBElement<>(_EnvCFeLoteCFeCFeInfCFeDetImpostoCOFINSCOFINSOutrVBC_QNAME, String.class, EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.COFINS.COFINSOutr.class, value);
    }

    /**
     * Same pattern with the local name pCOFINS and the same COFINSOutr scope.
     */
    @XmlElementDecl(namespace = "http://www.portalfiscal.inf.br/cfe", name = "pCOFINS", scope = EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.COFINS.COFINSOutr.class)
    public JAXBElement<String> createEnvCFeLoteCFeCFeInfCFeDetImpostoCOFINSCOFINSOutrPCOFINS(String value) {
        return new JAXBElement<>(_EnvCFeLoteCFeCFeInfCFeDetImpostoCOFINSCOFINSOutrPCOFINS_QNAME, String.class, EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.COFINS.COFINSOutr.class, value);
    }

    /**
     * Same QName as the COFINS vBC declaration; only the PISOutr scope tells the two apart, so one
     * element name can be bound separately in each group.
     */
    @XmlElementDecl(namespace = "http://www.portalfiscal.inf.br/cfe", name = "vBC", scope = EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.PIS.PISOutr.class)
    public JAXBElement<String> createEnvCFeLoteCFeCFeInfCFeDetImpostoPISPISOutrVBC(String value) {
        return new JAXBElement<>(_EnvCFeLoteCFeCFeInfCFeDetImpostoPISPISOutrVBC_QNAME, String.class, EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.PIS.PISOutr.class, value);
    }

    /**
     * The value stays a String, so any numeric formatting is up to the caller; the wrapper does no
     * parsing.
     */
    @XmlElementDecl(namespace = "http://www.portalfiscal.inf.br/cfe", name = "pPIS", scope = EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.PIS.PISOutr.class)
    public JAXBElement<String> createEnvCFeLoteCFeCFeInfCFeDetImpostoPISPISOutrPPIS(String value) {
        return new JAXBElement<>(_EnvCFeLoteCFeCFeInfCFeDetImpostoPISPISOutrPPIS_QNAME, String.class, EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.PIS.PISOutr.class, value);
    }
}
