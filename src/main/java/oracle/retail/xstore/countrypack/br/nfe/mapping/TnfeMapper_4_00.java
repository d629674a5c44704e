/*
 * Builds the JAXB object tree for a version 4.00 NF-e document. It draws on the NF-e record,
 * issuer, destination and tenders held in inherited fields. getJAXBElement is the entry point. It
 * calls makeInfNfe, which builds, in order, the identification, issuer, recipient, one detail per
 * item, totals, transport, additional info and payment groups. The per-item tax builders also
 * change shared inherited flags: makePis and makeCofins clear allPisNtCst_ and allCofinsNtCst_,
 * and makeIss sets addIssQnTot_. makeTotal reads those flags, so totals are only right when every
 * item has been mapped first.
 */
package oracle.retail.xstore.countrypack.br.nfe.mapping;

import br.nfe_4_00.ObjectFactory;
import br.nfe_4_00.TEnderEmi;
import br.nfe_4_00.TEndereco;
import br.nfe_4_00.TIpi;
import br.nfe_4_00.TNFe;
import br.nfe_4_00.TUf;
import br.nfe_4_00.TUfEmi;

import dtv.util.NumberUtils;
import dtv.util.StringUtils;
import dtv.xst.dao.countrypack.cpaf.IPafNfe;
import dtv.xst.dao.countrypack.cpaf.IPafNfeItem;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueDestination;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueTender;
import dtv.xst.dao.countrypack.cpaf.IPafNfeTaxCst;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;

import oracle.retail.xstore.countrypack.br.BrCalculations;
import oracle.retail.xstore.countrypack.br.BrCstHelper;
import oracle.retail.xstore.countrypack.br.BrUtils;
import oracle.retail.xstore.countrypack.br.crm.TaxIdUtils;
import oracle.retail.xstore.countrypack.br.nfce.NfceHelper;
import oracle.retail.xstore.countrypack.br.nfe.NfeFreightTypeCode;
import oracle.retail.xstore.countrypack.br.nfe.util.NfeKey;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Used to map an <code>IPafNfe</code> database model object into a JAXBElement
 * instance of the specified type. The type represents a real Tnfe object
 * instance.
 */
@SuppressWarnings({"JavaDoc", "OverlyCoupledClass"})
public class TnfeMapper_4_00 extends AbstractTnfeMapper<ObjectFactory, TNFe>
{
    // One logger for the class. getLogger returns it to the base class, and makeIpi uses it
    // directly for its fatal message.
    private static final Logger logger_ = LogManager.getLogger(TnfeMapper_4_00.class);


    // Tells the base class which root type this mapper produces.
    @Override
    protected Class<TNFe> getContextClass()
    {
        return TNFe.class;
    }

    // Builds the IPI group for a CST that is not taxed. It carries only the CST, with no base,
    // rate or amount. makeIpi uses it for every known IPI CST type other than IPI_TRIB.
    protected TIpi.IPINT getIpiNt(String argCst)
    {

        TIpi.IPINT ipiNt = getFactory().createTIpiIPINT();
        ipiNt.setCST (argCst);
        return ipiNt;
    }

    // Builds the taxed IPI group from the item's stored IPI values, for makeIpi when the CST maps
    // to IPI_TRIB.
    protected TIpi.IPITrib getIpiTrib(IPafNfeItem argItem, String argCst)
    {
        TIpi.IPITrib ipiTrib = getFactory().createTIpiIPITrib();
        ipiTrib.setCST(argCst);

        BigDecimal extendedAmount = argItem.getExtendedAmount();
        BigDecimal ipiAmount  = argItem.getIpiAmount();

        // The IPI base is the item amount, made positive. Extended -100.00 gives a base of
        // 100.00, and 100.00 gives the same. vIPI on the next
        // lines keeps the sign of ipiAmount.
        BigDecimal basis = extendedAmount.abs();

        ipiTrib.setVBC (format(basis));

        // Rate and amount are copied from the item and are not recomputed from the base set above.
        // The three values agree only as far as the stored item values agree.
        ipiTrib.setPIPI(format(argItem.getIpiRate()));
        ipiTrib.setVIPI(format(ipiAmount));
        return ipiTrib;
    }

    // Entry point for the mapping. All content is built by makeInfNfe, and the result is wrapped
    // in the factory's NFe root element.
    @Override
    protected JAXBElement<TNFe> getJAXBElement()
    {
        TNFe tnfe = getFactory().createTNFe();
        tnfe.setInfNFe(makeInfNfe());
        return getFactory().createNFe(tnfe);
    }

    @Override
    protected Logger getLogger()
    {
        return logger_;
    }

    // makeInfNfe writes this value as the versao attribute of InfNFe.
    @Override
    protected String getVersion()
    {
        return "4.00";
    }

    // Looks up the COFINS CST for this item by tax location, the parent NF-e's transaction type
    // and the item's tax group. It then picks the COFINS subgroup from the CST type. The OUTR case
    // and the default case both write base, rate and amount and clear allCofinsNtCst_. The NT case
    // writes only the CST and leaves the flag as it was.
    protected TNFe.InfNFe.Det.Imposto.COFINS makeCofins(IPafNfeItem argItem)
    {
        TNFe.InfNFe.Det.Imposto.COFINS cofins = getFactory().createTNFeInfNFeDetImpostoCOFINS();

        String transTypeCode = argItem.getParent().getTransTypeCode();
        IPafNfeTaxCst cstObj = _nfeTaxCstHelper.getCst(_brTaxHelper.getMyTaxLocationId(),transTypeCode,
                argItem.getTaxGroupId(),"COFINS");
        String cst = cstObj.getCst();

        BrCstHelper.CofinsCstType cstType = _brCstHelper.getCofinsType(cst);
        // Any type other than COFINS_OUTR or COFINS_NT falls to the default and is written as the
        // Aliq subgroup. If every item lands on COFINS_NT, the flag is never cleared, and
        // makeTotal then reports a zero COFINS total.
        switch (cstType)
        {
            case COFINS_OUTR:
                TNFe.InfNFe.Det.Imposto.COFINS.COFINSOutr cofinsO = getFactory().createTNFeInfNFeDetImpostoCOFINSCOFINSOutr();
                cofinsO.setCST(cst);
                cofinsO.setVBC(format(argItem.getCofinsBasis()));
                cofinsO.setPCOFINS(format(argItem.getCofinsRate()));
                cofinsO.setVCOFINS(format(argItem.getCofinsAmount()));

                cofins.setCOFINSOutr(cofinsO);
                allCofinsNtCst_ = false;
                break;
            case COFINS_NT:
                TNFe.InfNFe.Det.Imposto.COFINS.COFINSNT cofinsNt = getFactory().createTNFeInfNFeDetImpostoCOFINSCOFINSNT();
                cofinsNt.setCST(cst);

                cofins.setCOFINSNT(cofinsNt);
                break;
            default:
                TNFe.InfNFe.Det.Imposto.COFINS.COFINSAliq cofinsA = getFactory().createTNFeInfNFeDetImpostoCOFINSCOFINSAliq();
                cofinsA.setCST(cst);
                cofinsA.setVBC(format(argItem.getCofinsBasis()));
                cofinsA.setPCOFINS(format(argItem.getCofinsRate()));
                cofinsA.setVCOFINS(format(argItem.getCofinsAmount()));

                cofins.setCOFINSAliq(cofinsA);
                allCofinsNtCst_ = false;
                break;
        }

        return cofins;
    }

    // Card details for one tender. The integration mode is always copied. Authorization number,
    // acquirer CNPJ and brand are added only when the mode is "1". The CNPJ and the card type both
    // pass through removeSeparators, and the brand is skipped when the card type is empty.
    protected TNFe.InfNFe.Pag.DetPag.Card makeCreditCardTender(IPafNfeQueueTender argTender)
    {
        TNFe.InfNFe.Pag.DetPag.Card card = getFactory().createTNFeInfNFePagDetPagCard();
        card.setTpIntegra(argTender.getCardIntegrationMode());

        if ("1".equalsIgnoreCase(argTender.getCardIntegrationMode()))
        {
            card.setCAut(argTender.getCardAuthNumber());
            card.setCNPJ(TaxIdUtils.removeSeparators(argTender.getCardTaxId()));

            if (!StringUtils.isEmpty(argTender.getCardType()))
            {
                card.setTBand(TaxIdUtils.removeSeparators(argTender.getCardType()));
            }
        }

        return card;
    }

    // Builds the recipient from destination_. The federal tax id is parsed once, and its type
    // decides three things: whether CPF, CNPJ or foreign id is written, whether the state
    // registration is written, and the indIEDest value. The address block is added only when a
    // country code is present.
    protected TNFe.InfNFe.Dest makeDest()
    {
        TaxIdUtils.FederalTaxId federalTaxId = new TaxIdUtils.FederalTaxId(destination_.getFederalTaxId());
        String destIe = format(TaxIdUtils.removeSeparators(destination_.getStateTaxId()));
        TaxIdUtils.TaxIdType taxType = federalTaxId.getType();

        TNFe.InfNFe.Dest dest = getFactory().createTNFeInfNFeDest();
        setDestXNome(dest, destination_.getName());
        setDestTax(dest, federalTaxId);
        setDestIe(dest, taxType, destIe);

        if (!StringUtils.isEmpty(destination_.getCountryCode()))
        {
            // A country code of "1058" gives customerFromAbroad false. Any other non-empty code
            // gives true. An empty code skips the address entirely, so makeDestAddr is not
            // reached.
            boolean customerFromAbroad = !"1058".equalsIgnoreCase(destination_.getCountryCode());
            dest.setEnderDest(makeDestAddr(destination_,customerFromAbroad));
        }

        dest.setIndIEDest(getIndIEDest(taxType,destIe));

        return dest;
    }

    // Street and number are always written, and complement and neighbourhood only when non-empty.
    // A customer abroad gets fixed municipality, UF and city values plus the country fields from
    // the destination. A domestic customer gets city code, state and city from the destination.
    // The optional block that follows applies only to domestic customers.
    protected TEndereco makeDestAddr(IPafNfeQueueDestination argDestination, boolean argCustomerFromAbroad)
    {
        TEndereco destAddr = getFactory().createTEndereco();
        destAddr.setXLgr(format(argDestination.getStreetName()));
        destAddr.setNro(format(argDestination.getStreetNumber()));

        String address2 = argDestination.getComplemento();

        // Unlike the other fields, the complement is written as stored, without passing through
        // format.
        if (!StringUtils.isEmpty(address2))
        {
            destAddr.setXCpl(address2);
        }

        String neighborhood = format(argDestination.getNeighborhood());

        if (!StringUtils.isEmpty(neighborhood))
        {
            destAddr.setXBairro(neighborhood);
        }

        if (argCustomerFromAbroad)
        {
            destAddr.setCMun(format("9999999"));
            destAddr.setUF(TUf.valueOf("EX"));
            destAddr.setXMun(format("EXTERIOR"));

            String countryCode = format(argDestination.getCountryCode());

            if (!StringUtils.isEmpty(countryCode))
            {
                destAddr.setCPais(countryCode);
            }

            String countryName = format(argDestination.getCountryName());

            if (!StringUtils.isEmpty(countryName))
            {
                destAddr.setXPais(countryName);
            }

            // This runs after the earlier neighbourhood check. An address abroad therefore always
            // gets XBairro, either the stored neighbourhood or the fixed text.
            if (StringUtils.isEmpty(neighborhood))
            {
                destAddr.setXBairro(format("EXTERIOR"));
            }
        }
        else
        {
            destAddr.setCMun(format(argDestination.getCityCode()));
            destAddr.setUF(TUf.valueOf(argDestination.getState()));
            destAddr.setXMun(format(argDestination.getCity()));
        }

        // This block is skipped for customers abroad. They never get CEP or telephone, and their
        // country fields come from the branch above whatever the optional-tag setting is.
        if (getIncludeOptionalTag() && !argCustomerFromAbroad)
        {
            String postalCode = formatNumeric(argDestination.getPostalCode());

            if (!StringUtils.isEmpty(postalCode))
            {
                destAddr.setCEP(postalCode);
            }

            String countryCode = format(argDestination.getCountryCode());

            if (!StringUtils.isEmpty(countryCode))
            {
                destAddr.setCPais(countryCode);
            }

            String countryName = format(argDestination.getCountryName());

            if (!StringUtils.isEmpty(countryName))
            {
                destAddr.setXPais(countryName);
            }

            String phone = argDestination.getTelephone();

            if (!StringUtils.isEmpty(phone))
            {
                destAddr.setFone(formatNumeric(phone));
            }
        }

        return destAddr;
    }

    // One det entry per item, numbered by the item's sequence. makeTax may change the flags that
    // makeTotal later reads.
    protected TNFe.InfNFe.Det makeDetail(IPafNfeItem argItem)
    {
        TNFe.InfNFe.Det det = getFactory().createTNFeInfNFeDet();
        det.setNItem(format(argItem.getSequence()));
        det.setProd(makeItem(argItem));
        det.setImposto(makeTax(argItem));

        return det;
    }

    // Issuer address from issuer_. Street, number, neighbourhood, city, UF and CEP are always set.
    // Country code, upper-cased country name and numeric-only telephone are added only when
    // optional tags are enabled, and each only if non-empty.
    protected TEnderEmi makeEmiAddr()
    {
        TEnderEmi emiAddr = getFactory().createTEnderEmi();
        emiAddr.setXLgr(format(issuer_.getStreetName()));
        emiAddr.setNro(format(issuer_.getStreetNumber()));
        emiAddr.setXBairro(format(issuer_.getNeighborhood()));
        emiAddr.setCMun(format(issuer_.getCityCode()));
        emiAddr.setXMun(format(issuer_.getCity()));
        emiAddr.setUF(TUfEmi.valueOf(issuer_.getState()));
        emiAddr.setCEP(formatNumeric(issuer_.getPostalCode()));

        if (getIncludeOptionalTag())
        {
            String countryCode = format(issuer_.getCountryCode());

            if (!StringUtils.isEmpty(countryCode))
            {
                emiAddr.setCPais(countryCode);
            }

            String countryName = format(issuer_.getCountryName()).toUpperCase();

            if (!StringUtils.isEmpty(countryName))
            {
                emiAddr.setXPais(countryName);
            }

            String telephone = formatNumeric(issuer_.getTelephone());

            if (!StringUtils.isEmpty(telephone))
            {
                emiAddr.setFone(telephone);
            }
        }

        return emiAddr;
    }

    // Issuer group. CNPJ and state registration have separators removed, while the city tax id is
    // copied as stored. The trade name is written only when optional tags are enabled and it is
    // non-empty. The address comes from makeEmiAddr.
    protected TNFe.InfNFe.Emit makeEmit()
    {
        TNFe.InfNFe.Emit emit = getFactory().createTNFeInfNFeEmit();

        emit.setCNPJ(TaxIdUtils.removeSeparators(issuer_.getFederalTaxId()));

        emit.setXNome(issuer_.getName());

        String fantasyName = issuer_.getFantasyName();

        if (getIncludeOptionalTag() && !StringUtils.isEmpty(fantasyName))
        {
            emit.setXFant(fantasyName);
        }

        emit.setIE(TaxIdUtils.removeSeparators(issuer_.getStateTaxId()));
        emit.setCRT(issuer_.getCrt());
        emit.setIM(issuer_.getCityTaxId());

        emit.setEnderEmit(makeEmiAddr());

        return emit;
    }

    // Splits the item's ICMS CST into an origin and a two-digit code through _brCstHelper, then
    // builds the matching ICMS subgroup. Codes 40, 41 and 50 all use the ICMS40 group, which
    // carries the actual code, so 41 yields ICMS40 with CST 41.
    protected TNFe.InfNFe.Det.Imposto.ICMS makeIcms(IPafNfeItem argItem)
    {
        TNFe.InfNFe.Det.Imposto.ICMS icms = getFactory().createTNFeInfNFeDetImpostoICMS();

        int orig = _brCstHelper.getOrigim(argItem.getIcmsCst());

        int cst2 = _brCstHelper.getCst2(argItem.getIcmsCst());

        switch (cst2)
        {
            //noinspection MagicNumber
            case 0:
                icms.setICMS00(makeIcms00(argItem, orig));
                break;
            //noinspection MagicNumber
            case 40:
            case 41:
            case 50:
                icms.setICMS40(makeIcms40(argItem, cst2, orig));
                break;
            //noinspection MagicNumber
            case 51:
                icms.setICMS51(makeIcms51(argItem, orig));
                break;
            //noinspection MagicNumber
            case 60:
                icms.setICMS60(makeIcms60(argItem, orig));
                break;
            //noinspection MagicNumber
            case 70:
                icms.setICMS70(makeIcms70(argItem, orig));
                break;
            //noinspection MagicNumber
            case 90:
                icms.setICMS90(makeIcms90(argItem, cst2, orig));
                break;
            default:
                // Error is not a subclass of Exception, so a caller catching only Exception will
                // not stop this from ending the whole mapping.
                throw new Error("no handling: " + cst2);
        }

        return icms;
    }

    // Own-ICMS group with the base mode fixed at "3". FCP rate and amount are added only when the
    // item's FCP rate is non-zero. No FCP base is written in this group.
    protected TNFe.InfNFe.Det.Imposto.ICMS.ICMS00 makeIcms00(IPafNfeItem argItem, int orig)
    {
        TNFe.InfNFe.Det.Imposto.ICMS.ICMS00 icms = getFactory().createTNFeInfNFeDetImpostoICMSICMS00();
        icms.setOrig(format(orig));
        icms.setCST("00");
        icms.setModBC("3");
        icms.setVBC(format(argItem.getIcmsBasis()));
        icms.setPICMS(format(argItem.getIcmsRate()));
        icms.setVICMS(format(argItem.getIcmsAmount()));

        if (!NumberUtils.isZero(argItem.getFcpRate()))
        {
            /* CST 00 */
            icms.setPFCP(format(argItem.getFcpRate()));
            icms.setVFCP(format(argItem.getFcpAmount()));
        }

        return icms;
    }

    // Carries only origin and the CST passed in, one of 40, 41 or 50. No amounts are written.
    protected TNFe.InfNFe.Det.Imposto.ICMS.ICMS40 makeIcms40(IPafNfeItem argItem, int cst, int orig)
    {
        TNFe.InfNFe.Det.Imposto.ICMS.ICMS40 icms = getFactory().createTNFeInfNFeDetImpostoICMSICMS40();
        icms.setOrig(format(orig));
        icms.setCST(format(cst));

        return icms;
    }

    // Writes the ICMS amount but no base or rate. When the FCP rate is non-zero, FCP base, rate
    // and amount are added.
    protected TNFe.InfNFe.Det.Imposto.ICMS.ICMS51 makeIcms51(IPafNfeItem argItem, int orig)
    {
        TNFe.InfNFe.Det.Imposto.ICMS.ICMS51 icms = getFactory().createTNFeInfNFeDetImpostoICMSICMS51();
        icms.setOrig(format(orig));
        icms.setCST("51");
        icms.setVICMS(format(argItem.getIcmsAmount()));

        if (!NumberUtils.isZero(argItem.getFcpRate()))
        {
            /* CST 51 */
            icms.setVBCFCP(format(argItem.getFcpBasis()));
            icms.setPFCP(format(argItem.getFcpRate()));
            icms.setVFCP(format(argItem.getFcpAmount()));
        }

        return icms;
    }

    // The retained ST base, retained ST amount and substitute amount are always written as zero,
    // while pST comes from the item. The retained FCP ST trio is added only when its rate is
    // non-zero. The four effective-value fields are always copied from the item.
    protected TNFe.InfNFe.Det.Imposto.ICMS.ICMS60 makeIcms60(IPafNfeItem argItem, int orig)
    {
        TNFe.InfNFe.Det.Imposto.ICMS.ICMS60 icms = getFactory().createTNFeInfNFeDetImpostoICMSICMS60();
        icms.setOrig(format(orig));
        icms.setCST("60");

        icms.setVBCSTRet(format(BigDecimal.ZERO));
        icms.setVICMSSTRet(format(BigDecimal.ZERO));

        icms.setPST(format(argItem.getStRate()));

        if (!NumberUtils.isZero(argItem.getFcpSTRetRate()))
        {
            icms.setVBCFCPSTRet(format(argItem.getFcpSTRetBasis()));
            icms.setPFCPSTRet(format(argItem.getFcpSTRetRate()));
            icms.setVFCPSTRet(format(argItem.getFcpSTRetAmount()));
        }

        icms.setVICMSSubstituto(format(BigDecimal.ZERO));

        icms.setPRedBCEfet(format(argItem.getRedBcEfetRate()));
        icms.setVBCEfet(format(argItem.getBcEfetAmount()));
        icms.setPICMSEfet(format(argItem.getIcmsEfetRate()));
        icms.setVICMSEfet(format(argItem.getIcmsEfetAmount()));

        return icms;
    }

    // Writes both own ICMS and ICMS ST. Both base modes are fixed at "3" and the base reduction at
    // "0.00". When the FCP rate is non-zero, the same FCP base, rate and amount fill both the own
    // FCP fields and the FCP ST fields.
    protected TNFe.InfNFe.Det.Imposto.ICMS.ICMS70 makeIcms70(IPafNfeItem argItem, int orig)
    {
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

        if (!NumberUtils.isZero(argItem.getFcpRate()))
        {
            icms.setVBCFCP(format(argItem.getFcpBasis()));
            icms.setPFCP(format(argItem.getFcpRate()));
            icms.setVFCP(format(argItem.getFcpAmount()));
            icms.setVBCFCPST(format(argItem.getFcpBasis()));
            icms.setPFCPST(format(argItem.getFcpRate()));
            icms.setVFCPST(format(argItem.getFcpAmount()));
        }

        return icms;
    }

    // Writes at most one of the two blocks. A non-zero own ICMS base wins. The ST block is used
    // only when the own base is zero and the ST base is not, so base 0 with ST base 50.00 gives
    // only ST fields. When both are zero, only origin, CST and any FCP remain.
    protected TNFe.InfNFe.Det.Imposto.ICMS.ICMS90 makeIcms90(IPafNfeItem argItem, int cst, int orig)
    {
        TNFe.InfNFe.Det.Imposto.ICMS.ICMS90 icms = getFactory().createTNFeInfNFeDetImpostoICMSICMS90();
        icms.setOrig(format(orig));
        icms.setCST(format(cst));

        if (!NumberUtils.isZero(argItem.getIcmsBasis()))
        {
            icms.setModBC("3");
            icms.setVBC(format(argItem.getIcmsBasis()));
            icms.setPICMS(format(argItem.getIcmsRate()));
            icms.setVICMS(format(argItem.getIcmsAmount()));
        }
        else if (!NumberUtils.isZero(argItem.getIcmsStBasis()))
        {
            icms.setModBCST("3");
            icms.setVBCST(format(argItem.getIcmsStBasis()));
            icms.setPICMSST(format(argItem.getIcmsStRate()));
            icms.setVICMSST(format(argItem.getIcmsStAmount()));
        }

        // Same FCP duplication as in makeIcms70: one set of item values fills both the own FCP
        // fields and the FCP ST fields.
        if (!NumberUtils.isZero(argItem.getFcpRate()))
        {
            icms.setVBCFCP(format(argItem.getFcpBasis()));
            icms.setPFCP(format(argItem.getFcpRate()));
            icms.setVFCP(format(argItem.getFcpAmount()));
            icms.setVBCFCPST(format(argItem.getFcpBasis()));
            icms.setPFCPST(format(argItem.getFcpRate()));
            icms.setVFCPST(format(argItem.getFcpAmount()));
        }

        return icms;
    }

    // Fills the identification group from nfe_. A tpNF of 0 also adds references to earlier
    // documents.
    protected TNFe.InfNFe.Ide makeIde()
    {
        TNFe.InfNFe.Ide ide = getFactory().createTNFeInfNFeIde();
        setIde(ide, nfe_);

        if (nfe_.getTpNf() == 0)
        {
            makeIdeNfRef(ide);
        }

        return ide;
    }

    // Walks the items in order and takes each distinct non-empty refNfe once. The slice from 20 to
    // 22 of that key is read as the model. Only keys with model "55" or "65" become NFref entries,
    // but every distinct key is recorded, so a key repeated on several items is examined only
    // once.
    protected void makeIdeNfRef(TNFe.InfNFe.Ide argIde)
    {
        List<String> refNfes = new ArrayList<>();
        for (IPafNfeItem item : nfe_.getDetails())
        {
            String refNfe = item.getRefNfe();
            if (!StringUtils.isEmpty(refNfe) && !refNfes.contains(refNfe))
            {
                String model = StringUtils.slice(refNfe, 20, 22);
                if ("55".equalsIgnoreCase(model) || "65".equalsIgnoreCase(model))
                {
                    argIde.getNFref().add(makeNFref(refNfe));
                }

                refNfes.add(refNfe);
            }
        }
    }

    // Returns null when the item's II amount is zero or null. makeTax uses that null to leave the
    // II group out.
    protected TNFe.InfNFe.Det.Imposto.II makeII(IPafNfeItem argItem)
    {
        TNFe.InfNFe.Det.Imposto.II ii;

        BigDecimal iiAmount = argItem.getIiAmount();

        if (NumberUtils.isZeroOrNull(iiAmount))
        {
            ii = null;
        }
        else
        {
            ii = getFactory().createTNFeInfNFeDetImpostoII();

            // Only the II amount is filled; the other values are explicit zeros
            ii.setVBC("0.00");
            ii.setVDespAdu("0.00");
            ii.setVIOF("0.00");
            ii.setVII(format(iiAmount));
        }

        return ii;
    }

    // Additional-info group with only the complementary text from nfe_.
    protected TNFe.InfNFe.InfAdic makeInfAdic()
    {
        TNFe.InfNFe.InfAdic infAdic = getFactory().createTNFeInfNFeInfAdic();
        infAdic.setInfCpl(nfe_.getInfCpl());

        return infAdic;
    }


    // Assembles InfNFe. The Id is "NFe" followed by the access key, the same key setIde uses for
    // the check digit. Items must be mapped before makeTotal, because the per-item tax builders
    // set the PIS, COFINS and ISSQN flags that the totals depend on.
    protected TNFe.InfNFe makeInfNfe()
    {
        TNFe.InfNFe infNfe = getFactory().createTNFeInfNFe();
        infNfe.setVersao(getVersion());
        infNfe.setId("NFe" + nfe_.getChaveNfe());
        infNfe.setIde(makeIde());
        infNfe.setEmit(makeEmit());
        infNfe.setDest(makeDest());

        // Keep this loop before makeTotal below. Moving it after would let makeTotal read flags no
        // item has touched yet.
        for (IPafNfeItem item : nfe_.getDetails())
        {
            infNfe.getDet().add(makeDetail(item));
        }

        infNfe.setTotal(makeTotal());
        infNfe.setTransp(makeTransp());
        infNfe.setInfAdic(makeInfAdic());

        // A fresh payment list is attached, then one DetPag is appended per tender in the order of
        // tenders_. Change is written from nfe_ after all tenders.
        TNFe.InfNFe.Pag pag = getFactory().createTNFeInfNFePag();
        infNfe.setPag(pag);
        List<TNFe.InfNFe.Pag.DetPag> detPags = new ArrayList<>();
        infNfe.getPag().setDetPag(detPags);

        for (IPafNfeQueueTender tender : tenders_)
        {
            infNfe.getPag().getDetPag().add(makeTender(tender));
        }

        infNfe.getPag().setVTroco(format(nfe_.getVTroco()));

        return infNfe;
    }

    // Looks up the IPI CST like makePis and makeCofins do. cEnq comes from the CST's "BR:CENQ"
    // property and falls back to "999". A recognised type adds either the taxed group or the
    // not-taxed group. An unrecognised CST (null type) logs at fatal level and returns a TIpi
    // holding only cEnq.
    protected TIpi makeIpi(IPafNfeItem argItem)
    {
        TIpi ipi = getFactory().createTIpi();

        String transTypeCode = argItem.getParent().getTransTypeCode();

        IPafNfeTaxCst cstObj = _nfeTaxCstHelper.getCst(_brTaxHelper.getMyTaxLocationId(),transTypeCode,
                argItem.getTaxGroupId(),"IPI");
        String cst = cstObj.getCst();
        //noinspection MagicNumber
        ipi.setCEnq(cstObj.getStringProperty("BR:CENQ","999"));

        BrCstHelper.IpiCstType type = _brCstHelper.getIpiType(cst);

        if (type != null)
        {
            if (BrCstHelper.IpiCstType.IPI_TRIB == type)
            {
                ipi.setIPITrib(getIpiTrib(argItem, cst));
            }
            else
            {
                ipi.setIPINT(getIpiNt(cst));
            }
        }
        else
        {
            logger_.fatal("IPI CST [" + cst + "] is not configured properly. Skipping IPI internal node " +
                    "which will make NFe 'REJECTED'. This is Expected/Intentional.");
        }
        return ipi;
    }

    // Sets addIssQnTot_ so that makeTotal adds the ISSQN totals. Nothing here resets it, so one
    // ISS item is enough for the whole document. All ISS values are copied from the item.
    protected TNFe.InfNFe.Det.Imposto.ISSQN makeIss(IPafNfeItem argItem)
    {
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

    // Product group for one item. Quantities use BrUtils.formatBigDecimal with DECIMAL4 and unit
    // values with DECIMAL10, while vProd uses the shared format. CEST adds indEscala "S". Discount
    // and freight appear only when non-zero and non-null. indTot is always "1".
    protected TNFe.InfNFe.Det.Prod makeItem(IPafNfeItem argItem)
    {
        TNFe.InfNFe.Det.Prod item = getFactory().createTNFeInfNFeDetProd();
        item.setCProd(format(argItem.getItemId()));
        item.setCEAN(format(argItem.getEan()));
        item.setXProd(format(argItem.getItemDescription()));
        item.setNCM(format(argItem.getNcm()));

        if (!StringUtils.isEmpty(argItem.getExTipi()))
        {
            item.setEXTIPI(format(argItem.getExTipi()));
        }

        if (!StringUtils.isEmpty(argItem.getCest()))
        {
            item.setCEST(format(argItem.getCest()));
            item.setIndEscala("S");
        }

        item.setCFOP(format(argItem.getCfop()));
        item.setUCom(format(argItem.getUnitOfMeasureCode()));
        //noinspection MagicNumber
        item.setQCom(BrUtils.formatBigDecimal(argItem.getQuantity(), BrUtils.DECIMAL4));
        item.setVUnCom(BrUtils.formatBigDecimal(argItem.getUnitPrice(), BrUtils.DECIMAL10));
        item.setVProd(format(argItem.getExtendedAmount()));
        item.setCEANTrib(format(argItem.getTaxableEan()));
        item.setUTrib(format(argItem.getTaxableUnitOfMeasureCode()));
        item.setQTrib(BrUtils.formatBigDecimal(argItem.getTaxableQuantity(), BrUtils.DECIMAL4));
        //noinspection MagicNumber
        item.setVUnTrib(BrUtils.formatBigDecimal(argItem.getUnitTaxableAmount(), BrUtils.DECIMAL10));

        BigDecimal discountAmount = argItem.getDiscountAmount();

        if (!NumberUtils.isZeroOrNull(discountAmount))
        {
            item.setVDesc(format(discountAmount));
        }

        BigDecimal freightAmount = argItem.getFreightAmount();

        if (!NumberUtils.isZeroOrNull(freightAmount))
        {
            item.setVFrete(format(freightAmount));
        }

        item.setIndTot("1");

        return item;
    }

    // Wraps one access key as a document reference for makeIdeNfRef.
    protected TNFe.InfNFe.Ide.NFref makeNFref(String argRefNfe)
    {
        TNFe.InfNFe.Ide.NFref nfRef = getFactory().createTNFeInfNFeIdeNFref();
        nfRef.setRefNFe(argRefNfe);

        return nfRef;
    }

    // Mirrors makeCofins for PIS. The CST is looked up with "PIS". The OUTR case and the default
    // case write base, rate and amount and clear allPisNtCst_. The NT case writes only the CST.
    protected TNFe.InfNFe.Det.Imposto.PIS makePis(IPafNfeItem argItem)
    {
        TNFe.InfNFe.Det.Imposto.PIS pis = getFactory().createTNFeInfNFeDetImpostoPIS();

        String transTypeCode = argItem.getParent().getTransTypeCode();
        IPafNfeTaxCst cstObj = _nfeTaxCstHelper.getCst(_brTaxHelper.getMyTaxLocationId(),transTypeCode,
                argItem.getTaxGroupId(),"PIS");
        String cst = cstObj.getCst();

        BrCstHelper.PisCstType cstType = _brCstHelper.getPisType(cst);

        switch (cstType)
        {
            case PIS_OUTR:
                TNFe.InfNFe.Det.Imposto.PIS.PISOutr pisO = getFactory().createTNFeInfNFeDetImpostoPISPISOutr();
                pisO.setCST(cst);
                pisO.setVBC(format(argItem.getPisBasis()));
                pisO.setPPIS(format(argItem.getPisRate()));
                pisO.setVPIS(format(argItem.getPisAmount()));

                pis.setPISOutr(pisO);
                allPisNtCst_ = false;
                break;
            case PIS_NT:
                TNFe.InfNFe.Det.Imposto.PIS.PISNT pisNt = getFactory().createTNFeInfNFeDetImpostoPISPISNT();
                pisNt.setCST(cst);

                pis.setPISNT(pisNt);
                break;
            default:
                TNFe.InfNFe.Det.Imposto.PIS.PISAliq pisA = getFactory().createTNFeInfNFeDetImpostoPISPISAliq();
                pisA.setCST(cst);
                pisA.setVBC(format(argItem.getPisBasis()));
                pisA.setPPIS(format(argItem.getPisRate()));
                pisA.setVPIS(format(argItem.getPisAmount()));

                pis.setPISAliq(pisA);
                allPisNtCst_ = false;
                break;
        }

        return pis;
    }

    // Builds the tax group in a fixed order. First ISSQN when the situation code is "ISS"
    // (compared ignoring case), otherwise ICMS. Then IPI, but only for non-ISS items. Then II when
    // makeII returned a value. PIS and COFINS always come last.
    protected TNFe.InfNFe.Det.Imposto makeTax(IPafNfeItem argItem)
    {
        TNFe.InfNFe.Det.Imposto tax = getFactory().createTNFeInfNFeDetImposto();
        List<JAXBElement<?>> taxContainer = tax.getContent();

        JAXBElement<TNFe.InfNFe.Det.Imposto.ICMS> icms = null;
        JAXBElement<TNFe.InfNFe.Det.Imposto.ISSQN> iss = null;
        if ("ISS".equalsIgnoreCase(argItem.getTaxSituationCode()))
        {
            iss = getFactory().createTNFeInfNFeDetImpostoISSQN(makeIss(argItem));
        }
        else
        {
            icms = getFactory().createTNFeInfNFeDetImpostoICMS(makeIcms(argItem));
        }

        // IPI is built even for ISS items, so its CST lookup and any fatal log still happen. It is
        // added to the container only in the else branch below.
        JAXBElement<TIpi> ipi = getFactory().createTNFeInfNFeDetImpostoIPI(makeIpi(argItem));

        TNFe.InfNFe.Det.Imposto.II oneIi = makeII(argItem);
        JAXBElement<TNFe.InfNFe.Det.Imposto.II> ii = getFactory().createTNFeInfNFeDetImpostoII(oneIi);
        JAXBElement<TNFe.InfNFe.Det.Imposto.PIS> pis = getFactory().createTNFeInfNFeDetImpostoPIS(makePis(argItem));
        JAXBElement<TNFe.InfNFe.Det.Imposto.COFINS> cofins = getFactory().createTNFeInfNFeDetImpostoCOFINS(makeCofins(argItem));

        if (icms != null)
        {
            taxContainer.add(icms);
        }

        // An ISS item yields ISSQN, optional II, PIS, COFINS. An ICMS item yields ICMS, IPI,
        // optional II, PIS, COFINS.
        if (iss != null)
        {
            taxContainer.add(iss);
        }
        else
        {
            taxContainer.add(ipi);
        }
        if (oneIi != null)
        {
            taxContainer.add(ii);
        }

        taxContainer.add(pis);
        taxContainer.add(cofins);

        return tax;
    }

    // One payment entry. tPag is the fiscal tender id. vPag is written only when the amount is
    // non-null, and tPag "90" forces it to zero whatever the amount. Tender ids "03" and "04" also
    // get card details.
    protected TNFe.InfNFe.Pag.DetPag makeTender(IPafNfeQueueTender argTender)
    {
        TNFe.InfNFe.Pag.DetPag tender = getFactory().createTNFeInfNFePagDetPag();

        String tPag = argTender.getFiscalTenderId();
        tender.setTPag(tPag);

        if (argTender.getAmount() != null)
        {
            if (tPag.equalsIgnoreCase("90"))
            {
                tender.setVPag(format(BigDecimal.ZERO));
            }
            else
            {
                tender.setVPag(format(argTender.getAmount()));
            }
        }

        if ("03".equalsIgnoreCase(argTender.getFiscalTenderId())
                || "04".equalsIgnoreCase(argTender.getFiscalTenderId()))
        {
            tender.setCard(makeCreditCardTender(argTender));
        }

        return tender;
    }

    // Totals mostly come straight from nfe_, with vICMSDeson and vIPIDevol fixed at zero. The FCP
    // trio is written when either the retained FCP ST amount or the FCP amount is non-zero. The
    // FCP ST value itself is not part of that test.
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

        if (!NumberUtils.isZero(nfe_.getFcpSTRetAmount()) || !NumberUtils.isZero(nfe_.getFcpAmount()))
        {
            icmsTotal.setVFCP(format(nfe_.getFcpAmount()));
            icmsTotal.setVFCPST(format(nfe_.getFcpSTAmount()));
            icmsTotal.setVFCPSTRet(format(nfe_.getFcpSTRetAmount()));
        }

        // This is computed for every model, but the NFC-e branch below discards it.
        BigDecimal ipiAmount = BrCalculations.getIpiAmount(nfe_);

        // NFC-e always reports a zero IPI total
        if (NfceHelper.isNfce(nfe_.getModel()))
        {
            //noinspection MagicNumber
            icmsTotal.setVIPI(format(0));
        }
        else
        {
            // Somente para NFE
            icmsTotal.setVIPI(format(ipiAmount));
        }

        icmsTotal.setVIPIDevol(format(BigDecimal.ZERO));

        // If no item cleared the flag, zero is written whatever nfe_.getPisAmount() holds. The
        // same applies to COFINS on the next line.
        icmsTotal.setVPIS(format(allPisNtCst_ ? BigDecimal.ZERO : nfe_.getPisAmount()));
        icmsTotal.setVCOFINS(format(allCofinsNtCst_ ? BigDecimal.ZERO : nfe_.getCofinsAmount()));
        icmsTotal.setVOutro(format(nfe_.getOtherAmount()));
        icmsTotal.setVNF(format(nfe_.getTotalAmount()));
        total.setICMSTot(icmsTotal);

        // Present only when makeIss ran for at least one item. Its values come from the NF-e's
        // stored ISS totals, not from the items.
        if (addIssQnTot_)
        {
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

    // Transport group with the freight mode always set to the NO_SHIPPING code.
    protected TNFe.InfNFe.Transp makeTransp()
    {
        TNFe.InfNFe.Transp transp = getFactory().createTNFeInfNFeTransp();
        transp.setModFrete(format(NfeFreightTypeCode.NO_SHIPPING.getCode()));

        return transp;
    }

    // IE is written only for a CNPJ recipient with a non-empty value, so CPF and foreign
    // recipients never carry it.
    protected void setDestIe(TNFe.InfNFe.Dest argDest, TaxIdUtils.TaxIdType argTaxType, String argDestIe)
    {
        if ((argTaxType == TaxIdUtils.TaxIdType.CNPJ) && !StringUtils.isEmpty(argDestIe))
        {
            argDest.setIE(argDestIe);
        }
    }

    // Writes exactly one identifier. Any type other than CPF or CNPJ is written as a foreign id.
    protected void setDestTax(TNFe.InfNFe.Dest argDest, TaxIdUtils.FederalTaxId argFederalTaxId)
    {
        if (argFederalTaxId.getType() == TaxIdUtils.TaxIdType.CPF)
        {
            argDest.setCPF(StringUtils.nonEmpty(argFederalTaxId.getCpf()));
        }
        else if (argFederalTaxId.getType() == TaxIdUtils.TaxIdType.CNPJ)
        {
            argDest.setCNPJ(StringUtils.nonEmpty(argFederalTaxId.getCnpj()));
        }
        else
        {
            argDest.setIdEstrangeiro(StringUtils.nonEmpty(argFederalTaxId.getIdEstrangeiro()));
        }
    }

    // In homologation the recipient name is replaced by the fixed environment text, whatever the
    // stored name is.
    protected void setDestXNome(TNFe.InfNFe.Dest argDest, String argName)
    {
        if (isHomologation_)
        {
            argDest.setXNome("NF-E EMITIDA EM AMBIENTE DE HOMOLOGACAO - SEM VALOR FISCAL");
        }
        else
        {
            argDest.setXNome(argName);
        }
    }

    // Fills the identification fields from the given NF-e. cNF is left-padded with zeros to 8
    // characters, so 1234 becomes 00001234. dhSaiEnt is written only when optional tags are
    // enabled and the formatted date is non-empty. idDest, indFinal and indPres come from
    // inherited getters.
    protected TNFe.InfNFe.Ide setIde(TNFe.InfNFe.Ide argIde, IPafNfe argNfe)
    {
        argIde.setCUF(format(argNfe.getCuf()));
        argIde.setCNF(StringUtils.leftPadZeros(format(argNfe.getCnf()), 8));
        argIde.setNatOp(argNfe.getNatop());
        argIde.setMod(argNfe.getModel());
        argIde.setSerie(format(argNfe.getSeriesId()));
        argIde.setNNF(format(argNfe.getNnf()));
        argIde.setDhEmi(formatDateTimeTZD(argNfe.getIssueDate()));

        String saiEntDatetime = formatDateTimeTZD(argNfe.getSaiEntDatetime());
        if (getIncludeOptionalTag() && !StringUtils.isEmpty(saiEntDatetime))
        {
            argIde.setDhSaiEnt(saiEntDatetime);
        }

        argIde.setTpNF(format(argNfe.getTpNf()));
        argIde.setIdDest(getIdDest());
        argIde.setCMunFG(argNfe.getCmunFG());
        argIde.setTpImp(format(argNfe.getTpImp()));
        argIde.setTpEmis(format(argNfe.getTpEmis()));
        // The check digit is taken from the parsed access key, so it stays consistent with the Id
        // that makeInfNfe builds from the same key.
        argIde.setCDV(format(NfeKey.forChave(argNfe.getChaveNfe(), argNfe.getModel()).getCdv()));
        argIde.setTpAmb(format(argNfe.getEnvironmentId()));
        argIde.setFinNFe(format(argNfe.getFinNfe()));
        argIde.setIndFinal(getIndFinal());
        argIde.setProcEmi(format(argNfe.getProcEmi()));
        argIde.setVerProc(argNfe.getVerProc());

        // Presence indicator "1" also sets the intermediary indicator to 0
        String indPress = getIndPress();

        if ("1".equalsIgnoreCase(indPress))
        {
            //noinspection MagicNumber
            argIde.setIndIntermed(format(0));
        }

        argIde.setIndPres(indPress);

        return argIde;
    }
}
