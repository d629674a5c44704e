/*
 * Provides a JAXB registry for the package through two kinds of method: no-argument methods that
 * each return a new instance of one bound class, and methods that wrap a String in a JAXBElement
 * carrying an element name and a scope class. The bound classes form three nested message trees,
 * rooted at EnvCFe, EnvTeste and CancCFe, plus several flat top-level message classes, and the
 * factory follows each tree level by level. The wrapper methods cover tax-detail elements whose
 * local names repeat across sibling classes, so each name is declared once for each enclosing
 * class through the scope attribute. The factory keeps no per-instance state; the only shared data
 * are ten static QName constants, so its methods can be called in any order.
 */
package br.sat_0_06;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

	/**
	 * This constant and the next four use the namespace URI of the EnvCFe declarations, one
	 * constant per local name. Each is built once and reused by several wrapper methods; the vBC
	 * constant, for example, backs the COFINSST, COFINSOutr, PISST and PISOutr vBC methods. A
	 * QName compares by namespace and local part, so sharing one instance yields the same element
	 * name that a fresh instance would.
	 */
	private static final QName _EnvCFeLoteCFeCFeInfCFeDetImpostoCOFINSSTVBC_QNAME = new QName("http://www.portalfiscal.inf.br/cfe", "vBC");
	private static final QName _EnvCFeLoteCFeCFeInfCFeDetImpostoCOFINSSTPCOFINS_QNAME = new QName("http://www.portalfiscal.inf.br/cfe", "pCOFINS");
	private static final QName _EnvCFeLoteCFeCFeInfCFeDetImpostoCOFINSSTQBCProd_QNAME = new QName("http://www.portalfiscal.inf.br/cfe", "qBCProd");
	private static final QName _EnvCFeLoteCFeCFeInfCFeDetImpostoCOFINSSTVAliqProd_QNAME = new QName("http://www.portalfiscal.inf.br/cfe", "vAliqProd");
	/**
	 * pPIS serves only the PISST and PISOutr scopes, just as pCOFINS serves only COFINSST and
	 * COFINSOutr; the other three local names are used under all four scopes.
	 */
	private static final QName _EnvCFeLoteCFeCFeInfCFeDetImpostoPISSTPPIS_QNAME = new QName("http://www.portalfiscal.inf.br/cfe", "pPIS");

	/**
	 * These are the same five local names, but with the namespace argument used by the EnvTeste
	 * declarations, which differs from the EnvCFe one. An element name is the pair of namespace
	 * and local part, so an EnvTeste vBC and an EnvCFe vBC are different elements and cannot share
	 * a constant.
	 */
	private static final QName _EnvTesteCFeInfCFeDetImpostoCOFINSSTVBC_QNAME = new QName("", "vBC");
	private static final QName _EnvTesteCFeInfCFeDetImpostoCOFINSSTPCOFINS_QNAME = new QName("", "pCOFINS");
	private static final QName _EnvTesteCFeInfCFeDetImpostoCOFINSSTQBCProd_QNAME = new QName("", "qBCProd");
	private static final QName _EnvTesteCFeInfCFeDetImpostoCOFINSSTVAliqProd_QNAME = new QName("", "vAliqProd");
	private static final QName _EnvTesteCFeInfCFeDetImpostoPISSTPPIS_QNAME = new QName("", "pPIS");

	/**
	 * The factory has no instance fields, so a default instance is all a caller needs; each create
	 * method builds an object and returns it without keeping a reference.
	 */
	public ObjectFactory() {
	}

	/**
	 * Each no-argument create method calls the class's no-argument constructor on every invocation
	 * and caches nothing. Two calls give two distinct objects, so documents built side by side
	 * never share children by accident. The caller fills the object and attaches it to its parent
	 * before marshalling.
	 */
	public CancCFe createCancCFe() {
		return new CancCFe();
	}

	public ConsCmd createConsCmd() {
		return new ConsCmd();
	}

	/**
	 * ConsStat has one nested class, Status, which gets its own create method further down;
	 * nesting in Java does not make JAXB or this factory build the inner object along with the
	 * outer one.
	 */
	public ConsStat createConsStat() {
		return new ConsStat();
	}

	public EnvTeste createEnvTeste() {
		return new EnvTeste();
	}

	public EnvCFe createEnvCFe() {
		return new EnvCFe();
	}

	/**
	 * Classes in the EnvCFe tree are nested as EnvCFe, LoteCFe, CFe, InfCFe and deeper. Each
	 * method name joins that nesting path, so the name alone shows which nested class the returned
	 * object is.
	 */
	public EnvCFe.LoteCFe createEnvCFeLoteCFe() {
		return new EnvCFe.LoteCFe();

	}

	public EnvCFe.LoteCFe.CFe createEnvCFeLoteCFeCFe() {
		return new EnvCFe.LoteCFe.CFe();
	}

	/**
	 * InfCFe is the deepest common level of this tree; its nested classes, such as InfAdic, Pgto,
	 * Total, Det and Emit, each need a separate create method because Java nesting only groups the
	 * classes.
	 */
	public EnvCFe.LoteCFe.CFe.InfCFe createEnvCFeLoteCFeCFeInfCFe() {
		return new EnvCFe.LoteCFe.CFe.InfCFe();
	}

	public EnvCFe.LoteCFe.CFe.InfCFe.InfAdic createEnvCFeLoteCFeCFeInfCFeInfAdic() {
		return new EnvCFe.LoteCFe.CFe.InfCFe.InfAdic();
	}

	public EnvCFe.LoteCFe.CFe.InfCFe.Pgto createEnvCFeLoteCFeCFeInfCFePgto() {
		return new EnvCFe.LoteCFe.CFe.InfCFe.Pgto();
	}

	public EnvCFe.LoteCFe.CFe.InfCFe.Total createEnvCFeLoteCFeCFeInfCFeTotal() {
		return new EnvCFe.LoteCFe.CFe.InfCFe.Total();
	}

	public EnvCFe.LoteCFe.CFe.InfCFe.Det createEnvCFeLoteCFeCFeInfCFeDet() {
		return new EnvCFe.LoteCFe.CFe.InfCFe.Det();
	}

	/**
	 * Imposto is nested in Det, and each of its nested tax classes has its own create method, from
	 * the ICMS, PIS and COFINS groups down to their variant classes further below.
	 */
	public EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto createEnvCFeLoteCFeCFeInfCFeDetImposto() {
		return new EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto();
	}

	public EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.COFINS createEnvCFeLoteCFeCFeInfCFeDetImpostoCOFINS() {
		return new EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.COFINS();
	}

	public EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.PIS createEnvCFeLoteCFeCFeInfCFeDetImpostoPIS() {
		return new EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.PIS();
	}

	public EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.ICMS createEnvCFeLoteCFeCFeInfCFeDetImpostoICMS() {
		return new EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.ICMS();
	}

	public EnvCFe.LoteCFe.CFe.InfCFe.Det.Prod createEnvCFeLoteCFeCFeInfCFeDetProd() {
		return new EnvCFe.LoteCFe.CFe.InfCFe.Det.Prod();
	}

	public EnvCFe.LoteCFe.CFe.InfCFe.Emit createEnvCFeLoteCFeCFeInfCFeEmit() {
		return new EnvCFe.LoteCFe.CFe.InfCFe.Emit();
	}

	/**
	 * The EnvTeste tree repeats the EnvCFe class names with one level fewer: CFe is nested
	 * directly in EnvTeste, with no LoteCFe between them. These are distinct Java types from their
	 * EnvCFe namesakes, so an EnvCFe Det cannot be used where an EnvTeste Det is expected, and
	 * each tree needs its own create methods.
	 */
	public EnvTeste.CFe createEnvTesteCFe() {
		return new EnvTeste.CFe();
	}

	public EnvTeste.CFe.InfCFe createEnvTesteCFeInfCFe() {
		return new EnvTeste.CFe.InfCFe();
	}

	public EnvTeste.CFe.InfCFe.InfAdic createEnvTesteCFeInfCFeInfAdic() {
		return new EnvTeste.CFe.InfCFe.InfAdic();
	}

	public EnvTeste.CFe.InfCFe.Pgto createEnvTesteCFeInfCFePgto() {
		return new EnvTeste.CFe.InfCFe.Pgto();
	}

	public EnvTeste.CFe.InfCFe.Total createEnvTesteCFeInfCFeTotal() {
		return new EnvTeste.CFe.InfCFe.Total();
	}

	public EnvTeste.CFe.InfCFe.Det createEnvTesteCFeInfCFeDet() {
		return new EnvTeste.CFe.InfCFe.Det();
	}

	public EnvTeste.CFe.InfCFe.Det.Imposto createEnvTesteCFeInfCFeDetImposto() {
		return new EnvTeste.CFe.InfCFe.Det.Imposto();
	}

	public EnvTeste.CFe.InfCFe.Det.Imposto.COFINS createEnvTesteCFeInfCFeDetImpostoCOFINS() {
		return new EnvTeste.CFe.InfCFe.Det.Imposto.COFINS();
	}

	public EnvTeste.CFe.InfCFe.Det.Imposto.PIS createEnvTesteCFeInfCFeDetImpostoPIS() {
		return new EnvTeste.CFe.InfCFe.Det.Imposto.PIS();
	}

	public EnvTeste.CFe.InfCFe.Det.Imposto.ICMS createEnvTesteCFeInfCFeDetImpostoICMS() {
		return new EnvTeste.CFe.InfCFe.Det.Imposto.ICMS();
	}

	public EnvTeste.CFe.InfCFe.Det.Prod createEnvTesteCFeInfCFeDetProd() {
		return new EnvTeste.CFe.InfCFe.Det.Prod();
	}

	public EnvTeste.CFe.InfCFe.Emit createEnvTesteCFeInfCFeEmit() {
		return new EnvTeste.CFe.InfCFe.Emit();
	}

	/**
	 * In this factory the CancCFe tree is shallower. Under CancCFe.LoteCFeCanc.CFeCanc.InfCFe it
	 * offers InfAdic, Emit, Ide, Dest and Total, with ObsFisco and EnderEmit below them, but no
	 * Det, Pgto or tax classes.
	 */
	public CancCFe.LoteCFeCanc createCancCFeLoteCFeCanc() {
		return new CancCFe.LoteCFeCanc();
	}

	public CancCFe.LoteCFeCanc.CFeCanc createCancCFeLoteCFeCancCFeCanc() {
		return new CancCFe.LoteCFeCanc.CFeCanc();
	}

	public CancCFe.LoteCFeCanc.CFeCanc.InfCFe createCancCFeLoteCFeCancCFeCancInfCFe() {
		return new CancCFe.LoteCFeCanc.CFeCanc.InfCFe();
	}

	public CancCFe.LoteCFeCanc.CFeCanc.InfCFe.InfAdic createCancCFeLoteCFeCancCFeCancInfCFeInfAdic() {
		return new CancCFe.LoteCFeCanc.CFeCanc.InfCFe.InfAdic();
	}

	public CancCFe.LoteCFeCanc.CFeCanc.InfCFe.Emit createCancCFeLoteCFeCancCFeCancInfCFeEmit() {
		return new CancCFe.LoteCFeCanc.CFeCanc.InfCFe.Emit();
	}

	/**
	 * From here the message classes are flat top-level types, apart from the single nested class
	 * in ConsCmd and in ConsStat, and none of them is a scope for any element declaration.
	 */
	public ConsReci createConsReci() {
		return new ConsReci();
	}

	public ConsAtiva createConsAtiva() {
		return new ConsAtiva();
	}

	public ConsAtualiza createConsAtualiza() {
		return new ConsAtualiza();
	}

	public Certifica createCertifica() {
		return new Certifica();
	}

	/**
	 * Comando is nested in ConsCmd, so its type is written through the outer class name, as
	 * ConsStat.Status is below.
	 */
	public ConsCmd.Comando createConsCmdComando() {
		return new ConsCmd.Comando();
	}

	public EnvLog createEnvLog() {
		return new EnvLog();
	}

	public ConsParam createConsParam() {
		return new ConsParam();
	}

	public EndServ createEndServ() {
		return new EndServ();
	}

	public ConfigAss createConfigAss() {
		return new ConfigAss();
	}

	public ConsStat.Status createConsStatStatus() {
		return new ConsStat.Status();
	}

	/**
	 * This second run of EnvCFe methods covers the nested classes the first run did not reach:
	 * Ide, Dest and Entrega directly under InfCFe, and the classes nested under InfAdic, Pgto,
	 * Total, Det and Emit. The order of methods in the class has no effect on JAXB, which reads
	 * the registry by reflection.
	 */
	public EnvCFe.LoteCFe.CFe.InfCFe.Ide createEnvCFeLoteCFeCFeInfCFeIde() {
		return new EnvCFe.LoteCFe.CFe.InfCFe.Ide();
	}

	public EnvCFe.LoteCFe.CFe.InfCFe.Dest createEnvCFeLoteCFeCFeInfCFeDest() {
		return new EnvCFe.LoteCFe.CFe.InfCFe.Dest();
	}

	public EnvCFe.LoteCFe.CFe.InfCFe.Entrega createEnvCFeLoteCFeCFeInfCFeEntrega() {
		return new EnvCFe.LoteCFe.CFe.InfCFe.Entrega();
	}

	/**
	 * ObsFisco is nested in InfAdic, while ObsFiscoDet further down is nested in Det.Prod; they
	 * are separate classes at different depths of the tree.
	 */
	public EnvCFe.LoteCFe.CFe.InfCFe.InfAdic.ObsFisco createEnvCFeLoteCFeCFeInfCFeInfAdicObsFisco() {
		return new EnvCFe.LoteCFe.CFe.InfCFe.InfAdic.ObsFisco();
	}

	public EnvCFe.LoteCFe.CFe.InfCFe.Pgto.MP createEnvCFeLoteCFeCFeInfCFePgtoMP() {
		return new EnvCFe.LoteCFe.CFe.InfCFe.Pgto.MP();
	}

	/**
	 * Total has three nested classes in this factory, ICMSTot, ISSQNtot and DescAcrEntr, and each
	 * has its own create method.
	 */
	public EnvCFe.LoteCFe.CFe.InfCFe.Total.ICMSTot createEnvCFeLoteCFeCFeInfCFeTotalICMSTot() {
		return new EnvCFe.LoteCFe.CFe.InfCFe.Total.ICMSTot();
	}

	public EnvCFe.LoteCFe.CFe.InfCFe.Total.ISSQNtot createEnvCFeLoteCFeCFeInfCFeTotalISSQNtot() {
		return new EnvCFe.LoteCFe.CFe.InfCFe.Total.ISSQNtot();
	}

	public EnvCFe.LoteCFe.CFe.InfCFe.Total.DescAcrEntr createEnvCFeLoteCFeCFeInfCFeTotalDescAcrEntr() {
		return new EnvCFe.LoteCFe.CFe.InfCFe.Total.DescAcrEntr();
	}

	/**
	 * ISSQN, PISST and COFINSST are nested directly under Imposto beside ICMS, PIS and COFINS, not
	 * inside them. PISST and COFINSST also serve as scopes for four element declarations each
	 * further down.
	 */
	public EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.ISSQN createEnvCFeLoteCFeCFeInfCFeDetImpostoISSQN() {
		return new EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.ISSQN();
	}

	public EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.PISST createEnvCFeLoteCFeCFeInfCFeDetImpostoPISST() {
		return new EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.PISST();
	}

	public EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.COFINSST createEnvCFeLoteCFeCFeInfCFeDetImpostoCOFINSST() {
		return new EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.COFINSST();
	}

	/**
	 * COFINS has five nested variants here (Aliq, Qtde, NT, SN, Outr). Of these, only COFINSOutr
	 * serves as a scope for element declarations; the other four have none in this factory.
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

	/**
	 * PIS has the same five variants as COFINS, and likewise only PISOutr appears as a scope among
	 * the declarations below.
	 */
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
	 * ICMS has four nested variants in this factory, ICMS00, ICMS40, ICMSSN102 and ICMSSN900, and
	 * none of them is a scope for any element declaration here.
	 */
	public EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.ICMS.ICMS00 createEnvCFeLoteCFeCFeInfCFeDetImpostoICMSICMS00() {
		return new EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.ICMS.ICMS00();
	}

	public EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.ICMS.ICMS40 createEnvCFeLoteCFeCFeInfCFeDetImpostoICMSICMS40() {
		return new EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.ICMS.ICMS40();
	}

	public EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.ICMS.ICMSSN102 createEnvCFeLoteCFeCFeInfCFeDetImpostoICMSICMSSN102() {
		return new EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.ICMS.ICMSSN102();
	}

	public EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.ICMS.ICMSSN900 createEnvCFeLoteCFeCFeInfCFeDetImpostoICMSICMSSN900() {
		return new EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.ICMS.ICMSSN900();
	}

	/**
	 * EnderEmit is nested in Emit, and the factory offers it for all three trees, each time as a
	 * distinct class.
	 */
	public EnvCFe.LoteCFe.CFe.InfCFe.Det.Prod.ObsFiscoDet createEnvCFeLoteCFeCFeInfCFeDetProdObsFiscoDet() {
		return new EnvCFe.LoteCFe.CFe.InfCFe.Det.Prod.ObsFiscoDet();
	}

	public EnvCFe.LoteCFe.CFe.InfCFe.Emit.EnderEmit createEnvCFeLoteCFeCFeInfCFeEmitEnderEmit() {
		return new EnvCFe.LoteCFe.CFe.InfCFe.Emit.EnderEmit();
	}

	/**
	 * These EnvTeste methods match the second EnvCFe run one for one, with the same nested class
	 * names under EnvTeste.CFe.InfCFe instead of EnvCFe.LoteCFe.CFe.InfCFe.
	 */
	public EnvTeste.CFe.InfCFe.Ide createEnvTesteCFeInfCFeIde() {
		return new EnvTeste.CFe.InfCFe.Ide();
	}

	public EnvTeste.CFe.InfCFe.Dest createEnvTesteCFeInfCFeDest() {
		return new EnvTeste.CFe.InfCFe.Dest();
	}

	public EnvTeste.CFe.InfCFe.Entrega createEnvTesteCFeInfCFeEntrega() {
		return new EnvTeste.CFe.InfCFe.Entrega();
	}

	public EnvTeste.CFe.InfCFe.InfAdic.ObsFisco createEnvTesteCFeInfCFeInfAdicObsFisco() {
		return new EnvTeste.CFe.InfCFe.InfAdic.ObsFisco();
	}

	public EnvTeste.CFe.InfCFe.Pgto.MP createEnvTesteCFeInfCFePgtoMP() {
		return new EnvTeste.CFe.InfCFe.Pgto.MP();
	}

	public EnvTeste.CFe.InfCFe.Total.ICMSTot createEnvTesteCFeInfCFeTotalICMSTot() {
		return new EnvTeste.CFe.InfCFe.Total.ICMSTot();
	}

	public EnvTeste.CFe.InfCFe.Total.ISSQNtot createEnvTesteCFeInfCFeTotalISSQNtot() {
		return new EnvTeste.CFe.InfCFe.Total.ISSQNtot();
	}

	public EnvTeste.CFe.InfCFe.Total.DescAcrEntr createEnvTesteCFeInfCFeTotalDescAcrEntr() {
		return new EnvTeste.CFe.InfCFe.Total.DescAcrEntr();
	}

	public EnvTeste.CFe.InfCFe.Det.Imposto.ISSQN createEnvTesteCFeInfCFeDetImpostoISSQN() {
		return new EnvTeste.CFe.InfCFe.Det.Imposto.ISSQN();
	}

	public EnvTeste.CFe.InfCFe.Det.Imposto.PISST createEnvTesteCFeInfCFeDetImpostoPISST() {
		return new EnvTeste.CFe.InfCFe.Det.Imposto.PISST();
	}

	public EnvTeste.CFe.InfCFe.Det.Imposto.COFINSST createEnvTesteCFeInfCFeDetImpostoCOFINSST() {
		return new EnvTeste.CFe.InfCFe.Det.Imposto.COFINSST();
	}

	public EnvTeste.CFe.InfCFe.Det.Imposto.COFINS.COFINSAliq createEnvTesteCFeInfCFeDetImpostoCOFINSCOFINSAliq() {
		return new EnvTeste.CFe.InfCFe.Det.Imposto.COFINS.COFINSAliq();
	}

	public EnvTeste.CFe.InfCFe.Det.Imposto.COFINS.COFINSQtde createEnvTesteCFeInfCFeDetImpostoCOFINSCOFINSQtde() {
		return new EnvTeste.CFe.InfCFe.Det.Imposto.COFINS.COFINSQtde();
	}

	public EnvTeste.CFe.InfCFe.Det.Imposto.COFINS.COFINSNT createEnvTesteCFeInfCFeDetImpostoCOFINSCOFINSNT() {
		return new EnvTeste.CFe.InfCFe.Det.Imposto.COFINS.COFINSNT();
	}

	public EnvTeste.CFe.InfCFe.Det.Imposto.COFINS.COFINSSN createEnvTesteCFeInfCFeDetImpostoCOFINSCOFINSSN() {
		return new EnvTeste.CFe.InfCFe.Det.Imposto.COFINS.COFINSSN();
	}

	public EnvTeste.CFe.InfCFe.Det.Imposto.COFINS.COFINSOutr createEnvTesteCFeInfCFeDetImpostoCOFINSCOFINSOutr() {
		return new EnvTeste.CFe.InfCFe.Det.Imposto.COFINS.COFINSOutr();
	}

	public EnvTeste.CFe.InfCFe.Det.Imposto.PIS.PISAliq createEnvTesteCFeInfCFeDetImpostoPISPISAliq() {
		return new EnvTeste.CFe.InfCFe.Det.Imposto.PIS.PISAliq();
	}

	public EnvTeste.CFe.InfCFe.Det.Imposto.PIS.PISQtde createEnvTesteCFeInfCFeDetImpostoPISPISQtde() {
		return new EnvTeste.CFe.InfCFe.Det.Imposto.PIS.PISQtde();
	}

	public EnvTeste.CFe.InfCFe.Det.Imposto.PIS.PISNT createEnvTesteCFeInfCFeDetImpostoPISPISNT() {
		return new EnvTeste.CFe.InfCFe.Det.Imposto.PIS.PISNT();
	}

	public EnvTeste.CFe.InfCFe.Det.Imposto.PIS.PISSN createEnvTesteCFeInfCFeDetImpostoPISPISSN() {
		return new EnvTeste.CFe.InfCFe.Det.Imposto.PIS.PISSN();
	}

	public EnvTeste.CFe.InfCFe.Det.Imposto.PIS.PISOutr createEnvTesteCFeInfCFeDetImpostoPISPISOutr() {
		return new EnvTeste.CFe.InfCFe.Det.Imposto.PIS.PISOutr();
	}

	public EnvTeste.CFe.InfCFe.Det.Imposto.ICMS.ICMS00 createEnvTesteCFeInfCFeDetImpostoICMSICMS00() {
		return new EnvTeste.CFe.InfCFe.Det.Imposto.ICMS.ICMS00();
	}

	public EnvTeste.CFe.InfCFe.Det.Imposto.ICMS.ICMS40 createEnvTesteCFeInfCFeDetImpostoICMSICMS40() {
		return new EnvTeste.CFe.InfCFe.Det.Imposto.ICMS.ICMS40();
	}

	public EnvTeste.CFe.InfCFe.Det.Imposto.ICMS.ICMSSN102 createEnvTesteCFeInfCFeDetImpostoICMSICMSSN102() {
		return new EnvTeste.CFe.InfCFe.Det.Imposto.ICMS.ICMSSN102();
	}

	public EnvTeste.CFe.InfCFe.Det.Imposto.ICMS.ICMSSN900 createEnvTesteCFeInfCFeDetImpostoICMSICMSSN900() {
		return new EnvTeste.CFe.InfCFe.Det.Imposto.ICMS.ICMSSN900();
	}

	public EnvTeste.CFe.InfCFe.Det.Prod.ObsFiscoDet createEnvTesteCFeInfCFeDetProdObsFiscoDet() {
		return new EnvTeste.CFe.InfCFe.Det.Prod.ObsFiscoDet();
	}

	public EnvTeste.CFe.InfCFe.Emit.EnderEmit createEnvTesteCFeInfCFeEmitEnderEmit() {
		return new EnvTeste.CFe.InfCFe.Emit.EnderEmit();
	}

	/**
	 * The last plain create methods complete the CancCFe tree. Its InfCFe is a separate class from
	 * the InfCFe of the other two trees, even though the simple name is the same.
	 */
	public CancCFe.LoteCFeCanc.CFeCanc.InfCFe.Ide createCancCFeLoteCFeCancCFeCancInfCFeIde() {
		return new CancCFe.LoteCFeCanc.CFeCanc.InfCFe.Ide();
	}

	public CancCFe.LoteCFeCanc.CFeCanc.InfCFe.Dest createCancCFeLoteCFeCancCFeCancInfCFeDest() {
		return new CancCFe.LoteCFeCanc.CFeCanc.InfCFe.Dest();
	}

	public CancCFe.LoteCFeCanc.CFeCanc.InfCFe.Total createCancCFeLoteCFeCancCFeCancInfCFeTotal() {
		return new CancCFe.LoteCFeCanc.CFeCanc.InfCFe.Total();
	}

	public CancCFe.LoteCFeCanc.CFeCanc.InfCFe.InfAdic.ObsFisco createCancCFeLoteCFeCancCFeCancInfCFeInfAdicObsFisco() {
		return new CancCFe.LoteCFeCanc.CFeCanc.InfCFe.InfAdic.ObsFisco();
	}

	public CancCFe.LoteCFeCanc.CFeCanc.InfCFe.Emit.EnderEmit createCancCFeLoteCFeCancCFeCancInfCFeEmitEnderEmit() {
		return new CancCFe.LoteCFeCanc.CFeCanc.InfCFe.Emit.EnderEmit();
	}

	@XmlElementDecl(namespace = "http://www.portalfiscal.inf.br/cfe", name = "vBC", scope = EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.COFINSST.class)
	public JAXBElement<String> createEnvCFeLoteCFeCFeInfCFeDetImpostoCOFINSSTVBC(String value) {
		// Builds the wrapper from the shared vBC QName, String.class as the declared type and
		// COFINSST.class as the scope. Passing "10.00", for example, gives a JAXBElement named vBC
		// whose value is the string 10.00. No number parsing or formatting happens here, so the
		// caller must supply text already in the form the document needs.
		return new JAXBElement<String>(_EnvCFeLoteCFeCFeInfCFeDetImpostoCOFINSSTVBC_QNAME, String.class, EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.COFINSST.class, value);
	}

	/**
	 * pCOFINS is declared only under the two COFINS scopes: COFINSST here and COFINSOutr below.
	 */
	@XmlElementDecl(namespace = "http://www.portalfiscal.inf.br/cfe", name = "pCOFINS", scope = EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.COFINSST.class)
	public JAXBElement<String> createEnvCFeLoteCFeCFeInfCFeDetImpostoCOFINSSTPCOFINS(String value) {
		return new JAXBElement<String>(_EnvCFeLoteCFeCFeInfCFeDetImpostoCOFINSSTPCOFINS_QNAME, String.class, EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.COFINSST.class, value);
	}

	/**
	 * Like vBC, qBCProd and vAliqProd are declared under all four scopes in each namespace, so
	 * each of these names has four wrapper methods per tree.
	 */
	@XmlElementDecl(namespace = "http://www.portalfiscal.inf.br/cfe", name = "qBCProd", scope = EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.COFINSST.class)
	public JAXBElement<String> createEnvCFeLoteCFeCFeInfCFeDetImpostoCOFINSSTQBCProd(String value) {
		return new JAXBElement<String>(_EnvCFeLoteCFeCFeInfCFeDetImpostoCOFINSSTQBCProd_QNAME, String.class, EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.COFINSST.class, value);
	}

	@XmlElementDecl(namespace = "http://www.portalfiscal.inf.br/cfe", name = "vAliqProd", scope = EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.COFINSST.class)
	public JAXBElement<String> createEnvCFeLoteCFeCFeInfCFeDetImpostoCOFINSSTVAliqProd(String value) {
		return new JAXBElement<String>(_EnvCFeLoteCFeCFeInfCFeDetImpostoCOFINSSTVAliqProd_QNAME, String.class, EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.COFINSST.class, value);
	}

	/**
	 * The COFINSOutr group uses the same four local names and the same QName constants as
	 * COFINSST. Both the annotation scope and the scope argument name COFINSOutr, and that scope
	 * is what separates these declarations from the COFINSST ones with identical QNames.
	 */
	@XmlElementDecl(namespace = "http://www.portalfiscal.inf.br/cfe", name = "vBC", scope = EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.COFINS.COFINSOutr.class)
	public JAXBElement<String> createEnvCFeLoteCFeCFeInfCFeDetImpostoCOFINSCOFINSOutrVBC(String value) {
		// The QName constant is the same instance the COFINSST vBC method uses, so the element
		// name and namespace come out identical. Only the recorded scope differs.
		return new JAXBElement<String>(_EnvCFeLoteCFeCFeInfCFeDetImpostoCOFINSSTVBC_QNAME, String.class, EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.COFINS.COFINSOutr.class, value);
	}

	@XmlElementDecl(namespace = "http://www.portalfiscal.inf.br/cfe", name = "pCOFINS", scope = EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.COFINS.COFINSOutr.class)
	public JAXBElement<String> createEnvCFeLoteCFeCFeInfCFeDetImpostoCOFINSCOFINSOutrPCOFINS(String value) {
		return new JAXBElement<String>(_EnvCFeLoteCFeCFeInfCFeDetImpostoCOFINSSTPCOFINS_QNAME, String.class, EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.COFINS.COFINSOutr.class, value);
	}

	@XmlElementDecl(namespace = "http://www.portalfiscal.inf.br/cfe", name = "qBCProd", scope = EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.COFINS.COFINSOutr.class)
	public JAXBElement<String> createEnvCFeLoteCFeCFeInfCFeDetImpostoCOFINSCOFINSOutrQBCProd(String value) {
		return new JAXBElement<String>(_EnvCFeLoteCFeCFeInfCFeDetImpostoCOFINSSTQBCProd_QNAME, String.class, EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.COFINS.COFINSOutr.class, value);
	}

	@XmlElementDecl(namespace = "http://www.portalfiscal.inf.br/cfe", name = "vAliqProd", scope = EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.COFINS.COFINSOutr.class)
	public JAXBElement<String> createEnvCFeLoteCFeCFeInfCFeDetImpostoCOFINSCOFINSOutrVAliqProd(String value) {
		return new JAXBElement<String>(_EnvCFeLoteCFeCFeInfCFeDetImpostoCOFINSSTVAliqProd_QNAME, String.class, EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.COFINS.COFINSOutr.class, value);
	}

	/**
	 * The PISST group follows COFINSST, with pPIS in place of pCOFINS. vBC, qBCProd and vAliqProd
	 * reuse the constants named after COFINSST because a QName holds only a namespace and a local
	 * part, not the enclosing class.
	 */
	@XmlElementDecl(namespace = "http://www.portalfiscal.inf.br/cfe", name = "vBC", scope = EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.PISST.class)
	public JAXBElement<String> createEnvCFeLoteCFeCFeInfCFeDetImpostoPISSTVBC(String value) {
		return new JAXBElement<String>(_EnvCFeLoteCFeCFeInfCFeDetImpostoCOFINSSTVBC_QNAME, String.class, EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.PISST.class, value);
	}

	@XmlElementDecl(namespace = "http://www.portalfiscal.inf.br/cfe", name = "pPIS", scope = EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.PISST.class)
	public JAXBElement<String> createEnvCFeLoteCFeCFeInfCFeDetImpostoPISSTPPIS(String value) {
		// Uses the pPIS constant; in this namespace the only other method that uses it is the
		// PISOutr pPIS method below.
		return new JAXBElement<String>(_EnvCFeLoteCFeCFeInfCFeDetImpostoPISSTPPIS_QNAME, String.class, EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.PISST.class, value);
	}

	@XmlElementDecl(namespace = "http://www.portalfiscal.inf.br/cfe", name = "qBCProd", scope = EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.PISST.class)
	public JAXBElement<String> createEnvCFeLoteCFeCFeInfCFeDetImpostoPISSTQBCProd(String value) {
		return new JAXBElement<String>(_EnvCFeLoteCFeCFeInfCFeDetImpostoCOFINSSTQBCProd_QNAME, String.class, EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.PISST.class, value);
	}

	@XmlElementDecl(namespace = "http://www.portalfiscal.inf.br/cfe", name = "vAliqProd", scope = EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.PISST.class)
	public JAXBElement<String> createEnvCFeLoteCFeCFeInfCFeDetImpostoPISSTVAliqProd(String value) {
		return new JAXBElement<String>(_EnvCFeLoteCFeCFeInfCFeDetImpostoCOFINSSTVAliqProd_QNAME, String.class, EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.PISST.class, value);
	}

	/**
	 * The PISOutr group completes the EnvCFe declarations: four groups of four, sixteen in all,
	 * each pairing one of the five shared QNames with one of four scope classes.
	 */
	@XmlElementDecl(namespace = "http://www.portalfiscal.inf.br/cfe", name = "vBC", scope = EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.PIS.PISOutr.class)
	public JAXBElement<String> createEnvCFeLoteCFeCFeInfCFeDetImpostoPISPISOutrVBC(String value) {
		return new JAXBElement<String>(_EnvCFeLoteCFeCFeInfCFeDetImpostoCOFINSSTVBC_QNAME, String.class, EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.PIS.PISOutr.class, value);
	}

	@XmlElementDecl(namespace = "http://www.portalfiscal.inf.br/cfe", name = "pPIS", scope = EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.PIS.PISOutr.class)
	public JAXBElement<String> createEnvCFeLoteCFeCFeInfCFeDetImpostoPISPISOutrPPIS(String value) {
		return new JAXBElement<String>(_EnvCFeLoteCFeCFeInfCFeDetImpostoPISSTPPIS_QNAME, String.class, EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.PIS.PISOutr.class, value);
	}

	@XmlElementDecl(namespace = "http://www.portalfiscal.inf.br/cfe", name = "qBCProd", scope = EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.PIS.PISOutr.class)
	public JAXBElement<String> createEnvCFeLoteCFeCFeInfCFeDetImpostoPISPISOutrQBCProd(String value) {
		return new JAXBElement<String>(_EnvCFeLoteCFeCFeInfCFeDetImpostoCOFINSSTQBCProd_QNAME, String.class, EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.PIS.PISOutr.class, value);
	}

	@XmlElementDecl(namespace = "http://www.portalfiscal.inf.br/cfe", name = "vAliqProd", scope = EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.PIS.PISOutr.class)
	public JAXBElement<String> createEnvCFeLoteCFeCFeInfCFeDetImpostoPISPISOutrVAliqProd(String value) {
		return new JAXBElement<String>(_EnvCFeLoteCFeCFeInfCFeDetImpostoCOFINSSTVAliqProd_QNAME, String.class, EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.PIS.PISOutr.class, value);
	}

	/**
	 * The EnvTeste declarations repeat the sixteen EnvCFe ones, with the same local names and the
	 * same four kinds of scope, but take the namespace and QName constants from the EnvTeste set.
	 * As in every method in this file, the annotation and the constant carry the same namespace
	 * and local name.
	 */
	@XmlElementDecl(namespace = "", name = "vBC", scope = EnvTeste.CFe.InfCFe.Det.Imposto.COFINSST.class)
	public JAXBElement<String> createEnvTesteCFeInfCFeDetImpostoCOFINSSTVBC(String value) {
		// The scope here is the EnvTeste COFINSST class, a different Java type from the EnvCFe
		// COFINSST, so this wrapper and the EnvCFe vBC wrapper also differ in scope, not only in
		// namespace.
		return new JAXBElement<String>(_EnvTesteCFeInfCFeDetImpostoCOFINSSTVBC_QNAME, String.class, EnvTeste.CFe.InfCFe.Det.Imposto.COFINSST.class, value);
	}

	@XmlElementDecl(namespace = "", name = "pCOFINS", scope = EnvTeste.CFe.InfCFe.Det.Imposto.COFINSST.class)
	public JAXBElement<String> createEnvTesteCFeInfCFeDetImpostoCOFINSSTPCOFINS(String value) {
		return new JAXBElement<String>(_EnvTesteCFeInfCFeDetImpostoCOFINSSTPCOFINS_QNAME, String.class, EnvTeste.CFe.InfCFe.Det.Imposto.COFINSST.class, value);
	}

	@XmlElementDecl(namespace = "", name = "qBCProd", scope = EnvTeste.CFe.InfCFe.Det.Imposto.COFINSST.class)
	public JAXBElement<String> createEnvTesteCFeInfCFeDetImpostoCOFINSSTQBCProd(String value) {
		return new JAXBElement<String>(_EnvTesteCFeInfCFeDetImpostoCOFINSSTQBCProd_QNAME, String.class, EnvTeste.CFe.InfCFe.Det.Imposto.COFINSST.class, value);
	}

	@XmlElementDecl(namespace = "", name = "vAliqProd", scope = EnvTeste.CFe.InfCFe.Det.Imposto.COFINSST.class)
	public JAXBElement<String> createEnvTesteCFeInfCFeDetImpostoCOFINSSTVAliqProd(String value) {
		return new JAXBElement<String>(_EnvTesteCFeInfCFeDetImpostoCOFINSSTVAliqProd_QNAME, String.class, EnvTeste.CFe.InfCFe.Det.Imposto.COFINSST.class, value);
	}

	/**
	 * The EnvTeste COFINSOutr group reuses the EnvTeste vBC, pCOFINS, qBCProd and vAliqProd
	 * constants, with this tree's COFINSOutr as the scope.
	 */
	@XmlElementDecl(namespace = "", name = "vBC", scope = EnvTeste.CFe.InfCFe.Det.Imposto.COFINS.COFINSOutr.class)
	public JAXBElement<String> createEnvTesteCFeInfCFeDetImpostoCOFINSCOFINSOutrVBC(String value) {
		return new JAXBElement<String>(_EnvTesteCFeInfCFeDetImpostoCOFINSSTVBC_QNAME, String.class, EnvTeste.CFe.InfCFe.Det.Imposto.COFINS.COFINSOutr.class, value);
	}

	@XmlElementDecl(namespace = "", name = "pCOFINS", scope = EnvTeste.CFe.InfCFe.Det.Imposto.COFINS.COFINSOutr.class)
	public JAXBElement<String> createEnvTesteCFeInfCFeDetImpostoCOFINSCOFINSOutrPCOFINS(String value) {
		return new JAXBElement<String>(_EnvTesteCFeInfCFeDetImpostoCOFINSSTPCOFINS_QNAME, String.class, EnvTeste.CFe.InfCFe.Det.Imposto.COFINS.COFINSOutr.class, value);
	}

	@XmlElementDecl(namespace = "", name = "qBCProd", scope = EnvTeste.CFe.InfCFe.Det.Imposto.COFINS.COFINSOutr.class)
	public JAXBElement<String> createEnvTesteCFeInfCFeDetImpostoCOFINSCOFINSOutrQBCProd(String value) {
		return new JAXBElement<String>(_EnvTesteCFeInfCFeDetImpostoCOFINSSTQBCProd_QNAME, String.class, EnvTeste.CFe.InfCFe.Det.Imposto.COFINS.COFINSOutr.class, value);
	}

	@XmlElementDecl(namespace = "", name = "vAliqProd", scope = EnvTeste.CFe.InfCFe.Det.Imposto.COFINS.COFINSOutr.class)
	public JAXBElement<String> createEnvTesteCFeInfCFeDetImpostoCOFINSCOFINSOutrVAliqProd(String value) {
		return new JAXBElement<String>(_EnvTesteCFeInfCFeDetImpostoCOFINSSTVAliqProd_QNAME, String.class, EnvTeste.CFe.InfCFe.Det.Imposto.COFINS.COFINSOutr.class, value);
	}

	/**
	 * The EnvTeste PISST group swaps pCOFINS for pPIS, matching the EnvCFe layout one for one.
	 */
	@XmlElementDecl(namespace = "", name = "vBC", scope = EnvTeste.CFe.InfCFe.Det.Imposto.PISST.class)
	public JAXBElement<String> createEnvTesteCFeInfCFeDetImpostoPISSTVBC(String value) {
		return new JAXBElement<String>(_EnvTesteCFeInfCFeDetImpostoCOFINSSTVBC_QNAME, String.class, EnvTeste.CFe.InfCFe.Det.Imposto.PISST.class, value);
	}

	@XmlElementDecl(namespace = "", name = "pPIS", scope = EnvTeste.CFe.InfCFe.Det.Imposto.PISST.class)
	public JAXBElement<String> createEnvTesteCFeInfCFeDetImpostoPISSTPPIS(String value) {
		return new JAXBElement<String>(_EnvTesteCFeInfCFeDetImpostoPISSTPPIS_QNAME, String.class, EnvTeste.CFe.InfCFe.Det.Imposto.PISST.class, value);
	}

	@XmlElementDecl(namespace = "", name = "qBCProd", scope = EnvTeste.CFe.InfCFe.Det.Imposto.PISST.class)
	public JAXBElement<String> createEnvTesteCFeInfCFeDetImpostoPISSTQBCProd(String value) {
		return new JAXBElement<String>(_EnvTesteCFeInfCFeDetImpostoCOFINSSTQBCProd_QNAME, String.class, EnvTeste.CFe.InfCFe.Det.Imposto.PISST.class, value);
	}

	@XmlElementDecl(namespace = "", name = "vAliqProd", scope = EnvTeste.CFe.InfCFe.Det.Imposto.PISST.class)
	public JAXBElement<String> createEnvTesteCFeInfCFeDetImpostoPISSTVAliqProd(String value) {
		return new JAXBElement<String>(_EnvTesteCFeInfCFeDetImpostoCOFINSSTVAliqProd_QNAME, String.class, EnvTeste.CFe.InfCFe.Det.Imposto.PISST.class, value);
	}

	/**
	 * The final group, PISOutr of the EnvTeste tree, brings the wrapper methods to thirty-two: two
	 * trees, four scopes each, four elements per scope.
	 */
	@XmlElementDecl(namespace = "", name = "vBC", scope = EnvTeste.CFe.InfCFe.Det.Imposto.PIS.PISOutr.class)
	public JAXBElement<String> createEnvTesteCFeInfCFeDetImpostoPISPISOutrVBC(String value) {
		return new JAXBElement<String>(_EnvTesteCFeInfCFeDetImpostoCOFINSSTVBC_QNAME, String.class, EnvTeste.CFe.InfCFe.Det.Imposto.PIS.PISOutr.class, value);
	}

	@XmlElementDecl(namespace = "", name = "pPIS", scope = EnvTeste.CFe.InfCFe.Det.Imposto.PIS.PISOutr.class)
	public JAXBElement<String> createEnvTesteCFeInfCFeDetImpostoPISPISOutrPPIS(String value) {
		return new JAXBElement<String>(_EnvTesteCFeInfCFeDetImpostoPISSTPPIS_QNAME, String.class, EnvTeste.CFe.InfCFe.Det.Imposto.PIS.PISOutr.class, value);
	}

	@XmlElementDecl(namespace = "", name = "qBCProd", scope = EnvTeste.CFe.InfCFe.Det.Imposto.PIS.PISOutr.class)
	public JAXBElement<String> createEnvTesteCFeInfCFeDetImpostoPISPISOutrQBCProd(String value) {
		return new JAXBElement<String>(_EnvTesteCFeInfCFeDetImpostoCOFINSSTQBCProd_QNAME, String.class, EnvTeste.CFe.InfCFe.Det.Imposto.PIS.PISOutr.class, value);
	}

	/**
	 * Like every wrapper here, this method does no checks on the value; whatever String is passed
	 * is stored unchanged as the element's value, so any check of its form has to happen
	 * elsewhere.
	 */
	@XmlElementDecl(namespace = "", name = "vAliqProd", scope = EnvTeste.CFe.InfCFe.Det.Imposto.PIS.PISOutr.class)
	public JAXBElement<String> createEnvTesteCFeInfCFeDetImpostoPISPISOutrVAliqProd(String value) {
		return new JAXBElement<String>(_EnvTesteCFeInfCFeDetImpostoCOFINSSTVAliqProd_QNAME, String.class, EnvTeste.CFe.InfCFe.Det.Imposto.PIS.PISOutr.class, value);
	}

}
