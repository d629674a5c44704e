package oracle.retail.xstore.countrypack.common.invoice.op;

import dtv.data2.access.status.StatusMgr;
import dtv.pos.common.TransactionType;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.validation.ValidationWithoutPromptOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.util.config.ConfigUtils;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.IPosTransactionLink;
import dtv.xst.dao.trn.PosTransactionId;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceConfiguration;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceHelper;

/**
 * This <code>Operation</code> queries the database for invoices
 * associated with the selected transaction and puts them in scope
 * under {@link CountryValueKeys#SELECTED_INVOICES}.<br>
 * If no transaction is found an error response is returned.<br>
 * 
 * <ul>
 * <li>LoadAll : <b>optional</b> Whether all invoices are loaded.</li>
 * 
 * <li>CheckXcenter : <b>optional</b> Whether Xcenter is queried when no
 * invoices are found locally.</li>
 * 
 * <li>SkipLoading : <b>optional</b> Whether loading of invoices is skipped.</li>
 * </ul>
 *
 */
public class LoadInvoicesOp extends ValidationWithoutPromptOp {

    @Inject
    protected InvoiceHelper _invoiceHelper;
    
    @Inject
    private InvoiceConfiguration _invoiceConfig;

    /**
     * Indicates whether all invoices should be loaded.
     */
    protected boolean loadAll_;
    /**
     * Indicates whether to check on Xcenter if invoices are not found in local
     * database. When true the timestamp check for transaction aging is also
     * enabled.
     */
    protected boolean checkXcenter_;

    /**
     * Indicates whether bypassing loading of invoices.
     */
    protected boolean skipLoading_;

    
    /**
     * Parameter names are matched case-insensitively and their values are parsed with
     * ConfigUtils.toBoolean. Any other name is passed to the superclass.
     */
    @Override
    public void setParameter(String argName, String argValue) {

        if ("LoadAll".equalsIgnoreCase(argName)) {
            loadAll_ = ConfigUtils.toBoolean(argValue);
        }else if ("CheckXcenter".equalsIgnoreCase(argName)) {
            checkXcenter_ = ConfigUtils.toBoolean(argValue);
        }else if ("SkipLoading".equalsIgnoreCase(argName)) {
            skipLoading_ = ConfigUtils.toBoolean(argValue);
        }else{
            super.setParameter(argName, argValue);
        }
    }

    /**
     * @return selected transaction whose invoices are to be loaded.<br>
     *         The transaction is looked for in scope in the following priority
     *         order:
     *         <ol>
     *         <li>Selected transaction: the SELECTED_TRANSACTION value is read
     *         from scope.</li>
     *         <li>Current transaction: the transaction held in
     *         TransactionScope is read.</li>
     *         </ol>
     *         If no transaction is found then null is returned.
     */
    protected IPosTransaction getTransaction() {

        // Unlike the credit note customer operation, this accepts any non-null transaction without
        // checking its type.
        if (getScopedValue(ValueKeys.SELECTED_TRANSACTION) != null) {
            return getScopedValue(
                                                    ValueKeys.SELECTED_TRANSACTION);
        } else if (_transactionScope.getTransaction() != null) {
            return _transactionScope.getTransaction();

        } else {
            return null;
        }
    }

    /** {@inheritDoc} */
    @Override
    protected IOpResponse handleInitialState(IXstEvent argEvent) {
        /*
         * If parameter SkipLoading is set then skip invoice load, leave the
         * retrieval of invoice to further operations.
         */
        if (skipLoading_) {
            // SELECTED_INVOICES is not written on this path.
            return HELPER.completeCurrentChainResponse();
        }
        /*
         * Retrieve the transaction
         */
        IPosTransaction trans = getTransaction();
        if (trans == null) {
            return HELPER
                .getErrorResponse(_formattables
                    .getSimpleFormattable("_countrypack.invoice.NoSelectedTransaction"));
        }
        /*
         * Get invoices from selected transaction.
         */
        Map<String, ISaleInvoice> invoicesMap = new HashMap<>();
        // The flag passed is the negation of LoadAll.
        List<ISaleInvoice> invoices = _invoiceHelper
            .getInvoicesFromTransaction(
                                        (PosTransactionId)trans.getObjectId(),
                                        !loadAll_);

        // A limit of 0 disables the Xcenter query even when CheckXcenter is set.
        int transactionAgeLimit = _invoiceConfig.getTrnAgeLimitMinutesIfXcenterOffline();
        /*
         * If no invoices are found locally, Xcenter checking is enabled and an
         * age limit is configured, then query Xcenter.
         */
        if (invoices.isEmpty() && checkXcenter_ && transactionAgeLimit != 0) {
            //query back Xcenter
            invoices = _invoiceHelper.getInvoicesFromTransaction(
                    (PosTransactionId)trans.getObjectId(), !loadAll_, checkXcenter_);

            /*
             * If no invoices are returned, the transaction is older than the
             * age limit and Xcenter is offline, an error is returned.
             */
            long expireInMillis = transactionAgeLimit * 60L * 1000;
            // Example: a limit of 30 gives 30 * 60 * 1000 = 1,800,000 ms, so the cut-off is thirty
            // minutes before now. The 60L literal keeps the product in long arithmetic.
            Date expireDate = new Date(System.currentTimeMillis() - expireInMillis);
            // The error is returned only when all three conditions hold: Xcenter returned nothing,
            // the transaction ended before the cut-off, and Xcenter is not online.
            if (invoices == null 
                   && trans.getEndDateTimestamp().before(expireDate)
                   && !StatusMgr.getInstance().isOnline("Xcenter")) {
                return HELPER
                        .getErrorResponse(_formattables
                                .getSimpleFormattable("_countrypack.invoice.TransactionOlderThanLimitWhenOffline"));
           }
        }

        /*
         * For deferred invoice transactions, retrieve the
         * invoices associated with linked transactions.
         */
        if (TransactionType.DEFERRED_INVOICE
            .equals(TransactionType.forName(trans
                .getTransactionTypeCode()))) {
            // For deferred invoice transactions, the invoices of every linked transaction are
            // gathered, each queried with the same flags.
            List<ISaleInvoice> allFromLinked = new ArrayList<>();
            for (IPosTransactionLink linked : trans
                .getTransactionLinks()) {
                // The organization comes from the link's own organization id. Location, business
                // date, sequence and workstation come from the link fields.
                PosTransactionId trnId = new PosTransactionId();
                trnId.setOrganizationId(linked.getOrganizationId());
                trnId.setRetailLocationId(linked
                    .getLinkRetailLocationId());
                trnId.setBusinessDate(linked.getLinkBusinessDate());
                trnId.setTransactionSequence(linked
                    .getLinkTransactionSequence());
                trnId.setWorkstationId(linked.getLinkWorkstationId());
                allFromLinked
                    .addAll(_invoiceHelper
                        .getInvoicesFromTransaction(trnId, !loadAll_,
                                                    checkXcenter_));
            }
            // Merges invoices from linked into the map
            for (ISaleInvoice invoice : invoices) {
                // Invoices are keyed by object id string, and putIfAbsent keeps the first one
                // seen. The transaction's own invoices therefore win over linked duplicates. The
                // merged result follows HashMap order, not the order of the queries.
                invoicesMap.putIfAbsent(invoice.getObjectIdAsString(),
                                        invoice);
            }
            for (ISaleInvoice invoice : allFromLinked) {
                invoicesMap.putIfAbsent(invoice.getObjectIdAsString(),
                                        invoice);
            }
            // The list is cleared and refilled in place, so the list returned by the helper must
            // be modifiable.
            invoices.clear();
            invoices.addAll(invoicesMap.values());
        }
        /*
         * Set the selected invoice list.
         */
        setScopedValue(CountryValueKeys.SELECTED_INVOICES, invoices);
        // Superclass validation runs only after SELECTED_INVOICES has been set.
        return super.handleInitialState(argEvent);
    }

}
