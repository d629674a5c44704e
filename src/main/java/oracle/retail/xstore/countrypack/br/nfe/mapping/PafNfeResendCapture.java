/*
 * Records a reprint request for an NFe. init stores the queue entry, requesting user and copy
 * count, and call finds or creates the resend record under the same key shape as the e-mail
 * capture, then persists it. The key has no action part, so a reprint and an e-mail request for
 * one NFe on one workstation resolve to the same record.
 */
package oracle.retail.xstore.countrypack.br.nfe.mapping;

import dtv.data2.access.DataFactory;
import dtv.pos.iframework.security.StationState;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;
import dtv.xst.dao.countrypack.cpaf.IPafNfeResendQueue;
import dtv.xst.dao.countrypack.cpaf.PafNfeResendQueueId;

import java.util.concurrent.Callable;

import javax.inject.Inject;

public class PafNfeResendCapture implements Callable<IPafNfeResendQueue> {

    private IPafNfeQueue nfe_;
    private String user_;
    private int copies_;

    @Inject
    protected StationState _stationState;

    /**
     * @see java.util.concurrent.Callable#call()
     */
    @Override
    public IPafNfeResendQueue call()
            throws Exception {
        IPafNfeResendQueue pafNfeResendQueue = getOrCreateNfeResendQueue(nfe_);
        DataFactory.makePersistent(pafNfeResendQueue);

        return pafNfeResendQueue;
    }

    public void init(IPafNfeQueue argNfe, String argUser, int argCopies) {
        nfe_ = argNfe;
        user_ = argUser;
        copies_ = argCopies;
    }

    protected IPafNfeResendQueue getOrCreateNfeResendQueue(IPafNfeQueue argNfe) {
        PafNfeResendQueueId id = new PafNfeResendQueueId();
        id.setOrganizationId(argNfe.getOrganizationId());
        id.setRetailLocationId((long) _stationState.getRetailLocationId());
        id.setWorkstationId((long) _stationState.getWorkstationId());
        id.setChaveNfe(argNfe.getChaveNfe());

        IPafNfeResendQueue pafNfeResendQueue = (IPafNfeResendQueue) DataFactory.getObjectByIdNoThrow(id);
        // Copies and user are set only on a new record; an existing one keeps its earlier values.
        if (pafNfeResendQueue == null) {
            pafNfeResendQueue = DataFactory.createObject(id, IPafNfeResendQueue.class);
            pafNfeResendQueue.setCopies(copies_);
            pafNfeResendQueue.setRequestingUser(user_);
        }

        return pafNfeResendQueue;
    }
}
