/*
 * Cancels each transaction that the available TSE device lists as started for this store and
 * workstation. The op applies only when TSE is enabled for the station's current business date,
 * and it gets its device from the TSE manager. It completes in every case: without a device it
 * does nothing, and errors are logged rather than thrown.
 */
package oracle.retail.xstore.countrypack.de.tse.op;

import dtv.pos.common.ConfigurationMgr;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.de.tse.DeTseManager;
import oracle.retail.xstore.countrypack.de.tse.IDeTseDevice;
import oracle.retail.xstore.countrypack.de.tse.config.DeTseConfigHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The Class DeTseCancelPendingTransactionsOp cancels pending transactions
 * for a register DLM.
 * 
 */
@SuppressWarnings("serial")
public class DeTseCancelPendingTransactionsOp extends Operation
{
    private static final Logger LOG = LogManager.getLogger(DeTseCancelPendingTransactionsOp.class);
    @Inject protected DeTseManager _tseManager;
    @Inject private DeTseConfigHelper _tseConfigHelper;
    
    /*
     * (non-Javadoc)
     * @
     * dtv.pos.framework.op.IXstOp#handleOpExec(dtv.pos.iframework.event.IXstEvent
     * )
     */
    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent)
    {
        // The device is looked up on each run and not cached, so the manager's current available
        // device is used.
        IDeTseDevice device = getDevice();

        if (device != null)
        {
            // Exceptions are logged; a failed cancel does not stop the remaining ones, and the op
            // always completes.
            try
            {
                // get pending/started transactions
                Integer[] pendingTransactions = device.getStartedTransactionList((long) _stationState.getRetailLocationId(),
                                                                                 (long) _stationState.getWorkstationId());
                // if any are present in DLM, cancel them
                for (Integer fiscalNumber : pendingTransactions)
                {
                    // The inner try stops one failing fiscal number from ending the loop. Example:
                    // with started numbers 7, 8 and 9, if 8 fails, 7 and 9 are still cancelled.
                    try
                    {
                        device.cancelTransaction((long) _stationState.getRetailLocationId(),
                                                 (long) _stationState.getWorkstationId(),
                                                 fiscalNumber);
                    }
                    catch (Exception e)
                    {
                        LOG.error("Failed to cancel pending TSE transaction {}", fiscalNumber, e);
                    }
                }
            }
            catch (Exception e)
            {
                // Reached when fetching the started list fails, in which case no transaction is
                // cancelled.
                LOG.error("Failed to cancel pending TSE transactions", e);
            }
        }

        // The op completes the same way whether a device was found, cancels succeeded or errors
        // were logged.
        return HELPER.completeResponse();
    }

    @Override
    public boolean isOperationApplicable()
    {
        // Enablement is checked against the station's current business date, so on a date without
        // TSE the op is skipped entirely.
        if (!_tseConfigHelper.isTseEnabled(_stationState.getCurrentBusinessDate()))
        {
            return false;
        }
        
        return super.isOperationApplicable();
    }

    /**
     * Uses the same organization, store and workstation lookup as the archive export fallback.
     */
    protected IDeTseDevice getDevice()
    {
        return _tseManager.getAvailableDevice(ConfigurationMgr.getOrganizationId(), 
                                              (long) _stationState.getRetailLocationId(), 
                                              (long) _stationState.getWorkstationId());
    }
}
