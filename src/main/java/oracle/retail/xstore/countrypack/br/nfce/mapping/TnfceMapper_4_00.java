/*
 * Specializes the 4.00 NF-e XML mapper for NF-C-e with the same fixed indicator, transport,
 * recipient and tax ordering rules as the 3.10 variant. In the 4.00 layout, payments go into a
 * single pag element holding a detPag list with one entry per tender, and vTroco is taken from the
 * document. ide also receives indIntermed, and the root NFe tag is patched with a response
 * attribute before the final XML.
 */
package oracle.retail.xstore.countrypack.br.nfce.mapping;

import br.nfe_4_00.TNFe;

import dtv.util.StringUtils;
import dtv.xst.dao.countrypack.cpaf.IPafNfe;
import dtv.xst.dao.countrypack.cpaf.IPafNfeItem;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueTender;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;

import oracle.retail.xstore.countrypack.br.crm.TaxIdUtils;
import oracle.retail.xstore.countrypack.br.nfe.mapping.TnfeMapper_4_00;

/**
 * Mapper class for NFCe transformations
 */
public class TnfceMapper_4_00 extends TnfeMapper_4_00 {

	@Override
	protected void beforeFinalXml(StringBuffer argBuffer) {
	      // Only this exact opening tag text is replaced; any other serialization of the tag is
	      // left as is.
	      StringUtils.replaceAll(argBuffer,"<NFe xmlns=\"http://www.portalfiscal.inf.br/nfe\">","<NFe xmlns=\"http://www.portalfiscal.inf.br/nfe\" response=\"XML\">");
	}

    /**
     * The argument is ignored: the accumulator stays at zero, so this method returns "0".
     */
    protected String getChangeAmt(IPafNfe argNfe) {
    	BigDecimal vTrocoAcum = BigDecimal.ZERO;
    return String.valueOf(vTrocoAcum.longValueExact());
	}

	@Override
	protected String getIndFinal() { return "1";// 0=Normal  1=Consumidor Final
	}
	/**
	* Returns the indIEDest value
	*
	* @param argTaxType
	* @param argDestIe
	* @return
	*/
	@Override
	protected String getIndIEDest(TaxIdUtils.TaxIdType argTaxType, String argDestIe) {
		 // The tax type and IE arguments are ignored, and "9" is returned in every case.
		 return "9";
	}

	@Override
    protected TNFe.InfNFe makeInfNfe() {
        TNFe.InfNFe infNfe = getFactory().createTNFeInfNFe();
        infNfe.setVersao("4.00");
        infNfe.setId("NFe" + getNfe().getChaveNfe());
        infNfe.setIde(makeIde());
        infNfe.setEmit(makeEmit());
        // A null or empty federal tax id omits dest; any other string, including blanks, builds
        // it.
        if (getDestination().getFederalTaxId() != null && !getDestination().getFederalTaxId().equals("")) {
            infNfe.setDest(makeDest());
        }
        for (IPafNfeItem item : getNfe().getDetails()) {
            infNfe.getDet().add(makeDetail(item));
        }
        infNfe.setTotal(makeTotal());
        infNfe.setTransp(makeTransp());
        infNfe.setInfAdic(makeInfAdic());

        // The single pag with an empty detPag list must be attached before the loop, because the
        // loop adds to infNfe.getPag().getDetPag().
        TNFe.InfNFe.Pag pay = getFactory().createTNFeInfNFePag();
        infNfe.setPag(pay);
        List<TNFe.InfNFe.Pag.DetPag> detPagList = new ArrayList<>();
        infNfe.getPag().setDetPag(detPagList);

        for (IPafNfeQueueTender tender : tenders_) {
            infNfe.getPag().getDetPag().add(makeTender(tender));
        }

        // vTroco is formatted from nfe_.getVTroco(), not from getChangeAmt.
        infNfe.getPag().setVTroco(format(nfe_.getVTroco()));

        return infNfe;
    }

    @Override
    protected TNFe.InfNFe.Ide setIde(TNFe.InfNFe.Ide argIde, IPafNfe argNfe) {
		super.setIde(argIde,argNfe);
		// The parent fills ide first; dhSaiEnt is then cleared and the fixed values override the
		// parent's.
		argIde.setDhSaiEnt(null);
      	argIde.setFinNFe(format(1));
      	argIde.setTpImp(format(4));
      	argIde.setIdDest(format(1));
      	// indIntermed is set to format(0) only when format(1) yields exactly "1".
      	String indPress = format(1);
      	if ("1".equalsIgnoreCase(indPress)) {
      		argIde.setIndIntermed(format(0));
      	}
      	argIde.setIndPres(indPress);
      	return argIde;
	}

    @Override
    protected void setDestIe(TNFe.InfNFe.Dest argDest, TaxIdUtils.TaxIdType argTaxType, String destIe) { // do nothing
    }

	@Override
	protected TNFe.InfNFe.Transp makeTransp() {
		TNFe.InfNFe.Transp transp = super.makeTransp();
		// The parent builds transport, and only modFrete is replaced.
		transp.setModFrete(format(9));
		return transp;
	}


	@Override
	protected TNFe.InfNFe.Det.Imposto makeTax(IPafNfeItem argItem) {
        TNFe.InfNFe.Det.Imposto imposto = getFactory().createTNFeInfNFeDetImposto();
        List<JAXBElement<?>> taxContainer = imposto.getContent();

        JAXBElement<TNFe.InfNFe.Det.Imposto.ICMS> icms = null;
        JAXBElement<TNFe.InfNFe.Det.Imposto.ISSQN> iss = null;
        // The case-insensitive "ISS" check selects ISSQN, and every other code, including null,
        // selects ICMS, followed by PIS and COFINS.
        if ("ISS".equalsIgnoreCase(argItem.getTaxSituationCode())) {
            iss = getFactory().createTNFeInfNFeDetImpostoISSQN(makeIss(argItem));
        } else {
            icms = getFactory().createTNFeInfNFeDetImpostoICMS(makeIcms(argItem));
        }
        JAXBElement<TNFe.InfNFe.Det.Imposto.PIS> pis = getFactory().createTNFeInfNFeDetImpostoPIS(makePis(argItem));
        JAXBElement<TNFe.InfNFe.Det.Imposto.COFINS> cofins = getFactory().createTNFeInfNFeDetImpostoCOFINS(makeCofins(argItem));

        // put tags in order
        if (icms != null) {
            taxContainer.add(icms);
        }
        if (iss != null) {
            taxContainer.add(iss);
        }
        taxContainer.add(pis);
        taxContainer.add(cofins);

        return imposto;
    }

}
