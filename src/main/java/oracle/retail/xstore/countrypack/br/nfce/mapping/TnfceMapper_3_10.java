/*
 * Specializes the 3.10 NF-e XML mapper for NF-C-e. It assembles InfNFe with fixed indicator, ide
 * and transport values, and it writes no referenced documents and no recipient IE. It builds the
 * recipient only when a federal tax id is present and emits item taxes as ICMS or ISSQN, then PIS,
 * then COFINS. It adds one pag entry per tender, with card data for fiscal tender ids "03" and
 * "04". Before the final XML, it adds a response attribute to the root NFe tag.
 */
package oracle.retail.xstore.countrypack.br.nfce.mapping;

import br.nfe_3_10.TNFe;

import dtv.util.StringUtils;
import dtv.xst.dao.countrypack.cpaf.IPafNfe;
import dtv.xst.dao.countrypack.cpaf.IPafNfeItem;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueTender;

import java.util.List;

import javax.xml.bind.JAXBElement;

import oracle.retail.xstore.countrypack.br.crm.TaxIdUtils;
import oracle.retail.xstore.countrypack.br.nfe.mapping.TnfeMapper_3_10;

public class TnfceMapper_3_10 extends TnfeMapper_3_10 {

	@Override
	protected void beforeFinalXml(StringBuffer argBuffer) {
	      // Only this exact opening tag text is replaced, so a serialized tag with different
	      // attributes or spacing is left unchanged.
	      StringUtils.replaceAll(argBuffer,"<NFe xmlns=\"http://www.portalfiscal.inf.br/nfe\">","<NFe xmlns=\"http://www.portalfiscal.inf.br/nfe\" response=\"XML\">");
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
        // Children are added in the order the schema element sequence expects, so reordering these
        // calls changes the XML layout.
        TNFe.InfNFe infNfe = getFactory().createTNFeInfNFe();
        infNfe.setVersao("3.10");
        infNfe.setId("NFe" + getNfe().getChaveNfe());
        infNfe.setIde(makeIde());
        infNfe.setEmit(makeEmit());
        // A null or empty federal tax id omits dest, but a whitespace-only id is not equal to ""
        // and still builds dest.
        if (getDestination().getFederalTaxId() != null && !getDestination().getFederalTaxId().equals("")) {
            infNfe.setDest(makeDest());
        }
        for (IPafNfeItem item : getNfe().getDetails()) {
            infNfe.getDet().add(makeDetail(item));
        }
        infNfe.setTotal(makeTotal());
        infNfe.setTransp(makeTransp());
        infNfe.setInfAdic(makeInfAdic());

        // The tenders_ list is inherited from the parent, and one pag element is appended per
        // tender in list order.
        for (IPafNfeQueueTender tender : tenders_) {
            infNfe.getPag().add(makeTender(tender));
        }

        return infNfe;
    }


	@Override
    protected TNFe.InfNFe.Ide setIde(TNFe.InfNFe.Ide argIde, IPafNfe argNfe) {
		// The parent fills ide first, and this method then overrides its values; dhSaiEnt is
		// cleared so that element is not written.
		super.setIde(argIde,argNfe);
		argIde.setDhSaiEnt(null);
      	argIde.setFinNFe(format(1));
      	argIde.setTpImp(format(4));
      	argIde.setIdDest(format(1));
      	argIde.setIndPres(format(1));
      	return argIde;
	}

    /**
     * The empty body means no referenced-document entries are ever added to ide.
     */
    @Override
    protected void makeIdeNfRef(TNFe.InfNFe.Ide nfeIde) { // remove NF Ref
    }

	/**
	 * The empty body means the recipient IE is never written.
	 */
	@Override
    protected void setDestIe(TNFe.InfNFe.Dest argDest, TaxIdUtils.TaxIdType argTaxType, String destIe) { // do nothing
    }

	@Override
	protected TNFe.InfNFe.Transp makeTransp() {
		// The parent builds transport, and only modFrete is replaced.
		TNFe.InfNFe.Transp transp = super.makeTransp();
		transp.setModFrete(format(9));
		return transp;
	}

    @Override
    protected TNFe.InfNFe.Det.Imposto makeTax(IPafNfeItem argItem) {
        TNFe.InfNFe.Det.Imposto imposto = getFactory().createTNFeInfNFeDetImposto();
        List<JAXBElement<?>> taxContainer = imposto.getContent();

        JAXBElement<TNFe.InfNFe.Det.Imposto.ICMS> icms = null;
        JAXBElement<TNFe.InfNFe.Det.Imposto.ISSQN> iss = null;
        // The check ignores case, so "iss" also selects ISSQN; exactly one of ICMS or ISSQN is
        // built per item.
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

    /**
     * tPag comes straight from the fiscal tender id, and the amount passes through format; card
     * details are attached only for ids "03" or "04".
     */
    protected TNFe.InfNFe.Pag makeTender(IPafNfeQueueTender argTender) {
        TNFe.InfNFe.Pag tender = getFactory().createTNFeInfNFePag();
        tender.setTPag(argTender.getFiscalTenderId());
        tender.setVPag(format(argTender.getAmount()));
        if ("03".equalsIgnoreCase(argTender.getFiscalTenderId()) || "04".equalsIgnoreCase(argTender.getFiscalTenderId())) {
            tender.setCard(makeCreditCardTender(argTender));
        }
        return tender;
    }

    /**
     * tpIntegra is always set, while cAut, CNPJ and tBand are filled only when the integration
     * mode is "1".
     */
    protected TNFe.InfNFe.Pag.Card makeCreditCardTender(IPafNfeQueueTender argTender) {
        TNFe.InfNFe.Pag.Card card = getFactory().createTNFeInfNFePagCard();
        card.setTpIntegra(argTender.getCardIntegrationMode());
        if ("1".equalsIgnoreCase(argTender.getCardIntegrationMode())) {
            card.setCAut(argTender.getCardAuthNumber());
            // Separators are stripped from the card tax id and card type; tBand is left unset when
            // the card type is empty.
            card.setCNPJ(TaxIdUtils.removeSeparators(argTender.getCardTaxId()));
            if(!StringUtils.isEmpty(argTender.getCardType())){
            	card.setTBand(TaxIdUtils.removeSeparators(argTender.getCardType()));
            }
        }

        return card;
    }

}
