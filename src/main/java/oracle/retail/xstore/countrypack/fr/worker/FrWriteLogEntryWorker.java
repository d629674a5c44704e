/*
 * Writes one technical event log entry for the event code configured on the worker.
 * performWorkImpl picks a handler by comparing eventCode_ with five known codes. Each handler
 * gathers its arguments from the transaction scope or from scoped values and writes through
 * FrEventLogWriter. Any other code is written without arguments.
 */
package oracle.retail.xstore.countrypack.fr.worker;

import dtv.i18n.FormattableFactory;
import dtv.i18n.FormatterType;
import dtv.i18n.OutputContextType;
import dtv.pos.common.TransactionType;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.framework.worker.AbstractWorker;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;
import dtv.xst.dao.trn.INoSaleTransaction;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.IPostVoidTransaction;
import dtv.xst.dao.tsn.ITenderControlTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.fr.eventlog.FrEventLogWriter;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Worker to write an entry for the configured event code into the technical event log.
 */

public class FrWriteLogEntryWorker extends AbstractWorker
{
    /**
     * Receives the error logged by handleException.
     */
    private static final Logger LOG = LogManager.getLogger(FrWriteLogEntryWorker.class);

    @Inject
    protected TransactionScope _transactionScope;
    @Inject
    protected FrEventLogWriter _logWriter;
    /**
     * Used to render an orphaned transaction's business date as an ISO date for the log.
     */
    @Inject
    protected FormattableFactory FF;

    /**
     * Selects the branch in performWorkImpl and is the code written by every handler; it must be
     * set before the worker runs.
     */
    private String eventCode_;

    /** Gets the Event code.
     * @return the event code.
     */
    public String getEventCode()
    {
        return eventCode_;
    }

    /**
     * Set the event code.
     * @param argEventCode Event Code to set.
     */
    public void setEventCode(String argEventCode)
    {
        eventCode_ = argEventCode;
    }

    /**
     * Saves the Cash Operation event log
     */
    protected void handleCashOperationEvent()
    {
        // Both stay null when the scope holds neither a no-sale nor a tender control transaction.
        String type = null;
        String ticketId = null;

        // A no-sale transaction takes precedence; the tender control transaction is looked up only
        // when none is found.
        INoSaleTransaction noSaleTransaction = _transactionScope.getTransaction(TransactionType.NO_SALE);
        if (noSaleTransaction != null)
        {
            type = noSaleTransaction.getTransactionTypeCode();
            ticketId = Long.toString(noSaleTransaction.getTransactionSequence());
        }
        else
        {
            ITenderControlTransaction transaction = (ITenderControlTransaction) _transactionScope.getTransaction(
                    TransactionType.TENDER_CONTROL);
            if (transaction != null)
            {
                type = transaction.getTypeCode();
                ticketId = Long.toString(transaction.getTransactionSequence());
            }
        }

        // Written even when no transaction was found, with both arguments null.
        _logWriter.writeEvent(eventCode_, new String[] { type, ticketId });
    }

    /**
     * Logs the exception
     *
     * @param argException
     */
    protected void handleException(Exception argException)
    {
        // Logs at error level with the exception's stack trace.
        LOG.error("Exception caught saving an event", argException);
    }

    /**
     * Saves the Reprint invoice event log
     */
    protected void handleReprintInvoiceEvent()
    {
        // Without a current invoice in scope, no event is written at all.
        ISaleInvoice invoice = getScopedValue(CountryValueKeys.CURRENT_INVOICE);
        if (invoice != null)
        {
            _logWriter.writeEvent(eventCode_, new String[] { invoice.getDocumentNumber() });
        }
    }

    /**
     * Saves a Ticket Cancellation event log
     */
    protected void handleTicketCancelEvent()
    {
        String info = null;
        IPosTransaction transaction = _transactionScope.getTransaction();
        if (transaction != null)
        {
            info = Long.toString(transaction.getTransactionSequence());
        }

        // Unlike the reprint case, the event is still written when no transaction is in scope,
        // with a null argument.
        _logWriter.writeEvent(eventCode_, new String[] { info });
    }

    /**
     * Saves a Orphan Ticket Cancellation event log
     */
    protected void handleTicketCancelOrphanedEvent()
    {
        String info = null;
        IPosTransaction transaction = getScopedValue(ValueKeys.SELECTED_ORPHANED_TRANSACTION);
        if (transaction != null)
        {
            // Builds date/workstation/sequence, e.g. workstation 3 and sequence 1042 give "<ISO
            // date>/3/1042".
            info = FF.getSimpleFormattable(transaction.getBusinessDate(), FormatterType.DATE_ISO).toString(OutputContextType.LOG)
                    + "/" + Long.toString(transaction.getWorkstationId())+ "/" + Long.toString(transaction.getTransactionSequence());
            // Written only when an orphaned transaction was selected.
            _logWriter.writeEvent(eventCode_, new String[] { info });
        }
    }

    /**
     * Save a Ticket Void event log
     */
    protected void handleTicketVoidEvent()
    {
        String infoVoider = null;
        String infoVoided = null;
        IPosTransaction transaction = _transactionScope.getTransaction();
        if (transaction != null)
        {
            infoVoider = Long.toString(transaction.getTransactionSequence());
            // Only a post-void transaction supplies the voided transaction id; otherwise the
            // second argument stays null.
            if (transaction instanceof IPostVoidTransaction)
            {
                infoVoided = Long.toString(((IPostVoidTransaction) transaction).getVoidedTransactionId());
            }
        }
        // Always written, even with both arguments null.
        _logWriter.writeEvent(eventCode_, new String[] { infoVoider, infoVoided });
    }

    /**
     * This method processes the worker logic.
     *
     * @throws Exception
     */
    @Override
    protected void performWorkImpl() throws Exception
    {
        // Comparing from the literal side keeps a null eventCode_ out of a NullPointerException; a
        // null code falls to the final else.
        if ("TICKET_CANCEL".equals(eventCode_))
        {
            handleTicketCancelEvent();
        }
        else if ("TICKET_CANCEL_ORPHANED".equals(eventCode_))
        {
            handleTicketCancelOrphanedEvent();
        }
        else if ("TICKET_VOID".equals(eventCode_))
        {
            handleTicketVoidEvent();
        }
        else if ("REPRINT_INVOICE".equals(eventCode_))
        {
            handleReprintInvoiceEvent();
        }
        else if ("CASH_OPERATION".equals(eventCode_))
        {
            handleCashOperationEvent();
        }
        else
        {
            // Any code not handled above is logged without arguments.
            _logWriter.writeEvent(eventCode_);
        }
    }
}
