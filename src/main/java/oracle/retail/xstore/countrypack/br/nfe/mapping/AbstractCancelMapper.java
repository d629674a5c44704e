/*
 * Holds the inputs of a cancel request and adjusts its marshalled XML. Only the init overload
 * taking a chave stores anything; the other three init overloads do nothing, so that one must be
 * called before getId or toXmlString. getId builds an identifier from the stored chave.
 * beforeFinalXml adds a response attribute to the cancNFe root element after marshalling.
 */
package oracle.retail.xstore.countrypack.br.nfe.mapping;

import dtv.util.StringUtils;
import dtv.xst.dao.countrypack.cpaf.IPafNfe;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueDestination;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueIssuer;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueTender;

import java.util.List;

import oracle.retail.xstore.countrypack.br.nfe.NfeUsageType;

public abstract class AbstractCancelMapper<F, T> extends AbstractNfeXmlMapper<F, T>
{
    protected int environment_;
    protected String chave_;
    protected String protocolo_;
    protected String reason_;

    @Override
    public void init(IPafNfe argNfe, NfeUsageType argNfeUsageType, IPafNfeQueueIssuer argIssuer,
            IPafNfeQueueDestination argDestination, boolean argSendEmail, List<IPafNfeQueueTender> argTenders)
    {
    }

    @Override
    public void init(IPafNfeQueue argNfe)
    {
    }

    @Override
    public void init(int argEnvironment, String argChave, String argProtocolo, String argReason)
    {
        environment_ = argEnvironment;
        chave_ = argChave;
        protocolo_ = argProtocolo;
        reason_ = argReason;
    }

    @Override
    public void init(int argEnvironment, int argYear, int argUf, int argSeries, int argStartNumber, int argEndNumber,
            String argReason, String argMod)
    {
    }

    @Override
    public String getId()
    {
        // If the chave overload of init was never called, chave_ is null and the concatenation
        // yields "CAN_NFenull".
        return "CAN_NFe" + chave_;

    }

    @Override
    protected void beforeFinalXml(StringBuffer argBuffer)
    {
        // The search text must match the marshalled root element exactly, including the value
        // getVersion returns, for the response attribute to be added.
        StringUtils.replaceAll(argBuffer, "<cancNFe versao=\"" + getVersion() + "\" xmlns=\"http://www.portalfiscal.inf.br/nfe\">",
                "<cancNFe versao=\"" + getVersion() + "\" xmlns=\"http://www.portalfiscal.inf.br/nfe\" response=\"XML\">");
    }

}
