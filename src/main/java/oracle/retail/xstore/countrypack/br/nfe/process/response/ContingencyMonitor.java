/*
 * Background worker that rechecks queue entries left in contingency. work runs a named query
 * scoped to this organization, retail location and workstation, filtered on the CONTING status,
 * and hands each row to the inherited processOne. processOneImpl handles one entry: it fetches a
 * status update from a web service through the country helper, applies it to the queue entry and
 * its NFe, then saves the entry and the NFe carried by the response. Exceptions are logged per
 * entry and not rethrown.
 */
package oracle.retail.xstore.countrypack.br.nfe.process.response;

import dtv.data2.access.DataFactory;
import dtv.data2.access.IQueryKey;
import dtv.data2.access.QueryKey;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.common.SysConfigAccessor;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.CountryHelperBR;
import oracle.retail.xstore.countrypack.br.nfe.NfeQueueHelper;
import oracle.retail.xstore.countrypack.br.nfe.process.AbstractWorker;
import oracle.retail.xstore.countrypack.br.nfe.process.NfeQueueStatusCode;
import oracle.retail.xstore.countrypack.br.ws.response.AuthNFeResponseObject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ContingencyMonitor
        extends AbstractWorker<IPafNfeQueue> {

    private static final Logger logger_ = LogManager.getLogger(ContingencyMonitor.class);

    @Inject
    private CountryHelperBR _countryHelper;
    @Inject
    private NfeQueueHelper _nfeQueueHelper;
    @Inject
    private SysConfigAccessor _sysConfig;

    /**
     * Constructor
     */
    public ContingencyMonitor() {
        // Uses the class name as the worker name.
        super(ContingencyMonitor.class.getName());
    }
    
    /**
     * Constructor
     * 
     * @param argName
     */
    protected ContingencyMonitor(String argName) {
        super(argName);
    }

    /**
     * Does nothing, since processOneImpl catches and logs its own exceptions.
     */
    @Override
    protected void handleError(IPafNfeQueue argObject)
            throws Exception {
        // Nothing to do
    }

    @Override
    protected Logger logger() {
        return logger_;
    }

    @Override
    protected void processOneImpl(final IPafNfeQueue argNfeQueue)
            throws IOException {
        try {

            // The steps depend on order: the response must exist before the status and NFe
            // updates, and both updates come before the saves. An exception at any step skips
            // every step after it, including the saves that follow.
            AuthNFeResponseObject response = _countryHelper.callGetStatusUpdateWS(argNfeQueue);
            _countryHelper.updateJustNfeStatus(response, argNfeQueue, _sysConfig);
            _countryHelper.updateNFe(response, argNfeQueue, _sysConfig);

            _nfeQueueHelper.persistNfeQueue(argNfeQueue);                    
            // Persists the NFe object taken from the web service response, separately from the
            // queue entry saved above.
            DataFactory.makePersistent(response.getNfe());
        } catch (Exception ex) {
            // Logging without rethrowing lets work move on to the next row.
            logger_.error("CAUGHT EXCEPTION", ex);
        }

        // This sits after the try block, so it runs whether or not the update succeeded. It logs
        // at warn level but only when debug is enabled.
        if (logger_.isDebugEnabled()) {
            logger_.warn("SENT: Request [chave=" + argNfeQueue.getChaveNfe() + "] has been sent");
        }

    }

    @Override
    protected String toString(IPafNfeQueue argObject) {
        return String.valueOf(argObject);
    }

    @Override
    protected final void work() {
        // Entries are processed one at a time, in the order the query returns them.
        for (IPafNfeQueue res : DataFactory.getObjectByQueryNoThrow(getQueryKey(), makeQueryParam())) {
            processOne(res);
        }
    }

    private IQueryKey<IPafNfeQueue> getQueryKey() {
        // The parameters for this named query come from makeQueryParam.
        return new QueryKey("COUNTRYPACK.BR.NFE_QUEUE",
                IPafNfeQueue.class);
    }

    private Map<String, Object> makeQueryParam() {
        Map<String, Object> params = new HashMap<>();

        // Scopes the query to the current organization and to this station's retail location and
        // workstation.
        params.put("argOrganizationId", ConfigurationMgr.getOrganizationId());
        params.put("argRetailLocationId", _stationState.getRetailLocationId());
        params.put("argWorkstationId", _stationState.getWorkstationId());
        // Selects only entries whose status equals the name of the CONTING code.
        params.put("argStatus",
                NfeQueueStatusCode.CONTING.getName());
        return params;
    }

}
