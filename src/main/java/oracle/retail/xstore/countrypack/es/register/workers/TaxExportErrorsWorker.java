/*
 * Saves the transaction properties carried by the web service response in scope. It gathers them
 * into one persistables bag and persists them together, and a persistence failure is logged and
 * rethrown as an operation error.
 */
package oracle.retail.xstore.countrypack.es.register.workers;

import dtv.data2.access.exception.PersistenceException;
import dtv.pos.common.OpExecutionException;
import dtv.pos.framework.PersistablesBag;
import dtv.pos.framework.worker.AbstractWorker;
import dtv.pos.iframework.IPersistablesBag;
import dtv.xst.dao.trn.IPosTransactionProperty;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.es.ws.response.InvoicesIssuedResponseObject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TaxExportErrorsWorker extends AbstractWorker
{
    private static final Logger LOG = LogManager.getLogger(TaxExportErrorsWorker.class);

    @Override
    protected void performWorkImpl() throws Exception
    {
        // resp is used without a null check, so WS_RESPONSE must be set before this worker runs.
        InvoicesIssuedResponseObject resp = getScopedValue(CountryValueKeys.WS_RESPONSE);
        IPersistablesBag bag = new PersistablesBag();
        for(IPosTransactionProperty prop : resp.getProperties())
        {
            bag.addObject(prop);
        }
        try
        {
            bag.persist();
        }
        catch(PersistenceException ex)
        {
            LOG.error("Exception caught trying to persist properties for transaction", ex);
            // Rethrowing after logging sends the failure on to the caller rather than ending it
            // here.
            throw new OpExecutionException(ex);
        }
    }
}
