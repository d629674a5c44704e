package oracle.retail.xstore.countrypack.common.invoice;

import dtv.data2.access.DataFactory;
import dtv.data2.access.IDataProperty;
import dtv.data2.access.IQueryResultList;
import dtv.data2.access.DefaultQueryResult;
import dtv.data2.access.IQueryKey;
import dtv.data2.access.QueryKey;
import dtv.i18n.FormattableFactory;
import dtv.pos.common.TransactionType;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.iframework.ILocationFactory;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.pos.register.returns.ReturnManager;
import dtv.util.NumberUtils;
import dtv.util.StringUtils;
import dtv.util.sequence.SequenceConfigHelper;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;
import dtv.xst.dao.countrypack.civc.ISaleInvoiceCrossReference;
import dtv.xst.dao.countrypack.civc.ITaxFreeCardRange;
import dtv.xst.dao.countrypack.civc.ITaxFreeCountry;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.loc.IRetailLocation;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trl.RetailTransactionLineItemId;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.IPosTransactionProperty;
import dtv.xst.dao.trn.ITransactionReportData;
import dtv.xst.dao.trn.PosTransactionId;
import dtv.xst.dao.trn.TransactionReportDataId;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.inject.Inject;
import javax.inject.Provider;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeHelper;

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

    /** The tax-free card ranges (the card numbers a tax-free provider's service recognizes) of a register. */
    protected static final IQueryKey<ITaxFreeCardRange> TF_CARD_RANGES =
            new QueryKey<ITaxFreeCardRange>("COUNTRYPACK.TAXFREE.LOADCARDRANGES", ITaxFreeCardRange.class);

    /** The data source of the central office, asked for transactions of other stores. */
    private static final String XCENTER = "XCENTER_STANDARD";

    @Inject
    protected IInvoiceNumberHelperFactory _invoiceNumberHelperFactory;
    @Inject
    protected InvoiceConfiguration _invoiceConfig;
    @Inject
    protected ILocationFactory _locationFactory;
    @Inject
    protected TransactionScope _transactionScope;
    @Inject
    protected FormattableFactory _formattables;
    @Inject
    protected Provider<TaxFreeHelper> _taxFreeHelper;

    /**
     * The tax-free countries stored for a register, as the tax-free helper reads them.
     */
    public IQueryResultList<ITaxFreeCountry> getTaxFreeCountries(int argRetailLocationId, int argWorkstationId) {
        return _taxFreeHelper.get().getTaxFreeCountries(argRetailLocationId, argWorkstationId);
    }

    /**
     * The tax-free card ranges stored for a register.
     */
    public IQueryResultList<ITaxFreeCardRange> getTaxFreeCardRanges(int argRetailLocationId, int argWorkstationId) {
        Map<String, Object> params = new HashMap<>();
        params.put("argRtlLocId", argRetailLocationId);
        params.put("argWorkstationId", argWorkstationId);
        return DataFactory.getObjectByQueryNoThrow(TF_CARD_RANGES, params);
    }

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
        // A deferred invoice (itself a retail transaction) covers the transactions it links.
        if (argTransaction != null && TransactionType.DEFERRED_INVOICE.matches(argTransaction.getTransactionTypeCode())) {
            return argTransaction.getTransactionLinks().stream()
                    .filter(link -> link.getLinkedTransaction() instanceof IRetailTransaction)
                    .map(link -> (IRetailTransaction) link.getLinkedTransaction())
                    .collect(Collectors.toList());
        }
        if (argTransaction instanceof IRetailTransaction) {
            return Collections.singletonList((IRetailTransaction) argTransaction);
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

    /** Links the invoice to one transaction line (the line sequence is not kept by the cross reference). */
    public void addInvoiceXref(ISaleInvoice argInvoice, long argRetailLocationId, Date argBusinessDate, long argWorkstationId,
            long argTransactionSequence, long argLineItemSequence) {
        for (ISaleInvoiceCrossReference existing : argInvoice.getInvoiceTransactions()) {
            if (existing.getTransRetailLocationId() == argRetailLocationId && existing.getTransWorkstationId() == argWorkstationId
                    && existing.getTransactionSequence() == argTransactionSequence
                    && java.util.Objects.equals(existing.getTransBusinessDate(), argBusinessDate)) {
                return;
            }
        }
        ISaleInvoiceCrossReference xref = DataFactory.createObject(ISaleInvoiceCrossReference.class);
        xref.setTransRetailLocationId(argRetailLocationId);
        xref.setTransBusinessDate(argBusinessDate);
        xref.setTransWorkstationId(argWorkstationId);
        xref.setTransactionSequence(argTransactionSequence);
        argInvoice.addSaleInvoiceCrossReference(xref);
    }

    /** Links the invoice to the transactions of other cross references (those of another invoice). */
    public void addInvoiceXref(ISaleInvoice argInvoice, List<ISaleInvoiceCrossReference> argLines) {
        for (ISaleInvoiceCrossReference line : argLines) {
            addInvoiceXref(argInvoice, line.getTransRetailLocationId(), line.getTransBusinessDate(), line.getTransWorkstationId(),
                    line.getTransactionSequence(), 0L);
        }
    }

    /** Puts the invoice number (year, sequence number and type) of a number helper on the transaction. */
    public void addInvoiceHeaderProperties(IInvoiceNumberHelper argNumber, IPosTransaction argTransaction) {
        InvoiceUtils.addTransactionProperty(argTransaction, "CIVC_YEAR", BigDecimal.valueOf(argNumber.getBusinessYear()));
        InvoiceUtils.addTransactionProperty(argTransaction, "CIVC_SEQUENCE_NBR", BigDecimal.valueOf(argNumber.getDocNumberAsLong()));
        InvoiceUtils.addTransactionProperty(argTransaction, "CIVC_TYPE", String.valueOf(argNumber.getInvoiceType()));
    }

    /** Puts the credit note's number on the transaction, as the invoice's is. */
    public void addCreditNoteHeaderProperties(IInvoiceNumberHelper argNumber, IPosTransaction argTransaction) {
        addInvoiceHeaderProperties(argNumber, argTransaction);
    }

    /**
     * A party is a company when it carries an organization type code.
     *
     * @return true if the party is a company, false for a private customer or no party
     */
    public boolean isCustomerCompany(IParty argParty) {
        return argParty != null && isCustomerCompany(argParty.getOrganizationTypeCode());
    }

    /**
     * @return the party the current invoice is issued to, null when none was chosen
     */
    public IParty getInvoiceParty() {
        return _transactionScope.getValue(CountryValueKeys.CURRENT_INVOICE_PARTY);
    }

    /**
     * Tells whether the transaction is invoiced as a credit note: the retail transactions its
     * invoice covers add up to a negative total.
     */
    public boolean isCreditNote(IPosTransaction argTransaction) {
        BigDecimal total = BigDecimal.ZERO;
        for (IRetailTransaction trans : getTransactionsForInvoice(argTransaction)) {
            total = total.add(NumberUtils.nonNull(trans.getTotal()));
        }
        return NumberUtils.isNegative(total);
    }

    /**
     * Tells whether the transaction returns items of invoiced sales, so that a credit note is
     * issued for it: one of its return lines, or one of the original sales the return manager
     * holds, carries an invoice.
     */
    public boolean isInvoicedReturnTransaction(IPosTransaction argTransaction, InvoiceReturnManager argInvoiceReturnMgr,
            ReturnManager argReturnMgr) {
        if (argTransaction == null) {
            return false;
        }
        argInvoiceReturnMgr.loadTransaction(argTransaction, null, null);
        if (argInvoiceReturnMgr.hasReturnsFromInvoice()) {
            return true;
        }
        if (argReturnMgr != null) {
            for (IPosTransaction original : argReturnMgr.getAllOrigTransaction()) {
                List<ISaleInvoice> invoices = getInvoicesFromTransaction((PosTransactionId) original.getObjectId(), true);
                if (invoices.stream().anyMatch(invoice -> InvoiceType.INVOICE.matches(invoice.getInvoiceType()))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * @return true when an item the transaction returns was sold on a global invoice
     */
    public boolean isGlobalInvoicedItems(IPosTransaction argTransaction, InvoiceReturnManager argInvoiceReturnMgr) {
        if (argTransaction == null) {
            return false;
        }
        argInvoiceReturnMgr.loadTransaction(argTransaction, null, null);
        return argInvoiceReturnMgr.hasAtLeastOneGlobalInvoice();
    }

    /**
     * Takes the next number of the invoice sequence (the credit-note one for a credit note) for the
     * transaction.
     *
     * @return the number, 0 when no number could be taken
     */
    public long getNextSequence(IPosTransaction argTransaction) {
        InvoiceType type = isCreditNote(argTransaction) ? InvoiceType.CREDIT_NOTE : InvoiceType.INVOICE;
        IInvoiceNumberHelper helper = getNumberHelper(type, argTransaction.getBusinessDate());
        return helper.getNextNumber(_formattables) ? helper.getDocNumberAsLong() : 0;
    }

    /**
     * @return the transaction the invoice was issued on, null when it is not found
     */
    public IPosTransaction getTransactionFromInvoice(ISaleInvoice argInvoice) {
        return DataFactory.getObjectByIdNoThrow(getTransactionIdFromInvoice(argInvoice));
    }

    /**
     * @return the transactions the invoice's cross references name, those found
     */
    public List<IPosTransaction> getTransactionsFromInvoice(ISaleInvoice argInvoice) {
        List<IPosTransaction> transactions = new ArrayList<>();
        for (ISaleInvoiceCrossReference xref : argInvoice.getInvoiceTransactions()) {
            PosTransactionId transId = new PosTransactionId();
            transId.setOrganizationId(xref.getOrganizationId());
            transId.setRetailLocationId(xref.getTransRetailLocationId());
            transId.setBusinessDate(xref.getTransBusinessDate());
            transId.setWorkstationId(xref.getTransWorkstationId());
            transId.setTransactionSequence(xref.getTransactionSequence());
            IPosTransaction trans = DataFactory.getObjectByIdNoThrow(transId);
            if (trans != null) {
                transactions.add(trans);
            }
        }
        return transactions;
    }

    /** Copies the invoice's number, year and type onto the transaction as properties. */
    public void addInvoiceHeaderProperties(ISaleInvoice argInvoice, IPosTransaction argTransaction) {
        InvoiceUtils.addInvoiceHeaderProperties(argInvoice, argTransaction);
    }

    /** Copies the invoice's party and its properties onto the transaction as properties. */
    public void addInvoiceCustomerProperties(ISaleInvoice argInvoice, IPosTransaction argTransaction) {
        InvoiceUtils.addInvoiceCustomerProperties(argInvoice, argTransaction);
    }

    /** Copies the invoice customer properties (CIVC_CUST_*) of one transaction onto another. */
    public void copyInvoiceCustomerProperties(IPosTransaction argSource, IPosTransaction argTarget) {
        if (argSource == null) {
            return;
        }
        for (IPosTransactionProperty prop : new ArrayList<>(argSource.getProperties())) {
            if (prop.getPropertyCode().startsWith("CIVC_CUST_")) {
                InvoiceUtils.addTransactionProperty(argTarget, prop.getPropertyCode(), prop.getPropertyValue());
            }
        }
    }

    /** Marks the transaction as one that voids an invoice. */
    public void addInvoiceVoidProperty(IPosTransaction argTransaction) {
        InvoiceUtils.addTransactionProperty(argTransaction, InvoiceConstants.CIVC_VOID, Boolean.TRUE);
    }

    /**
     * The report stored under that id with the transaction the invoice was issued on.
     *
     * @return the report, null when none is stored
     */
    public ITransactionReportData loadReportData(ISaleInvoice argInvoice, String argReportId) {
        if (argInvoice == null) {
            return null;
        }
        PosTransactionId transId = getTransactionIdFromInvoice(argInvoice);
        TransactionReportDataId reportId = new TransactionReportDataId();
        reportId.setOrganizationId(transId.getOrganizationId());
        reportId.setRetailLocationId(transId.getRetailLocationId());
        reportId.setBusinessDate(transId.getBusinessDate());
        reportId.setWorkstationId(transId.getWorkstationId());
        reportId.setTransactionSequence(transId.getTransactionSequence());
        reportId.setReportId(argReportId);
        return DataFactory.getObjectByIdNoThrow(reportId);
    }

    /** @return true when invoicing is enabled in the invoice configuration */
    public boolean isInvoicePathEnabled() {
        return InvoiceConfigurationMgr.isInvoicingEnabled();
    }

    /** @return true when invoices and credit notes take their numbers from the same sequence */
    public boolean isUsingTheSameSequence() {
        return Objects.equals(_invoiceConfig.getInvoiceSequenceName(), _invoiceConfig.getCreditNoteSequenceName());
    }

    /** @return true when the invoice sequence is kept per store rather than per register */
    public boolean isInvoiceSequenceAtStoreLevel() {
        return isStoreLevel(_invoiceConfig.getInvoiceSequenceName());
    }

    /** @return true when the credit-note sequence is kept per store rather than per register */
    public boolean isCreditNoteSequenceAtStoreLevel() {
        return isStoreLevel(_invoiceConfig.getCreditNoteSequenceName());
    }

    /** @return true when the tax-free invoice sequence is kept per store rather than per register */
    public boolean isTaxFreeSequenceAtStoreLevel() {
        return isStoreLevel(_invoiceConfig.getTaxFreeInvoiceSequenceName());
    }

    private static boolean isStoreLevel(String argSequenceName) {
        return SequenceConfigHelper.getInstance().getSequence(argSequenceName).isRetailLocationLevel();
    }

    /**
     * The age in minutes above which a transaction found only in this store's database is refused
     * while the central office is offline; 0 turns the check off.
     */
    public int getTrnAgeLimitMinutesIfXcenterOffline() {
        return _invoiceConfig.getTrnAgeLimitMinutesIfXcenterOffline();
    }

    /** @return the persistence manager type that tax-free searches of this store use */
    public String getLocalTaxFreeSearchPmType() {
        return _invoiceConfig.getTaxFreeLocalPmType();
    }

    /** @return the persistence manager type that tax-free searches use by default */
    public String getDefaultTaxFreeSearchPmType() {
        return _invoiceConfig.getTaxFreeRemotePmType();
    }

    public boolean getTaxFreeAllowReceiptsFromOtherStores() {
        return _invoiceConfig.getTaxFreeAllowReceiptsFromOtherStores();
    }

    public boolean getTaxFreeAllowReceiptsFromDifferentLegalEntities() {
        return _invoiceConfig.getTaxFreeAllowReceiptsFromDifferentLegalEntities();
    }

    public boolean getTaxFreeAllowReturnsFromOtherStores() {
        return _invoiceConfig.getTaxFreeAllowReturnsFromOtherStores();
    }

    public boolean getTaxFreeAllowReturnsFromDifferentLegalEntities() {
        return _invoiceConfig.getTaxFreeAllowReturnsFromDifferentLegalEntities();
    }

    /**
     * Tells whether two stores belong to the same legal entity.
     *
     * @return true for the same store or stores of one legal entity, false otherwise or when a
     *         store or its legal entity is not found
     */
    public boolean isSameLegalEntityByLocation(long argRetailLocationId, long argOtherRetailLocationId) {
        if (argRetailLocationId == argOtherRetailLocationId) {
            return true;
        }
        IRetailLocation store = _locationFactory.getStoreById(argRetailLocationId);
        IRetailLocation other = _locationFactory.getStoreById(argOtherRetailLocationId);
        if (store == null || other == null || store.getLegalEntity() == null || other.getLegalEntity() == null) {
            return false;
        }
        return Objects.equals(store.getLegalEntity().getObjectId(), other.getLegalEntity().getObjectId());
    }

    /**
     * Tells whether two stores refund tax to travellers under the same country's rules: both stand
     * in the same country.
     *
     * @return true for the same store or stores of one country, false otherwise or when a store is
     *         not found
     */
    public boolean compareCrossStoresTaxFreeCountry(long argRetailLocationId, long argOtherRetailLocationId) {
        if (argRetailLocationId == argOtherRetailLocationId) {
            return true;
        }
        IRetailLocation store = _locationFactory.getStoreById(argRetailLocationId);
        IRetailLocation other = _locationFactory.getStoreById(argOtherRetailLocationId);
        return store != null && other != null && !StringUtils.isEmpty(store.getCountry())
                && store.getCountry().equalsIgnoreCase(other.getCountry());
    }

    /**
     * Checks that this store may issue a tax-free document for a receipt of another store.
     *
     * @param argCheckLegalEntity true to refuse receipts of another legal entity unless allowed
     * @return {@link IValidationResult#SUCCESS}, or a failure naming the rule broken
     */
    public IValidationResult validateCrossStoresTaxFreeOperations(long argRetailLocationId, long argOtherRetailLocationId,
            FormattableFactory argFF, boolean argCheckLegalEntity) {
        return validateCrossStores(argRetailLocationId, argOtherRetailLocationId, argFF, argCheckLegalEntity,
                getTaxFreeAllowReceiptsFromOtherStores(), getTaxFreeAllowReceiptsFromDifferentLegalEntities());
    }

    /**
     * Checks that this store may take back items of a tax-free invoice of another store.
     *
     * @param argCheckLegalEntity true to refuse invoices of another legal entity unless allowed
     * @return {@link IValidationResult#SUCCESS}, or a failure naming the rule broken
     */
    public IValidationResult validateCrossStoresTaxFreeReturns(long argRetailLocationId, long argOtherRetailLocationId,
            FormattableFactory argFF, boolean argCheckLegalEntity) {
        return validateCrossStores(argRetailLocationId, argOtherRetailLocationId, argFF, argCheckLegalEntity,
                getTaxFreeAllowReturnsFromOtherStores(), getTaxFreeAllowReturnsFromDifferentLegalEntities());
    }

    private IValidationResult validateCrossStores(long argRetailLocationId, long argOtherRetailLocationId,
            FormattableFactory argFF, boolean argCheckLegalEntity, boolean argOtherStoresAllowed,
            boolean argOtherLegalEntitiesAllowed) {
        if (argRetailLocationId == argOtherRetailLocationId) {
            return IValidationResult.SUCCESS;
        }
        if (!argOtherStoresAllowed) {
            return SimpleValidationResult.getFailed(argFF.getTranslatable("_countrypack.taxfree.validation.sameStoreOnly"));
        }
        if (!compareCrossStoresTaxFreeCountry(argRetailLocationId, argOtherRetailLocationId)) {
            return SimpleValidationResult.getFailed(argFF.getTranslatable("_countrypack.taxfree.validation.sameCountryOnly"));
        }
        if (argCheckLegalEntity && !argOtherLegalEntitiesAllowed
                && !isSameLegalEntityByLocation(argRetailLocationId, argOtherRetailLocationId)) {
            return SimpleValidationResult.getFailed(argFF.getTranslatable("_countrypack.taxfree.validation.sameLegalEntityOnly"));
        }
        return IValidationResult.SUCCESS;
    }
}
