/*
 * Finds pending global invoice transactions for the current organization and store and attaches
 * them to the current transaction as CSV bytes. The work is split across two calls:
 * isOperationApplicable runs the query and, when rows come back, builds the CSV bytes into
 * newRecords_; handleOpExec then reads that field and saves it as an attachment.
 * isOperationApplicable must therefore run first, because handleOpExec attaches nothing while
 * newRecords_ is still null. The op applies only when the query returns at least one row and the
 * bytes were built without an exception.
 */
package oracle.retail.xstore.countrypack.common.invoice.op;

import dtv.data2.access.DataFactory;
import dtv.data2.access.DefaultQueryResult;
import dtv.data2.access.QueryKey;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.common.attachments.TransactionAttachmentData;
import dtv.pos.common.attachments.TransactionAttachmentManager;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.ILocationFactory;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.util.StringUtils;
import dtv.xst.dao.loc.IRetailLocation;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.PosTransactionId;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.csvFile.CsvLineWriter;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceConfiguration;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Creates a CSV file that contains all pending global invoice transactions
 * and attaches that file to the current transaction.
 */
public class AttachGlobalInvoiceCsvFileOp extends Operation {
    private static final Logger logger_ = LogManager.getLogger(AttachGlobalInvoiceCsvFileOp.class);

    @Inject
    private ILocationFactory _locFactory; /* To get the current retail location. */
    @Inject
    private CsvLineWriter lineWriter_;
    @Inject
    private TransactionAttachmentManager _trnAttachmentManager;
    @Inject
    private InvoiceConfiguration _invoiceConfiguration;

    /**
     * CSV bytes built by isOperationApplicable and read by handleOpExec; stays null until a query
     * returns rows, and keeps its last value when a later call finds none.
     */
    private byte[] newRecords_;

    /**
     * This method is called when the op starts, and will do the work of exporting and
     * attaching the file.
     *
     * @param argEvent event
     * @return IOpResponse
     */
    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        return exportToCsvAndAttach();
    }

    @Override
    public boolean isOperationApplicable() {
        // Besides deciding applicability, this call loads the data and fills newRecords_ as a side
        // effect.
        return hasTransactionWithError(getRetailLocation());
    }

    /**
     * Return the new bytes that get written to the file
     *
     * @return bytearray of new records
     */
    protected byte[] getNewRecords() {
        return newRecords_;
    }

    private String createAndGetRecord(DefaultQueryResult argRecord) {
        // Each query row starts its own line, and its six values are written in this order:
        // organization, store, workstation, business year, sequence number and sequence id.
        lineWriter_.startNewLine();

        try {
            // The casts expect Long and String values under these result keys; any failure,
            // including a wrong type, is logged and the line built so far is still returned.
            lineWriter_.addValue((Long) argRecord.get("OrganizationId"));
            lineWriter_.addValue((Long) argRecord.get("RetailLocationId"));
            lineWriter_.addValue((Long) argRecord.get("WorkstationId"));
            lineWriter_.addValue((Long) argRecord.get("BusinessYear"));
            lineWriter_.addValue((Long) argRecord.get("SequenceNumber"));
            lineWriter_.addValue((String) argRecord.get("SequenceId"));
            
            lineWriter_.getRecordSeparator();
        } catch (Exception ex) {
            logger_.error("Error getting value for a field ", ex);
        }

        return lineWriter_.getLine();
    }

    private boolean createCsvLines(List<DefaultQueryResult> argTransactions) {
        try {
            StringBuilder sb = new StringBuilder();
            for (DefaultQueryResult transaction : argTransactions) {
                // One line per query row, concatenated in query order.
                String newRecord = createAndGetRecord(transaction);

                sb.append(newRecord);
            }

            // Converted once after all rows are joined; on any exception the method returns false,
            // which makes the op not applicable, and newRecords_ keeps its previous value.
            newRecords_ = StringUtils.getBytes(sb.toString());
        } catch (Exception ex) {
            logger_.error("Caught exception while preparing data.", ex);
            return false;
        }

        return true;
    }

    private IOpResponse exportToCsvAndAttach() {
        IOpResponse response = HELPER.completeResponse();

        // Null here means no records have been built yet, and then nothing is attached.
        byte[] result = getNewRecords();
        IPosTransaction transaction = _transactionScope.getTransaction();

        if (result != null) {
            TransactionAttachmentData attachment = new TransactionAttachmentData();

            attachment.setAttachmentType("MX_PENDING_GLOBAL_INVOICES");
            attachment.setAttachmentBytes(result);

            // The attachment is keyed by the current transaction's id, so a current transaction is
            // needed whenever records exist.
            _trnAttachmentManager.saveAttachment(
                    (PosTransactionId) transaction.getObjectId(),
                    attachment);
        }

        return response;
    }

    private IRetailLocation getRetailLocation() {
        return _locFactory.getStoreById(_stationState.getRetailLocationId());
    }

    private boolean hasTransactionWithError(IRetailLocation argRtlLoc) {

        List<DefaultQueryResult> transactions;

        try {
            transactions = loadData();
        } catch (Exception ex) {
            logger_.error("Caught exception while read data.", ex);
            // A failed query is logged and treated as nothing pending, so the op is skipped.
            return false;
        }

        if (transactions.isEmpty()) {
            return false;
        }

        return createCsvLines(transactions);
    }

    private List<DefaultQueryResult> loadData() {
        Map<String, Object> params = new HashMap<>();
        params.put("argOrganizationId", ConfigurationMgr.getOrganizationId());
        params.put("argRetailLocationId", _stationState.getRetailLocationId());

        // Each configured hour count bounds the query only when it is positive; zero or less
        // leaves its parameter out of the map.
        int retryValidHours = _invoiceConfiguration.getGlobalInvoiceRetryValidHours();
        int alerValidHours = _invoiceConfiguration.getGlobalInvoiceAlertHours();

        if(retryValidHours > 0L) {
            Calendar cal = Calendar.getInstance();
            // Counts back from now, so 24 retry hours at 10:00 give 10:00 on the previous day as
            // argLastValidDate.
            cal.add(Calendar.HOUR, retryValidHours * -1);

            params.put("argLastValidDate", cal.getTime());
        }

        if (alerValidHours > 0L) {
            Calendar cal = Calendar.getInstance();
            // Same back-dating for the alert window, stored as argFirstValidDate.
            cal.add(Calendar.HOUR, alerValidHours * -1);

            params.put("argFirstValidDate", cal.getTime());
        }

        String queryKey = "COUNTRYPACK.GLOBAL_INVOICE.TRANSACTIONS_PENDING_LIST";

        QueryKey<DefaultQueryResult> query =
                new QueryKey<>(queryKey, DefaultQueryResult.class);

        List<DefaultQueryResult> results =
                DataFactory.getObjectByQueryNoThrow(query, params);

        return results;
    }
}
