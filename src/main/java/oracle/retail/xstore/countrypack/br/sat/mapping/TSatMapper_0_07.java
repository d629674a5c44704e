/*
 * Builds a JAXB tree for a SAT fiscal coupon (CF-e) at data version 0.07 from the stored NF-e
 * record, its items and its queued tenders. getJAXBElement calls getEnvCfe, which creates the
 * envelope, batch and one CF-e, then fills it through makeInfNfe. makeInfNfe calls the section
 * builders in order: identification, issuer, destination, one Det per item, total, additional info
 * and one payment entry per tender. Each Det pairs product data with a tax block that carries
 * either ISS or ICMS, chosen by the item's tax situation code, plus PIS and COFINS, chosen by a
 * CST looked up per tax location, transaction type and tax group. Every builder reads shared
 * fields such as nfe_, issuer_, destination_, tenders_ and the config helpers, so these must be
 * populated before getJAXBElement runs.
 */
package oracle.retail.xstore.countrypack.br.sat.mapping;

import br.sat_0_07.EnvCFe;
import br.sat_0_07.ObjectFactory;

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
 * Fixes the generic factory and root element types to the 0.07 schema classes, so every
 * getFactory() call below yields the 0.07 ObjectFactory.
 */
public class TSatMapper_0_07 extends AbstractTSatMapper_0_07<ObjectFactory, EnvCFe.LoteCFe.CFe> {

    // Logger
    private static final Logger logger_ = LogManager.getLogger(TSatMapper_0_07.class);

    @Override
    protected Class<EnvCFe.LoteCFe.CFe> getContextClass() {
        // Matches the element type that getJAXBElement wraps, so the context is built for the CFe
        // rather than for the EnvCFe envelope.
        return EnvCFe.LoteCFe.CFe.class;
    }

    /**
     * Builds a new envelope on each call, holding exactly one CFe in its batch.
     */
    protected EnvCFe getEnvCfe() {
        EnvCFe envCFe = getFactory().createEnvCFe();
        envCFe.setLoteCFe(getFactory().createEnvCFeLoteCFe());
        EnvCFe.LoteCFe.CFe cfe = getFactory().createEnvCFeLoteCFeCFe();
        // The CFe is added to the batch before its content is built, so index 0 of the list is
        // always this CFe.
        envCFe.getLoteCFe().getCFe().add(cfe);
        // Any exception raised while building a section, such as the Error for an unhandled ICMS
        // code or ArithmeticException on a zero quantity, propagates here and no envelope is
        // returned.
        cfe.setInfCFe(makeInfNfe());
        return envCFe;
    }

    @Override
    protected JAXBElement<EnvCFe.LoteCFe.CFe> getJAXBElement() {
        // Only the CFe is kept; the envelope and batch built around it are discarded, so the
        // wrapped root is the CFe itself.
        EnvCFe.LoteCFe.CFe tnfe = getEnvCfe().getLoteCFe().getCFe().get(0); // retorna o primeiro CFe dentro do CFeLoteCFe
        SatObjectFactory_0_07 satFactory = new SatObjectFactory_0_07();
        return satFactory.createEnvCFeLoteCFeCFe(tnfe);
    }

    @Override
    protected Logger getLogger() {
        return logger_;
    }

    /**
     * Makes the JAXB COFINS
     * 
     * @param argItem
     * @return
     */
    protected EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.COFINS makeCofins(IPafNfeItem argItem) {
        // The returned COFINS element holds at most one group; a CST outside the handled values
        // leaves it with none set.
        EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.COFINS cofins = getFactory().createEnvCFeLoteCFeCFeInfCFeDetImpostoCOFINS();

        String transTypeCode = argItem.getParent().getTransTypeCode();
        // The lookup key is the tax location, the parent NF-e's transaction type, the item's tax
        // group and the literal tax name "COFINS"; makePis uses the same key with "PIS".
        IPafNfeTaxCst cstObj = _nfeTaxCstHelper.getCst(_brTaxHelper.getMyTaxLocationId(), transTypeCode,
                argItem.getTaxGroupId(), "COFINS");
        String cst = cstObj.getCst();
        // Rate-based group: the basis is written with two decimals and the rate through
        // formatPerc.
        if ("01".equals(cst) || "02".equals(cst) || "05".equals(cst)) {
            EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.COFINS.COFINSAliq cofinsA = getFactory()
                    .createEnvCFeLoteCFeCFeInfCFeDetImpostoCOFINSCOFINSAliq();

            cofinsA.setCST(cst);
            cofinsA.setVBC(format(argItem.getCofinsBasis(), DECIMAL2));
            cofinsA.setPCOFINS(formatPerc(argItem.getCofinsRate()));

            cofins.setCOFINSAliq(cofinsA);
        } else if ("03".equals(cst)) {
            // Quantity-based group: the quantity is written with four decimals, and the per-unit
            // value is the COFINS amount divided by that quantity.
            EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.COFINS.COFINSQtde cofinstde = getFactory()
                    .createEnvCFeLoteCFeCFeInfCFeDetImpostoCOFINSCOFINSQtde();
            cofinstde.setCST(cst);
            cofinstde.setQBCProd(format(argItem.getQuantity(), DECIMAL4));
            // BigDecimal.divide rounds half-up to four decimals, so 1.00 / 3 gives 0.3333 before
            // formatting. A zero quantity throws
            // ArithmeticException here.
            cofinstde.setVAliqProd(format(argItem.getCofinsAmount().divide(argItem.getQuantity(), 4, RoundingMode.HALF_UP), DECIMAL4));
            cofins.setCOFINSQtde(cofinstde);
        } else if ("04".equals(cst) || "06".equals(cst) || "07".equals(cst) || "08".equals(cst)
                || "09".equals(cst)) {
            // These CSTs produce a group that carries only the CST, with no basis or rate.
            EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.COFINS.COFINSNT cofinsnt = getFactory()
                    .createEnvCFeLoteCFeCFeInfCFeDetImpostoCOFINSCOFINSNT();
            cofinsnt.setCST(cst);
            cofins.setCOFINSNT(cofinsnt);
        } else if ("49".equals(cst)) {
            EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.COFINS.COFINSSN cofinssn = getFactory()
                    .createEnvCFeLoteCFeCFeInfCFeDetImpostoCOFINSCOFINSSN();
            cofinssn.setCST(cst);
            cofins.setCOFINSSN(cofinssn);
        } else if ("99".equals(cst)) {
            // For CST 99 the basis and the rate go into one mixed list, basis first; the order in
            // which they are added is the order they hold in the list.
            EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.COFINS.COFINSOutr cofinsOutr = getFactory()
                    .createEnvCFeLoteCFeCFeInfCFeDetImpostoCOFINSCOFINSOutr();
            cofinsOutr.setCST(cst);
            cofinsOutr.getVBCOrPCOFINS().add(
                    getFactory()
                    .createEnvCFeLoteCFeCFeInfCFeDetImpostoCOFINSCOFINSOutrVBC(format(argItem.getCofinsBasis(), DECIMAL2)));
            cofinsOutr.getVBCOrPCOFINS().add(
                    getFactory().createEnvCFeLoteCFeCFeInfCFeDetImpostoCOFINSCOFINSOutrPCOFINS(
                            formatPerc(argItem.getCofinsRate())));
            cofins.setCOFINSOutr(cofinsOutr);
        }

        return cofins;
    }

    /**
     * Makes the JAXB Dest
     * 
     * @return
     */
    protected EnvCFe.LoteCFe.CFe.InfCFe.Dest makeDest() {
        // The destination's federal tax id is parsed once here; its detected type later decides
        // whether CPF or CNPJ is written.
        TaxIdUtils.FederalTaxId federalTaxId = new TaxIdUtils.FederalTaxId(destination_.getFederalTaxId());
        EnvCFe.LoteCFe.CFe.InfCFe.Dest dest = getFactory().createEnvCFeLoteCFeCFeInfCFeDest();

        // Homologation mode replaces the name, so the real destination name only appears in
        // production.
        setDestXNome(dest, destination_.getName());
        setDestTax(dest, federalTaxId);
        return dest;
    }

    /**
     * Makes the JAXB DET for each item
     * 
     * @param argItem
     * @return
     */
    protected EnvCFe.LoteCFe.CFe.InfCFe.Det makeDetail(IPafNfeItem argItem) {
        // One Det is built per NF-e item; its nItem comes from the item's own sequence, not from
        // its position in the list.
        EnvCFe.LoteCFe.CFe.InfCFe.Det det = getFactory().createEnvCFeLoteCFeCFeInfCFeDet();
        // nItem [N] - Item do CF-e
        det.setNItem(format(argItem.getSequence()));
        // prod [G] - item prod
        det.setProd(makeItem(argItem));
        // imposto [G] - Tributos incidentes sobre o Item
        det.setImposto(makeTax(argItem));
        return det;
    }

    protected EnvCFe.LoteCFe.CFe.InfCFe.Emit makeEmit() {
        EnvCFe.LoteCFe.CFe.InfCFe.Emit emit = getFactory().createEnvCFeLoteCFeCFeInfCFeEmit();
        // Both start empty so that, if reading a property throws, the issuer's own tax ids are
        // used.
        String testDeviceCnpj = "";
        String testDeviceIe = "";
        try {
            // When the test CNPJ property is absent, getProperty returns null and the check below
            // falls through to the issuer's data.
            testDeviceCnpj = System.getProperty("oracle.retail.xstore.countrypack.br.sat.testdevicecnpj");
            testDeviceIe = System.getProperty("oracle.retail.xstore.countrypack.br.sat.testdeviceie");
        } catch (Throwable e) {
            // do nothing here
        }

        // Only the CNPJ property decides the branch; if it is set, the IE comes from its own
        // property as given, without separator removal.
        if (StringUtils.isEmpty(testDeviceCnpj)) {

            // Separators are stripped from the issuer's CNPJ and IE before they are written.
            emit.setCNPJ(TaxIdUtils.removeSeparators(issuer_.getFederalTaxId()));
            emit.setIE(TaxIdUtils.removeSeparators(issuer_.getStateTaxId()));
        } else {
            // Este procedimento abaixo ajuda a configurar o sistema para a fase de Certificação SAT => Alteração unica de config.
            emit.setCNPJ(testDeviceCnpj); // para ambiente de CERTIFICACAO/TESTE o CNPJ deve ser esse, o do PDV.
            emit.setIE(testDeviceIe);
        }

        // The municipal id and both ISSQN settings are written in either branch, so the test
        // properties only swap CNPJ and IE.
        emit.setIM(issuer_.getCityTaxId());
        emit.setCRegTribISSQN(_sysConfig.getBrSatCRegTribISSQN());
        emit.setIndRatISSQN(_sysConfig.getBrSatIndRatISSQN());

        return emit;
    }

    /**
     * Makes the JAXB ICMS Section
     * 
     * @param argItem
     * @return
     */
    protected EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.ICMS makeIcms(IPafNfeItem argItem) {
        EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.ICMS icms = getFactory().createEnvCFeLoteCFeCFeInfCFeDetImpostoICMS();
        // The item's ICMS CST is split by the CST helper into an origin digit and a two-digit tax
        // code, which drive the switch below.
        int orig = _brCstHelper.getOrigim(argItem.getIcmsCst());
        int cst2 = _brCstHelper.getCst2(argItem.getIcmsCst());

        switch (cst2) {
        // Codes 0, 20 and 90 all go through makeIcms00, which writes CST "00" for each of them.
        case 0:
        case 90:
        case 20:
            icms.setICMS00(makeIcms00(argItem, orig));
            break;
        case 50:
            // Code 50 is emitted only when the runtime version property equals "0_06"; with the
            // default "0_07" the ICMS element is left empty.
            if (compareToVersion("0.06")) {
                icms.setICMS40(makeIcms40(argItem, cst2, orig));
            }
            break;
        // Codes 70 and 51 leave the ICMS element with no group.
        case 70:
        case 51:
            // nothing to do for these
            break;
        case 40:
        case 41:
        case 60:
            icms.setICMS40(makeIcms40(argItem, cst2, orig));
            break;
        default:
            // Any other code throws java.lang.Error, which a catch of Exception does not
            // intercept, so building the whole coupon stops.
            throw new Error("no handling: " + cst2);
        }

        return icms;
    }

    /**
     * Makes the JAXB ICMS00 Section
     * 
     * @param argItem
     * @param orig
     * @return
     */
    protected EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.ICMS.ICMS00 makeIcms00(IPafNfeItem argItem, int orig) {
        EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.ICMS.ICMS00 icms = getFactory().createEnvCFeLoteCFeCFeInfCFeDetImpostoICMSICMS00();

        // Only origin, a fixed CST and the rate with two decimals are written; no base or amount
        // is set in this group.
        icms.setOrig(format(orig));
        icms.setCST("00");
        icms.setPICMS(format(argItem.getIcmsRate(), DECIMAL2));

        return icms;
    }

    /**
     * Makes the JAXB ICMS40 Section
     * 
     * @param argItem
     * @param cst
     * @param orig
     * @return
     */
    protected EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.ICMS.ICMS40 makeIcms40(IPafNfeItem argItem, int cst, int orig) {
        EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.ICMS.ICMS40 icms = getFactory().createEnvCFeLoteCFeCFeInfCFeDetImpostoICMSICMS40();

        icms.setOrig(format(orig));
        // The numeric code is formatted as given, e.g. 41 becomes "41", alongside the origin
        // digit.
        icms.setCST(format(cst));

        return icms;
    }

    /**
     * Makes the JAXB IDE
     * 
     * @return
     */
    protected EnvCFe.LoteCFe.CFe.InfCFe.Ide makeIde() {
        EnvCFe.LoteCFe.CFe.InfCFe.Ide ide = getFactory().createEnvCFeLoteCFeCFeInfCFeIde();
        // setIde fills the passed object in place; nfe_ is passed although setIde reads only
        // config, workstation and getNumeroCaixa values.
        setIde(ide, nfe_);
        return ide;
    }

    /**
     * Makes the JAXB InfAdic
     * 
     * @return
     */
    protected EnvCFe.LoteCFe.CFe.InfCFe.InfAdic makeInfAdic() {
        EnvCFe.LoteCFe.CFe.InfCFe.InfAdic infAdic = getFactory().createEnvCFeLoteCFeCFeInfCFeInfAdic();
        // The complementary info text is copied from the NF-e record as stored.
        infAdic.setInfCpl(nfe_.getInfCpl());
        return infAdic;
    }

    /**
     * Builds the InfCFe JAXB object
     * 
     * @return The JAXB object instance
     */
    protected EnvCFe.LoteCFe.CFe.InfCFe makeInfNfe() {
        EnvCFe.LoteCFe.CFe.InfCFe infNfe = getFactory().createEnvCFeLoteCFeCFeInfCFe();
        // The data version is hard-coded to match the 0.07 schema classes, independent of the
        // version system property read by compareToVersion.
        infNfe.setVersaoDadosEnt("0.07"); // Ver 0.07
        // TIde [G]
        infNfe.setIde(makeIde());
        // emit [G]
        infNfe.setEmit(makeEmit());
        // dest [G]
        infNfe.setDest(makeDest());
        // det [G]
        for (IPafNfeItem item : nfe_.getDetails()) {
            // Details are added in the order getDetails returns them, each with its full tax
            // block.
            infNfe.getDet().add(makeDetail(item));
        }
        // total [G]
        infNfe.setTotal(makeTotal());
        // infAdic [G]
        infNfe.setInfAdic(makeInfAdic());
        // pgto [G]
        EnvCFe.LoteCFe.CFe.InfCFe.Pgto pgto = getFactory().createEnvCFeLoteCFeCFeInfCFePgto();
        infNfe.setPgto(pgto);
        for (IPafNfeQueueTender tender : tenders_) {
            // One MP entry per queued tender, in list order.
            pgto.getMP().add(makeTender(tender));
        }

        return infNfe;
    }

    /**
     * Makes the JAXB ISS Section
     * 
     * @param argItem
     * @return
     */
    protected EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.ISSQN makeIss(IPafNfeItem argItem) {
        EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.ISSQN iss = getFactory().createEnvCFeLoteCFeCFeInfCFeDetImpostoISSQN();

        // The municipality code is set only when present, so an empty code leaves the element
        // unset.
        if (!StringUtils.isEmpty(argItem.getIssCityCode())) {
            iss.setCMunFG(argItem.getIssCityCode());
        }
        iss.setCListServ(argItem.getIssServiceCode());
        // The rate uses the default format, while the deduction below is always zero.
        iss.setVAliq(format(argItem.getIssRate()));
        iss.setCNatOp(argItem.getIssEligibleIndicator());
        iss.setIndIncFisc(argItem.getIssIncentiveIndicator());
        iss.setVDeducISSQN(format(BigDecimal.ZERO));

        return iss;
    }

    /**
     * Makes the JAXB Prod/Item Section
     * 
     * @param argItem
     * @return
     */
    protected EnvCFe.LoteCFe.CFe.InfCFe.Det.Prod makeItem(IPafNfeItem argItem) {
        EnvCFe.LoteCFe.CFe.InfCFe.Det.Prod item = getFactory().createEnvCFeLoteCFeCFeInfCFeDetProd();

        // Id, description, NCM, CFOP and unit are passed through format before being set.
        item.setCProd(format(argItem.getItemId()));
        // EAN is optional and left unset when empty.
        if (!StringUtils.isEmpty(argItem.getEan())) {
            item.setCEAN(format(argItem.getEan()));
        }
        item.setXProd(format(argItem.getItemDescription()));
        item.setNCM(format(argItem.getNcm()));

        // An item with a CEST code gets one ObsFiscoDet entry holding it.
        if (!StringUtils.isEmpty(argItem.getCest())) {
            item.getObsFiscoDet().add(makeObsFiscoDet(argItem));
        }

        item.setCFOP(format(argItem.getCfop()));

        item.setUCom(format(argItem.getUnitOfMeasureCode()));

        // Quantity uses four decimals and unit price three, for example 2 units at 1.5 become
        // "2.0000" and "1.500" if the DECIMAL constants follow their names.
        item.setQCom(format(argItem.getQuantity(), DECIMAL4));
        item.setVUnCom(format(argItem.getUnitPrice(), DECIMAL3));
        // indRegra [E] - Indicação de Regra e arredondamento do item
        item.setIndRegra("A"); // Arredondamento matemático

        // vDesc [E] - tag Opcional.
        BigDecimal discountAmount = argItem.getDiscountAmount();
        // A null or zero discount leaves vDesc unset rather than writing zero.
        if (!NumberUtils.isZeroOrNull(discountAmount)) {
            item.setVDesc(format(discountAmount));
        }

        return item;
    }

    /**
     * Makes the JAXB ObsFiscoDet holding the item's CEST code
     * 
     * @param argItem
     * @return
     */
    protected EnvCFe.LoteCFe.CFe.InfCFe.Det.Prod.ObsFiscoDet makeObsFiscoDet(IPafNfeItem argItem) {
        EnvCFe.LoteCFe.CFe.InfCFe.Det.Prod.ObsFiscoDet obsFiscoDet = getFactory()
                .createEnvCFeLoteCFeCFeInfCFeDetProdObsFiscoDet();
        // The field label is fixed, and the text is the item's CEST code as stored.
        obsFiscoDet.setXCampoDet("Cod.CEST");
        obsFiscoDet.setXTextoDet(argItem.getCest());
        return obsFiscoDet;
    }

    /**
     * Makes the JAXB PIS Section
     * 
     * @param argItem
     * @return
     */
    protected EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.PIS makePis(IPafNfeItem argItem) {
        EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.PIS pis = getFactory().createEnvCFeLoteCFeCFeInfCFeDetImpostoPIS();

        String transTypeCode = argItem.getParent().getTransTypeCode();
        // Same lookup and same CST branches as makeCofins, but reading the item's PIS basis, rate
        // and amount.
        IPafNfeTaxCst cstObj = _nfeTaxCstHelper.getCst(_brTaxHelper.getMyTaxLocationId(), transTypeCode,
                argItem.getTaxGroupId(), "PIS");
        String cst = cstObj.getCst();
        // Rate-based PIS group with a two-decimal basis and a formatPerc rate.
        if ("01".equals(cst) || "02".equals(cst) || "05".equals(cst)) {
            EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.PIS.PISAliq pisA = getFactory()
                    .createEnvCFeLoteCFeCFeInfCFeDetImpostoPISPISAliq();

            pisA.setCST(cst);
            pisA.setVBC(format(argItem.getPisBasis(), DECIMAL2));
            pisA.setPPIS(formatPerc(argItem.getPisRate()));

            pis.setPISAliq(pisA);
        } else if ("03".equals(cst)) {
            EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.PIS.PISQtde pistde = getFactory()
                    .createEnvCFeLoteCFeCFeInfCFeDetImpostoPISPISQtde();
            pistde.setCST(cst);
            pistde.setQBCProd(format(argItem.getQuantity(), DECIMAL4));
            // Same division as COFINS: the result has four decimals with half-up
            // rounding, for example 1.00 / 3 = 0.3333. A zero quantity throws ArithmeticException.
            pistde.setVAliqProd(format(argItem.getPisAmount().divide(argItem.getQuantity(), 4, RoundingMode.HALF_UP), DECIMAL4));
            pis.setPISQtde(pistde);
        } else if ("04".equals(cst) || "06".equals(cst) || "07".equals(cst) || "08".equals(cst)
                || "09".equals(cst)) {
            // Non-taxed PIS group carrying only the CST.
            EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.PIS.PISNT pisnt = getFactory()
                    .createEnvCFeLoteCFeCFeInfCFeDetImpostoPISPISNT();
            pisnt.setCST(cst);
            pis.setPISNT(pisnt);
        } else if ("49".equals(cst)) {
            EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.PIS.PISSN pissn = getFactory()
                    .createEnvCFeLoteCFeCFeInfCFeDetImpostoPISPISSN();
            pissn.setCST(cst);
            pis.setPISSN(pissn);
        } else if ("99".equals(cst)) {
            EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto.PIS.PISOutr pisOutr = getFactory()
                    .createEnvCFeLoteCFeCFeInfCFeDetImpostoPISPISOutr();
            pisOutr.setCST(cst);
            // As for COFINS, the basis is added before the rate in the mixed list.
            pisOutr.getVBCOrPPIS().add(
                    getFactory()
                    .createEnvCFeLoteCFeCFeInfCFeDetImpostoPISPISOutrVBC(format(argItem.getPisBasis(), DECIMAL2)));
            pisOutr.getVBCOrPPIS().add(
                    getFactory().createEnvCFeLoteCFeCFeInfCFeDetImpostoPISPISOutrPPIS(
                            formatPerc(argItem.getPisRate())));
            pis.setPISOutr(pisOutr);
        }

        return pis;
    }

    /**
     * Makes the JAXB Tributes Section
     * 
     * @param argItem
     * @return
     */
    protected EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto makeTax(IPafNfeItem argItem) {
        EnvCFe.LoteCFe.CFe.InfCFe.Det.Imposto tax = getFactory().createEnvCFeLoteCFeCFeInfCFeDetImposto();

        // A tax situation of "ISS", in any letter case, yields an ISSQN block; everything else
        // goes through the ICMS switch, which may throw for unknown codes.
        if ("ISS".equalsIgnoreCase(argItem.getTaxSituationCode())) {
            tax.setISSQN(makeIss(argItem));
        } else {
            tax.setICMS(makeIcms(argItem));
        }
        // PIS and COFINS are added for every item, whichever of ISS or ICMS was chosen.
        tax.setPIS(makePis(argItem));
        tax.setCOFINS(makeCofins(argItem));

        return tax;
    }

    /**
     * Makes the MP (PGTO) tags
     * 
     * @param argTender
     * @return
     */
    protected EnvCFe.LoteCFe.CFe.InfCFe.Pgto.MP makeTender(IPafNfeQueueTender argTender) {
        EnvCFe.LoteCFe.CFe.InfCFe.Pgto.MP tender = getFactory().createEnvCFeLoteCFeCFeInfCFePgtoMP();
        // The fiscal tender id is written as the payment code, and the amount in default format.
        tender.setCMP(argTender.getFiscalTenderId());
        tender.setVMP(format(argTender.getAmount()));
        // Tenders with id "03" or "04" need a card network id; when it is missing only a warning
        // is logged and the tender is still returned without it.
        if ("03".equalsIgnoreCase(argTender.getFiscalTenderId()) || "04".equalsIgnoreCase(argTender.getFiscalTenderId())) {
            if (!StringUtils.isEmpty(argTender.getCardNetworkId())) {
                tender.setCAdmC(argTender.getCardNetworkId());
            } else {
                logger_.warn("Informed a credit/debit card tender without the network_id.");
            }
        }
        return tender;
    }

    /**
     * Makes the JAXB Total
     * 
     * @return
     */
    protected EnvCFe.LoteCFe.CFe.InfCFe.Total makeTotal() {
        // Returns a Total with no fields set.
        EnvCFe.LoteCFe.CFe.InfCFe.Total total = getFactory().createEnvCFeLoteCFeCFeInfCFeTotal();
        return total;
    }

    /**
     * Sets the CPF or CNPJ of the destination, according to the federal tax id type.
     * 
     * @param argDest
     * @param argFederalTaxId
     */
    protected void setDestTax(EnvCFe.LoteCFe.CFe.InfCFe.Dest argDest, TaxIdUtils.FederalTaxId argFederalTaxId) {

        // Any type other than CPF, not only CNPJ, takes the CNPJ branch.
        if (argFederalTaxId.getType() == TaxIdUtils.TaxIdType.CPF) {
            argDest.setCPF(StringUtils.nonEmpty(argFederalTaxId.getCpf()));
        } else {
            argDest.setCNPJ(StringUtils.nonEmpty(argFederalTaxId.getCnpj()));
        }

    }

    /**
     * Sets the XNOME value, considering Homologation environment.
     * 
     * @param argDest
     * @param argName
     */
    protected void setDestXNome(EnvCFe.LoteCFe.CFe.InfCFe.Dest argDest, String argName) {
        // In homologation the real name is replaced by a fixed notice text.
        if (isHomologation_) {
            argDest.setXNome("NF-E EMITIDA EM AMBIENTE DE HOMOLOGACAO - SEM VALOR FISCAL");
        } else {
            argDest.setXNome(argName);
        }
    }

    /**
     * Sets the Ide object
     * 
     * @param argIde
     * @param argNfe
     * @return
     */
    protected EnvCFe.LoteCFe.CFe.InfCFe.Ide setIde(EnvCFe.LoteCFe.CFe.InfCFe.Ide argIde, IPafNfe argNfe) {
        // The CNPJ comes from system config, the signature from the workstation property
        // BR::SIGN_AC, and the box number from getNumeroCaixa.
        argIde.setCNPJ(_sysConfig.getBrSatOracleCNPJ());
        argIde.setSignAC(wpm_.getWorkstationStringProperty("BR::SIGN_AC")); // vem do wpm
        argIde.setNumeroCaixa(getNumeroCaixa());
        return argIde;
    }

    /**
     * Evaluate if the given version is the same as the current runtime version.
     * 
     * @return
     */
    private boolean compareToVersion(String argVer) {
        // Dots in the argument become underscores and the result is compared with the version
        // property ignoring case; e.g. "0.06" becomes "0_06", which does not match the default
        // "0_07", so without the property the result is false.
        return System.getProperty("oracle.br.sat.version", "0_07").equalsIgnoreCase(argVer.replace('.', '_'));
    }

}
