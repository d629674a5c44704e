/*
 * Builds the SAT CFe XML for one fiscal note from the note, its issuer, its destination and its
 * tenders. The six-argument init stores these inputs, and every builder method reads them, so that
 * init must run before getId or toXmlString. The other init overloads do nothing. toXmlString
 * hands off to the base class, which reaches getJAXBElement; that builds a fresh EnvCFe whose
 * single CFe gets its InfCFe from makeInfNfe. makeInfNfe assembles ide, emitter, destination, one
 * detail per item, totals, extra info and one payment entry per tender. Each detail holds the
 * product plus ISSQN or ICMS, then PIS and COFINS chosen by CST.
 */
package oracle.retail.xstore.countrypack.br.sat.mapping;

import br.sat.EnvCFe;

import dtv.util.NumberUtils;
import dtv.util.StringUtils;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueTender;
import dtv.xst.dao.countrypack.cpaf.IPafNfe;
import dtv.xst.dao.countrypack.cpaf.IPafNfeItem;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueDestination;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueIssuer;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;

import javax.inject.Inject;
import javax.xml.bind.JAXBElement;

import oracle.retail.xstore.countrypack.br.BrCstHelper;
import oracle.retail.xstore.countrypack.br.BrUtils;
import oracle.retail.xstore.countrypack.br.crm.TaxIdUtils;
import oracle.retail.xstore.countrypack.br.nfe.NfeConstants;
import oracle.retail.xstore.countrypack.br.nfe.NfeTaxCstHelper;
import oracle.retail.xstore.countrypack.br.nfe.NfeUsageType;
import oracle.retail.xstore.countrypack.br.nfe.mapping.TnfeMapper;
import oracle.retail.xstore.countrypack.common.CountryConfigurationMgr;
import oracle.retail.xstore.countrypack.common.WorkstationParameterMgr;

import org.apache.log4j.Logger;

public class TSatMapper extends AbstractSatXmlMapper<EnvCFe.LoteCFe.CFe> {
    private static final Logger logger_ = Logger.getLogger(TnfeMapper.class);

    /**
     * Fixed two, three and four fraction-digit patterns with an explicit minus for negatives;
     * makeFormat forces '.' as the decimal separator, so output does not follow the default
     * locale.
     */
    private static final DecimalFormat DECIMAL2 = makeFormat("0.00;-0.00");
    private static final DecimalFormat DECIMAL3 = makeFormat("0.000;-0.000");
    private static final DecimalFormat DECIMAL4 = makeFormat("0.0000;-0.0000");

    @Inject
    protected WorkstationParameterMgr      wpm_;
    @Inject
    protected NfeTaxCstHelper              _nfeTaxCstHelper;
    @Inject
    protected BrCstHelper                  _brCstHelper;

    // Runtime properties that we fill on init
    protected IPafNfe nfe_;
    protected NfeUsageType                  nfeUsageType_;
    protected boolean                       isHomologation_;
    protected IPafNfeQueueIssuer issuer_;
    protected IPafNfeQueueDestination destination_;

    /**
     * Plain decimal text of an int, used for the item sequence and the ICMS origin and CST codes.
     */
    protected static String format(int argValue) {
        return String.valueOf(argValue);
    }

    /**
     * Simple decimal formatter.
     */
    private static String format(BigDecimal argAmount) {
        return format(argAmount, DECIMAL2);
    }

    /**
     * Rounds HALF_UP to the pattern's fraction digits before formatting, because DecimalFormat
     * rounds HALF_EVEN by default: 2.345 with DECIMAL2 becomes 2.35 and prints "2.35", not "2.34".
     */
    private static String format(BigDecimal argAmount, DecimalFormat argFormat) {
        BigDecimal number = NumberUtils.nonNull(argAmount).setScale(argFormat.getMaximumFractionDigits(), RoundingMode.HALF_UP);
        return argFormat.format(number);
    }

    /**
     * Null becomes the StringUtils.nonNull value, then accents are stripped; used for product text
     * fields.
     */
    private static String format(String argData) {
        return BrUtils.removeAccents(StringUtils.nonNull(argData));
    }

    /**
     * Starts from default-locale symbols and overrides only the decimal separator; the patterns
     * use no grouping, so the grouping symbol never appears.
     */
    private static DecimalFormat makeFormat(String argPattern) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator('.');
        return new DecimalFormat(argPattern, symbols);
    }

    // Memoized state
    private String xmlString_     = null;
    /**
     * Set by init and read only by makeInfNfe, which adds one payment entry per element in list
     * order.
     */
    protected List<IPafNfeQueueTender> tenders_;

    @Override
    public String getId() {
        // Depends on init having set nfe_, otherwise this dereferences null.
        return "SAT"+nfe_.getChaveNfe();
    }

    /**
     * This overload and the two other no-op init overloads leave every field untouched, so only
     * the six-argument init prepares this mapper.
     */
    @Override
    public void init(int argEnvironment, int argYear, int argUf, int argSeries,
            int argStartNumber, int argEndNumber, String argReason, String argMod) {
             // Not needed. One of the two other initialization methods will be called.
    }

    @Override
    public void init(int argEnvironment, String argChave, String argProtocolo, String argReason) {
             // Not needed. One of the two other initialization methods will be called.
    }

    /**
     * Stores the inputs the builders read later; isHomologation_ is worked out once here from the
     * note's environment id and later controls the destination name.
     */
    @Override
    public void init(IPafNfe argNfe, NfeUsageType argNfeUsageType, IPafNfeQueueIssuer argIssuer, IPafNfeQueueDestination argDestination, boolean argSendEmail, List<IPafNfeQueueTender> argTenders) {
        nfe_             = argNfe;
        nfeUsageType_   = argNfeUsageType;
        issuer_         = argIssuer;
        destination_    = argDestination;
        isHomologation_ = NfeConstants.isHomologation(argNfe.getEnvironmentId());
        tenders_ = argTenders;
    }

    @Override
    public void init(IPafNfeQueue argNfe) {
             // Not needed. One of the two other initialization methods will be called.
    }

    @Override
    public String toXmlString() {
        // The XML is built on the first call only and reused afterwards, so later changes to the
        // stored fields do not reach it; removeDomain is still applied to the cached text on every
        // call.
        if (xmlString_ == null) xmlString_ = super.toXmlString();
        return removeDomain(xmlString_);
    }

    @Override
    protected Class<EnvCFe.LoteCFe.CFe> getContextClass() {
        return EnvCFe.LoteCFe.CFe.class;
    }

    protected IPafNfeQueueDestination getDestination() {
        return destination_;
    }

    /**
     * Builds a new object tree on every call; nothing is cached here.
     */
    protected EnvCFe getEnvCfe() {
            // Only one LoteCFe is generated per EnvCFe
        EnvCFe envCFe = getFactory().createEnvCFe();
        envCFe.setLoteCFe(getFactory().createEnvCFeLoteCFe());
        EnvCFe.LoteCFe.CFe cfe = getFactory().createEnvCFeLoteCFeCFe();
        envCFe.getLoteCFe().getCFe().add(cfe);
        cfe.setInfCFe(makeInfNfe());
        return envCFe;
    }

    protected boolean getIncludeOptionalTag() {
        return false;
    }

    /**
     * Returns "1" only for a RETURN usage type and "0" for every other type, including null.
     */
    protected String getIndFinal() {
        if (NfeUsageType.RETURN == nfeUsageType_) {
            return "1";
        } else {
            return "0";
        }
    }

    @Override
    protected JAXBElement<EnvCFe.LoteCFe.CFe> getJAXBElement() {
        // Only the first (and only) CFe is kept; the enclosing EnvCFe and LoteCFe are dropped, so
        // the JAXB element wraps just the CFe.
        EnvCFe.LoteCFe.CFe tnfe = getEnvCfe().getLoteCFe().getCFe().get(0);
        SatObjectFactory satFactory = new SatObjectFactory();
        return satFactory.createEnvCFeLoteCFeCFe(tnfe);
    }

    @Override
    protected Logger getLogger() {
        return logger_;
    }

    protected IPafNfe getNfe() {
        return nfe_;
    }

    @Override
    protected String getXmlHeader() {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";
    }

    /**
     * The CST comes from a lookup by this location's tax location id, the parent transaction type,
     * the item's tax group and "COFINS", and it picks which single COFINS variant is filled. Any
     * CST outside the listed codes, null included, returns an empty COFINS element.
     */
    protected EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.COFINS makeCofins(IPafNfeItem argItem) {
        EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.COFINS cofins = getFactory().createEnvCFeLoteCFeCFeInfCFeDetImpostoCOFINS();

        String transTypeCode = argItem.getParent().getTransTypeCode();
        String cst = _nfeTaxCstHelper.getCst(_brTaxHelper.getMyTaxLocationId(), transTypeCode, argItem.getTaxGroupId(), "COFINS");

        if ("01".equals(cst) || "02".equals(cst) || "05".equals(cst))
        {
            EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.COFINS.COFINSAliq cofinsA =
                getFactory().createEnvCFeLoteCFeCFeInfCFeDetImpostoCOFINSCOFINSAliq();
            cofinsA.setCST(cst);
            // Basis is sent as money with two decimals, while the rate goes through formatPerc and
            // leaves as a fraction.
            cofinsA.setVBC(format(argItem.getCofinsBasis(), DECIMAL2));
            cofinsA.setPCOFINS(formatPerc(argItem.getCofinsRate()));
            cofins.setCOFINSAliq(cofinsA);

        } else if ("03".equals(cst)) {
            EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.COFINS.COFINSQtde cofinstde =
                getFactory().createEnvCFeLoteCFeCFeInfCFeDetImpostoCOFINSCOFINSQtde();
            cofinstde.setCST(cst);
            cofinstde.setQBCProd(format(argItem.getQuantity(), DECIMAL4));
                    // rate per unit = total COFINS / quantity
            cofinstde.setVAliqProd(format(argItem.getCofinsAmount().divide(argItem.getQuantity(), 4, RoundingMode.HALF_UP), DECIMAL4));
            cofins.setCOFINSQtde(cofinstde);

        } else if (
                "04".equals(cst) ||
                "06".equals(cst) ||
                "07".equals(cst) ||
                "08".equals(cst) ||
                "09".equals(cst)
        ) {
            EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.COFINS.COFINSNT cofinsnt =
                getFactory().createEnvCFeLoteCFeCFeInfCFeDetImpostoCOFINSCOFINSNT();
            // These not-taxed codes carry the CST alone, with no amounts.
            cofinsnt.setCST(cst);
            cofins.setCOFINSNT(cofinsnt);

        } else if ("49".equals(cst)) {
            EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.COFINS.COFINSSN cofinssn =
                getFactory().createEnvCFeLoteCFeCFeInfCFeDetImpostoCOFINSCOFINSSN();
            cofinssn.setCST(cst);
            cofins.setCOFINSSN(cofinssn);

        } else if ("99".equals(cst)) {
            EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.COFINS.COFINSOutr cofinsOutr =
                getFactory().createEnvCFeLoteCFeCFeInfCFeDetImpostoCOFINSCOFINSOutr();
            cofinsOutr.setCST(cst);

            // Basis is added before the rate; the mixed list keeps insertion order in the XML.
            cofinsOutr.getVBCOrPCOFINS().add(getFactory().createEnvCFeLoteCFeCFeInfCFeDetImpostoCOFINSCOFINSOutrVBC(format(argItem.getCofinsBasis(), DECIMAL2)));
            cofinsOutr.getVBCOrPCOFINS().add(getFactory().createEnvCFeLoteCFeCFeInfCFeDetImpostoCOFINSCOFINSOutrPCOFINS(formatPerc(argItem.getCofinsRate())));
            cofins.setCOFINSOutr(cofinsOutr);
        }

        return cofins;
    }

    protected EnvCFe.LoteCFe.CFe.InfCFe.Dest makeDest() {
        // The raw federal tax id is parsed once here, and setDestTax then uses its type to decide
        // between the CPF and CNPJ fields.
        TaxIdUtils.FederalTaxId federalTaxId = new TaxIdUtils.FederalTaxId(destination_.getFederalTaxId());
        EnvCFe.LoteCFe.CFe.InfCFe.Dest dest = getFactory().createEnvCFeLoteCFeCFeInfCFeDest();

        setDestXNome(dest, destination_.getName());
        setDestTax(dest, federalTaxId);

        return dest;
    }

    protected EnvCFe.LoteCFe.CFe.InfCFe.Det makeDetail(IPafNfeItem argItem) {
        EnvCFe.LoteCFe.CFe.InfCFe.Det det = getFactory().createEnvCFeLoteCFeCFeInfCFeDet();
        // The item's sequence number becomes nItem directly, so numbering follows the note data,
        // not the loop position.
        det.setNItem(format(argItem.getSequence()));
        det.setProd(makeItem(argItem));
        det.setImposto(makeTax(argItem));
        return det;
    }

    protected EnvCFe.LoteCFe.CFe.InfCFe.Emit makeEmit() {
        EnvCFe.LoteCFe.CFe.InfCFe.Emit emit = getFactory().createEnvCFeLoteCFeCFeInfCFeEmit();
            // System properties may override the CNPJ and IE for a test device.
        String testDeviceCnpj = "";
        String testDeviceIe = "";
        try {
            testDeviceCnpj = System.getProperty("oracle.retail.xstore.countrypack.br.sat.testdevicecnpj");
            testDeviceIe = System.getProperty("oracle.retail.xstore.countrypack.br.sat.testdeviceie");
        } catch (Throwable t) {
            // ignore
        }
        // The test override is triggered only by the CNPJ property; when it applies, both test
        // values are used as given, without separator removal.
        if (!StringUtils.isEmpty(testDeviceCnpj)) {
            emit.setCNPJ(testDeviceCnpj);
            emit.setIE(testDeviceIe);
        } else {
            // Outside the test override, separators are removed from the issuer's federal and
            // state ids; the city id is sent unchanged below.
            emit.setCNPJ(TaxIdUtils.removeSeparators(issuer_.getFederalTaxId()));
            emit.setIE(TaxIdUtils.removeSeparators(issuer_.getStateTaxId()));
        }
        emit.setIM(issuer_.getCityTaxId());
        // The ISSQN regime and proration values come from country configuration, not from the
        // issuer record.
        emit.setCRegTribISSQN(CountryConfigurationMgr.getBrSatCRegTribISSQN());
        emit.setIndRatISSQN(CountryConfigurationMgr.getBrSatIndRatISSQN());
        return emit;
    }

    protected EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.ICMS makeIcms(IPafNfeItem argItem) {
        EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.ICMS icms = getFactory().createEnvCFeLoteCFeCFeInfCFeDetImpostoICMS();
        // Origin and CST are both derived from the item's single combined ICMS CST value.
        int orig = _brCstHelper.getOrigim(argItem.getIcmsCst());
        int cst = _brCstHelper.getCst2(argItem.getIcmsCst());
        // Example: CST 20 lands in the first group and is sent as ICMS00 with CST "00"; CST 41 is
        // sent as ICMS40 with CST "41".
        switch (cst) {
        case 0:
        case 20:
        case 90:
            icms.setICMS00(makeIcms00(argItem, orig));
            break;
        case 40:
        case 41:
        case 60:
            icms.setICMS40(makeIcms40(argItem, cst, orig));
            break;
        case 50:
            // CST 50 gets an ICMS40 entry only when the configured data version equals "0.06"
            // ignoring case; otherwise, like 51 and 70, the ICMS element stays empty.
            if ("0.06".equalsIgnoreCase(CountryConfigurationMgr.getBrSatDataVersion())) {
                icms.setICMS40(makeIcms40(argItem, cst, orig));
            }
            break;
        case 51:
        case 70:
            break;
        default:
            // Throws Error rather than an Exception, so callers catching Exception do not
            // intercept an unmapped CST.
            throw new Error("no handling: " + cst);
        }
        return icms;
    }

    protected EnvCFe.LoteCFe.CFe.InfCFe.Ide makeIde() {
        EnvCFe.LoteCFe.CFe.InfCFe.Ide ide = getFactory().createEnvCFeLoteCFeCFeInfCFeIde();
        setIde(ide, nfe_);
        return ide;
    }

    protected EnvCFe.LoteCFe.CFe.InfCFe.InfAdic makeInfAdic() {
        EnvCFe.LoteCFe.CFe.InfCFe.InfAdic infAdic = getFactory().createEnvCFeLoteCFeCFeInfCFeInfAdic();
        infAdic.setInfCpl(nfe_.getInfCpl());
        return infAdic;
    }

    protected EnvCFe.LoteCFe.CFe.InfCFe makeInfNfe() {
        EnvCFe.LoteCFe.CFe.InfCFe infNfe = getFactory().createEnvCFeLoteCFeCFeInfCFe();
        // The same configured data version is checked again by makeIcms for CST 50.
        infNfe.setVersaoDadosEnt(CountryConfigurationMgr.getBrSatDataVersion());
        infNfe.setIde(makeIde());
        infNfe.setEmit(makeEmit());
        infNfe.setDest(makeDest());
        // Details are added in the order getDetails returns them.
        for (IPafNfeItem item : nfe_.getDetails()) {
            infNfe.getDet().add(makeDetail(item));
        }
        // makeTotal returns an empty Total element with no values set.
        infNfe.setTotal(makeTotal());
        infNfe.setInfAdic(makeInfAdic());

            // pagamento
        EnvCFe.LoteCFe.CFe.InfCFe.Pgto pgto = getFactory().createEnvCFeLoteCFeCFeInfCFePgto();
        infNfe.setPgto(pgto);
        // A null tender list throws NullPointerException here; an empty list yields a Pgto with no
        // MP entries.
        for (IPafNfeQueueTender tender : tenders_) {
            pgto.getMP().add(makeTender(tender));
        }

        return infNfe;
    }

    protected EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.ISSQN makeIss(IPafNfeItem argItem) {
        EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.ISSQN iss = getFactory().createEnvCFeLoteCFeCFeInfCFeDetImpostoISSQN();
            // The city code may be blank, so it is only set when present.
        if (!StringUtils.isEmpty(argItem.getIssCityCode())) {
            iss.setCMunFG(argItem.getIssCityCode());
        }
        iss.setCListServ(argItem.getIssServiceCode());
        // The ISS rate is sent with two decimals as given, not turned into a fraction as PIS and
        // COFINS rates are.
        iss.setVAliq(format(argItem.getIssRate()));
        iss.setCNatOp(argItem.getIssEligibleIndicator());
        iss.setIndIncFisc(argItem.getIssIncentiveIndicator());
        // The deduction is always sent as "0.00".
        iss.setVDeducISSQN(format(BigDecimal.ZERO));
        return iss;
    }

    /**
     * Same CST grouping and element choice as makeCofins, using the "PIS" tax type and the item's
     * PIS basis, rate and amount.
     */
    protected EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.PIS makePis(IPafNfeItem argItem) {
        EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.PIS pis = getFactory().createEnvCFeLoteCFeCFeInfCFeDetImpostoPIS();

        String transTypeCode = argItem.getParent().getTransTypeCode();
        String cst = _nfeTaxCstHelper.getCst(_brTaxHelper.getMyTaxLocationId(), transTypeCode, argItem.getTaxGroupId(), "PIS");

        if ("01".equals(cst) || "02".equals(cst) || "05".equals(cst))
        {
            EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.PIS.PISAliq pisA =
                getFactory().createEnvCFeLoteCFeCFeInfCFeDetImpostoPISPISAliq();
            pisA.setCST(cst);
            pisA.setVBC(format(argItem.getPisBasis(), DECIMAL2));
            pisA.setPPIS(formatPerc(argItem.getPisRate()));
            pis.setPISAliq(pisA);

        } else if ("03".equals(cst)) {
            EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.PIS.PISQtde pistde =
                getFactory().createEnvCFeLoteCFeCFeInfCFeDetImpostoPISPISQtde();
            pistde.setCST(cst);
            pistde.setQBCProd(format(argItem.getQuantity(), DECIMAL4));
                    // rate per unit = total PIS / quantity
            pistde.setVAliqProd(format(argItem.getPisAmount().divide(argItem.getQuantity(), 4, RoundingMode.HALF_UP), DECIMAL4));
            pis.setPISQtde(pistde);

        } else if (
                "04".equals(cst) ||
                "06".equals(cst) ||
                "07".equals(cst) ||
                "08".equals(cst) ||
                "09".equals(cst)
        ) {
            EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.PIS.PISNT pisnt =
                getFactory().createEnvCFeLoteCFeCFeInfCFeDetImpostoPISPISNT();
            pisnt.setCST(cst);
            pis.setPISNT(pisnt);

        } else if ("49".equals(cst)) {
            EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.PIS.PISSN pissn =
                    getFactory().createEnvCFeLoteCFeCFeInfCFeDetImpostoPISPISSN();
            pissn.setCST(cst);
            pis.setPISSN(pissn);

        } else if ("99".equals(cst)) {
            EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.PIS.PISOutr pisOutr =
                getFactory().createEnvCFeLoteCFeCFeInfCFeDetImpostoPISPISOutr();
            pisOutr.setCST(cst);

            // Basis is added before the rate, matching the order used for COFINS.
            pisOutr.getVBCOrPPIS().add(getFactory().createEnvCFeLoteCFeCFeInfCFeDetImpostoPISPISOutrVBC(format(argItem.getPisBasis(), DECIMAL2)));
            pisOutr.getVBCOrPPIS().add(getFactory().createEnvCFeLoteCFeCFeInfCFeDetImpostoPISPISOutrPPIS(formatPerc(argItem.getPisRate())));
            pis.setPISOutr(pisOutr);
        }

        return pis;
    }

    /**
     * Items whose tax situation code is "ISS" in any case get ISSQN instead of ICMS; PIS and
     * COFINS are added either way.
     */
    protected EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto makeTax(IPafNfeItem argItem) {
        EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto tax = getFactory().createEnvCFeLoteCFeCFeInfCFeDetImposto();

        if ("ISS".equalsIgnoreCase(argItem.getTaxSituationCode())) {
            tax.setISSQN(makeIss(argItem));
        } else {
            tax.setICMS(makeIcms(argItem));
        }

        tax.setPIS(makePis(argItem));
        tax.setCOFINS(makeCofins(argItem));

        return tax;
    }

    protected EnvCFe.LoteCFe.CFe.InfCFe.Pgto.MP makeTender(IPafNfeQueueTender argTender) {
        EnvCFe.LoteCFe.CFe.InfCFe.Pgto.MP tender = getFactory().createEnvCFeLoteCFeCFeInfCFePgtoMP();
        tender.setCMP(argTender.getFiscalTenderId());
        // The amount is sent with two decimals, rounded HALF_UP.
        tender.setVMP(format(argTender.getAmount()));
                // credit/debit card tenders carry the card network
        if (
                "03".equalsIgnoreCase(argTender.getFiscalTenderId()) ||
                "04".equalsIgnoreCase(argTender.getFiscalTenderId())
        ) {
            if (!StringUtils.isEmpty(argTender.getCardNetworkId())) {
                tender.setCAdmC(argTender.getCardNetworkId());
            } else {
                // The tender is still returned and sent, just without the card network field.
                logger_.warn("Informed a credit/debit card tender without the network_id.");
            }
        }

        return tender;
    }

    protected EnvCFe.LoteCFe.CFe.InfCFe.Total makeTotal() {
        EnvCFe.LoteCFe.CFe.InfCFe.Total total = getFactory().createEnvCFeLoteCFeCFeInfCFeTotal();
        return total;
    }

    protected EnvCFe.LoteCFe.CFe.InfCFe.Ide setIde(EnvCFe.LoteCFe.CFe.InfCFe.Ide argIde, IPafNfe argNfe) {
        // The CNPJ comes from country configuration, while the signature and the register number
        // come from workstation properties.
        argIde.setCNPJ(CountryConfigurationMgr.getBrSatOracleCNPJ());
        argIde.setSignAC(wpm_.getWorkstationStringProperty("BR::SIGN_AC"));
        argIde.setNumeroCaixa(getNumeroCaixa());
        return argIde;
    }

    private String formatPerc(BigDecimal argVal) {
        // Turns a percentage into a fraction with four decimals: 7.6 becomes 7.6000, divided by
        // 100 gives 0.0760. The int 4 is the legacy HALF_UP rounding-mode constant and the
        // quotient keeps the dividend's scale of four. setScale(4) has no rounding mode, so a rate
        // with more than four decimals throws ArithmeticException.
        return format(argVal.setScale(4).divide(new BigDecimal("100.000000"), 4), DECIMAL4);
    }

    private String getNumeroCaixa() {
        // zero-padded or truncated to three characters
        String caixa = StringUtils.nonNull(wpm_.getWorkstationStringProperty("BR::NUMERO_CAIXA")).trim();
        int len = caixa.length();
        // Examples: "" gives "000", "7" gives "007", "42" gives "042", "1234" gives "123".
        switch (len) {
            case 0: return "000";
            case 1: return "00"+caixa;
            case 2: return "0"+caixa;
            case 3: return caixa;
            default: return caixa.substring(0, 3);
        }
    }

    private EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.ICMS.ICMS00 makeIcms00(
            IPafNfeItem argItem, int orig) {
        EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.ICMS.ICMS00 icms = getFactory().createEnvCFeLoteCFeCFeInfCFeDetImpostoICMSICMS00();
        icms.setOrig(format(orig));
        // CST is always written as "00", even when makeIcms chose this variant for 20 or 90.
        icms.setCST("00");
        // The ICMS rate stays a percentage with two decimals, unlike PIS and COFINS rates.
        icms.setPICMS(format(argItem.getIcmsRate(), DECIMAL2));
        return icms;
    }

    private EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.ICMS.ICMS40 makeIcms40(IPafNfeItem argItem, int cst, int orig) {
        EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.ICMS.ICMS40 icms = getFactory().createEnvCFeLoteCFeCFeInfCFeDetImpostoICMSICMS40();
        icms.setOrig(format(orig));
        // The numeric CST goes through format(int), so 40 becomes "40".
        icms.setCST(format(cst));
        return icms;
    }

    private EnvCFe.LoteCFe.CFe.InfCFe.Det.Prod makeItem(IPafNfeItem argItem) {
        EnvCFe.LoteCFe.CFe.InfCFe.Det.Prod item = getFactory().createEnvCFeLoteCFeCFeInfCFeDetProd();
        // Text fields in the product pass through the accent-stripping format.
        item.setCProd(format(argItem.getItemId()));

        // The EAN is set only when present; an empty one leaves the field absent.
        if (!StringUtils.isEmpty(argItem.getEan())) item.setCEAN(format(argItem.getEan()));

        item.setXProd(format(argItem.getItemDescription()));
        item.setNCM(format(argItem.getNcm()));

        // A CEST code is sent as a fiscal observation entry, not as a dedicated product field.
        if (!StringUtils.isEmpty(argItem.getCest())) {
            item.getObsFiscoDet().add(makeObsFiscoDet(argItem));
        }

        item.setCFOP(format(argItem.getCfop()));
        item.setUCom(format(argItem.getUnitOfMeasureCode()));
        // Quantity uses four decimals and unit price three, both rounded HALF_UP before
        // formatting.
        item.setQCom(format(argItem.getQuantity(), DECIMAL4));
        item.setVUnCom(format(argItem.getUnitPrice(), DECIMAL3));

        item.setIndRegra("A");

            // discount
        BigDecimal discountAmount = argItem.getDiscountAmount();
        // The discount is written only when it is non-zero and non-null, with two decimals.
        if (!NumberUtils.isZeroOrNull(discountAmount)) {
            item.setVDesc(format(discountAmount));
        }

        return item;
    }

    private EnvCFe.LoteCFe.CFe.InfCFe.Det.Prod.ObsFiscoDet makeObsFiscoDet(IPafNfeItem argItem) {
        EnvCFe.LoteCFe.CFe.InfCFe.Det.Prod.ObsFiscoDet obsFiscoDet = getFactory().createEnvCFeLoteCFeCFeInfCFeDetProdObsFiscoDet();
        // The CEST text is copied as is, without the accent stripping used for other product text.
        obsFiscoDet.setXCampoDet("Cod.CEST");
        obsFiscoDet.setXTextoDet(argItem.getCest());

        return obsFiscoDet;
    }

    private void setDestTax(EnvCFe.LoteCFe.CFe.InfCFe.Dest argDest,
            TaxIdUtils.FederalTaxId argFederalTaxId) {
        // Only a CPF-type id fills CPF; any other type fills CNPJ.
        if (argFederalTaxId.getType() == TaxIdUtils.TaxIdType.CPF) {
            argDest.setCPF(StringUtils.nonEmpty(argFederalTaxId.getCpf()));
        } else {
            argDest.setCNPJ(StringUtils.nonEmpty(argFederalTaxId.getCnpj()));
        }
    }

    private void setDestXNome(EnvCFe.LoteCFe.CFe.InfCFe.Dest argDest, String argName) {
        // In homologation the destination's real name is replaced by the fixed homologation text.
        if (isHomologation_) {
            argDest.setXNome("NF-E EMITIDA EM AMBIENTE DE HOMOLOGACAO - SEM VALOR FISCAL");
        } else {
            argDest.setXNome(argName);
        }
    }
}
