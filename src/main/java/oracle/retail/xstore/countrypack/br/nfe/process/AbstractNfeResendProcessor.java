/*
 * Drains a resend-style queue table. work runs the subclass's query with the station's
 * organization, retail location and workstation. For each row it builds a mapper, sends it
 * synchronously through a file sender, then deletes the row with a delete query. Subclasses supply
 * only the query key and the mapper; the send, the parameter set and the deletion are shared here.
 */
package oracle.retail.xstore.countrypack.br.nfe.process;

import dtv.data2.access.DataFactory;
import dtv.data2.access.IQueryKey;
import dtv.data2.access.query.QueryRequest;
import dtv.pos.common.ConfigurationMgr;
import dtv.xst.dao.countrypack.cpaf.IPafNfeResendQueue;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import oracle.retail.xstore.countrypack.br.nfe.mapping.INfeXmlMapper;

import org.apache.log4j.Logger;

public abstract class AbstractNfeResendProcessor extends AbstractWorker<IPafNfeResendQueue> {

    private static final Logger logger_ = Logger.getLogger(AbstractNfeResendProcessor.class);

    protected AbstractNfeResendProcessor(String argName) {
        super(argName);
    }

    protected String getDeleteQueryName() {
        return "COUNTRYPACK.BR.RESEND_DELETE_QUEUE";
    }

    protected abstract IQueryKey<IPafNfeResendQueue> getQueryKey();

    @Override
    protected void handleError(IPafNfeResendQueue argObject) throws Exception {
    }

    protected abstract INfeXmlMapper makeMapper(IPafNfeResendQueue argNfeQueue);

    /**
     * Returns a new map on every call, so deleteOne can add its key entry without changing the map
     * used for the read query.
     */
    protected Map<String, Object> makeQueryParam() {
        Map<String, Object> params = new HashMap<>();
        params.put("argOrganizationId", ConfigurationMgr.getOrganizationId());
        params.put("argRetailLocationId", _stationState.getRetailLocationId());
        params.put("argWorkstationId", _stationState.getWorkstationId());
        return params;
    }

    protected INfeSender makeSender(INfeXmlMapper argMapper) throws IOException {
        return new FileNfeSender(getEnvioDir(), receiveTimeoutMillis(), argMapper);
    }

    @Override
    protected void processOneImpl(IPafNfeResendQueue argNfeQueue) throws IOException {
        INfeXmlMapper mapper = makeMapper(argNfeQueue);

        try {
            makeSender(mapper).call();
        } catch (Exception ex) {
            logger_.error("CAUGHT EXCEPTION", ex);
        }

        if (logger_.isDebugEnabled()) {
            logger_.warn("SENT: Request [" + "chave=" + argNfeQueue.getChaveNfe() + "] has been sent");
        }
    }

    /**
     * Uses the resend-specific timeout from the processor parameters, separate from the one the
     * regular senders use.
     */
    protected int receiveTimeoutMillis() {
        return _nfeProcessorParameters.getProcessorResendReceiveTimeoutMillis();
    }

    @Override
    protected String toString(IPafNfeResendQueue argObject) {
        // String.valueOf yields "null" for a null row instead of throwing.
        return String.valueOf(argObject);
    }

    @Override
    protected final void work() {

        // Each row is processed and then deleted in this order, so a row is removed only after its
        // send attempt has run.
        for (IPafNfeResendQueue res : DataFactory.getObjectByQueryNoThrow(getQueryKey(), makeQueryParam())) {
            processOne(res);
            deleteOne(res);
        }
    }

    private void deleteOne(IPafNfeResendQueue argNfeQueue) {
        // The delete query is filtered by the same station parameters plus argKey, the row's NF-e
        // key.
        Map<String, Object> params = makeQueryParam();
        params.put("argKey", argNfeQueue.getChaveNfe());
        final QueryRequest deleteReq = new QueryRequest(getDeleteQueryName(), params);
        DataFactory.makePersistent(deleteReq);

        if (logger_.isDebugEnabled()) {
            logger_.warn("DELETED: Request [" + "chave=" + argNfeQueue.getChaveNfe()
                    + "] has been deleted from NFe Queue through " + getDeleteQueryName());
        }
    }
}
