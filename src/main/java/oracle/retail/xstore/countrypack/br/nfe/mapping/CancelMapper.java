/*
 * Maps an NFe cancellation request to a JAXB TCancNFe document. The four-argument init stores
 * environment, access key, protocol and reason; getJAXBElement wraps an InfCanc built from them at
 * version 3.10; and beforeFinalXml adds a response="XML" attribute to the root tag in the
 * serialized text. The other init overloads leave every field unset, so only the four-argument
 * form prepares this mapper.
 */
package oracle.retail.xstore.countrypack.br.nfe.mapping;

import br.nfe.TCancNFe;

import dtv.util.StringUtils;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueTender;
import dtv.xst.dao.countrypack.cpaf.IPafNfe;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueDestination;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueIssuer;

import java.util.List;

import javax.xml.bind.JAXBElement;

import oracle.retail.xstore.countrypack.br.nfe.NfeUsageType;

import org.apache.log4j.Logger;

public class CancelMapper extends AbstractNfeXmlMapper<TCancNFe> {

    /**
     * The logger
     */
    private static final Logger logger_ = Logger.getLogger(CancelMapper.class);

    protected int environment_;
    protected String chave_;
    protected String protocolo_;
    protected String reason_;

    /**
     * For a key K the id is "CAN_NFe" followed by K; before init it ends in "null".
     */
    @Override
    public String getId() {
        return "CAN_NFe" + chave_;
    }

    @Override
    public void init(int argEnvironment, int argYear, int argUf, int argSeries, int argStartNumber, int argEndNumber,
            String argReason, String argMod) {
        // Not implemented.

    }

    @Override
    public void init(int argEnvironment, String argChave, String argProtocolo, String argReason) {
        environment_ = argEnvironment;
        chave_ = argChave;
        protocolo_ = argProtocolo;
        reason_ = argReason;

    }

    @Override
    public void init(IPafNfe argNfe, NfeUsageType argNfeUsageType, IPafNfeQueueIssuer argIssuer,
            IPafNfeQueueDestination argDestination, boolean argSendEmail, List<IPafNfeQueueTender> argTenders) {
        // Not implemented.

    }

    @Override
    public void init(IPafNfeQueue argNfe) {
        // Not implemented.

    }

    /**
     * Plain text replacement that takes effect only when the buffer holds the root tag exactly as
     * written. A change to the version set in getJAXBElement, or to the namespace, would stop the
     * attribute being added.
     */
    @Override
    protected void beforeFinalXml(StringBuffer argBuffer) {
        StringUtils.replaceAll(argBuffer, "<cancNFe versao=\"3.10\" xmlns=\"http://www.portalfiscal.inf.br/nfe\">",
                "<cancNFe versao=\"3.10\" xmlns=\"http://www.portalfiscal.inf.br/nfe\" response=\"XML\">");
    }

    /**
     * @see oracle.retail.xstore.countrypack.br.nfe.mapping.AbstractNfeXmlMapper#getContextClass()
     */
    @Override
    protected Class<TCancNFe> getContextClass() {
        return TCancNFe.class;
    }

    /**
     * @see oracle.retail.xstore.countrypack.br.nfe.mapping.AbstractNfeXmlMapper#getJAXBElement()
     */
    @Override
    protected JAXBElement<TCancNFe> getJAXBElement() {
        TCancNFe tcanc = getFactory().createTCancNFe();
        tcanc.setVersao("3.10");
        tcanc.setInfCanc(makeInfCanc());

        return getFactory().createCancNFe(tcanc);
    }

    /**
     * @see oracle.retail.xstore.countrypack.br.nfe.mapping.AbstractNfeXmlMapper#getLogger()
     */
    @Override
    protected Logger getLogger() {
        return logger_;
    }

    /**
     * @return the TCancNFe.InfCanc
     */
    private TCancNFe.InfCanc makeInfCanc() {
        // The Id attribute prefixes the key with "NFe", while ChNFe carries the bare key. The
        // environment int becomes its decimal string, so 2 gives "2".
        TCancNFe.InfCanc infCanc = getFactory().createTCancNFeInfCanc();
        infCanc.setXServ("CANCELAR");
        infCanc.setTpAmb(Integer.toString(environment_));
        infCanc.setChNFe(chave_);
        infCanc.setId("NFe" + chave_);
        infCanc.setNProt(protocolo_);
        infCanc.setXJust(reason_);

        return infCanc;
    }
}
