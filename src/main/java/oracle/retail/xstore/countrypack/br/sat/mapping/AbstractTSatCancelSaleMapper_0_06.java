/*
 * Base for SAT 0.06 cancel-sale mappers. Only init(IPafNfeQueue) stores anything: the queue's
 * document key, used by getId, and its destination for subclasses; the other init overloads do
 * nothing. toXmlString builds the XML once with a UTF-8 declaration header and strips namespaces
 * with removeDomain on every call.
 */
package oracle.retail.xstore.countrypack.br.sat.mapping;

import dtv.pos.common.SysConfigAccessor;
import dtv.xst.dao.countrypack.cpaf.IPafNfe;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueDestination;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueIssuer;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueTender;

import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.nfe.NfeUsageType;
import oracle.retail.xstore.countrypack.common.WorkstationParameterMgr;

public abstract class AbstractTSatCancelSaleMapper_0_06<F, T>
        extends AbstractSatXmlMapper_0_06<F, T> {

    @Inject
    protected WorkstationParameterMgr wpm_;
    @Inject
    protected SysConfigAccessor _sysConfig;

    /**
     * Null until init(IPafNfeQueue) runs, so getId called earlier returns "can_SATnull".
     */
    protected String chave_;
    protected IPafNfeQueueDestination destination_;

    /**
     * Cached raw XML without namespace stripping; null means it has not been built yet.
     */
    protected String xmlString_ = null;

    @Override
    public String getId() {
        // The id is "can_SAT" followed directly by the key.
        return "can_SAT" + chave_;
    }

    /**
     * Ignores its arguments; calling this overload leaves the key and destination unchanged.
     */
    @Override
    public void init(int argEnvironment, int argYear, int argUf, int argSeries, int argStartNumber, int argEndNumber,
            String argReason, String argMod) {
    }

    @Override
    public void init(int argEnvironment, String argChave, String argProtocolo, String argReason) {
    }

    @Override
    public void init(IPafNfe argNfe, NfeUsageType argNfeUsageType, IPafNfeQueueIssuer argIssuer,
            IPafNfeQueueDestination argDestination, boolean argSendEmail, List<IPafNfeQueueTender> argTenders) {
    }

    /**
     * Initialize Data elements necessary for building the xml string
     * representation of the request.
     *
     * @param argNfe
     */
    @Override
    public void init(IPafNfeQueue argNfe) {
        chave_ = argNfe.getChaveNfe();
        destination_ = argNfe.getDestination();
    }

    @Override
    public String toXmlString() {
        // Only the first call serializes; later calls reuse the cache, and init does not reset it.
        if (xmlString_ == null) {
            xmlString_ = super.toXmlString();
        }

        // The cache keeps the raw text, so removeDomain runs again on each call.
        return removeDomain(xmlString_);
    }

    @Override
    protected String getXmlHeader() {
        // Replaces the base header with a fixed UTF-8 XML declaration.
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";
    }

}
