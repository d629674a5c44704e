/*
 * Builds the XML for a SAT CFe cancellation request from a queued NF-e record. Only the init
 * overload that takes an IPafNfeQueue stores anything: the access key and the destination. It must
 * run before the XML or the id is requested. getJAXBElement assembles a CFeCanc whose infCFe holds
 * the key to cancel, an ide filled from country and workstation settings, empty emit, total and
 * infAdic parts, and a dest part only when a destination exists. toXmlString caches the text that
 * the base class produces and returns it with namespace prefixes stripped.
 */
package oracle.retail.xstore.countrypack.br.sat.mapping;

import br.sat.CancCFe;

import dtv.util.StringUtils;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueTender;
import dtv.xst.dao.countrypack.cpaf.IPafNfe;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueDestination;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueIssuer;

import java.util.List;

import javax.inject.Inject;
import javax.xml.bind.JAXBElement;

import oracle.retail.xstore.countrypack.br.crm.TaxIdUtils;
import oracle.retail.xstore.countrypack.br.nfe.NfeUsageType;
import oracle.retail.xstore.countrypack.br.nfe.mapping.TnfeMapper;
import oracle.retail.xstore.countrypack.common.CountryConfigurationMgr;
import oracle.retail.xstore.countrypack.common.WorkstationParameterMgr;

import org.apache.log4j.Logger;

/**
 * Builds the string representation of the XML object represented in the br.sat
 * package.
 *
 */
public class TSatCancelSaleMapper extends AbstractSatXmlMapper<CancCFe.LoteCFeCanc.CFeCanc> {

    private static final Logger logger_ = Logger.getLogger(TnfeMapper.class);

    /**
     * Source of the workstation properties that setIde reads.
     */
    @Inject
    protected WorkstationParameterMgr wpm_;

    // operation args
    protected String chave_;
    /**
     * Null when the queue record has no destination, and then the dest element is left out.
     */
    protected IPafNfeQueueDestination destination_;
    private String xmlString_ = null;

    @Override
    public String getId() {
        // Prefix plus the access key, for example "can_SAT" followed by the key. Before init runs,
        // Java string concatenation yields "can_SATnull".
        return "can_SAT" + chave_;
    }

    /**
     * The three overloads that follow are empty. Cancellation data comes only from
     * init(IPafNfeQueue).
     */
    @Override
    public void init(int argEnvironment, int argYear, int argUf,
            int argSeries, int argStartNumber, int argEndNumber, String argReason, String argMod) {
        // Do nothing
    }

    @Override
    public void init(int argEnvironment, String argChave, String argProtocolo, String argReason) {
        // Do nothing
    }

    @Override
    public void init(IPafNfe argNfe, NfeUsageType argNfeUsageType, IPafNfeQueueIssuer argIssuer,
            IPafNfeQueueDestination argDestination, boolean argSendEmail, List<IPafNfeQueueTender> argTenders) {
        // Do nothing
    }

    @Override
    public void init(IPafNfeQueue argNfe) {
        // Both values are read here and used later, when the JAXB tree is built.
        chave_ = argNfe.getChaveNfe();
        destination_ = argNfe.getDestination();
    }

    @Override
    public String toXmlString() {
        // The raw XML is built once and kept. A later init with another queue record does not
        // change what this method returns.
        if (xmlString_ == null) {
            xmlString_ = super.toXmlString();
        }

        // The namespace pass runs on every call, over the cached raw text.
        return removeDomain(xmlString_);
    }

    @Override
    protected Class<CancCFe.LoteCFeCanc.CFeCanc> getContextClass() {
        return CancCFe.LoteCFeCanc.CFeCanc.class;
    }

    @Override
    protected JAXBElement<CancCFe.LoteCFeCanc.CFeCanc> getJAXBElement() {
        // The element tree is built from the stored key on each call.
        CancCFe.LoteCFeCanc.CFeCanc tnfe = getCFeCanc(chave_);
        // The shared factory builds the plain objects, and this extra factory supplies the
        // JAXBElement wrapper named CFeCanc in the cfe namespace.
        SatObjectFactory satFactory = new SatObjectFactory();
        JAXBElement<CancCFe.LoteCFeCanc.CFeCanc> nfe = satFactory.createCancCFeLoteCFeCancCFeCanc(tnfe);

        return nfe;
    }

    @Override
    protected Logger getLogger() {
        return logger_;
    }

    @Override
    protected String getXmlHeader() {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";
    }

    /**
     * Get the CFe cancellation request data
     * 
     * @param argChave the access key of the CFe to cancel
     * @return CFeCanc
     */
    private CancCFe.LoteCFeCanc.CFeCanc getCFeCanc(String argChave) {
        CancCFe.LoteCFeCanc.CFeCanc cancCfe = getFactory().createCancCFeLoteCFeCancCFeCanc();
        cancCfe.setInfCFe(makeInfNfe(argChave));
        return cancCfe;
    }

    /**
     * Make infCFe destination
     * 
     * @return Dest
     */
    private CancCFe.LoteCFeCanc.CFeCanc.InfCFe.Dest makeDest() {

        // Called only when destination_ is non-null, because its federal tax id is read here.
        TaxIdUtils.FederalTaxId federalTaxId = new TaxIdUtils.FederalTaxId(destination_.getFederalTaxId());
        CancCFe.LoteCFeCanc.CFeCanc.InfCFe.Dest dest = getFactory().createCancCFeLoteCFeCancCFeCancInfCFeDest();
        setDestTax(dest, federalTaxId);

        return dest;
    }

    /**
     * Make infCFe emitter
     * 
     * @return Emit
     */
    private CancCFe.LoteCFeCanc.CFeCanc.InfCFe.Emit makeEmit() {

        // Returned empty, and no emitter fields are set for a cancellation.
        return getFactory().createCancCFeLoteCFeCancCFeCancInfCFeEmit();
    }

    /**
     * Make infCFe ide
     * 
     * @return Ide
     */
    private CancCFe.LoteCFeCanc.CFeCanc.InfCFe.Ide makeIde() {

        CancCFe.LoteCFeCanc.CFeCanc.InfCFe.Ide ide = getFactory().createCancCFeLoteCFeCancCFeCancInfCFeIde();
        setIde(ide);

        return ide;
    }

    /**
     * Make infCFe infAdic
     * 
     * @return InfAdic
     */
    private CancCFe.LoteCFeCanc.CFeCanc.InfCFe.InfAdic makeInfAdic() {
        return getFactory().createCancCFeLoteCFeCancCFeCancInfCFeInfAdic();
    }

    /**
     * Make CFeCanc infCFe
     * 
     * @return InfCFe
     */
    private CancCFe.LoteCFeCanc.CFeCanc.InfCFe makeInfNfe(String argChave) {
        // Child order: key, ide, emit, then dest when present, total and infAdic.
        CancCFe.LoteCFeCanc.CFeCanc.InfCFe infNfe = getFactory().createCancCFeLoteCFeCancCFeCancInfCFe();
        infNfe.setChCanc(argChave);
        infNfe.setIde(makeIde());
        infNfe.setEmit(makeEmit());
        if (destination_ != null) {
            infNfe.setDest(makeDest());
        }
        // Total and infAdic are added as empty elements from the factory.
        infNfe.setTotal(makeTotal());
        infNfe.setInfAdic(makeInfAdic());
        return infNfe;
    }

    private CancCFe.LoteCFeCanc.CFeCanc.InfCFe.Total makeTotal() {
        return getFactory().createCancCFeLoteCFeCancCFeCancInfCFeTotal();
    }

    /**
     * Set the document tax of the destination
     * 
     * @param argDest
     * @param argFederalTaxId
     */
    private void setDestTax(CancCFe.LoteCFeCanc.CFeCanc.InfCFe.Dest argDest, TaxIdUtils.FederalTaxId argFederalTaxId) {
        // A CPF tax id fills the CPF field, and any other type fills CNPJ.
        if (argFederalTaxId.getType() == TaxIdUtils.TaxIdType.CPF) {
            argDest.setCPF(StringUtils.nonEmpty(argFederalTaxId.getCpf()));
        } else {
            argDest.setCNPJ(StringUtils.nonEmpty(argFederalTaxId.getCnpj()));
        }
    }

    private CancCFe.LoteCFeCanc.CFeCanc.InfCFe.Ide setIde(CancCFe.LoteCFeCanc.CFeCanc.InfCFe.Ide argIde) {
        // The CNPJ comes from country configuration, while signAC and the register number come
        // from workstation properties. If a property comes back null, String.valueOf turns it into
        // the text "null".
        argIde.setCNPJ(CountryConfigurationMgr.getBrSatOracleCNPJ());
        argIde.setSignAC(wpm_.getWorkstationStringProperty("BR::SIGN_AC"));
        argIde.setNumeroCaixa(String.valueOf(wpm_.getWorkstationStringProperty("BR::NUMERO_CAIXA")));
        return argIde;
    }
}
