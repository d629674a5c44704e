/*
 * Builds the JAXB tree for a version 3.10 NFe document from the NFe record, its issuer, its
 * destination and its items. getJAXBElement starts the build, and makeInfNfe calls the section
 * builders in document order. Each item goes through makeDetail, which builds its product group
 * and its tax group. The tax builders update inherited flags (allPisNtCst_, allCofinsNtCst_,
 * addIssQnTot_), and makeTotal reads them afterwards. For that reason, totals must be built only
 * after every item has been mapped.
 */
package oracle.retail.xstore.countrypack.br.nfe.mapping;

import br.nfe_3_10.ObjectFactory;
import br.nfe_3_10.TEnderEmi;
import br.nfe_3_10.TEndereco;
import br.nfe_3_10.TIpi;
import br.nfe_3_10.TNFe;
import br.nfe_3_10.TUf;
import br.nfe_3_10.TUfEmi;

import dtv.util.NumberUtils;
import dtv.util.StringUtils;
import dtv.xst.dao.countrypack.cpaf.IPafNfe;
import dtv.xst.dao.countrypack.cpaf.IPafNfeItem;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueDestination;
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

@SuppressWarnings("rawtypes")
public class TnfeMapper_3_10 extends AbstractTnfeMapper<ObjectFactory, TNFe>
{
  /**
   * Shared by every instance and returned by getLogger, so log output from the base class and from
   * makeIpi goes to the same category.
   */
  private static final Logger logger_ = LogManager.getLogger(TnfeMapper_3_10.class);

  /**
   * Tells the base class which root type to use for this schema version's JAXB context.
   */
  @Override
  protected Class<TNFe> getContextClass()
  {
    return TNFe.class;
  }

  /**
   * Builds a non-taxed IPI group that carries only the CST; makeIpi picks it for any recognized
   * CST type other than IPI_TRIB.
   */
  protected TIpi.IPINT getIpiNt(String argCst)
  {
    TIpi.IPINT ipiNt = getFactory().createTIpiIPINT();
    ipiNt.setCST(argCst);
    return ipiNt;
  }

  /**
   * The basis is the absolute extended amount, so an extended amount of -100.00 gives vBC
   * 100.00. vIPI keeps its sign.
   */
  protected TIpi.IPITrib getIpiTrib(IPafNfeItem argItem, String argCst)
  {
    TIpi.IPITrib ipiTrib = getFactory().createTIpiIPITrib();
    ipiTrib.setCST(argCst);

    BigDecimal extendedAmount = argItem.getExtendedAmount();
    BigDecimal ipiAmount = argItem.getIpiAmount();

    BigDecimal basis = extendedAmount.abs();
    ipiTrib.setVBC(format(basis));
    ipiTrib.setPIPI(format(argItem.getIpiRate()));
    ipiTrib.setVIPI(format(ipiAmount));

    return ipiTrib;
  }

  /**
   * Entry point for the mapping: it builds the complete infNFe from the inherited record fields
   * and wraps it in the NFe root element.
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
   * Written into the versao attribute of infNFe by makeInfNfe.
   */
  @Override
  protected String getVersion()
  {
    return "3.10";
  }

  /**
   * Looks up the COFINS CST for this store's tax location, the parent transaction type and the
   * item's tax group, then picks one of three schema groups from the CST type.
   */
  protected TNFe.InfNFe.Det.Imposto.COFINS makeCofins(IPafNfeItem argItem)
  {
    TNFe.InfNFe.Det.Imposto.COFINS cofins = getFactory().createTNFeInfNFeDetImpostoCOFINS();

    String transTypeCode = argItem.getParent().getTransTypeCode();
    IPafNfeTaxCst cstObj = _nfeTaxCstHelper.getCst(_brTaxHelper.getMyTaxLocationId(),
        transTypeCode, argItem.getTaxGroupId(), "COFINS");
    String cst = cstObj.getCst();

    // The switch dereferences this value, so a CST that getCofinsType does not map makes the
    // switch throw.
    BrCstHelper.CofinsCstType cstType = _brCstHelper.getCofinsType(cst);

    switch (cstType) {
      case COFINS_OUTR:
        TNFe.InfNFe.Det.Imposto.COFINS.COFINSOutr cofinsO = getFactory()
            .createTNFeInfNFeDetImpostoCOFINSCOFINSOutr();
        cofinsO.setCST(cst);
        cofinsO.setVBC(format(argItem.getCofinsBasis()));
        cofinsO.setPCOFINS(format(argItem.getCofinsRate()));
        cofinsO.setVCOFINS(format(argItem.getCofinsAmount()));
        cofins.setCOFINSOutr(cofinsO);
        // Clearing the flag makes makeTotal report the record's COFINS amount instead of zero;
        // only the Outr and Aliq groups clear it.
        allCofinsNtCst_ = false;
        break;

      // Non-taxed CSTs send only the code, with no basis, rate or amount, and leave
      // allCofinsNtCst_ unchanged.
      case COFINS_NT:
        TNFe.InfNFe.Det.Imposto.COFINS.COFINSNT cofinsNt = getFactory()
            .createTNFeInfNFeDetImpostoCOFINSCOFINSNT();
        cofinsNt.setCST(cst);
        cofins.setCOFINSNT(cofinsNt);
        break;

      // Every CST type other than OUTR and NT gets the rate-based group, with the same three
      // values as the OUTR case.
      default:
        TNFe.InfNFe.Det.Imposto.COFINS.COFINSAliq cofinsA = getFactory()
            .createTNFeInfNFeDetImpostoCOFINSCOFINSAliq();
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

  /**
   * Builds the recipient from destination_: its name, its CPF, CNPJ or foreign id, and its state
   * registration, plus an address only when a country code is known.
   */
  protected TNFe.InfNFe.Dest makeDest()
  {
    TaxIdUtils.FederalTaxId federalTaxId = new TaxIdUtils.FederalTaxId(
        destination_.getFederalTaxId());
    // Separators are stripped before the value goes to setDestIe, so only the bare registration is
    // sent.
    String destIe = format(TaxIdUtils.removeSeparators(destination_.getStateTaxId()));
    TaxIdUtils.TaxIdType taxType = federalTaxId.getType();

    TNFe.InfNFe.Dest dest = getFactory().createTNFeInfNFeDest();
    setDestXNome(dest, destination_.getName());
    setDestTax(dest, federalTaxId);
    setDestIe(dest, taxType, destIe);

    // When the country code is empty, the recipient has no enderDest and no indIEDest at all.
    if (!StringUtils.isEmpty(destination_.getCountryCode())) {
      // 1058 is the country code of Brazil
      boolean customerFromAbroad = ! "1058".equalsIgnoreCase(destination_.getCountryCode()) ? true : false;

      dest.setEnderDest(makeDestAddr(destination_, customerFromAbroad));
      dest.setIndIEDest(getIndIEDest(taxType, destIe));
    }

    return dest;
  }

  /**
   * Builds the recipient address. Foreign and domestic addresses differ in the city code, the
   * state, and which optional tags are written.
   */
  protected TEndereco makeDestAddr(IPafNfeQueueDestination argDestination,
      boolean argCustomerFromAbroad)
  {
    TEndereco destAddr = getFactory().createTEndereco();

    destAddr.setXLgr(format(argDestination.getStreetName()));
    destAddr.setNro(format(argDestination.getStreetNumber()));

    String complement = argDestination.getComplemento();

    // The complement is copied without format and only when it is non-empty.
    if (!StringUtils.isEmpty(complement)) {
      destAddr.setXCpl(complement);
    }

    destAddr.setXBairro(format(argDestination.getNeighborhood()));

    if (argCustomerFromAbroad) {
      // foreign addresses use the generic city code and the "EX" state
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
      // TUf.valueOf needs the state string to match an enum constant name exactly; otherwise
      // Enum.valueOf throws instead of returning a default.
      destAddr.setCMun(format(argDestination.getCityCode()));
      destAddr.setUF(TUf.valueOf(argDestination.getState()));
    }

    destAddr.setXMun(format(argDestination.getCity()));

    // Postal code, phone and, for domestic addresses, the country tags are written only when
    // optional tags are enabled; foreign addresses never get a CEP or a phone.
    if (getIncludeOptionalTag() && (! argCustomerFromAbroad)) {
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
   * One det per item; nItem comes from the item's own sequence, not from the item's position in
   * the list.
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
   * Builds the issuer address from issuer_. Street, city, state and CEP are always written;
   * country and phone depend on getIncludeOptionalTag.
   */
  protected TEnderEmi makeEmiAddr()
  {
    TEnderEmi emiAddr = getFactory().createTEnderEmi();

    emiAddr.setXLgr(format(issuer_.getStreetName()));
    emiAddr.setNro(format(issuer_.getStreetNumber()));
    emiAddr.setXBairro(format(issuer_.getNeighborhood()));
    emiAddr.setCMun(format(issuer_.getCityCode()));
    emiAddr.setXMun(format(issuer_.getCity()));
    // Uses TUfEmi, not TUf, so the issuer state must match one of that enum's constant names.
    emiAddr.setUF(TUfEmi.valueOf(issuer_.getState()));
    emiAddr.setCEP(formatNumeric(issuer_.getPostalCode()));

    if (getIncludeOptionalTag()) {
      String countryCode = format(issuer_.getCountryCode());

      if (!StringUtils.isEmpty(countryCode)) {
        emiAddr.setCPais(countryCode);
      }

      // The country name is upper-cased for the issuer, unlike the recipient address, where it is
      // copied as formatted.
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
   * Builds the issuer block, with its nested address from makeEmiAddr.
   */
  protected TNFe.InfNFe.Emit makeEmit()
  {
    TNFe.InfNFe.Emit emit = getFactory().createTNFeInfNFeEmit();

    // Both tax ids are stripped of separators, but the city tax id (IM) is copied unchanged.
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
   * Splits the item's ICMS CST into an origin and a two-digit code, then fills exactly one ICMS
   * variant group chosen by that code.
   */
  protected TNFe.InfNFe.Det.Imposto.ICMS makeIcms(IPafNfeItem argItem)
  {
    TNFe.InfNFe.Det.Imposto.ICMS icms = getFactory().createTNFeInfNFeDetImpostoICMS();

    int orig = _brCstHelper.getOrigim(argItem.getIcmsCst());
    int cstCode = _brCstHelper.getCst2(argItem.getIcmsCst());
    switch (cstCode) {
      case 0:
        icms.setICMS00(makeIcms00(argItem, orig));
        break;

      // Codes 40, 41 and 50 share the ICMS40 group, and each keeps its own code in the CST field.
      case 40:
      case 41:
      case 50:
        icms.setICMS40(makeIcms40(argItem, cstCode, orig));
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
        icms.setICMS90(makeIcms90(argItem, cstCode, orig));
        break;

      default:
        // Any other code stops the whole mapping with an Error, which is not caught by handlers
        // that catch only Exception.
        throw new Error("no handling: " + cstCode);
    }

    return icms;
  }

  /**
   * Full-taxation group: the basis mode is fixed at "3", with basis, rate and amount taken from
   * the item.
   */
  protected TNFe.InfNFe.Det.Imposto.ICMS.ICMS00 makeIcms00(IPafNfeItem argItem, int orig)
  {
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
   * Only origin and CST are sent; argItem is not read.
   */
  protected TNFe.InfNFe.Det.Imposto.ICMS.ICMS40 makeIcms40(IPafNfeItem argItem, int cst, int orig)
  {
    TNFe.InfNFe.Det.Imposto.ICMS.ICMS40 icms = getFactory().createTNFeInfNFeDetImpostoICMSICMS40();

    icms.setOrig(format(orig));
    icms.setCST(format(cst));

    return icms;
  }

  /**
   * Deferral group: only the ICMS amount is sent with the fixed CST.
   */
  protected TNFe.InfNFe.Det.Imposto.ICMS.ICMS51 makeIcms51(IPafNfeItem argItem, int orig)
  {
    TNFe.InfNFe.Det.Imposto.ICMS.ICMS51 icms = getFactory().createTNFeInfNFeDetImpostoICMSICMS51();

    icms.setOrig(format(orig));
    icms.setCST("51");
    icms.setVICMS(format(argItem.getIcmsAmount()));

    return icms;
  }

  /**
   * Tax already collected by substitution: the retained basis and amount are always sent as zero,
   * whatever the item holds.
   */
  protected TNFe.InfNFe.Det.Imposto.ICMS.ICMS60 makeIcms60(IPafNfeItem argItem, int orig)
  {
    TNFe.InfNFe.Det.Imposto.ICMS.ICMS60 icms = getFactory().createTNFeInfNFeDetImpostoICMSICMS60();

    icms.setOrig(format(orig));
    icms.setCST("60");
    icms.setVBCSTRet(format(BigDecimal.ZERO));
    icms.setVICMSSTRet(format(BigDecimal.ZERO));

    return icms;
  }

  /**
   * Reduced basis with substitution: the reduction percentage is fixed at "0.00", and both the
   * regular and the ST blocks are filled from the item.
   */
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

    return icms;
  }

  /**
   * The catch-all group writes at most one block of values. A non-zero regular basis wins;
   * otherwise a non-zero ST basis is used; when both are zero, only origin and CST are sent.
   */
  protected TNFe.InfNFe.Det.Imposto.ICMS.ICMS90 makeIcms90(IPafNfeItem argItem, int cst, int orig)
  {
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
   * Fills the identification block and, for tpNF 0, adds the referenced access keys.
   */
  protected TNFe.InfNFe.Ide makeIde()
  {
    TNFe.InfNFe.Ide ide = getFactory().createTNFeInfNFeIde();

    setIde(ide, nfe_);

    if (nfe_.getTpNf() == 0) {
      makeIdeNfRef(ide);
    }

    return ide;
  }

  /**
   * Collects distinct referenced keys from the items in item order; each key is considered only
   * once.
   */
  protected void makeIdeNfRef(TNFe.InfNFe.Ide argIde)
  {
    List<String> refNfes = new ArrayList<String>();

    for (IPafNfeItem item : nfe_.getDetails()) {
      String refNfe = item.getRefNfe();

      if (!StringUtils.isEmpty(refNfe) && !refNfes.contains(refNfe)) {
        // Takes characters 20 and 21 of the referenced key, for example "55" from a 44-digit key
        // whose model field is 55.
        String model = StringUtils.slice(refNfe, 20, 22);

        if ("55".equalsIgnoreCase(model) || "65".equalsIgnoreCase(model)) {
          argIde.getNFref().add(makeNFref(refNfe));
        }
        // A key is marked as seen even when its model is neither 55 nor 65, so later duplicates
        // are skipped without checking again.
        refNfes.add(refNfe);
      }
    }
  }

  /**
   * Returns null when the item has no import-tax amount; makeTax then leaves II out of the tax
   * content.
   */
  protected TNFe.InfNFe.Det.Imposto.II makeII(IPafNfeItem argItem)
  {
    BigDecimal iiAmount = argItem.getIiAmount();

    if (NumberUtils.isZeroOrNull(iiAmount)) {
      return null;
    }

    TNFe.InfNFe.Det.Imposto.II ii = getFactory().createTNFeInfNFeDetImpostoII();
    // Only the tax amount comes from the item; the basis, customs expenses and IOF are always
    // "0.00".
    ii.setVBC("0.00");
    ii.setVDespAdu("0.00");
    ii.setVIOF("0.00");
    ii.setVII(format(iiAmount));
    return ii;
  }

  /**
   * Copies the complementary information text from the record unchanged.
   */
  protected TNFe.InfNFe.InfAdic makeInfAdic()
  {
    TNFe.InfNFe.InfAdic infAdic = getFactory().createTNFeInfNFeInfAdic();
    infAdic.setInfCpl(nfe_.getInfCpl());

    return infAdic;
  }

  /**
   * The order matters: makeTotal runs after every det so that the flags set by the item tax
   * builders are in place.
   */
  protected TNFe.InfNFe makeInfNfe()
  {
    TNFe.InfNFe infNfe = getFactory().createTNFeInfNFe();

    infNfe.setVersao(getVersion());
    // The id attribute is the prefix "NFe" followed by the record's access key.
    infNfe.setId("NFe" + nfe_.getChaveNfe());
    infNfe.setIde(makeIde());
    infNfe.setEmit(makeEmit());
    infNfe.setDest(makeDest());

    for (IPafNfeItem item : nfe_.getDetails()) {
      infNfe.getDet().add(makeDetail(item));
    }

    infNfe.setTotal(makeTotal());
    infNfe.setTransp(makeTransp());
    infNfe.setInfAdic(makeInfAdic());

    return infNfe;
  }

  /**
   * Builds the IPI group. The enquadramento code comes from the CST configuration property
   * "BR:CENQ", with "999" when it is absent.
   */
  protected TIpi makeIpi(IPafNfeItem argItem)
  {
    TIpi ipi = getFactory().createTIpi();

    String transTypeCode = argItem.getParent().getTransTypeCode();
    IPafNfeTaxCst cstObj = _nfeTaxCstHelper.getCst(_brTaxHelper.getMyTaxLocationId(),
        transTypeCode, argItem.getTaxGroupId(), "IPI");
    String cst = cstObj.getCst();

    ipi.setCEnq(cstObj.getStringProperty("BR:CENQ", "999"));

    BrCstHelper.IpiCstType type = _brCstHelper.getIpiType(cst);

    // IPI_TRIB gets the taxed group; every other recognized type gets the non-taxed group.
    if (type != null) {
      if (BrCstHelper.IpiCstType.IPI_TRIB == type) {
        ipi.setIPITrib(getIpiTrib(argItem, cst));
      } else {
        ipi.setIPINT(getIpiNt(cst));
      }
    } else {
      // With an unmapped CST, the IPI element carries only cEnq, so the document goes out without
      // a taxed or non-taxed IPI group.
      logger_.fatal("IPI CST ["+cst+"] is not configured properly. Skipping IPI internal node which will make NFe 'REJECTED'. This is Expected/Intentional.");
    }

    return ipi;
  }

  /**
   * Builds the ISSQN group for service items, copying the codes and indicators as stored on the
   * item.
   */
  protected TNFe.InfNFe.Det.Imposto.ISSQN makeIss(IPafNfeItem argItem)
  {
    // Setting this flag makes makeTotal add the ISSQNtot block; it is never cleared here, so a
    // single ISS item is enough.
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
   * Builds the product group. Codes and amounts go through format, while quantities and unit
   * values use BrUtils precisions.
   */
  protected TNFe.InfNFe.Det.Prod makeItem(IPafNfeItem argItem)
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
    // Commercial and taxable quantities use BrUtils.DECIMAL4, and unit values use
    // BrUtils.DECIMAL10, instead of the format used for amounts.
    item.setQCom(BrUtils.formatBigDecimal(argItem.getQuantity(), BrUtils.DECIMAL4));
    item.setVUnCom(BrUtils.formatBigDecimal(argItem.getUnitPrice(), BrUtils.DECIMAL10));
    item.setVProd(format(argItem.getExtendedAmount()));
    item.setCEANTrib(format(argItem.getTaxableEan()));
    item.setUTrib(format(argItem.getTaxableUnitOfMeasureCode()));
    item.setQTrib(BrUtils.formatBigDecimal(argItem.getTaxableQuantity(), BrUtils.DECIMAL4));
    item.setVUnTrib(
        BrUtils.formatBigDecimal(argItem.getUnitTaxableAmount(), BrUtils.DECIMAL10));

    BigDecimal discountAmount = argItem.getDiscountAmount();

    // Discount and freight are written only when they are non-zero and non-null.
    if (!NumberUtils.isZeroOrNull(discountAmount)) {
      item.setVDesc(format(discountAmount));
    }

    BigDecimal freightAmount = argItem.getFreightAmount();
    if (!NumberUtils.isZeroOrNull(freightAmount)) {
      item.setVFrete(format(freightAmount));
    }

    // Every item is flagged with "1", so its value counts toward the document total.
    item.setIndTot("1");

    return item;
  }

  protected TNFe.InfNFe.Ide.NFref makeNFref(String argRefNfe)
  {
    TNFe.InfNFe.Ide.NFref nfRef = getFactory().createTNFeInfNFeIdeNFref();

    nfRef.setRefNFe(argRefNfe);

    return nfRef;
  }

  /**
   * Same lookup and selection as makeCofins, using the "PIS" tax code and the PIS CST types.
   */
  protected TNFe.InfNFe.Det.Imposto.PIS makePis(IPafNfeItem argItem)
  {
    TNFe.InfNFe.Det.Imposto.PIS pis = getFactory().createTNFeInfNFeDetImpostoPIS();

    String transTypeCode = argItem.getParent().getTransTypeCode();
    IPafNfeTaxCst cstObj = _nfeTaxCstHelper.getCst(_brTaxHelper.getMyTaxLocationId(),
        transTypeCode, argItem.getTaxGroupId(), "PIS");
    String cst = cstObj.getCst();

    BrCstHelper.PisCstType cstType = _brCstHelper.getPisType(cst);

    // The switch dereferences this value, so a CST that getPisType does not map makes the switch
    // throw.
    switch (cstType) {
      case PIS_OUTR:
        TNFe.InfNFe.Det.Imposto.PIS.PISOutr pisO = getFactory()
            .createTNFeInfNFeDetImpostoPISPISOutr();
        pisO.setCST(cst);
        pisO.setVBC(format(argItem.getPisBasis()));
        pisO.setPPIS(format(argItem.getPisRate()));
        pisO.setVPIS(format(argItem.getPisAmount()));
        pis.setPISOutr(pisO);
        // Clearing the flag makes makeTotal report the record's PIS amount instead of zero.
        allPisNtCst_ = false;
        break;

      case PIS_NT:
        TNFe.InfNFe.Det.Imposto.PIS.PISNT pisNt = getFactory()
            .createTNFeInfNFeDetImpostoPISPISNT();
        pisNt.setCST(cst);
        pis.setPISNT(pisNt);
        break;

      default:
        TNFe.InfNFe.Det.Imposto.PIS.PISAliq pisA = getFactory()
            .createTNFeInfNFeDetImpostoPISPISAliq();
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

  /**
   * Assembles the item's tax group. ISS items get ISSQN in place of both ICMS and IPI; every item
   * gets PIS and COFINS.
   */
  protected TNFe.InfNFe.Det.Imposto makeTax(IPafNfeItem argItem)
  {
    TNFe.InfNFe.Det.Imposto tax = getFactory().createTNFeInfNFeDetImposto();
    List<JAXBElement<?>> taxContainer = tax.getContent();

    JAXBElement<TNFe.InfNFe.Det.Imposto.ICMS> icms = null;
    JAXBElement<TNFe.InfNFe.Det.Imposto.ISSQN> iss = null;

    // The tax situation code "ISS", in any case, selects the service tax; every other value
    // selects ICMS.
    if ("ISS".equalsIgnoreCase(argItem.getTaxSituationCode())) {
      iss = getFactory().createTNFeInfNFeDetImpostoISSQN(makeIss(argItem));
    } else {
      icms = getFactory().createTNFeInfNFeDetImpostoICMS(makeIcms(argItem));
    }

    // makeIpi runs for ISS items too, so its CST lookup and any logging happen even though the
    // element is then dropped.
    JAXBElement<TIpi> ipi = getFactory().createTNFeInfNFeDetImpostoIPI(makeIpi(argItem));
    TNFe.InfNFe.Det.Imposto.II oneIi = makeII(argItem);
    // The wrapper may hold null; the check on oneIi below keeps it out of the content list.
    JAXBElement<TNFe.InfNFe.Det.Imposto.II> ii = getFactory().createTNFeInfNFeDetImpostoII(oneIi);
    JAXBElement<TNFe.InfNFe.Det.Imposto.PIS> pis = getFactory().createTNFeInfNFeDetImpostoPIS(
        makePis(argItem));
    JAXBElement<TNFe.InfNFe.Det.Imposto.COFINS> cofins = getFactory().createTNFeInfNFeDetImpostoCOFINS(
        makeCofins(argItem));

    // Elements are added in schema order: ICMS, then ISSQN or IPI, then II, PIS and COFINS.
    if (icms != null) {
      taxContainer.add(icms);
    }

    if (iss != null) {
      taxContainer.add(iss);
    } else {
      taxContainer.add(ipi);
    }

    if (oneIi != null) {
      taxContainer.add(ii);
    }

    taxContainer.add(pis);
    taxContainer.add(cofins);

    return tax;
  }

  /**
   * Builds the totals from the record's stored sums. It also reads flags set during the item
   * mapping, so it must run after makeDetail has run for every item.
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

    BigDecimal ipiAmount  = BrCalculations.getIpiAmount(nfe_);
    // NFC-e models always report vIPI as zero, even though getIpiAmount has already been computed.
    if(NfceHelper.isNfce(nfe_.getModel())){

      icmsTotal.setVIPI(format(0));
    }else{
      icmsTotal.setVIPI(format(ipiAmount));
    }

    // If no item got a PISAliq or PISOutr group, the flag is never cleared here, and vPIS is zero
    // whatever the record holds; vCOFINS follows the same rule.
    icmsTotal.setVPIS(format(allPisNtCst_ ? BigDecimal.ZERO : nfe_.getPisAmount()));
    icmsTotal.setVCOFINS(format(allCofinsNtCst_ ? BigDecimal.ZERO : nfe_.getCofinsAmount()));
    icmsTotal.setVOutro(format(nfe_.getOtherAmount()));
    icmsTotal.setVNF(format(nfe_.getTotalAmount()));

    total.setICMSTot(icmsTotal);

    // The service totals block appears only after makeIss has run for at least one item.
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
   * The freight mode is always the no-shipping code, even when items carry vFrete.
   */
  protected TNFe.InfNFe.Transp makeTransp()
  {
    TNFe.InfNFe.Transp transp = getFactory().createTNFeInfNFeTransp();
    transp.setModFrete(format(NfeFreightTypeCode.NO_SHIPPING.getCode()));

    return transp;
  }

  /**
   * The state registration is written only for CNPJ recipients with a non-empty value; CPF and
   * foreign recipients never get an IE.
   */
  protected void setDestIe(TNFe.InfNFe.Dest argDest, TaxIdUtils.TaxIdType argTaxType,
      String argDestIe)
  {
    if ((argTaxType == TaxIdUtils.TaxIdType.CNPJ) && !StringUtils.isEmpty(argDestIe)) {
      argDest.setIE(argDestIe);
    }
  }

  /**
   * CPF and CNPJ types fill their own fields; any other type, including null, fills the foreign
   * id.
   */
  protected void setDestTax(TNFe.InfNFe.Dest argDest, TaxIdUtils.FederalTaxId argFederalTaxId)
  {
    if (argFederalTaxId.getType() == TaxIdUtils.TaxIdType.CPF) {
      argDest.setCPF(StringUtils.nonEmpty(argFederalTaxId.getCpf()));
    } else if (argFederalTaxId.getType() == TaxIdUtils.TaxIdType.CNPJ) {
      argDest.setCNPJ(StringUtils.nonEmpty(argFederalTaxId.getCnpj()));
    } else {
      argDest.setIdEstrangeiro(StringUtils.nonEmpty(argFederalTaxId.getIdEstrangeiro()));
    }
  }

  /**
   * In homologation the real name is replaced by the fixed test-environment text.
   */
  protected void setDestXNome(TNFe.InfNFe.Dest argDest, String argName)
  {
    if (isHomologation_) {
      argDest.setXNome("NF-E EMITIDA EM AMBIENTE DE HOMOLOGACAO - SEM VALOR FISCAL");
    } else {
      argDest.setXNome(argName);
    }
  }

  /**
   * Copies identification fields from the given record and returns the same Ide object it was
   * given.
   */
  protected TNFe.InfNFe.Ide setIde(TNFe.InfNFe.Ide argIde, IPafNfe argNfe)
  {
    argIde.setCUF(format(argNfe.getCuf()));
    // The numeric code is left-padded with zeros to eight characters, for example 1234 becomes
    // "00001234".
    argIde.setCNF(StringUtils.leftPadZeros(format(argNfe.getCnf()), 8));
    argIde.setNatOp(argNfe.getNatop());
    argIde.setIndPag(format(argNfe.getIndPag()));
    argIde.setMod(argNfe.getModel());
    argIde.setSerie(format(argNfe.getSeriesId()));
    argIde.setNNF(format(argNfe.getNnf()));
    argIde.setDhEmi(formatDateTimeTZD(argNfe.getIssueDate()));

    // The exit or entry time is written only when optional tags are enabled and the formatted
    // value is non-empty.
    String saiEntDatetime = formatDateTimeTZD(argNfe.getSaiEntDatetime());

    if (getIncludeOptionalTag() && !StringUtils.isEmpty(saiEntDatetime)) {
      argIde.setDhSaiEnt(saiEntDatetime);
    }

    argIde.setTpNF(format(argNfe.getTpNf()));
    argIde.setIdDest(getIdDest());
    argIde.setCMunFG(argNfe.getCmunFG());
    argIde.setTpImp(format(argNfe.getTpImp()));
    argIde.setTpEmis(format(argNfe.getTpEmis()));
    // The check digit is read back from the access key through NfeKey, using the record's model,
    // rather than being stored on the record.
    argIde.setCDV(format(NfeKey.forChave(argNfe.getChaveNfe(), argNfe.getModel()).getCdv()));
    argIde.setTpAmb(format(argNfe.getEnvironmentId()));
    argIde.setFinNFe(format(argNfe.getFinNfe()));
    argIde.setIndFinal(getIndFinal());
    argIde.setIndPres(getIndPress());
    argIde.setProcEmi(format(argNfe.getProcEmi()));
    argIde.setVerProc(argNfe.getVerProc());

    return argIde;
  }

}
