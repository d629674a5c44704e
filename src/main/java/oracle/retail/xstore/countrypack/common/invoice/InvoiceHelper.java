package oracle.retail.xstore.countrypack.common.invoice;

import dtv.data2.access.DataFactory;
import dtv.data2.access.DefaultQueryResult;
import dtv.data2.access.IQueryKey;
import dtv.data2.access.QueryKey;
import dtv.pos.common.TransactionType;
import dtv.util.StringUtils;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;
import dtv.xst.dao.countrypack.civc.ISaleInvoiceCrossReference;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trl.RetailTransactionLineItemId;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.PosTransactionId;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.inject.Inject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Helper for the invoicing of transactions: finds the invoices of a transaction and the
 * transactions of an invoice, numbers invoices and tells how a customer is invoiced.
 */
public class InvoiceHelper {
    private static final Logger LOG = LogManager.getLogger(InvoiceHelper.class);

    /** The return lines, in any transaction, whose original line belongs to the given sale. */
    protected static final IQueryKey<DefaultQueryResult> RETURNS_FROM_ORIGINAL_SALE =
            new QueryKey<DefaultQueryResult>("COUNTRYPACK.RETURNS_FROM_ORIGINAL_SALE", DefaultQueryResult.class);

    /** The data source of the central office, asked for transactions of other stores. */
    private static final String XCENTER = "XCENTER_STANDARD";

    @Inject
    protected IInvoiceNumberHelperFactory _invoiceNumberHelperFactory;

    /**
     * Tells whether an organization type code denotes a company. A party is a company when it
     * carries an organization type code; a private customer has none.
     *
     * @param argOrganizationTypeCode the party's organization type code, null or empty for none
     * @return true if the code denotes a company, false otherwise
     */
    public boolean isCustomerCompany(String argOrganizationTypeCode) {
        return !StringUtils.isEmpty(argOrganizationTypeCode);
    }

    /**
     * The invoices recorded for the transaction in this store's database.
     *
     * @param argTransId the transaction's key
     * @param argExcludeVoided true to leave voided invoices out
     * @return the invoices, an empty list when there are none
     */
    public List<ISaleInvoice> getInvoicesFromTransaction(PosTransactionId argTransId, boolean argExcludeVoided) {
        return InvoiceUtils.getInvoicesFromTransaction(argTransId, argExcludeVoided);
    }

    /**
     * The invoices recorded for the transaction, asked of the central office when argCheckXcenter
     * is set (a transaction of another store, or one this store does not hold).
     *
     * @return the invoices; from the central office null when it found none or could not be reached
     */
    public List<ISaleInvoice> getInvoicesFromTransaction(PosTransactionId argTransId, boolean argExcludeVoided,
            boolean argCheckXcenter) {
        if (!argCheckXcenter) {
            return getInvoicesFromTransaction(argTransId, argExcludeVoided);
        }
        try {
            List<ISaleInvoice> invoices = InvoiceUtils.getInvoicesFromTransaction(argTransId, argExcludeVoided, XCENTER);
            return invoices.isEmpty() ? null : invoices;
        }
        catch (RuntimeException ex) {
            LOG.warn("The invoices of transaction {} could not be read from {}", argTransId, XCENTER, ex);
            return null;
        }
    }

    /**
     * The key of the transaction the invoice was issued on: the invoice's store, workstation and
     * business date with its invoice transaction sequence.
     */
    public PosTransactionId getTransactionIdFromInvoice(ISaleInvoice argInvoice) {
        PosTransactionId transId = new PosTransactionId();
        transId.setOrganizationId(argInvoice.getOrganizationId());
        transId.setRetailLocationId(argInvoice.getRetailLocationId());
        transId.setBusinessDate(argInvoice.getBusinessDate());
        transId.setWorkstationId(argInvoice.getWorkstationId());
        transId.setTransactionSequence(argInvoice.getInvoiceTransactionSequence());
        return transId;
    }

    /**
     * The retail transactions an invoice of this transaction covers: a retail transaction itself,
     * or the retail transactions a deferred invoice transaction links.
     *
     * @return the transactions, empty when the transaction is of no type that is invoiced
     */
    public List<IRetailTransaction> getTransactionsForInvoice(IPosTransaction argTransaction) {
        if (argTransaction instanceof IRetailTransaction) {
            return Collections.singletonList((IRetailTransaction) argTransaction);
        }
        if (argTransaction != null && TransactionType.DEFERRED_INVOICE.matches(argTransaction.getTransactionTypeCode())) {
            return argTransaction.getTransactionLinks().stream()
                    .filter(link -> link.getLinkedTransaction() instanceof IRetailTransaction)
                    .map(link -> (IRetailTransaction) link.getLinkedTransaction())
                    .collect(Collectors.toList());
        }
        return new ArrayList<>();
    }

    /**
     * The lines of later transactions that returned items of the given sale, read by the keys the
     * query finds.
     *
     * @param argOriginalTransId the key of the original sale
     * @return the return lines, an empty list when nothing of the sale was returned
     */
    public List<IRetailTransactionLineItem> getAllReturnsFromOriginalSale(PosTransactionId argOriginalTransId) {
        Map<String, Object> params = new HashMap<>();
        params.put("argOrganizationId", argOriginalTransId.getOrganizationId());
        params.put("argRtlLocId", argOriginalTransId.getRetailLocationId());
        params.put("argBusinessDate", argOriginalTransId.getBusinessDate());
        params.put("argWorkstationId", argOriginalTransId.getWorkstationId());
        params.put("argTransactionSequence", argOriginalTransId.getTransactionSequence());

        List<IRetailTransactionLineItem> lines = new ArrayList<>();
        for (DefaultQueryResult row : DataFactory.getObjectByQueryNoThrow(RETURNS_FROM_ORIGINAL_SALE, params)) {
            RetailTransactionLineItemId lineId = new RetailTransactionLineItemId();
            lineId.setOrganizationId(((Number) row.get("organization_id")).longValue());
            lineId.setRetailLocationId(((Number) row.get("rtl_loc_id")).longValue());
            lineId.setBusinessDate((Date) row.get("business_date"));
            lineId.setWorkstationId(((Number) row.get("wkstn_id")).longValue());
            lineId.setTransactionSequence(((Number) row.get("trans_seq")).longValue());
            lineId.setRetailTransactionLineItemSequence(((Number) row.get("rtrans_lineitm_seq")).intValue());
            IRetailTransactionLineItem line = DataFactory.getObjectByIdNoThrow(lineId);
            if (line != null) {
                lines.add(line);
            }
        }
        return lines;
    }

    /**
     * @return true for a global invoice or a global credit note, false for any other or no invoice
     */
    public boolean isGlobalInvoiceOrCreditNote(ISaleInvoice argInvoice) {
        return argInvoice != null && (InvoiceType.GLOBAL_INVOICE.matches(argInvoice.getInvoiceType())
                || InvoiceType.GLOBAL_CREDIT_NOTE.matches(argInvoice.getInvoiceType()));
    }

    /**
     * @return true for a global invoice or credit note still waiting for its transactions to be
     *         sent, false for any other or no invoice
     */
    public boolean isPendingGlobalInvoiceOrCreditNote(ISaleInvoice argInvoice) {
        return argInvoice != null && (InvoiceType.PENDING_GLOBAL_INVOICE.matches(argInvoice.getInvoiceType())
                || InvoiceType.PENDING_GLOBAL_CREDIT_NOTE.matches(argInvoice.getInvoiceType()));
    }

    /**
     * A new number helper set up for an invoice of this type and date.
     */
    public IInvoiceNumberHelper getNumberHelper(InvoiceType argInvoiceType, Date argInvoiceDate) {
        IInvoiceNumberHelper helper = _invoiceNumberHelperFactory.getInvoiceNumberHelper();
        helper.initialize(argInvoiceType, argInvoiceDate);
        return helper;
    }

    /**
     * A new number helper set up from an invoice that already exists.
     */
    public IInvoiceNumberHelper getNumberHelper(ISaleInvoice argInvoice) {
        IInvoiceNumberHelper helper = _invoiceNumberHelperFactory.getInvoiceNumberHelper();
        helper.initialize(argInvoice);
        return helper;
    }

    /**
     * Records on the invoice that it covers the transaction; the cross reference is saved with the
     * invoice.
     */
    public void addInvoiceXref(ISaleInvoice argInvoice, IPosTransaction argTransaction) {
        ISaleInvoiceCrossReference xref = DataFactory.createObject(ISaleInvoiceCrossReference.class);
        xref.setTransRetailLocationId(argTransaction.getRetailLocationId());
        xref.setTransBusinessDate(argTransaction.getBusinessDate());
        xref.setTransWorkstationId(argTransaction.getWorkstationId());
        xref.setTransactionSequence(argTransaction.getTransactionSequence());
        argInvoice.addSaleInvoiceCrossReference(xref);
    }
}
