/*
 * Adapts the inherited NF-e mapper to the consumer (NFCE) variant by overriding its hooks. Some
 * hooks return fixed indicator values, and some do nothing, so the document gets no referenced
 * documents and no destination IE. makeInfNfe builds the whole InfNFe: ide, emit, an optional
 * dest, one det per item, totals, transport, additional info, and one pag per tender in tenders_.
 * makeTender adds card data for fiscal tender ids "03" and "04" through makeCreditCardTender.
 * beforeFinalXml then edits the serialized text to add a response attribute.
 */
package oracle.retail.xstore.countrypack.br.nfce.mapping;

import br.nfe.TNFe;

import dtv.util.StringUtils;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueTender;
import dtv.xst.dao.countrypack.cpaf.IPafNfe;
import dtv.xst.dao.countrypack.cpaf.IPafNfeItem;

import java.util.List;

import javax.xml.bind.JAXBElement;

import oracle.retail.xstore.countrypack.br.crm.TaxIdUtils;
import oracle.retail.xstore.countrypack.br.nfe.mapping.TnfeMapper;

public class TnfceMapper
    extends TnfeMapper
{

    /**
     * The replacement matches the opening tag text exactly, including the default namespace, so
     * output with a prefix or with other attributes on NFe is left unchanged.
     */
    @Override
    protected void beforeFinalXml(StringBuffer argBuffer)
    {
        // add the response attribute to the NFe element
        StringUtils.replaceAll(argBuffer,
                               "<NFe xmlns=\"http://www.portalfiscal.inf.br/nfe\">",
                               "<NFe xmlns=\"http://www.portalfiscal.inf.br/nfe\" response=\"XML\">");
    }

    /**
     * Ignores the transaction and always returns the same value.
     */
    @Override
    protected String getIndFinal()
    {
        return "1"; // final consumer
    }

    /**
     * Both arguments are ignored, so every destination gets "9", whatever its tax id type or IE.
     */
    @Override
    protected String getIndIEDest(TaxIdUtils.TaxIdType argTaxType, String argDestIe)
    {
        return "9"; // non contributor
    }

    /**
     * The integration mode is always copied. The authorization number, CNPJ and brand are filled
     * only when the mode is "1", ignoring case, so any other mode gives a card with tpIntegra
     * only.
     */
    protected TNFe.InfNFe.Pag.Card makeCreditCardTender(IPafNfeQueueTender argTender)
    {
        TNFe.InfNFe.Pag.Card card = getFactory().createTNFeInfNFePagCard();
        card.setTpIntegra( argTender.getCardIntegrationMode() );
        if ("1".equalsIgnoreCase( argTender.getCardIntegrationMode() ))
        {
            card.setCAut( argTender.getCardAuthNumber() );
            card.setCNPJ( TaxIdUtils.removeSeparators( argTender.getCardTaxId() ) ); // remove
                                                                                          // formatting

            // the card brand is optional
            if (!StringUtils.isEmpty( argTender.getCardType() ))
            {
                card.setTBand( TaxIdUtils.removeSeparators( argTender.getCardType() ) ); // remove
                                                                                             // any
                                                                                             // formatting
            }
        }
        return card;
    }

    @Override
    protected void makeIdeNfRef(TNFe.InfNFe.Ide argIde)
    {
        // NFCE adds no referenced NFEs
    }

    @Override
    protected TNFe.InfNFe makeInfNfe()
    {
        TNFe.InfNFe infNfe = getFactory().createTNFeInfNFe();

        // The version is fixed here, and the Id is the access key with "NFe" in front; a key K
        // gives "NFeK".
        infNfe.setVersao( "3.10" );
        infNfe.setId( "NFe" + getNfe().getChaveNfe() );
        infNfe.setIde( makeIde() );
        infNfe.setEmit( makeEmit() );

        // only make destination if we have the required data
        if (getDestination().getFederalTaxId() != null &&
            !getDestination().getFederalTaxId().equals( "" ))
        {
            // Reached only when the federal tax id is neither null nor empty; otherwise the InfNFe
            // has no dest element at all.
            infNfe.setDest( makeDest() );
        } // if

        // One det per item, in the order getDetails returns them.
        for (IPafNfeItem item : getNfe().getDetails())
        {
            infNfe.getDet().add( makeDetail( item ) );
        }
        infNfe.setTotal( makeTotal() );
        infNfe.setTransp( makeTransp() );
        infNfe.setInfAdic( makeInfAdic() );

        // tenders_ is inherited state; its order is kept, and an empty list leaves pag empty.
        for (IPafNfeQueueTender tender : tenders_)
        {
            infNfe.getPag().add( makeTender( tender ) );
        }

        return infNfe;
    }

    /**
     * Each item gets exactly one of ISSQN or ICMS. ISSQN is used when the tax situation code is
     * "ISS", ignoring case, and ICMS for any other code. PIS and COFINS are always added after it.
     */
    @Override
    protected TNFe.InfNFe.Det.Imposto makeTax(IPafNfeItem argItem)
    {
        TNFe.InfNFe.Det.Imposto tax = getFactory().createTNFeInfNFeDetImposto();
        List<JAXBElement<?>> taxContainer = tax.getContent();
        JAXBElement<TNFe.InfNFe.Det.Imposto.ICMS> icms = null;
        JAXBElement<TNFe.InfNFe.Det.Imposto.ISSQN> iss = null;

        if ("ISS".equalsIgnoreCase( argItem.getTaxSituationCode() ))
        {
            iss = getFactory().createTNFeInfNFeDetImpostoISSQN( makeIss( argItem ) );
        }
        else
        {
            icms = getFactory().createTNFeInfNFeDetImpostoICMS( makeIcms( argItem ) );
        } // if, else

        JAXBElement<TNFe.InfNFe.Det.Imposto.PIS> pis = getFactory().createTNFeInfNFeDetImpostoPIS( makePis( argItem ) );
        JAXBElement<TNFe.InfNFe.Det.Imposto.COFINS> cofins = getFactory().createTNFeInfNFeDetImpostoCOFINS( makeCofins( argItem ) );

        // Whichever of ICMS or ISSQN was built goes into the content list first, ahead of PIS and
        // COFINS, which sets the order of those elements in the output.
        if (icms != null)
        {
            taxContainer.add( icms );
        }
        if (iss != null)
        {
            taxContainer.add( iss );
        }
        taxContainer.add( pis );
        taxContainer.add( cofins );

        return tax;
    }

    protected TNFe.InfNFe.Pag makeTender(IPafNfeQueueTender argTender)
    {
        TNFe.InfNFe.Pag tender = getFactory().createTNFeInfNFePag();
        // tPag takes the fiscal tender id as stored, and the same id picks whether card data is
        // attached below.
        tender.setTPag( argTender.getFiscalTenderId() );
        tender.setVPag( format( argTender.getAmount() ) );

        // card tenders also carry the card details
        if ("03".equalsIgnoreCase( argTender.getFiscalTenderId() ) ||
            "04".equalsIgnoreCase( argTender.getFiscalTenderId() ))
        {
            tender.setCard( makeCreditCardTender( argTender ) );
        }

        return tender;
    }

    @Override
    protected TNFe.InfNFe.Transp makeTransp()
    {
        // Starts from the parent's transport block and replaces only modFrete.
        TNFe.InfNFe.Transp transp = super.makeTransp();

        transp.setModFrete( format( 9 ) );

        return transp;
    }

    @Override
    protected void setDestIe(TNFe.InfNFe.Dest argDest, TaxIdUtils.TaxIdType argTaxType, String argDestIe)
    {
        // NFCE does not set the destination IE
    }

    @Override
    protected TNFe.InfNFe.Ide setIde(TNFe.InfNFe.Ide argIde, IPafNfe argNfe)
    {
        // The parent fills ide first; the fixed values below are set afterwards so they overwrite
        // whatever the parent put there.
        super.setIde( argIde, argNfe );

        argIde.setDhSaiEnt( null );

        // fixed NFCE values
        argIde.setFinNFe( format( 1 ) );
        argIde.setTpImp( format( 4 ) );
        argIde.setIdDest( format( 1 ) );
        argIde.setIndPres( format( 1 ) );

        return argIde;
    }

}
