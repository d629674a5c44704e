/*
 * Builds a SAT CF-e request (EnvCFe, data version 0.06) from the fiscal note, issuer, recipient
 * and tenders held in inherited fields. getJAXBElement calls getEnvCfe, whose single CFe gets its
 * InfCFe from makeInfNfe; that method assembles identification, issuer, recipient, one Det per
 * note item, a total, additional info and one payment entry per tender. Each Det takes product
 * data from makeItem and taxes from makeTax, which picks ISSQN or ICMS and always adds PIS and
 * COFINS groups chosen by a looked-up CST. Settings come from JVM system properties, _sysConfig
 * and workstation properties.
 */
package oracle.retail.xstore.countrypack.br.sat.mapping;

import br.sat_0_06.EnvCFe;
import br.sat_0_06.ObjectFactory;

import dtv.util.NumberUtils;
import dtv.util.StringUtils;
import dtv.xst.dao.countrypack.cpaf.IPafNfe;
import dtv.xst.dao.countrypack.cpaf.IPafNfeItem;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueTender;
import dtv.xst.dao.countrypack.cpaf.IPafNfeTaxCst;

import java.math.BigDecimal;
import java.math.RoundingMode;

import javax.xml.bind.JAXBElement;

import oracle.retail.xstore.countrypack.br.crm.TaxIdUtils;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Fields such as nfe_, issuer_, destination_, tenders_, isHomologation_ and the tax helpers are
 * not declared here, so they come from the superclass and must be populated before getJAXBElement
 * runs.
 */
public class TSatMapper_0_06 extends AbstractTSatMapper_0_06<ObjectFactory, EnvCFe.LoteCFe.CFe> {

    /**
     * Shared static logger; getLogger returns it, and makeTender uses it directly for the missing
     * card network warning.
     */
    private static final Logger logger_ = LogManager.getLogger(TSatMapper_0_06.class);

    /**
     * Returns true only when the argument, with dots turned into underscores, equals the
     * oracle.br.sat.version property ignoring case. For example "0.06" becomes "0_06"; with the
     * property unset the default "0_07" does not match, so the result is false.
     */
    protected boolean compareToVersion(String argVer) {
        return System.getProperty("oracle.br.sat.version", "0_07").equalsIgnoreCase(argVer.replace('.', '_'));
    }

    @Override
    protected Class<EnvCFe.LoteCFe.CFe> getContextClass() {
        return EnvCFe.LoteCFe.CFe.class;
    }

    /**
     * Creates a new envelope on every call, holding a batch with exactly one CFe whose InfCFe is
     * built from the current field state by makeInfNfe.
     */
    protected EnvCFe getEnvCfe() {
        EnvCFe envCFe = getFactory().createEnvCFe();
        envCFe.setLoteCFe(getFactory().createEnvCFeLoteCFe());
        EnvCFe.LoteCFe.CFe cfe = getFactory().createEnvCFeLoteCFeCFe();
        envCFe.getLoteCFe().getCFe().add(cfe);
        cfe.setInfCFe(makeInfNfe());
        return envCFe;
    }

    @Override
    protected JAXBElement<EnvCFe.LoteCFe.CFe> getJAXBElement() {
        // Keeps only the single CFe at index 0 and drops the surrounding envelope and batch; the
        // whole document is rebuilt on each call.
        EnvCFe.LoteCFe.CFe cfe = getEnvCfe().getLoteCFe().getCFe().get(0);
        // The element wrapper comes from a separate SatObjectFactory_0_06, not from getFactory().
        SatObjectFactory_0_06 satFactory = new SatObjectFactory_0_06();
        return satFactory.createEnvCFeLoteCFeCFe(cfe);
    }

    @Override
    protected Logger getLogger() {
        return logger_;
    }

    /**
     * Looks up the COFINS CST by tax location, transaction type and tax group, then fills exactly
     * one of five subgroups. The comparison is on exact strings, so a CST such as "1" or any value
     * outside the listed sets leaves the COFINS group with no subgroup at all.
     */
    protected EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.COFINS makeCofins(IPafNfeItem argItem) {
        EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.COFINS cofins = getFactory()
                .createEnvCFeLoteCFeCFeInfCFeDetImpostoCOFINS();

        String transTypeCode = argItem.getParent().getTransTypeCode();
        IPafNfeTaxCst cstObj = _nfeTaxCstHelper.getCst(_brTaxHelper.getMyTaxLocationId(), transTypeCode,
                argItem.getTaxGroupId(), "COFINS");

        // A null result from getCst would make this call throw NullPointerException.
        String cst = cstObj.getCst();

        // COFINSAliq:
        // CST { 01, 02, 05 }
        if ("01".equals(cst) || "02".equals(cst) || "05".equals(cst)) {
            EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.COFINS.COFINSAliq cofinsA = getFactory()
                    .createEnvCFeLoteCFeCFeInfCFeDetImpostoCOFINSCOFINSAliq();
            cofinsA.setCST(cst);
            // Basis is written with two decimals, while the rate goes through formatPerc.
            cofinsA.setVBC(format(argItem.getCofinsBasis(), DECIMAL2));
            cofinsA.setPCOFINS(formatPerc(argItem.getCofinsRate()));
            cofins.setCOFINSAliq(cofinsA);
        }
        // COFINSQtde:
        // CST { 03 }
        else if ("03".equals(cst)) {
            EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.COFINS.COFINSQtde cofinstde = getFactory()
                    .createEnvCFeLoteCFeCFeInfCFeDetImpostoCOFINSCOFINSQtde();
            cofinstde.setCST(cst);
            // Quantity is written with four decimals, the same precision as the derived per-unit
            // amount below.
            cofinstde.setQBCProd(format(argItem.getQuantity(), DECIMAL4));
            // The quotient is rounded half-up to four decimals, matching DECIMAL4. For example,
            // 1.50 / 4 gives 0.3750 before DECIMAL4
            // formatting. A zero quantity throws ArithmeticException.
            cofinstde.setVAliqProd(format(argItem.getCofinsAmount().divide(argItem.getQuantity(), 4, RoundingMode.HALF_UP), DECIMAL4));
            cofins.setCOFINSQtde(cofinstde);
        }
        // COFINSNT:
        // CST { 04, 06, 07, 08, 09 }
        else if ("04".equals(cst) || "06".equals(cst) || "07".equals(cst) ||
                "08".equals(cst) || "09".equals(cst)) {
            EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.COFINS.COFINSNT cofinsnt = getFactory()
                    .createEnvCFeLoteCFeCFeInfCFeDetImpostoCOFINSCOFINSNT();
            cofinsnt.setCST(cst);
            cofins.setCOFINSNT(cofinsnt);
        }
        // COFINSSN:
        // CST { 49 }
        else if ("49".equals(cst)) {
            EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.COFINS.COFINSSN cofinssn = getFactory()
                    .createEnvCFeLoteCFeCFeInfCFeDetImpostoCOFINSCOFINSSN();
            cofinssn.setCST(cst);
            cofins.setCOFINSSN(cofinssn);
        }
        // COFINSOutr:
        // CST { 99 }
        else if ("99".equals(cst)) {
            EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.COFINS.COFINSOutr cofinsOutr = getFactory()
                    .createEnvCFeLoteCFeCFeInfCFeDetImpostoCOFINSCOFINSOutr();
            cofinsOutr.setCST(cst);
            // The basis element is added before the rate element, so that list order is the order
            // the two values appear in the group.
            cofinsOutr.getVBCOrPCOFINS().add(getFactory()
                    .createEnvCFeLoteCFeCFeInfCFeDetImpostoCOFINSCOFINSOutrVBC(format(argItem.getCofinsBasis(), DECIMAL2)));
            cofinsOutr.getVBCOrPCOFINS().add(getFactory()
                    .createEnvCFeLoteCFeCFeInfCFeDetImpostoCOFINSCOFINSOutrPCOFINS(formatPerc(argItem.getCofinsRate())));
            cofins.setCOFINSOutr(cofinsOutr);
        }
        
        return cofins;
    }

    protected EnvCFe.LoteCFe.CFe.InfCFe.Dest makeDest() {
        // The recipient's federal tax id is parsed once here; setDestTax then decides whether it
        // is written as CPF or CNPJ.
        TaxIdUtils.FederalTaxId federalTaxId = new TaxIdUtils.FederalTaxId(destination_.getFederalTaxId());
        EnvCFe.LoteCFe.CFe.InfCFe.Dest dest = getFactory().createEnvCFeLoteCFeCFeInfCFeDest();

        setDestXNome(dest, destination_.getName());
        setDestTax(dest, federalTaxId);
        return dest;
    }

    protected EnvCFe.LoteCFe.CFe.InfCFe.Det makeDetail(IPafNfeItem argItem) {
        EnvCFe.LoteCFe.CFe.InfCFe.Det det = getFactory().createEnvCFeLoteCFeCFeInfCFeDet();

        // The item number is the note item's sequence, so Det entries are numbered as stored
        // rather than by loop position.
        det.setNItem(format(argItem.getSequence()));
        det.setProd(makeItem(argItem));
        det.setImposto(makeTax(argItem));

        return det;
    }

    /**
     * Issuer ids come either from test device system properties or from issuer_, while IM and the
     * two ISSQN settings always come from issuer_ and _sysConfig.
     */
    protected EnvCFe.LoteCFe.CFe.InfCFe.Emit makeEmit() {
        EnvCFe.LoteCFe.CFe.InfCFe.Emit emit = getFactory().createEnvCFeLoteCFeCFeInfCFeEmit();

        //
        // Process CNPJ tax id; a configured test device overrides the issuer's ids.
        //
        String testDeviceCnpj = "";
        String testDeviceIe = "";
        // The catch covers failures such as a SecurityException from System.getProperty; both
        // values then keep their empty-string defaults.
        try {
            testDeviceCnpj = System.getProperty("oracle.retail.xstore.countrypack.br.sat.testdevicecnpj");
            testDeviceIe = System.getProperty("oracle.retail.xstore.countrypack.br.sat.testdeviceie");
        }
        catch (Throwable e) {
            // properties are unavailable; fall back to the issuer's ids
        }
        // Only the CNPJ property decides the override; when it is set, IE is taken from its own
        // property even if that one is unset.
        if (!StringUtils.isEmpty(testDeviceCnpj)) {
            emit.setCNPJ(testDeviceCnpj);
            emit.setIE(testDeviceIe);
        }
        else {
            // Separators are stripped from the issuer's federal and state ids before they are
            // written.
            emit.setCNPJ(TaxIdUtils.removeSeparators(issuer_.getFederalTaxId()));
            emit.setIE(TaxIdUtils.removeSeparators(issuer_.getStateTaxId()));
        }

        //
        // Process City Tax ID
        //
        emit.setIM(issuer_.getCityTaxId());

        //
        // Process C Regime Trib ISSQN.
        //
        emit.setCRegTribISSQN(_sysConfig.getBrSatCRegTribISSQN());

        //
        // Process Ind Rat ISSQN.
        //
        emit.setIndRatISSQN(_sysConfig.getBrSatIndRatISSQN());

        return emit;
    }

    protected EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.ICMS makeIcms(IPafNfeItem argItem) {
        // The item's ICMS CST is split by _brCstHelper into an origin digit and a two-digit CST;
        // the CST chooses the group.
        EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.ICMS icms = getFactory().createEnvCFeLoteCFeCFeInfCFeDetImpostoICMS();

        // Calculate origin and CST.
        int orig = _brCstHelper.getOrigim(argItem.getIcmsCst());
        int rawCst = _brCstHelper.getCst2(argItem.getIcmsCst());

        // ICMS00:
        // CST { 0, 20, 90 }
        switch (rawCst) {
        // CSTs 0, 20 and 90 all go to ICMS00, which always writes CST "00" and only the rate.
        case 0:
        case 20:
        case 90:
            icms.setICMS00(makeIcms00(argItem, orig));
            break;
        // CSTs 40, 41 and 60 go to ICMS40, which writes the CST value as received.
        case 40:
        case 41:
        case 60:
            icms.setICMS40(makeIcms40(argItem, rawCst, orig));
            break;
        // CST 50 is written as ICMS40 only when the version property matches 0_06; under the
        // default "0_07" the ICMS element stays empty.
        case 50:
        {
            if (compareToVersion("0.06")) {
                icms.setICMS40(makeIcms40(argItem, rawCst, orig));
            }               
            break;
        }
        // An ICMS element with no group is returned for 51 and 70.
        case 51:
        case 70:
            // no ICMS group is set for these CSTs
            break;
        // Any other CST throws Error rather than an Exception, so handlers catching Exception do
        // not stop it, and building the document fails.
        default:
            throw new Error("no handling: " + rawCst);
        }

        return icms;
    }

    protected EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.ICMS.ICMS00 makeIcms00(IPafNfeItem argItem, int orig) {
        EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.ICMS.ICMS00 icms = getFactory()
                .createEnvCFeLoteCFeCFeInfCFeDetImpostoICMSICMS00();

        icms.setOrig(format(orig));
        icms.setCST("00");
        // Rate written with two decimals; CSTs 20 and 90 end up here too, reported as "00".
        icms.setPICMS(format(argItem.getIcmsRate(), DECIMAL2));

        return icms;
    }

    protected EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.ICMS.ICMS40 makeIcms40(IPafNfeItem argItem, int cst, int orig) {
        EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.ICMS.ICMS40 icms = getFactory()
                .createEnvCFeLoteCFeCFeInfCFeDetImpostoICMSICMS40();

        icms.setOrig(format(orig));
        icms.setCST(format(cst));

        return icms;
    }

    protected EnvCFe.LoteCFe.CFe.InfCFe.Ide makeIde() {
        EnvCFe.LoteCFe.CFe.InfCFe.Ide ide = getFactory().createEnvCFeLoteCFeCFeInfCFeIde();

        // Identification fields are filled from configuration and workstation data, not from the
        // note.
        setIde(ide, nfe_);

        return ide;
    }

    protected EnvCFe.LoteCFe.CFe.InfCFe.InfAdic makeInfAdic() {
        EnvCFe.LoteCFe.CFe.InfCFe.InfAdic infAdic = getFactory().createEnvCFeLoteCFeCFeInfCFeInfAdic();

        // Additional information is copied unchanged from the note's infCpl.
        infAdic.setInfCpl(nfe_.getInfCpl());

        return infAdic;
    }

    /**
     * Builds the InfCFe body in the order the setters run; details keep the order of
     * nfe_.getDetails(), and one payment entry is added per element of tenders_.
     */
    protected EnvCFe.LoteCFe.CFe.InfCFe makeInfNfe() {
        EnvCFe.LoteCFe.CFe.InfCFe infNfe = getFactory().createEnvCFeLoteCFeCFeInfCFe();

        // The data version is fixed here and matches the 0.06 schema classes this mapper uses.
        infNfe.setVersaoDadosEnt("0.06");
        infNfe.setIde(makeIde());
        infNfe.setEmit(makeEmit());
        infNfe.setDest(makeDest());

        // Process details.
        for (IPafNfeItem item : nfe_.getDetails()) {
            infNfe.getDet().add(makeDetail(item));
        }

        // makeTotal returns an empty total element with no values set.
        infNfe.setTotal(makeTotal());

        infNfe.setInfAdic(makeInfAdic());

        EnvCFe.LoteCFe.CFe.InfCFe.Pgto pgto = getFactory().createEnvCFeLoteCFeCFeInfCFePgto();
        // Pgto is attached before its MP list is filled; the entries are appended to the same
        // object afterwards.
        infNfe.setPgto(pgto);

        for (IPafNfeQueueTender tender : tenders_) {
            pgto.getMP().add(makeTender(tender));
        }

        return infNfe;
    }

    protected EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.ISSQN makeIss(IPafNfeItem argItem) {
        EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.ISSQN iss = getFactory().createEnvCFeLoteCFeCFeInfCFeDetImpostoISSQN();

        // The municipality code is written only when present.
        if (!StringUtils.isEmpty(argItem.getIssCityCode())) {
            iss.setCMunFG(argItem.getIssCityCode());
        }

        iss.setCListServ(argItem.getIssServiceCode());

        iss.setVAliq(format(argItem.getIssRate()));

        iss.setCNatOp(argItem.getIssEligibleIndicator());
        iss.setIndIncFisc(argItem.getIssIncentiveIndicator());
        // Deduction is always written as zero.
        iss.setVDeducISSQN(format(BigDecimal.ZERO));
        return iss;
    }

    protected EnvCFe.LoteCFe.CFe.InfCFe.Det.Prod makeItem(IPafNfeItem argItem) {
        EnvCFe.LoteCFe.CFe.InfCFe.Det.Prod item = getFactory().createEnvCFeLoteCFeCFeInfCFeDetProd();

        // Builds the product group; EAN, CEST and discount are optional, while the other fields
        // are always written.
        item.setCProd(format(argItem.getItemId()));

        if (!StringUtils.isEmpty(argItem.getEan())) {
            item.setCEAN(format(argItem.getEan()));
        }

        item.setXProd(format(argItem.getItemDescription()));
        item.setNCM(format(argItem.getNcm()));

        // A non-empty CEST is carried as an ObsFiscoDet entry labelled "Cod.CEST" rather than as
        // its own product field.
        if (!StringUtils.isEmpty(argItem.getCest())) {
            item.getObsFiscoDet().add(makeObsFiscoDet(argItem));
        }
        item.setCFOP(format(argItem.getCfop()));
        item.setUCom(format(argItem.getUnitOfMeasureCode()));
        // Quantity uses four decimals and unit price three.
        item.setQCom(format(argItem.getQuantity(), DECIMAL4));

        item.setVUnCom(format(argItem.getUnitPrice(), DECIMAL3));

        // Rounding rule indicator is always "A".
        item.setIndRegra("A");

        BigDecimal discountAmount = argItem.getDiscountAmount();
        // A discount that is zero or null is left out entirely instead of being written as zero.
        if (!NumberUtils.isZeroOrNull(discountAmount)) {
            item.setVDesc(format(discountAmount));
        }

        return item;
    }

    protected EnvCFe.LoteCFe.CFe.InfCFe.Det.Prod.ObsFiscoDet makeObsFiscoDet(IPafNfeItem argItem) {
        EnvCFe.LoteCFe.CFe.InfCFe.Det.Prod.ObsFiscoDet obsFiscoDet = getFactory()
                .createEnvCFeLoteCFeCFeInfCFeDetProdObsFiscoDet();
        obsFiscoDet.setXCampoDet("Cod.CEST");
        obsFiscoDet.setXTextoDet(argItem.getCest());
        return obsFiscoDet;
    }

    /**
     * Same scheme as makeCofins with the "PIS" tax key: the looked-up CST picks one of five
     * subgroups, and an unlisted CST leaves PIS empty.
     */
    protected EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.PIS makePis(IPafNfeItem argItem) {
        EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.PIS pis = getFactory().createEnvCFeLoteCFeCFeInfCFeDetImpostoPIS();

        String transTypeCode = argItem.getParent().getTransTypeCode();
        IPafNfeTaxCst cstObj = _nfeTaxCstHelper.getCst(_brTaxHelper.getMyTaxLocationId(), transTypeCode,
                argItem.getTaxGroupId(), "PIS");
        String cst = cstObj.getCst();

        // PISAliq:
        // CST { 01, 02, 05 }
        if ("01".equals(cst) || "02".equals(cst) || "05".equals(cst)) {
            EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.PIS.PISAliq pisA = getFactory()
                    .createEnvCFeLoteCFeCFeInfCFeDetImpostoPISPISAliq();
            pisA.setCST(cst);
            // Basis uses two decimals and the rate goes through formatPerc, as in COFINSAliq.
            pisA.setVBC(format(argItem.getPisBasis(), DECIMAL2));
            pisA.setPPIS(formatPerc(argItem.getPisRate()));
            pis.setPISAliq(pisA);
        }
        // PISQtde:
        // CST { 03 }
        else if ("03".equals(cst)) {
            EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.PIS.PISQtde pistde = getFactory()
                    .createEnvCFeLoteCFeCFeInfCFeDetImpostoPISPISQtde();
            pistde.setCST(cst);
            pistde.setQBCProd(format(argItem.getQuantity(), DECIMAL4));
            // Same division as in makeCofins: half-up rounding to four decimals, and
            // a zero quantity throws ArithmeticException.
            pistde.setVAliqProd(format(argItem.getPisAmount().divide(argItem.getQuantity(), 4, RoundingMode.HALF_UP), DECIMAL4));
            pis.setPISQtde(pistde);
        }
        // PISNT:
        // CST { 04, 06, 07, 08, 09 }
        else if ("04".equals(cst) || "06".equals(cst) || "07".equals(cst) ||
                "08".equals(cst) || "09".equals(cst)) {
            EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.PIS.PISNT pisnt = getFactory()
                    .createEnvCFeLoteCFeCFeInfCFeDetImpostoPISPISNT();
            pisnt.setCST(cst);
            pis.setPISNT(pisnt);
        }
        // PISSN:
        // CST { 49 }
        else if ("49".equals(cst)) {
            EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.PIS.PISSN pissn = getFactory()
                    .createEnvCFeLoteCFeCFeInfCFeDetImpostoPISPISSN();
            pissn.setCST(cst);
            pis.setPISSN(pissn);
        }
        // PISOutr:
        // CST { 99 }
        else if ("99".equals(cst)) {
            EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.PIS.PISOutr pisOutr = getFactory()
                    .createEnvCFeLoteCFeCFeInfCFeDetImpostoPISPISOutr();
            pisOutr.setCST(cst);
            // Basis is added before rate, fixing their order in the group.
            pisOutr.getVBCOrPPIS().add(getFactory()
                    .createEnvCFeLoteCFeCFeInfCFeDetImpostoPISPISOutrVBC(format(argItem.getPisBasis(), DECIMAL2)));
            pisOutr.getVBCOrPPIS().add(getFactory()
                    .createEnvCFeLoteCFeCFeInfCFeDetImpostoPISPISOutrPPIS(formatPerc(argItem.getPisRate())));
            pis.setPISOutr(pisOutr);
        }
        
        return pis;
    }

    protected EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto makeTax(IPafNfeItem argItem) {
        EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto tax = getFactory().createEnvCFeLoteCFeCFeInfCFeDetImposto();

        // Tax situation "ISS", in any case, selects ISSQN; every other code goes through makeIcms,
        // which can throw Error for an unmapped CST.
        if ("ISS".equalsIgnoreCase(argItem.getTaxSituationCode())) {
            tax.setISSQN(makeIss(argItem));
        } else {
            tax.setICMS(makeIcms(argItem));
        }

        // PIS and COFINS are added to every item whichever of ISSQN or ICMS was chosen.
        tax.setPIS((makePis(argItem)));
        tax.setCOFINS((makeCofins(argItem)));

        return tax;
    }

    protected EnvCFe.LoteCFe.CFe.InfCFe.Pgto.MP makeTender(IPafNfeQueueTender argTender) {
        EnvCFe.LoteCFe.CFe.InfCFe.Pgto.MP tender = getFactory().createEnvCFeLoteCFeCFeInfCFePgtoMP();
        // cMP is the fiscal tender id, and the amount goes through the one-argument format.
        tender.setCMP(argTender.getFiscalTenderId());
        tender.setVMP(format(argTender.getAmount()));
        // set CAdmC only if tender is Credito(03) or Debit(04) and if its present
        if ("03".equalsIgnoreCase(argTender.getFiscalTenderId()) || "04".equalsIgnoreCase(argTender.getFiscalTenderId())) {
            // A card tender without a network id is still written, just without cAdmC, after the
            // warning below.
            if (!StringUtils.isEmpty(argTender.getCardNetworkId())) {
                tender.setCAdmC(argTender.getCardNetworkId());
            } else {
                logger_.warn("Informed a credit/debit card tender without the network_id.");
            }
        }

        return tender;
    }

    protected EnvCFe.LoteCFe.CFe.InfCFe.Total makeTotal() {
        return getFactory().createEnvCFeLoteCFeCFeInfCFeTotal();
    }

    protected void setDestTax(EnvCFe.LoteCFe.CFe.InfCFe.Dest argDest, TaxIdUtils.FederalTaxId argFederalTaxId) {
        // Any type other than CPF is written as CNPJ.
        if (argFederalTaxId.getType() == TaxIdUtils.TaxIdType.CPF) {
            argDest.setCPF(StringUtils.nonEmpty(argFederalTaxId.getCpf()));
        } else {
            argDest.setCNPJ(StringUtils.nonEmpty(argFederalTaxId.getCnpj()));
        }
    }

    protected void setDestXNome(EnvCFe.LoteCFe.CFe.InfCFe.Dest argDest, String argName) {

        // In homologation the recipient name is replaced by the fixed test text whatever name the
        // recipient has.
        if (isHomologation_) {
            argDest.setXNome("NF-E EMITIDA EM AMBIENTE DE HOMOLOGACAO - SEM VALOR FISCAL");
        } else {
            argDest.setXNome(argName);
        }
    }

    /**
     * Fills the software house CNPJ from _sysConfig, the signature from the workstation property
     * "BR::SIGN_AC" and the register number from getNumeroCaixa, then returns the same Ide passed
     * in.
     */
    protected EnvCFe.LoteCFe.CFe.InfCFe.Ide setIde(EnvCFe.LoteCFe.CFe.InfCFe.Ide argIde, IPafNfe argNfe) {
        //
        // Oracle Cnpj from the system configuration.
        //
        argIde.setCNPJ(_sysConfig.getBrSatOracleCNPJ());

        //
        // signAC = authorization signature, read from the workstation properties
        //
        argIde.setSignAC(wpm_.getWorkstationStringProperty("BR::SIGN_AC"));

        //
        // numeroCaixa = cash register number
        //
        argIde.setNumeroCaixa(getNumeroCaixa());

        return argIde;
    }

}
