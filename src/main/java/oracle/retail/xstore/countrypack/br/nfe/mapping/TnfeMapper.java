/*
 * Builds the NF-e document tree from a stored fiscal record, its issuer, destination and tenders,
 * then turns it into an XML string. The IPafNfe overload of init stores these inputs and resets
 * per-document state; the other three init overloads do nothing. toXmlString generates the XML
 * through the superclass once per init, with getJAXBElement supplying the root and beforeFinalXml
 * editing the marshalled buffer, and strips namespace prefixes from the cached result on every
 * call. makeInfNfe builds the header, issuer, destination, one detail per item, totals, transport
 * and additional info in that order. That order matters: the per-item tax builders set the
 * PIS/COFINS/ISS flags that makeTotal reads afterwards.
 */
package oracle.retail.xstore.countrypack.br.nfe.mapping;

import br.nfe.TEnderEmi;
import br.nfe.TEndereco;
import br.nfe.TIpi;
import br.nfe.TNFe;
import br.nfe.TUf;
import br.nfe.TUfEmi;

import dtv.util.NumberUtils;
import dtv.util.StringUtils;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueTender;
import dtv.xst.dao.countrypack.cpaf.IPafNfe;
import dtv.xst.dao.countrypack.cpaf.IPafNfeItem;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueDestination;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueIssuer;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueModel;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.xml.bind.JAXBElement;

import oracle.retail.xstore.countrypack.br.BrCalculations;
import oracle.retail.xstore.countrypack.br.BrCstHelper;
import oracle.retail.xstore.countrypack.br.BrUtils;
import oracle.retail.xstore.countrypack.br.crm.TaxIdUtils;
import oracle.retail.xstore.countrypack.br.nfce.NfceHelper;
import oracle.retail.xstore.countrypack.br.nfe.CfopHelper;
import oracle.retail.xstore.countrypack.br.nfe.NfeConstants;
import oracle.retail.xstore.countrypack.br.nfe.NfeFreightTypeCode;
import oracle.retail.xstore.countrypack.br.nfe.NfeTaxCstHelper;
import oracle.retail.xstore.countrypack.br.nfe.NfeUsageType;
import oracle.retail.xstore.countrypack.br.nfe.util.NfeKey;

import org.apache.log4j.Logger;

/**
 * One instance holds one document at a time. Every make method reads the fields stored by init, so
 * init must run before any XML is produced.
 */
public class TnfeMapper extends AbstractNfeXmlMapper<TNFe>
{
    private static final Logger logger_ = Logger.getLogger(TnfeMapper.class);
    /**
     * Looks up a CST string from the tax location, the parent transaction's type code, the item's
     * tax group and a tax name. makePis, makeCofins and makeIpi use it.
     */
    @Inject
    protected NfeTaxCstHelper _nfeTaxCstHelper;
    /**
     * Maps CST strings to PIS, COFINS and IPI kinds, and splits an ICMS CST into its origin digit
     * and two-digit code.
     */
    @Inject
    protected BrCstHelper _brCstHelper;    
    protected IPafNfe nfe_;
    protected NfeUsageType nfeUsageType_;
    /**
     * Computed from the document's environment id in init. When true, setDestXNome writes fixed
     * text instead of the customer name.
     */
    protected boolean isHomologation_;
    protected IPafNfeQueueIssuer issuer_;
    protected IPafNfeQueueDestination destination_;
    /**
     * When false, makeExtendedInfo returns an empty string, so no e-mail element is inserted.
     */
    protected boolean sendEmail_;
    protected List<IPafNfeQueueTender> tenders_;

    /**
     * Every monetary field goes through this overload and gets two decimals via BrUtils.DECIMAL2.
     */
    protected static String format(BigDecimal argAmount) {
        return BrUtils.formatBigDecimal(argAmount, BrUtils.DECIMAL2);
    }

    /**
     * Plain decimal text without padding, e.g. 5 becomes "5". setIde pads cNF separately.
     */
    protected static String format(int argValue) {
        return String.valueOf(argValue);
    }

    /**
     * A null value is passed through StringUtils.nonNull before accents are removed, so callers
     * get a string rather than null.
     */
    private static String format(String argData)
    {
        return BrUtils.removeAccents(StringUtils.nonNull(argData));
    }

    /**
     * A null date gives null, and setIde uses that to leave dhSaiEnt out. The XXX pattern writes
     * the zone offset as "+HH:MM", or "Z" for a zero offset. A new formatter is created on each
     * call, so no SimpleDateFormat instance is shared between calls.
     */
    private static String formatDateTimeTZD(Date argDate) {
        if (argDate == null) {
            return null;
        }
        SimpleDateFormat tzFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX");
        
        return tzFormatter.format(argDate);
    }

    /**
     * Used for postal codes and telephone numbers. The value is made non-null, accents are
     * removed, and then the separators known to TaxIdUtils are stripped.
     */
    private static String formatNumeric(String argData)
    {
        String data = StringUtils.nonNull(argData);
        data = BrUtils.removeAccents(data);
        data = TaxIdUtils.removeSeparators(data);

        return data;
    }

    // cached XML string
    private String xmlString_ = null;

    /**
     * Stays true only while every item's PIS CST resolves to PIS_NT. makePis clears it and init
     * resets it. makeTotal then writes a zero PIS total.
     */
    protected boolean allPisNtCst_ = true;
    /**
     * Same rule as allPisNtCst_, but for COFINS, cleared in makeCofins.
     */
    protected boolean allCofinsNtCst_ = true;
    /**
     * Set by makeIss when any item is taxed by ISS. makeTotal then adds the ISSQNtot group.
     */
    protected boolean addIssQnTot_ = false;

    /**
     * Same value that makeInfNfe writes as the Id attribute: the "NFe" prefix followed by the
     * access key.
     */
    @Override
    public String getId()
    {
        return "NFe" + nfe_.getChaveNfe();
    }

    /**
     * Needs nfeUsageType_ from init; before that it throws NullPointerException.
     */
    public String getNfeUsageType() {
        return nfeUsageType_.getName();
    }

    /**
     * Leaves every field unchanged, so it does not prepare this mapper for generation.
     */
    @Override
    public void init(int argEnvironment, int argYear, int argUf, int argSeries, int argStartNumber, int argEndNumber,
            String argReason, String argMod)
    {
    }

    /**
     * Leaves every field unchanged, as the range overload above does.
     */
    @Override
    public void init(int argEnvironment, String argChave, String argProtocolo, String argReason)
    {
    }

    /**
     * Clears the cached XML and resets the three tax flags so the instance can be reused for
     * another document. The make methods only ever move the flags one way, so stale values would
     * otherwise leak into the next totals.
     */
    @Override
    public void init(IPafNfe argNfe, NfeUsageType argNfeUsageType, IPafNfeQueueIssuer argIssuer,
            IPafNfeQueueDestination argDestination, boolean argSendEmail, List<IPafNfeQueueTender> argTenders)
    {
        nfe_ = argNfe;

        nfeUsageType_ = argNfeUsageType;
        issuer_ = argIssuer;
        destination_ = argDestination;
        isHomologation_ = NfeConstants.isHomologation(argNfe.getEnvironmentId());
        sendEmail_ = argSendEmail;
        tenders_ = argTenders;
        xmlString_ = null;

        allPisNtCst_ = true;
        allCofinsNtCst_ = true;
        addIssQnTot_ = false;
    }

    /**
     * Leaves every field unchanged; only the IPafNfe overload above prepares the mapper.
     */
    @Override
    public void init(IPafNfeQueue argNfe)
    {
    }

    @Override
    public String toXmlString()
    {
        // The generated XML is kept until init is called with a new document.
        // removeDomain runs again on every call.
        if (xmlString_ == null) {
            // The tree is built and marshalled only on the first call after init.
            xmlString_ = super.toXmlString();
        }

        return removeDomain(xmlString_);
    }

    /**
     * Runs on the marshalled buffer. It puts the optional e-mail element just before each closing
     * NFe tag, then adds response="XML" to a root tag that appears exactly in the quoted
     * default-namespace form.
     */
    @Override
    protected void beforeFinalXml(StringBuffer argBuffer)
    {
        String extendedInfo = makeExtendedInfo();
        // An empty string from makeExtendedInfo means no insertion, so the buffer is not touched
        // when no e-mail is sent.
        if (StringUtils.nonNull(extendedInfo).length() > 0) {
            StringUtils.replaceAll(argBuffer, "</NFe>", extendedInfo + "</NFe>");
        }
        StringUtils.replaceAll(argBuffer, "<NFe xmlns=\"http://www.portalfiscal.inf.br/nfe\">",
                "<NFe xmlns=\"http://www.portalfiscal.inf.br/nfe\" response=\"XML\">");
    }

    @Override
    protected Class<TNFe> getContextClass()
    {
        return TNFe.class;
    }

    /**
     * Returns the destination stored by init.
     */
    protected IPafNfeQueueDestination getDestination()
    {
        return destination_;
    }

    /**
     * Always true here. An override returning false drops the optional fields written under this
     * check: the issuer fantasy name, dhSaiEnt, the domestic destination's postal code, country
     * and phone, and the issuer's country and phone.
     */
    protected boolean getIncludeOptionalTag() {
        return true;
    }

    /**
     * The value for indFinal is fixed here; an override can change it.
     */
    protected String getIndFinal() {
        return "1";
    }

    /**
     * CNPJ with IE "123" returns "1". CNPJ with an empty IE returns "2". A CPF or foreign id
     * returns "9" whatever the IE is. This matches setDestIe, which writes IE only in the "1"
     * case.
     */
    protected String getIndIEDest(TaxIdUtils.TaxIdType argTaxType, String argDestIe) {

        if (TaxIdUtils.TaxIdType.CNPJ == argTaxType) {
            if (StringUtils.isEmpty(argDestIe)) {
                return "2";
            } else {
                return "1";
            }
        }

        return "9";

    }

    /**
     * Builds the whole infNFe tree on each call. toXmlString's cache is what keeps this from
     * running twice per document.
     */
    @Override
    protected JAXBElement<TNFe> getJAXBElement()
    {
        TNFe tnfe = getFactory().createTNFe();
        tnfe.setInfNFe(makeInfNfe());
        JAXBElement<TNFe> nfe = getFactory().createNFe(tnfe);

        return nfe;
    }

    @Override
    protected Logger getLogger()
    {
        return logger_;
    }

    /**
     * Returns the record stored by init.
     */
    protected IPafNfe getNfe()
    {
        return nfe_;
    }

    /**
     * Header declaring UTF-8, matching the declared XML encoding.
     */
    @Override
    protected String getXmlHeader()
    {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";
    }

    /**
     * The CST comes from _nfeTaxCstHelper under the tax name "COFINS". COFINS_OUTR and any other
     * non-NT type both write basis, rate and amount, but under the COFINSOutr or COFINSAliq child.
     * COFINS_NT writes only the CST and leaves allCofinsNtCst_ unchanged.
     */
    protected TNFe.InfNFe.Det.Imposto.COFINS makeCofins(IPafNfeItem argItem)
    {
        TNFe.InfNFe.Det.Imposto.COFINS cofins = getFactory().createTNFeInfNFeDetImpostoCOFINS();
        String transTypeCode = argItem.getParent().getTransTypeCode();
        String cst = _nfeTaxCstHelper.getCst(_brTaxHelper.getMyTaxLocationId(), transTypeCode, argItem.getTaxGroupId(), "COFINS");
       
        BrCstHelper.CofinsCstType cstType = _brCstHelper.getCofinsType(cst);
        
        // If getCofinsType returns null, switching on it throws NullPointerException.
        switch (cstType) {
         
        case COFINS_OUTR:
            {
                TNFe.InfNFe.Det.Imposto.COFINS.COFINSOutr cofinsO = getFactory().createTNFeInfNFeDetImpostoCOFINSCOFINSOutr();
                cofinsO.setCST(cst);
                cofinsO.setVBC(format(argItem.getCofinsBasis()));
                cofinsO.setPCOFINS(format(argItem.getCofinsRate()));
                cofinsO.setVCOFINS(format(argItem.getCofinsAmount()));
                cofins.setCOFINSOutr(cofinsO);

                allCofinsNtCst_ = false;

                break;
            }
        case COFINS_NT:
            {
                TNFe.InfNFe.Det.Imposto.COFINS.COFINSNT cofinsNt = getFactory().createTNFeInfNFeDetImpostoCOFINSCOFINSNT();
                cofinsNt.setCST(cst);
                cofins.setCOFINSNT(cofinsNt);
                break;
            }
        default:
            {
                TNFe.InfNFe.Det.Imposto.COFINS.COFINSAliq cofinsA = getFactory().createTNFeInfNFeDetImpostoCOFINSCOFINSAliq();
                cofinsA.setCST(cst);
                cofinsA.setVBC(format(argItem.getCofinsBasis()));
                cofinsA.setPCOFINS(format(argItem.getCofinsRate()));
                cofinsA.setVCOFINS(format(argItem.getCofinsAmount()));
                cofins.setCOFINSAliq(cofinsA);
                allCofinsNtCst_ = false;
                break;
            }
        }

        return cofins;
    }

    /**
     * The federal tax id is parsed once, and its type decides which id element is written, whether
     * IE is written and the indIEDest value. The address and indIEDest are written only when a
     * country code is present; otherwise dest holds just the name, tax id and, for CNPJ, the IE.
     */
    protected TNFe.InfNFe.Dest makeDest()
    {
        TaxIdUtils.FederalTaxId federalTaxId = new TaxIdUtils.FederalTaxId(destination_.getFederalTaxId());
        // The state tax id loses its separators and accents before its emptiness is tested, so a
        // value made only of separators counts as empty.
        String destIe = format(TaxIdUtils.removeSeparators(destination_.getStateTaxId()));

        TaxIdUtils.TaxIdType taxType = federalTaxId.getType();

        TNFe.InfNFe.Dest dest = getFactory().createTNFeInfNFeDest();

        setDestXNome(dest, destination_.getName());
        setDestTax(dest, federalTaxId);
        setDestIe(dest, taxType, destIe);

        if (!StringUtils.isEmpty(destination_.getCountryCode())) {
            // The comparison ignores case. Every code except "1058" sends the address through the
            // abroad branch of makeDestAddr.
            boolean customerFromAbroad = !"1058".equalsIgnoreCase(destination_.getCountryCode()); // BR
            dest.setEnderDest(makeDestAddr(destination_, customerFromAbroad));
            dest.setIndIEDest(getIndIEDest(taxType, destIe));
        }

        return dest;
    }

    /**
     * nItem is the item's sequence number as plain text. makeTax also updates the PIS/COFINS/ISS
     * flags for this item.
     */
    protected TNFe.InfNFe.Det makeDetail(IPafNfeItem argItem)
    {
        TNFe.InfNFe.Det det = getFactory().createTNFeInfNFeDet();
        det.setNItem(format(argItem.getSequence()));
        det.setProd(makeItem(argItem));
        det.setImposto(makeTax(argItem));

        return det;
    }

    /**
     * CNPJ and IE lose their separators, while the name and municipal id (IM) are written as
     * stored. The address comes from makeEmiAddr.
     */
    protected TNFe.InfNFe.Emit makeEmit()
    {
        TNFe.InfNFe.Emit emit = getFactory().createTNFeInfNFeEmit();
        emit.setCNPJ(TaxIdUtils.removeSeparators(issuer_.getFederalTaxId()));
        emit.setXNome(issuer_.getName());

        String fantasyName = issuer_.getFantasyName();

        if (getIncludeOptionalTag() && !StringUtils.isEmpty(fantasyName)) {
            emit.setXFant(fantasyName);
        }

        emit.setIE(TaxIdUtils.removeSeparators(issuer_.getStateTaxId()));
        emit.setCRT(issuer_.getCrt());
        emit.setIM(issuer_.getCityTaxId());
        emit.setEnderEmit(makeEmiAddr());

        return emit;
    }


    /**
     * getCst2 gives the two-digit code, which picks the ICMS group. For example 41 gives an ICMS40
     * element carrying CST "41", because 40, 41 and 50 share that group and keep their own code.
     */
    protected TNFe.InfNFe.Det.Imposto.ICMS makeIcms(IPafNfeItem argItem)
    {
        TNFe.InfNFe.Det.Imposto.ICMS icms = getFactory().createTNFeInfNFeDetImpostoICMS();
        int orig = _brCstHelper.getOrigim(argItem.getIcmsCst());
        int cst = _brCstHelper.getCst2(argItem.getIcmsCst());

        switch (cst) {
        case 0:
            icms.setICMS00(makeIcms00(argItem, orig));
            break;
        case 40:
        case 41:
        case 50:
            icms.setICMS40(makeIcms40(argItem, cst, orig));
            break;
        case 51:
            icms.setICMS51(makeIcms51(argItem, orig));
            break;
        case 60:
            icms.setICMS60(makeIcms60(argItem, orig));
            break;
        case 70:
            icms.setICMS70(makeIcms70(argItem, orig));
            break;
        case 90:
            icms.setICMS90(makeIcms90(argItem, cst, orig));
            break;
        default:
            // Any other code, e.g. 10 or 20, throws Error rather than an Exception, so a catch of
            // Exception does not stop it.
            throw new Error("no handling: " + cst);
        }

        return icms;
    }

    protected TNFe.InfNFe.Ide makeIde() {
        TNFe.InfNFe.Ide ide = getFactory().createTNFeInfNFeIde();

        setIde(ide, nfe_);

        // for tpNF 0, add the referenced documents
        if (nfe_.getTpNf() == 0) {
            // The references are gathered from the items' refNfe values, not from the document
            // header.
            makeIdeNfRef(ide);
        }

        return ide;
    }

    /**
     * Each distinct non-empty item reference is considered once, in order of first appearance.
     * Items referencing A, A, B give at most two NFref entries, A then B.
     */
    protected void makeIdeNfRef(TNFe.InfNFe.Ide argIde) {
        List<String> refNfes = new ArrayList<String>();

        for (IPafNfeItem item : nfe_.getDetails()) {
            String refNfe = item.getRefNfe();

            if (!StringUtils.isEmpty(refNfe) && !refNfes.contains(refNfe)) {
                // The model is read as the slice from 20 to 22 of the reference string. Only "55"
                // or "65" produce an NFref entry.
                String model = StringUtils.slice(refNfe, 20, 22);

                if ("55".equalsIgnoreCase(model) || "65".equalsIgnoreCase(model)) {
                    argIde.getNFref().add(makeNFref(refNfe));
                }

                // References whose model does not match are still recorded, so later items with
                // the same reference are skipped too.
                refNfes.add(refNfe);
            }
        }
    }

    protected TNFe.InfNFe.InfAdic makeInfAdic()
    {
        TNFe.InfNFe.InfAdic infAdic = getFactory().createTNFeInfNFeInfAdic();
        // Copied as stored, without accent removal or escaping beyond what marshalling does.
        infAdic.setInfCpl(nfe_.getInfCpl());

        return infAdic;
    }

    protected TNFe.InfNFe makeInfNfe()
    {
        TNFe.InfNFe infNfe = getFactory().createTNFeInfNFe();
        // The layout version is fixed at "3.10" for every document built here.
        infNfe.setVersao("3.10");
        infNfe.setId("NFe" + nfe_.getChaveNfe());
        infNfe.setIde(makeIde());
        infNfe.setEmit(makeEmit());
        infNfe.setDest(makeDest());

        // Every item is built before makeTotal runs, because the total relies on flags that the
        // item tax builders set. With no items the flags stay at their init values, so the PIS and
        // COFINS totals are zero.
        for (IPafNfeItem item : nfe_.getDetails()) {
            infNfe.getDet().add(makeDetail(item));
        }

        infNfe.setTotal(makeTotal());
        infNfe.setTransp(makeTransp());
        infNfe.setInfAdic(makeInfAdic());

        return infNfe;
    }

    /**
     * The cEnq value is fixed at "999". The CST comes from _nfeTaxCstHelper under the tax name
     * "IPI". IPI_TRIB gives an IPITrib child built from the item amounts, and any other non-null
     * type gives an IPINT child with only the CST.
     */
    protected TIpi makeIpi(IPafNfeItem argItem)
    {
        TIpi ipi = getFactory().createTIpi();
        ipi.setCEnq("999");
        String transTypeCode = argItem.getParent().getTransTypeCode();

        String cst = _nfeTaxCstHelper.getCst(_brTaxHelper.getMyTaxLocationId(), transTypeCode, argItem.getTaxGroupId(), "IPI");

        BrCstHelper.IpiCstType type = _brCstHelper.getIpiType(cst);
        
        // With a null type the element carries only cEnq, and the fatal log records the CST.
        if (type != null) {
            if (BrCstHelper.IpiCstType.IPI_TRIB == type) {
                ipi.setIPITrib(getIpiTrib(argItem, cst));
            } else {
                ipi.setIPINT(getIpiNt(cst));
            }
        } else {
            logger_.fatal("IPI CST ["+cst+"] is not configured properly. Skipping IPI internal node which will make NFe 'REJECTED'. This is Expected/Intentional.");
        }
        return ipi;
    }

    /**
     * Flags that at least one item uses ISS, so makeTotal adds the ISSQNtot group. Rate, basis and
     * amount use two decimals; the service code, city code and indicators are copied as stored.
     */
    protected TNFe.InfNFe.Det.Imposto.ISSQN makeIss(IPafNfeItem argItem) {
        addIssQnTot_ = true;

        TNFe.InfNFe.Det.Imposto.ISSQN iss = getFactory().createTNFeInfNFeDetImpostoISSQN();
        iss.setVAliq(format(argItem.getIssRate()));
        iss.setVBC(format(argItem.getIssBasis()));
        iss.setVISSQN(format(argItem.getIssAmount()));
        iss.setCListServ(argItem.getIssServiceCode());
        iss.setCMunFG(argItem.getIssCityCode());
        iss.setIndISS(argItem.getIssEligibleIndicator());
        iss.setIndIncentivo(argItem.getIssIncentiveIndicator());

        return iss;
    }

    /**
     * Same structure as makeCofins under the tax name "PIS". PIS_OUTR and any other non-NT type
     * clear allPisNtCst_; PIS_NT writes only the CST.
     */
    protected TNFe.InfNFe.Det.Imposto.PIS makePis(IPafNfeItem argItem)
    {
        TNFe.InfNFe.Det.Imposto.PIS pis = getFactory().createTNFeInfNFeDetImpostoPIS();
        
        String transTypeCode = argItem.getParent().getTransTypeCode();
        String cst = _nfeTaxCstHelper.getCst(_brTaxHelper.getMyTaxLocationId(), transTypeCode, argItem.getTaxGroupId(), "PIS");
       
        BrCstHelper.PisCstType cstType = _brCstHelper.getPisType(cst);
        
        // If getPisType returns null, switching on it throws NullPointerException.
        switch (cstType) {
        
        case PIS_OUTR:
            {
                TNFe.InfNFe.Det.Imposto.PIS.PISOutr pisO = getFactory().createTNFeInfNFeDetImpostoPISPISOutr();
                pisO.setCST(cst);
                pisO.setVBC(format(argItem.getPisBasis()));
                pisO.setPPIS(format(argItem.getPisRate()));
                pisO.setVPIS(format(argItem.getPisAmount()));
                pis.setPISOutr(pisO);

                allPisNtCst_ = false;

                break;
            }
        case PIS_NT:
            {
                TNFe.InfNFe.Det.Imposto.PIS.PISNT pisNt = getFactory().createTNFeInfNFeDetImpostoPISPISNT();
                pisNt.setCST(cst);
                pis.setPISNT(pisNt);

                break;
            }
        default:
            {
                TNFe.InfNFe.Det.Imposto.PIS.PISAliq pisA = getFactory().createTNFeInfNFeDetImpostoPISPISAliq();
                pisA.setCST(cst);
                pisA.setVBC(format(argItem.getPisBasis()));
                pisA.setPPIS(format(argItem.getPisRate()));
                pisA.setVPIS(format(argItem.getPisAmount()));
                pis.setPISAliq(pisA);

                allPisNtCst_ = false;

                break;
            }
        }

        return pis;
    }

    /**
     * The tax content list is filled in this order: ICMS or ISSQN, then IPI for non-ISS items, II
     * when present, then PIS and COFINS. The elements are marshalled in list order.
     */
    protected TNFe.InfNFe.Det.Imposto makeTax(IPafNfeItem argItem)
    {
        TNFe.InfNFe.Det.Imposto tax = getFactory().createTNFeInfNFeDetImposto();
        List<JAXBElement<?>> taxContainer = tax.getContent();

        // either ICMS or ISS
        JAXBElement<TNFe.InfNFe.Det.Imposto.ICMS> icms = null;
        JAXBElement<TNFe.InfNFe.Det.Imposto.ISSQN> iss = null;

        // The "ISS" test ignores case, and every other situation code, null included, takes the
        // ICMS path.
        if ("ISS".equalsIgnoreCase(argItem.getTaxSituationCode())) {
            iss = getFactory().createTNFeInfNFeDetImpostoISSQN(makeIss(argItem));
        } else {
            icms = getFactory().createTNFeInfNFeDetImpostoICMS(makeIcms(argItem));
        }

        JAXBElement<TIpi> ipi = getFactory().createTNFeInfNFeDetImpostoIPI(makeIpi(argItem));
        // makeII returns null for a zero or missing import-tax amount, and the check below then
        // leaves II out.
        TNFe.InfNFe.Det.Imposto.II oneIi = makeII(argItem);
        JAXBElement<TNFe.InfNFe.Det.Imposto.II> ii = getFactory().createTNFeInfNFeDetImpostoII(oneIi);
        JAXBElement<TNFe.InfNFe.Det.Imposto.PIS> pis = getFactory().createTNFeInfNFeDetImpostoPIS(makePis(argItem));
        JAXBElement<TNFe.InfNFe.Det.Imposto.COFINS> cofins = getFactory().createTNFeInfNFeDetImpostoCOFINS(makeCofins(argItem));

        if (icms != null) {
            taxContainer.add(icms);
        }

        // An item gets either ISSQN or IPI, never both.
        if (iss != null) {
            taxContainer.add(iss);
        } else {
            taxContainer.add(ipi);
        }

        if (oneIi != null) {
            taxContainer.add(ii);
        }

        // PIS and COFINS are added for every item; their builders are also what clear the all-NT
        // flags.
        taxContainer.add(pis);
        taxContainer.add(cofins);

        return tax;
    }

    /**
     * Totals come from the document-level amounts in nfe_, not from summing the details.
     * vICMSDeson is fixed at "0.00".
     */
    protected TNFe.InfNFe.Total makeTotal()
    {
        TNFe.InfNFe.Total total = getFactory().createTNFeInfNFeTotal();
        TNFe.InfNFe.Total.ICMSTot icmsTotal = getFactory().createTNFeInfNFeTotalICMSTot();
        icmsTotal.setVBC(format(nfe_.getIcmsBasis()));
        icmsTotal.setVICMS(format(nfe_.getIcmsAmount()));
        icmsTotal.setVICMSDeson("0.00");
        icmsTotal.setVBCST(format(nfe_.getIcmsStBasis()));
        icmsTotal.setVST(format(nfe_.getIcmsStAmount()));
        icmsTotal.setVProd(format(nfe_.getProductAmount()));
        icmsTotal.setVFrete(format(nfe_.getFreightAmount()));
        icmsTotal.setVSeg(format(nfe_.getInsuranceAmount()));
        icmsTotal.setVDesc(format(nfe_.getDiscountAmount()));
        icmsTotal.setVII(format(nfe_.getIiAmount()));

        // for NFC-e, the IPI total is set to 0
        BigDecimal ipiAmount = BrCalculations.getIpiAmount(nfe_);

        // isNfce checks the document model. ipiAmount is computed for every document but written
        // only for other models.
        if (NfceHelper.isNfce(nfe_.getModel())) {
            icmsTotal.setVIPI(format(0));
        } else {
            icmsTotal.setVIPI(format(ipiAmount));
        }

        // When every item's PIS was NT, vPIS is zero even if the stored PIS amount is not. This is
        // correct only after makePis has run for all items, which makeInfNfe ensures.
        icmsTotal.setVPIS(format((allPisNtCst_ ? BigDecimal.ZERO : nfe_.getPisAmount())));
        icmsTotal.setVCOFINS(format((allCofinsNtCst_ ? BigDecimal.ZERO : nfe_.getCofinsAmount())));
        icmsTotal.setVOutro(format(nfe_.getOtherAmount()));
        icmsTotal.setVNF(format(nfe_.getTotalAmount()));
        total.setICMSTot(icmsTotal);

        // The ISS group is added only when makeIss ran for at least one item. dCompet is copied
        // from the stored service date unformatted.
        if (addIssQnTot_) {
            TNFe.InfNFe.Total.ISSQNtot issTotal = getFactory().createTNFeInfNFeTotalISSQNtot();
            issTotal.setVISS(format(nfe_.getIssAmount()));
            issTotal.setVBC(format(nfe_.getIssBasis()));
            issTotal.setVCOFINS(format(nfe_.getIssCofinsAmount()));
            issTotal.setVPIS(format(nfe_.getIssPisAmount()));
            issTotal.setVServ(format(nfe_.getServiceAmount()));
            issTotal.setDCompet(nfe_.getIssServiceDate());
            total.setISSQNtot(issTotal);
        }

        return total;
    }

    /**
     * Every document declares the NO_SHIPPING freight code; no carrier or volume data is written.
     */
    protected TNFe.InfNFe.Transp makeTransp() {
        TNFe.InfNFe.Transp transp = getFactory().createTNFeInfNFeTransp();
        transp.setModFrete(format(NfeFreightTypeCode.NO_SHIPPING.getCode()));

        return transp;
    }

    protected void setDestIe(TNFe.InfNFe.Dest argDest, TaxIdUtils.TaxIdType argTaxType, String argDestIe) {
        if (argTaxType == TaxIdUtils.TaxIdType.CNPJ) {
            if (!StringUtils.isEmpty(argDestIe)) {
                argDest.setIE(argDestIe);
            } // otherwise, omit it
        } // we don't need IE for CPF or foreigner
    }

    /**
     * Fills the header from argNfe and returns the same instance. cNF is left-padded with zeros to
     * eight characters, e.g. 1234 becomes "00001234".
     */
    protected TNFe.InfNFe.Ide setIde(TNFe.InfNFe.Ide argIde, IPafNfe argNfe)
    {
        argIde.setCUF(format(argNfe.getCuf()));
        argIde.setCNF(StringUtils.leftPadZeros(format(argNfe.getCnf()), 8));
        argIde.setNatOp(argNfe.getNatop());
        argIde.setIndPag(format(argNfe.getIndPag()));
        argIde.setMod(argNfe.getModel());
        argIde.setSerie(format(argNfe.getSeriesId()));
        argIde.setNNF(format(argNfe.getNnf()));
        // A null issue date leaves dhEmi null.
        argIde.setDhEmi(formatDateTimeTZD(argNfe.getIssueDate()));

        String saiEntDatetime = formatDateTimeTZD(argNfe.getSaiEntDatetime());

        // dhSaiEnt is written only when optional tags are on and the date is present.
        if (getIncludeOptionalTag() && !StringUtils.isEmpty(saiEntDatetime)) {
            argIde.setDhSaiEnt(saiEntDatetime);
        }

        argIde.setTpNF(format(argNfe.getTpNf()));
        // Uses the usage type, issuer and destination fields rather than argNfe.
        argIde.setIdDest(getIdDest());
        argIde.setCMunFG(argNfe.getCmunFG());
        argIde.setTpImp(format(argNfe.getTpImp()));
        argIde.setTpEmis(format(argNfe.getTpEmis()));
        // check digit taken from the access key
        argIde.setCDV(format(NfeKey.forChave(argNfe.getChaveNfe(), argNfe.getModel()).getCdv()));
        argIde.setTpAmb(format(argNfe.getEnvironmentId()));
        argIde.setFinNFe(format(argNfe.getFinNfe()));
        argIde.setIndFinal(getIndFinal());
        // indPres follows the usage type, as getIdDest does.
        argIde.setIndPres(getIndPress());
        argIde.setProcEmi(format(argNfe.getProcEmi()));
        argIde.setVerProc(argNfe.getVerProc());

        return argIde;
    }

    /**
     * Sales return "1" without comparing locations. Otherwise CfopHelper compares issuer and
     * destination: SAME gives "1", OTHER gives "2", and any other result, including null, gives
     * "3".
     */
    private String getIdDest() {
        if (nfeUsageType_.isSale()) {
            return "1";
        }

        IPafNfeQueueModel.CfopLocType cfopLocType = CfopHelper.getCfopLocType(issuer_, destination_);

        if (IPafNfeQueueModel.CfopLocType.SAME == cfopLocType) {
            return "1";
        }

        if (IPafNfeQueueModel.CfopLocType.OTHER == cfopLocType) {
            return "2";
        }

        return "3";
    }

    /**
     * Sales give "1"; every other usage type gives "0".
     */
    private String getIndPress()
    {
        if (nfeUsageType_.isSale()) {
            return "1";
        }

        return "0";
    }

    /**
     * Carries only the CST; no amounts are written for this kind.
     */
    private TIpi.IPINT getIpiNt(String argCst)
    {
        TIpi.IPINT ipiNt = getFactory().createTIpiIPINT();
        ipiNt.setCST(argCst);

        return ipiNt;
    }

    private TIpi.IPITrib getIpiTrib(IPafNfeItem argItem, String argCst)
    {
        TIpi.IPITrib ipiTrib = getFactory().createTIpiIPITrib();
        ipiTrib.setCST(argCst);

        // Basis amount is the sum of extended pre-tax amount & IPI amount. In case of negative
        // value, we just need the absolute value
        BigDecimal extendedAmount = argItem.getExtendedAmount();
        BigDecimal ipiAmount = argItem.getIpiAmount();
        // Worked example: extended -100.00 and IPI -10.00 give a basis of 110.00, while vIPI stays
        // -10.00. Extended 200.00 and IPI 20.00 give 220.00. A null in either amount throws
        // NullPointerException.
        BigDecimal basis = extendedAmount.add(ipiAmount).abs();

        ipiTrib.setVBC(format(basis));
        ipiTrib.setPIPI(format(argItem.getIpiRate()));
        ipiTrib.setVIPI(format(ipiAmount));

        return ipiTrib;
    }

    /**
     * Street, number and neighborhood are made null-safe and lose their accents; the complement is
     * written as stored and only when not empty.
     */
    private TEndereco makeDestAddr(IPafNfeQueueDestination argDestination, boolean argCustomerFromAbroad) {
        TEndereco destAddr = getFactory().createTEndereco();

        destAddr.setXLgr(format(argDestination.getStreetName()));
        destAddr.setNro(format(argDestination.getStreetNumber()));

        String address2 = argDestination.getComplemento();

        if (!StringUtils.isEmpty(address2)) {
            destAddr.setXCpl(address2);
        }

        destAddr.setXBairro(format(argDestination.getNeighborhood()));

        // Foreign customers get a fixed municipality code and the "EX" state constant, and the
        // country is written here because the optional block below skips foreign addresses.
        if (argCustomerFromAbroad) {
            destAddr.setCMun(format("9999999"));
            destAddr.setUF(TUf.valueOf("EX"));

            String countryCode = format(argDestination.getCountryCode());

            if (!StringUtils.isEmpty(countryCode)) {
                destAddr.setCPais(countryCode);
            }

            String countryName = format(argDestination.getCountryName());

            if (!StringUtils.isEmpty(countryName)) {
                destAddr.setXPais(countryName);
            }
        } else {
            destAddr.setCMun(format(argDestination.getCityCode()));
            // TUf.valueOf needs the exact constant name; an unknown state throws
            // IllegalArgumentException and a null one throws NullPointerException.
            destAddr.setUF(TUf.valueOf(argDestination.getState()));
        }

        destAddr.setXMun(format(argDestination.getCity()));

        // Only domestic addresses get postal code, country and phone, and only when optional tags
        // are on. Postal code and phone pass through formatNumeric, so separators are removed.
        if (getIncludeOptionalTag() && !argCustomerFromAbroad) {
            String postalCode = formatNumeric(argDestination.getPostalCode());

            if (!StringUtils.isEmpty(postalCode)) {
                destAddr.setCEP(postalCode);
            }

            String countryCode = format(argDestination.getCountryCode());

            if (!StringUtils.isEmpty(countryCode)) {
                destAddr.setCPais(countryCode);
            }

            String countryName = format(argDestination.getCountryName());

            if (!StringUtils.isEmpty(countryName)) {
                destAddr.setXPais(countryName);
            }

            String phone = argDestination.getTelephone();

            if (!StringUtils.isEmpty(phone)) {
                destAddr.setFone(formatNumeric(phone));
            }
        }

        return destAddr;
    }

    /**
     * The postal code is always written, made numeric by formatNumeric. Country and phone are
     * added only when optional tags are on and the values are non-empty.
     */
    private TEnderEmi makeEmiAddr()
    {
        TEnderEmi emiAddr = getFactory().createTEnderEmi();
        emiAddr.setXLgr(format(issuer_.getStreetName()));
        emiAddr.setNro(format(issuer_.getStreetNumber()));
        emiAddr.setXBairro(format(issuer_.getNeighborhood()));
        emiAddr.setCMun(format(issuer_.getCityCode()));
        emiAddr.setXMun(format(issuer_.getCity()));
        // TUfEmi.valueOf also needs an exact constant name, with the same failures as for the
        // destination state.
        emiAddr.setUF(TUfEmi.valueOf(issuer_.getState()));
        emiAddr.setCEP(formatNumeric(issuer_.getPostalCode()));

        if (getIncludeOptionalTag()) {
            String countryCode = format(issuer_.getCountryCode());

            if (!StringUtils.isEmpty(countryCode)) {
                emiAddr.setCPais(countryCode);
            }

            // The country name is upper-cased after accent removal.
            String countryName = format(issuer_.getCountryName()).toUpperCase();

            if (!StringUtils.isEmpty(countryName)) {
                emiAddr.setXPais(countryName);
            }

            String telephone = formatNumeric(issuer_.getTelephone());

            if (!StringUtils.isEmpty(telephone)) {
                emiAddr.setFone(telephone);
            }
        }

        return emiAddr;
    }

    /**
     * Returns either an empty string or one element holding the escaped destination e-mail.
     * beforeFinalXml inserts it into the marshalled text as is, so escaping here is what keeps
     * that text well-formed.
     */
    private String makeExtendedInfo() {
        StringBuilder sb = new StringBuilder();
        String emailAddress = destination_.getEmailAddress();

        if (sendEmail_ && !StringUtils.isEmpty(emailAddress)) {
            sb.append("<emailDestPDFDanfe>").append(escapeXmlText(emailAddress)).append("</emailDestPDFDanfe>");
        }

        return sb.toString();
    }

    /**
     * Caller must pass a non-null string. For example, "a&b<c" becomes "a&amp;b&lt;c".
     */
    private static String escapeXmlText(String argText) {
        // The input length is a lower bound for the output, since escaping only ever lengthens the
        // text.
        StringBuilder sb = new StringBuilder(argText.length());

        for (int i = 0; i < argText.length(); i++) {
            char c = argText.charAt(i);

            // Only these five characters are replaced; every other character, including non-ASCII,
            // is copied unchanged.
            switch (c) {
            case '&':
                sb.append("&amp;");
                break;
            case '<':
                sb.append("&lt;");
                break;
            case '>':
                sb.append("&gt;");
                break;
            case '"':
                sb.append("&quot;");
                break;
            case '\'':
                sb.append("&apos;");
                break;
            default:
                sb.append(c);
                break;
            }
        }

        return sb.toString();
    }

    /**
     * Origin and CST "00" with the item's own basis, rate and amount. modBC is fixed at "3".
     */
    private TNFe.InfNFe.Det.Imposto.ICMS.ICMS00 makeIcms00(IPafNfeItem argItem, int orig) {
        TNFe.InfNFe.Det.Imposto.ICMS.ICMS00 icms = getFactory().createTNFeInfNFeDetImpostoICMSICMS00();
        icms.setOrig(format(orig));
        icms.setCST("00");
        icms.setModBC("3");
        icms.setVBC(format(argItem.getIcmsBasis()));
        icms.setPICMS(format(argItem.getIcmsRate()));
        icms.setVICMS(format(argItem.getIcmsAmount()));

        return icms;
    }

    /**
     * Only origin and the actual code (40, 41 or 50) are written; argItem's amounts are not read.
     */
    private TNFe.InfNFe.Det.Imposto.ICMS.ICMS40 makeIcms40(IPafNfeItem argItem, int cst, int orig) {
        TNFe.InfNFe.Det.Imposto.ICMS.ICMS40 icms = getFactory().createTNFeInfNFeDetImpostoICMSICMS40();
        icms.setOrig(format(orig));
        icms.setCST(format(cst));

        return icms;
    }

    /**
     * Only origin, CST and the ICMS amount are written.
     */
    private TNFe.InfNFe.Det.Imposto.ICMS.ICMS51 makeIcms51(IPafNfeItem argItem, int orig) {
        TNFe.InfNFe.Det.Imposto.ICMS.ICMS51 icms = getFactory().createTNFeInfNFeDetImpostoICMSICMS51();
        icms.setOrig(format(orig));
        icms.setCST("51");
        icms.setVICMS(format(argItem.getIcmsAmount()));

        return icms;
    }

    /**
     * The retained-ST basis and amount are always formatted zero, whatever the item holds.
     */
    private TNFe.InfNFe.Det.Imposto.ICMS.ICMS60 makeIcms60(IPafNfeItem argItem, int orig) {
        TNFe.InfNFe.Det.Imposto.ICMS.ICMS60 icms = getFactory().createTNFeInfNFeDetImpostoICMSICMS60();
        icms.setOrig(format(orig));
        icms.setCST("60");
        icms.setVBCSTRet(format(BigDecimal.ZERO));
        icms.setVICMSSTRet(format(BigDecimal.ZERO));

        return icms;
    }

    /**
     * Both the own and the ST groups are written. Base reduction is fixed at "0.00" and both base
     * modes are fixed at "3".
     */
    private TNFe.InfNFe.Det.Imposto.ICMS.ICMS70 makeIcms70(IPafNfeItem argItem, int orig) {
        TNFe.InfNFe.Det.Imposto.ICMS.ICMS70 icms = getFactory().createTNFeInfNFeDetImpostoICMSICMS70();
        icms.setOrig(format(orig));
        icms.setCST("70");
        icms.setModBC("3");
        icms.setPRedBC("0.00");
        icms.setVBC(format(argItem.getIcmsBasis()));
        icms.setPICMS(format(argItem.getIcmsRate()));
        icms.setVICMS(format(argItem.getIcmsAmount()));
        icms.setModBCST("3");
        icms.setVBCST(format(argItem.getIcmsStBasis()));
        icms.setPICMSST(format(argItem.getIcmsStRate()));
        icms.setVICMSST(format(argItem.getIcmsStAmount()));

        return icms;
    }

    /**
     * The own ICMS group is written when the ICMS basis is non-zero. Otherwise the ST group is
     * written when the ST basis is non-zero. With both zero only origin and CST remain, and the
     * two groups are never combined.
     */
    private TNFe.InfNFe.Det.Imposto.ICMS.ICMS90 makeIcms90(IPafNfeItem argItem, int cst, int orig) {
        TNFe.InfNFe.Det.Imposto.ICMS.ICMS90 icms = getFactory().createTNFeInfNFeDetImpostoICMSICMS90();
        icms.setOrig(format(orig));
        icms.setCST(format(cst));

        if (!NumberUtils.isZero(argItem.getIcmsBasis())) {
            icms.setModBC("3");
            icms.setVBC(format(argItem.getIcmsBasis()));
            icms.setPICMS(format(argItem.getIcmsRate()));
            icms.setVICMS(format(argItem.getIcmsAmount()));
        } else if (!NumberUtils.isZero(argItem.getIcmsStBasis())) {
            icms.setModBCST("3");
            icms.setVBCST(format(argItem.getIcmsStBasis()));
            icms.setPICMSST(format(argItem.getIcmsStRate()));
            icms.setVICMSST(format(argItem.getIcmsStAmount()));
        }

        return icms;
    }

    /**
     * Only vII carries the item amount; the basis, customs expense and IOF fields are fixed at
     * "0.00".
     */
    private TNFe.InfNFe.Det.Imposto.II makeII(IPafNfeItem argItem) {
        BigDecimal iiAmount = argItem.getIiAmount();

        if (NumberUtils.isZeroOrNull(iiAmount)) {
            return null;
        } else {
            TNFe.InfNFe.Det.Imposto.II ii = getFactory().createTNFeInfNFeDetImpostoII();
            ii.setVBC("0.00");
            ii.setVDespAdu("0.00");
            ii.setVIOF("0.00");
            ii.setVII(format(iiAmount));

            return ii;
        }
    }

    /**
     * Quantities use four decimals and unit values ten (DECIMAL4, DECIMAL10), while vProd uses the
     * two-decimal money format. EXTIPI and CEST appear only when present, and vDesc and vFrete
     * only when non-zero.
     */
    private TNFe.InfNFe.Det.Prod makeItem(IPafNfeItem argItem)
    {
        TNFe.InfNFe.Det.Prod item = getFactory().createTNFeInfNFeDetProd();
        item.setCProd(format(argItem.getItemId()));
        item.setCEAN(format(argItem.getEan()));
        item.setXProd(format(argItem.getItemDescription()));
        item.setNCM(format(argItem.getNcm()));

        if (!StringUtils.isEmpty(argItem.getExTipi())) {
            item.setEXTIPI(format(argItem.getExTipi()));
        }

        if (!StringUtils.isEmpty(argItem.getCest())) {
            item.setCEST(format(argItem.getCest()));
        }

        item.setCFOP(format(argItem.getCfop()));
        item.setUCom(format(argItem.getUnitOfMeasureCode()));
        item.setQCom(BrUtils.formatBigDecimal(argItem.getQuantity(), BrUtils.DECIMAL4));
        item.setVUnCom(BrUtils.formatBigDecimal(argItem.getUnitPrice(), BrUtils.DECIMAL10));
        item.setVProd(format(argItem.getExtendedAmount()));

        item.setCEANTrib(format(argItem.getTaxableEan()));
        item.setUTrib(format(argItem.getTaxableUnitOfMeasureCode()));
        item.setQTrib(BrUtils.formatBigDecimal(argItem.getTaxableQuantity(), BrUtils.DECIMAL4));
        item.setVUnTrib(BrUtils.formatBigDecimal(argItem.getUnitTaxableAmount(), BrUtils.DECIMAL10));

        BigDecimal discountAmount = argItem.getDiscountAmount();

        if (!NumberUtils.isZeroOrNull(discountAmount)) {
            item.setVDesc(format(discountAmount));
        }

        BigDecimal freightAmount = argItem.getFreightAmount();

        if (!NumberUtils.isZeroOrNull(freightAmount)) {
            item.setVFrete(format(freightAmount));
        }

        // indTot is fixed at "1" for every item.
        item.setIndTot("1");

        return item;
    }

    /**
     * Wraps one access key; makeIdeNfRef has already filtered and deduplicated it.
     */
    private TNFe.InfNFe.Ide.NFref makeNFref(String argRefNfe) {
        TNFe.InfNFe.Ide.NFref nfRef = getFactory().createTNFeInfNFeIdeNFref();
        nfRef.setRefNFe(argRefNfe);

        return nfRef;
    }

    /**
     * Runs on the cached string on every toXmlString call and leaves the cache unchanged. The
     * replacements are plain text, so they hit any occurrence of these substrings, including
     * element text.
     */
    private String removeDomain(String argXml)
    {
        // strip the ns[1-9] namespace declarations and prefixes from the generated XML
        return argXml
            // remove xmldsig namespace declarations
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
            // turn xmlns:ns[1-9] of the NFe namespace into the default namespace
            .replace(" xmlns:ns1=\"http://www.portalfiscal.inf.br/nfe\"", " xmlns=\"http://www.portalfiscal.inf.br/nfe\"")
            .replace(" xmlns:ns2=\"http://www.portalfiscal.inf.br/nfe\"", " xmlns=\"http://www.portalfiscal.inf.br/nfe\"")
            .replace(" xmlns:ns3=\"http://www.portalfiscal.inf.br/nfe\"", " xmlns=\"http://www.portalfiscal.inf.br/nfe\"")
            .replace(" xmlns:ns4=\"http://www.portalfiscal.inf.br/nfe\"", " xmlns=\"http://www.portalfiscal.inf.br/nfe\"")
            .replace(" xmlns:ns5=\"http://www.portalfiscal.inf.br/nfe\"", " xmlns=\"http://www.portalfiscal.inf.br/nfe\"")
            .replace(" xmlns:ns6=\"http://www.portalfiscal.inf.br/nfe\"", " xmlns=\"http://www.portalfiscal.inf.br/nfe\"")
            .replace(" xmlns:ns7=\"http://www.portalfiscal.inf.br/nfe\"", " xmlns=\"http://www.portalfiscal.inf.br/nfe\"")
            .replace(" xmlns:ns8=\"http://www.portalfiscal.inf.br/nfe\"", " xmlns=\"http://www.portalfiscal.inf.br/nfe\"")
            .replace(" xmlns:ns9=\"http://www.portalfiscal.inf.br/nfe\"", " xmlns=\"http://www.portalfiscal.inf.br/nfe\"")
            // remove CFe namespace declarations
            .replace(" xmlns:ns1=\"http://www.portalfiscal.inf.br/cfe\"", "")
            .replace(" xmlns:ns2=\"http://www.portalfiscal.inf.br/cfe\"", "")
            .replace(" xmlns:ns3=\"http://www.portalfiscal.inf.br/cfe\"", "")
            .replace(" xmlns:ns4=\"http://www.portalfiscal.inf.br/cfe\"", "")
            .replace(" xmlns:ns5=\"http://www.portalfiscal.inf.br/cfe\"", "")
            .replace(" xmlns:ns6=\"http://www.portalfiscal.inf.br/cfe\"", "")
            .replace(" xmlns:ns7=\"http://www.portalfiscal.inf.br/cfe\"", "")
            .replace(" xmlns:ns8=\"http://www.portalfiscal.inf.br/cfe\"", "")
            .replace(" xmlns:ns9=\"http://www.portalfiscal.inf.br/cfe\"", "")
            // remove all ns[1-9]: prefixes
            .replace("ns1:", "").replace("ns2:", "").replace("ns3:", "")
            .replace("ns4:", "").replace("ns5:", "").replace("ns6:", "")
            .replace("ns7:", "").replace("ns8:", "").replace("ns9:", "");
    }

    /**
     * CPF and CNPJ types write the matching element; any other type writes idEstrangeiro. Only one
     * of the three is ever set.
     */
    private void setDestTax(TNFe.InfNFe.Dest argDest, TaxIdUtils.FederalTaxId argFederalTaxId) {
        if (argFederalTaxId.getType() == TaxIdUtils.TaxIdType.CPF) {
            argDest.setCPF(StringUtils.nonEmpty(argFederalTaxId.getCpf()));
        } else if (argFederalTaxId.getType() == TaxIdUtils.TaxIdType.CNPJ) {
            argDest.setCNPJ(StringUtils.nonEmpty(argFederalTaxId.getCnpj()));
        } else {
            argDest.setIdEstrangeiro(StringUtils.nonEmpty(argFederalTaxId.getIdEstrangeiro()));
        }
    }

    /**
     * In homologation the customer name is replaced by the fixed text, whatever argName holds.
     */
    private void setDestXNome(TNFe.InfNFe.Dest argDest, String argName) {
        if (isHomologation_) {
            argDest.setXNome("NF-E EMITIDA EM AMBIENTE DE HOMOLOGACAO - SEM VALOR FISCAL");
        } else {
            argDest.setXNome(argName);
        }
    }
}
