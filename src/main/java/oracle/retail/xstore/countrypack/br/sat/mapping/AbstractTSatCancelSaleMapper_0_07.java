/*
 * Holds the state for a SAT 0.07 cancellation mapper. init(IPafNfeQueue) captures the access key
 * and destination of a queued document, and the other init overloads leave everything untouched.
 * The key then feeds getId. toXmlString marshals once through the superclass, caches the text and
 * strips the domain on every return.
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

public abstract class AbstractTSatCancelSaleMapper_0_07<F, T> extends AbstractSatXmlMapper_0_07<F, T> {

    @Inject
    protected WorkstationParameterMgr wpm_;

    @Inject
    protected SysConfigAccessor _sysConfig;

    /**
     * Access key of the document being cancelled; it stays null until init(IPafNfeQueue) runs.
     */
    protected String chave_;
    protected IPafNfeQueueDestination destination_;
    protected String xmlString_ = null;

    @Override
    public String getId() {
        // Before init runs, string concatenation yields the id "can_SATnull".
        return "can_SAT" + chave_;
    }

    @Override
    public void init(int argEnvironment, int argYear, int argUf, int argSeries, int argStartNumber, int argEndNumber, String argReason, String argMod) {
        // Intentionally empty
    }

    @Override
    public void init(int argEnvironment, String argChave, String argProtocolo, String argReason) {
        // Intentionally empty
    }

    @Override
    public void init(IPafNfe argNfe, NfeUsageType argNfeUsageType, IPafNfeQueueIssuer argIssuer, IPafNfeQueueDestination argDestination, boolean argSendEmail, List<IPafNfeQueueTender> argTenders) {
        // Intentionally empty
    }

    @Override
    public void init(IPafNfeQueue argNfe) {
        chave_ = argNfe.getChaveNfe();
        destination_ = argNfe.getDestination();
    }

    @Override
    public String toXmlString() {
        // Marshal only once and reuse the cached result
        if (xmlString_ == null) {
            // No init overload clears this cache, so a mapper reused for another queue entry keeps
            // returning the first marshalled XML.
            xmlString_ = super.toXmlString();
        }
        // removeDomain runs on every call, so only the raw marshalled form is cached.
        return removeDomain(xmlString_);
    }

    @Override
    protected String getXmlHeader() {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";
    }
}
