/*
 * Records an e-mail resend request for an NFe. init stores the queue entry; call then looks up a
 * resend record keyed by organization, this station's retail location and workstation, and the NFe
 * access key. If none exists it creates one from the destination's e-mail and name, and it
 * persists the record. The station ids come from the injected StationState, so call needs both
 * injection and init done first.
 */
package oracle.retail.xstore.countrypack.br.nfe.mapping;

import dtv.data2.access.DataFactory;
import dtv.pos.iframework.security.StationState;
import dtv.util.StringUtils;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueDestination;
import dtv.xst.dao.countrypack.cpaf.IPafNfeResendQueue;
import dtv.xst.dao.countrypack.cpaf.PafNfeResendQueueId;

import java.util.concurrent.Callable;

import javax.inject.Inject;

public class PafNfeEmailCapture implements Callable<IPafNfeResendQueue> {

    private IPafNfeQueue nfe_;

    @Inject
    protected StationState _stationState;

    /**
     * @see java.util.concurrent.Callable#call()
     */
    @Override
    public IPafNfeResendQueue call()
            throws Exception {
        // The result is null when no record exists and the destination lacks an address or a name;
        // in that case nothing is persisted.
        IPafNfeResendQueue resendQueue = getOrCreateNfeEmailQueue(nfe_);
        if (resendQueue != null) {
            DataFactory.makePersistent(resendQueue);
        }

        return resendQueue;
    }

    public void init(IPafNfeQueue argNfeQueue) {
        nfe_ = argNfeQueue;
    }

    private IPafNfeResendQueue getOrCreateNfeEmailQueue(IPafNfeQueue argNfe) {
        PafNfeResendQueueId id = new PafNfeResendQueueId();
        id.setOrganizationId(argNfe.getOrganizationId());
        id.setRetailLocationId((long) _stationState.getRetailLocationId());
        id.setWorkstationId((long) _stationState.getWorkstationId());
        id.setChaveNfe(argNfe.getChaveNfe());

        // An existing record is returned unchanged, so a later request for the same key on this
        // workstation keeps the first address and user.
        IPafNfeResendQueue nfeResendQueue = (IPafNfeResendQueue) DataFactory.getObjectByIdNoThrow(id);
        if (nfeResendQueue == null && hasValidEmailInfo(argNfe)) {
            IPafNfeQueueDestination dest = argNfe.getDestination();
            nfeResendQueue = DataFactory.createObject(id, IPafNfeResendQueue.class);
            nfeResendQueue.setEmailAddress(dest.getEmailAddress());
            nfeResendQueue.setRequestingUser(dest.getName());
        }

        return nfeResendQueue;
    }

    /**
     * Needs a destination with both a non-empty address and a non-empty name.
     */
    private boolean hasValidEmailInfo(IPafNfeQueue argNfe) {
        boolean valid = false;
        IPafNfeQueueDestination dest = argNfe.getDestination();
        if (dest != null && !StringUtils.isEmpty(dest.getEmailAddress()) && !StringUtils.isEmpty(dest.getName())) {
            valid = true;
        }
        return valid;
    }
}
