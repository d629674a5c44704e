/*
 * Builds the reporting model for one fiscal invoice or credit note from a POS transaction, and
 * creates or reuses the ISaleInvoice record that gives it a number. createInvoice is the entry
 * point. It asks invoiceHelper_ for the retail transactions behind the transaction, wraps each
 * one, and collects sale lines, tenders, totals and, when configured, lines from the original
 * sales of verified returns. From these it builds the tax summary and tax details, decides from
 * the sign of the total whether the document is a credit note, then obtains the invoice object and
 * finally the customer-account and order summaries. Most getters read state that only exists after
 * createInvoice has run, and getSignedValue rewrites amount signs on credit notes according to
 * configurable handlers.
 */
package oracle.retail.xstore.countrypack.common.invoice.reporting;

import dtv.data2.access.DataFactory;
import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.IQueryKey;
import dtv.data2.access.IQueryResultList;
import dtv.data2.access.QueryKey;
import dtv.data2.access.impl.DaoState;
import dtv.data2.access.impl.IDataModelImpl;
import dtv.i18n.FormattableFactory;
import dtv.i18n.IFormattable;
import dtv.i18n.OutputContextType;
import dtv.pos.common.CommonHelper;
import dtv.pos.common.SysConfigAccessor;
import dtv.pos.common.TransactionType;
import dtv.pos.customer.account.AccountManager;
import dtv.pos.customer.account.CustomerAccountHelper;
import dtv.pos.customer.account.ICustomerAccountMaintModel;
import dtv.pos.customer.account.type.CustomerAccountType;
import dtv.pos.customer.account.type.CustomerItemAccountDetailType;
import dtv.pos.iframework.invoice.IInvoiceConfiguration;
import dtv.pos.kits.KitComponentDetailResult;
import dtv.pos.kits.KitUtils;
import dtv.pos.order.OrderMgr;
import dtv.pos.pricing.PricingHelper;
import dtv.pos.register.CountryDataHelper;
import dtv.pos.register.returns.ReturnType;
import dtv.pos.register.tax.TaxHelper;
import dtv.pos.register.type.NonPhysicalItemType;
import dtv.pos.tender.TenderHelper;
import dtv.util.NumberUtils;
import dtv.util.StringUtils;
import dtv.xst.cleandto.tax.TaxGroup;
import dtv.xst.cleandto.tax.TaxGroupRule;
import dtv.xst.cleandto.tnd.Tender;
import dtv.xst.dao.cat.CustomerAccountId;
import dtv.xst.dao.cat.ICustomerAccount;
import dtv.xst.dao.cat.ICustomerItemAccount;
import dtv.xst.dao.cat.ICustomerItemAccountDetail;
import dtv.xst.dao.com.IReasonCode;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.itm.INonPhysicalItem;
import dtv.xst.dao.loc.ILegalEntity;
import dtv.xst.dao.loc.IRetailLocation;
import dtv.xst.dao.tax.ITaxExemption;
import dtv.xst.dao.trl.ICustomerItemAccountModifier;
import dtv.xst.dao.trl.IRetailPriceModifier;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trl.ISaleTaxModifier;
import dtv.xst.dao.trl.ITaxLineItem;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.PosTransactionId;
import dtv.xst.dao.ttr.IAccountCreditTenderLineItem;
import dtv.xst.dao.xom.IOrder;
import dtv.xst.dao.xom.IOrderLine;
import dtv.xst.dao.xom.IOrderLineDetail;
import dtv.xst.dao.xom.IOrderModifier;
import dtv.xst.dao.xom.IOrderPayment;
import dtv.xst.dao.xom.OrderDetailType;
import dtv.xst.dao.xom.OrderId;
import dtv.xst.xom.impl.order.PaymentType;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.inject.Provider;

import oracle.retail.xstore.countrypack.common.CountryCommon;
import oracle.retail.xstore.countrypack.common.FiscalHelper;
import oracle.retail.xstore.countrypack.common.TaxUtils;
import oracle.retail.xstore.countrypack.common.invoice.IInvoiceNumberHelper;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceBeanFactory;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceHelper;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceReturnManager;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceType;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Holds mutable state for a single document. createInvoice resets the four totals but not the
 * line, tender, tax-summary or transaction lists, so a second call on the same instance adds to
 * what the first call left.
 */
@SuppressWarnings({"nls", "cast"})
public class InvoiceBean implements IInvoiceBean {
    private static final Logger logger_ = LogManager.getLogger(InvoiceBean.class);
    // Named query run by accountSummaryHandleOrder with the parameter "argOrderId" to load every
    // transaction line recorded against an order.
    private static final IQueryKey<IRetailTransactionLineItem> LOAD_ORDER_TRANS_LINES_ALL = new QueryKey("LOAD_ORDER_TRANS_LINES_ALL",
                                                                                                        IRetailTransactionLineItem.class);

    protected final InvoiceBeanFactory invoiceFactory_;
    protected final InvoiceHelper invoiceHelper_;
    protected final FiscalHelper fiscalHelper_;
    protected final boolean trainingMode_;
    protected final TaxHelper taxHelper_;
    protected final FormattableFactory formattables_;
    // May be null; calculateBalance checks it before toggling pricing processing.
    protected PricingHelper pricingHelper_;
    protected CommonHelper commonHelper_;
    protected final InvoiceReturnManager returnManager_;
    // The transaction passed to createInvoice; the transactions actually invoiced are those
    // returned for it by invoiceHelper_ and wrapped in transactionList_.
    protected IPosTransaction transaction_;
    // Set by createInvoiceObject, so getIssueDate, getTimeStamp and getInvoiceData see null before
    // a successful createInvoice.
    protected ISaleInvoice invoice_;
    // Becomes true only at the very end of createInvoice, after the invoice object and account
    // summary exist; every early return leaves it false.
    protected boolean initSuccess_;
    // Derived from the sign of invoiceTotal_; it selects the invoice type, the title key and
    // whether getSignedValue changes anything.
    protected boolean creditNote_;
    protected CustomerAccountHelper accountHelper_;
    protected Provider<AccountManager> amProvider_;
    protected SysConfigAccessor sysConfig_;
    protected OrderMgr orderMgr_;
    protected TenderHelper tenderHelper_;
    // One wrapper per invoiced retail transaction, in the order invoiceHelper_ returned them; the
    // first-non-null lookups such as getFiscalReceiptNumber depend on this order.
    protected List<InvoiceBeanTransaction> transactionList_ = new ArrayList<>();
    // Every line of the document: group 0 for the invoiced transactions, and groups -1 and 1 for
    // lines of original sales added by addSaleItems.
    protected final List<IInvoiceBeanLine> invoiceLines_ = new ArrayList<>();
    protected final InvoiceTenderSummary tenderLines_;
    // One entry per tax key built in prepareTaxSummaryData, sorted by percentage and then tax id.
    protected final List<IInvoiceBeanTaxLine> taxSummary_ = new ArrayList<>();
    protected final InvoiceTaxDetailSummary taxDetails_;
    protected final InvoiceCreditNoteDocumentReferencesSummary creditNoteDocumentReferences_;
    protected List<InvoiceBeanAccountDetail> accountDetails_ = new ArrayList<>();
    // Replaced with a new list for each transaction in addAccountSummary, so a customer account is
    // summarised once per transaction rather than once per invoice.
    protected List<CustomerAccountId> customerAccountIds_ = new ArrayList<>();
    // Never reset, so each order is summarised at most once across all transactions of the
    // invoice.
    protected List<OrderId> orderIds_ = new ArrayList<>();
    protected IInvoiceBeanTaxTotals taxTotals_;
    protected IRetailLocation retailLocation_;
    // Set by createInvoiceObject; the number, prefix, date and business-year getters dereference
    // it.
    protected IInvoiceNumberHelper invoiceNumber_;
    private IParty _invoiceParty;
    // Free-form values attached by callers; getStringProperty returns only those stored as String.
    private Map<String, Object> properties_ = new HashMap<>();
    private String _amountInWords;
    private boolean _ignore;
    // Object id that the reused pending invoice had before adjustPendingGlobalInvoice marked its
    // DAO as new.
    private IObjectId _pendingInvoiceReference;
    // Sum of trans.getTotal() over the invoiced transactions, later possibly replaced by
    // linesTotal_ in createInvoice.
    protected BigDecimal invoiceTotal_;
    // Sum of transaction discount amounts plus the discount of each fiscal line added with
    // skipAddToTrans false.
    protected BigDecimal discountTotal_;
    // Sum of the transactions' rounding amounts, kept only when the line total matches the
    // transaction totals.
    protected BigDecimal trnRoundAmount_;
    // Sum of the extended amounts of the group-0 fiscal lines; compared with invoiceTotal_ in
    // createInvoice.
    protected BigDecimal linesTotal_;
    // First invoice found for the last return transaction of an original sale; overwritten for
    // each original sale processed, so the last one wins.
    protected ISaleInvoice lastInvoice_;
    protected OutputContextType outputContextType_;
    // Passed to the fiscal-number builders on the transaction wrappers and the country data
    // helper.
    protected String separator_ = "-";
    protected String xmlOuputFormat_;
    protected String xml_;
    protected String xmlWS_;
    protected String overriddenFiscalCode_;
    protected IInvoiceConfiguration invoiceConfig_;
    // Handler for aggregate amounts and for unknown field types; defaults to ABSOLUTE and is
    // replaced from invoiceConfig_ when it supplies handlers.
    protected ValueSignHandling signHandling_ = ValueSignHandling.ABSOLUTE;
    private ValueSignHandling signHandlingQty_ = ValueSignHandling.ABSOLUTE;
    private ValueSignHandling signHandlingUnit_ = ValueSignHandling.ABSOLUTE;
    private byte[] xslLayout_;
    private byte[] xmlDataset_;
    // Tax line items already folded into a tax-summary entry by addTaxAuthorityDetail; it spans
    // the whole invoice, so a tax line shared by several items is counted only once.
    protected List<ITaxLineItem> processedTaxLineItems_ = new ArrayList<>();

    // Stores the collaborators and asks the factory for the tender summary, tax detail summary and
    // return manager; the first two receive this bean, so they are tied to this instance. No
    // invoice data exists until createInvoice runs.
    public InvoiceBean(InvoiceBeanFactory argInvoiceFactory,
                       InvoiceHelper argInvoiceHelper,
                       FiscalHelper argFiscalHelper,
                       boolean argIsTrainingMode,
                       TaxHelper argTaxHelper,
                       FormattableFactory argFormattables,
                       CustomerAccountHelper argAccountHelper,
                       Provider<AccountManager> argAmProvider,
                       OrderMgr argOrderMgr,
                       SysConfigAccessor argSysConfig,
                       TenderHelper argTenderHelper,
                       IInvoiceConfiguration argInvoiceConfig,
                       PricingHelper argPricingHelper,
                       CommonHelper argCommonHelper) {
        this.invoiceFactory_ = argInvoiceFactory;
        this.invoiceHelper_ = argInvoiceHelper;
        this.fiscalHelper_ = argFiscalHelper;
        this.trainingMode_ = argIsTrainingMode;
        this.taxHelper_ = argTaxHelper;
        this.formattables_ = argFormattables;
        this.returnManager_ = argInvoiceFactory.getInvoiceReturnManager();
        this.accountHelper_ = argAccountHelper;
        this.amProvider_ = argAmProvider;
        this.orderMgr_ = argOrderMgr;
        this.sysConfig_ = argSysConfig;
        this.tenderHelper_ = argTenderHelper;
        this.tenderLines_ = invoiceFactory_.getInvoiceTenderSummary(this);
        this.taxDetails_ = invoiceFactory_.getInvoiceTaxDetailSummary(this);
        this.pricingHelper_ = argPricingHelper;
        this.commonHelper_ = argCommonHelper;
        this.invoiceConfig_ = argInvoiceConfig;
        this.creditNoteDocumentReferences_ = invoiceFactory_.getCreditNoteDocumentReferencesSummary();
        this.initSuccess_ = false;
    }

    // Turns a stored pending global invoice into its final form, but only when invoice_ is a
    // pending global invoice or credit note; otherwise it returns null and leaves argInvoice
    // untouched. createInvoiceObject calls it with invoice_ itself, so the check and the argument
    // refer to the same object there.
    public ISaleInvoice adjustPendingGlobalInvoice(ISaleInvoice argInvoice) {
        // remove references to original fiscal transactions
        if (isPendingGlobalInvoiceOrCreditNote()) {
            // The old object id is captured before the DAO state is reset, keeping a link to the
            // pending record.
            setPendingInvoiceReference(argInvoice.getObjectId());
            // A PENDING_GLOBAL_INVOICE type becomes GLOBAL_INVOICE.
            if (argInvoice.getInvoiceType().equalsIgnoreCase(InvoiceType.PENDING_GLOBAL_INVOICE.getName())) {
                argInvoice.setInvoiceType(InvoiceType.GLOBAL_INVOICE.getName());
            } else if (argInvoice.getInvoiceType().equalsIgnoreCase(InvoiceType.PENDING_GLOBAL_CREDIT_NOTE.getName())) {
                invoice_.setInvoiceType(InvoiceType.GLOBAL_CREDIT_NOTE.getName());
            }
            // String.replace drops every occurrence of "PENDING_", so a sequence id "PENDING_INV"
            // becomes "INV".
            argInvoice.setSequenceId(argInvoice.getSequenceId().replace("PENDING_", ""));
            IDataAccessObject dao = ((IDataModelImpl)argInvoice).getDAO();
            // Flags the backing DAO with the NEW state, so the data layer treats the adjusted
            // invoice as an object that has not yet been stored.
            dao.setObjectState(DaoState.NEW.intVal());
            // Detaches the transaction lines that belonged to the pending record.
            argInvoice.setInvoiceTransactionsLines(null);
            return argInvoice;
        }
        return null;
    }

    // Builds the whole document in a fixed order: collect lines and totals, settle rounding, build
    // taxes, decide credit note, obtain the invoice object, then add account summaries. Each step
    // reads state written by the one before it. Failure is signalled only through isInitSuccess.
    public void createInvoice(IPosTransaction argTransaction, IRetailLocation argRetailLocation, Date argBusinessDate,
                              IParty argInvoiceParty) {
        transaction_ = argTransaction;
        _invoiceParty = argInvoiceParty;
        retailLocation_ = argRetailLocation;
        initSuccess_ = false;
        // initialize total attributes
        this.invoiceTotal_ = BigDecimal.ZERO;
        this.discountTotal_ = BigDecimal.ZERO;
        this.trnRoundAmount_ = BigDecimal.ZERO;
        this.linesTotal_ = BigDecimal.ZERO;

        // An empty list means the transaction type does not produce an invoice; the method then
        // returns with no invoice object and initSuccess_ false.
        List<IRetailTransaction> transactions = invoiceHelper_.getTransactionsForInvoice(transaction_);
        if (transactions.isEmpty()) {
            logger_.error("Wrong transaction type for an invoice: {}", transaction_.getTransactionTypeCode());
            return;
        }
        // addSaleItems must run before the totals are compared below, since it fills
        // invoiceTotal_, linesTotal_, trnRoundAmount_ and discountTotal_.
        for (IRetailTransaction trans : transactions) {
            InvoiceBeanTransaction transBean = invoiceFactory_.getInvoiceBeanTransaction(this, trans);
            addSaleItems(transBean);
            tenderLines_.addTransaction(trans);
            transactionList_.add(transBean);
        }
        if (this.linesTotal_.compareTo(this.invoiceTotal_) == 0) {
            this.invoiceTotal_ = this.invoiceTotal_.add(this.trnRoundAmount_);
        } else {
            this.invoiceTotal_ = this.linesTotal_;
            this.trnRoundAmount_ = BigDecimal.ZERO;
        }
        // The tax summary reads the group-0 fiscal lines gathered above; the tax details are
        // prepared before each transaction's tax lines and tax totals are added, and the taxable
        // amount is computed last.
        prepareTaxSummaryData();
        taxDetails_.prepareForTotals();
        for (InvoiceBeanTransaction trans : this.transactionList_) {
            this.taxDetails_.addTransTaxLinesToTaxDetail(trans.getTransaction(), false);
            trans.addTaxTotals();
        }
        this.taxDetails_.calculateTaxableAmount();

        // A zero total is not negative, so it produces an invoice rather than a credit note. This
        // must be settled before createInvoiceObject, which picks the invoice type from it.
        creditNote_ = NumberUtils.isNegative(this.invoiceTotal_);
        // An existing invoice is looked up only for deferred-invoice transactions that are already
        // stored, which means their DAO is not in the new state.
        boolean checkAssigned = TransactionType.DEFERRED_INVOICE.matches(transaction_)
                && !DaoState.isNew(((IDataModelImpl)transaction_).getDAO());
        // Configured handlers replace the ABSOLUTE defaults only when the map is present and not
        // empty.
        if (invoiceConfig_.getCreditNoteSignHandlers() != null && !invoiceConfig_.getCreditNoteSignHandlers().isEmpty()) {
            this.setCreditNoteSignHandlers(invoiceConfig_.getCreditNoteSignHandlers());
        }

        // A false result means no invoice number could be reserved; the account summary is then
        // skipped and initSuccess_ stays false.
        if (!createInvoiceObject(argBusinessDate, checkAssigned)) {
            return;
        }
        // Fresh wrappers are built here, separate from those in transactionList_. The account
        // summary runs after the invoice object exists because setTrnAndInvoiceReferences reads
        // invoice_ and the invoice date for the current transaction.
        for (IRetailTransaction trans : transactions) {
            InvoiceBeanTransaction transBean = invoiceFactory_.getInvoiceBeanTransaction(this, trans);
            addAccountSummary(transBean);
        }
        initSuccess_ = true;
    }

    @Override
    public List<InvoiceBeanAccountDetail> getAccountDetails() {
        return accountDetails_;
    }

    @Override
    public String getAmountInWords() {
        return _amountInWords;
    }

    @Override
    public IInvoiceBeanTenderLine getChange() {
        return tenderLines_.getChangeTender();
    }

    @Override
    public boolean getCreditNote() {
        return creditNote_;
    }

    public List<InvoiceCreditNoteDocumentReferenceLine> getCreditNoteDocumentReferences() {
        return creditNoteDocumentReferences_.getCreditNoteDocumentReferences();
    }

    @Override
    public ValueSignHandling getCreditNoteSignHandling() {
        return signHandling_;
    }

    @Override
    public BigDecimal getDiscountAmount() {
        return discountTotal_;
    }

    // Returns the first non-null extended fiscal number, checking the transactions in list order,
    // or null if none has one.
    @Override
    public String getExtendedFiscalNumber() {
        for (InvoiceBeanTransaction trn : transactionList_) {
            String fn = trn.getExtendedFiscalNumber(separator_);
            if (fn != null) {
                return fn;
            }
        }
        return null;
    }

    @Override
    public String getExtendedFiscalNumberFromProperty(String argPropertyKey) {
        for (InvoiceBeanTransaction trn : transactionList_) {
            String fn = trn.getExtendedFiscalNumberFromProperty(argPropertyKey, separator_);
            if (fn != null) {
                return fn;
            }
        }
        return null;
    }

    // A non-empty overridden code wins; otherwise the country data helper derives the code from
    // the original transaction and the invoice party.
    @Override
    public String getFiscalCode() {
        String overridden = getOverriddenFiscalCode();
        if (!StringUtils.isEmpty(overridden)) {
            return overridden;
        } else {
            return invoiceFactory_.getCountryDataHelper().getInvoiceFiscalCode(transaction_, _invoiceParty);
        }
    }

    @Override
    public String getFiscalPrinterNumber() {
        for (InvoiceBeanTransaction trn : transactionList_) {
            String fn = trn.getFiscalPrinterNumber();
            if (fn != null) {
                return fn;
            }
        }
        return null;
    }

    @Override
    public String getFiscalReceiptNumber() {
        for (InvoiceBeanTransaction trn : transactionList_) {
            String fn = trn.getFiscalReceiptNumber();
            if (fn != null) {
                return fn;
            }
        }
        return null;
    }

    // Builds a new filtered list on each call, so changes to it do not affect invoiceLines_.
    @Override
    public List<IInvoiceBeanLine> getFiscalSaleItems() {
        return invoiceLines_.stream().filter(l -> l.getIsFiscal()).collect(Collectors.toList());
    }

    // Looks up a formattable key by group id (addSaleItems uses 0, -1 and 1) and renders it for a
    // fiscal document. It returns the literal empty string, never null, when no map is configured
    // or the group has no entry.
    @Override
    public String getGroupDescription(int argGroupId) {
        if (invoiceConfig_.getItemGroupsDetailDescription() != null
                && !invoiceConfig_.getItemGroupsDetailDescription().isEmpty()) {
            String formattable = invoiceConfig_.getItemGroupsDetailDescription().get(argGroupId);
            if (formattable != null) {
                return formattables_.getSimpleFormattable(formattable).toString(OutputContextType.FISCAL_DOCUMENT);
            }
        }
        return "";
    }

    @Override
    public ISaleInvoice getInvoice() {
        return invoice_;
    }

    // This getter and the other invoice-number getters below delegate to invoiceNumber_, which
    // only exists after createInvoiceObject has run.
    @Override
    public long getInvoiceBusinessYear() {
        return invoiceNumber_.getBusinessYear();
    }

    @Override
    public InvoiceDataBean getInvoiceData() {
        return invoiceFactory_.getInvoiceDataBean(this, invoice_);
    }

    @Override
    public Date getInvoiceDate() {
        return invoiceNumber_.getDocBusinessDate();
    }

    // Signed for credit notes; getInvoiceFinalAmountRaw gives the same total unchanged.
    @Override
    public BigDecimal getInvoiceFinalAmount() {
        return getSignedValue(invoiceTotal_);
    }

    @Override
    public BigDecimal getInvoiceFinalAmountRaw() {
        return invoiceTotal_;
    }

    @Override
    public String getInvoiceNumber() {
        return invoiceNumber_.getDocNumber();
    }

    @Override
    public IInvoiceNumberHelper getInvoiceNumberData() {
        return invoiceNumber_;
    }

    @Override
    public String getInvoiceNumberWithPrefix() {
        return invoiceNumber_.getDocFullNumber();
    }

    @Override
    public IParty getInvoiceParty() {
        return _invoiceParty;
    }

    @Override
    public String getInvoicePrefix() {
        return invoiceNumber_.getDocPrefix();
    }

    @Override
    public Date getIssueDate() {
        return invoice_.getCreateDate();
    }

    @Override
    public Date getLastInvoiceDate() {
        return lastInvoice_ != null ? lastInvoice_.getBusinessDate() : null;
    }

    // Prefers the document number and falls back to the numeric sequence number as text; null when
    // no earlier invoice was found.
    @Override
    public String getLastInvoiceId() {
        if (lastInvoice_ != null) {
            if (StringUtils.isEmpty(lastInvoice_.getDocumentNumber())) {
                return Long.toString(lastInvoice_.getSequenceNumber());
            } else {
                return lastInvoice_.getDocumentNumber();
            }
        }
        return null;
    }

    @Override
    public ILegalEntity getLegalEntity() {
        return (retailLocation_ == null) ? null : retailLocation_.getLegalEntity();
    }

    @Override
    public OutputContextType getOutputContextType() {
        return outputContextType_;
    }

    @Override
    public String getOverriddenFiscalCode() {
        return overriddenFiscalCode_;
    }

    @Override
    public IObjectId getPendingInvoiceReference() {
        return this._pendingInvoiceReference;
    }

    // Returns the configuration flag that disables multiple invoices in returns, used here as the
    // switch for printing the reference in the header.
    @Override
    public boolean getPrintReferenceOnHeader() {
        return invoiceConfig_.getDisableMultipleInvoicesInReturns();
    }

    @Override
    public Map<String, Object> getProperties() {
        return properties_;
    }

    // Always false for this bean, and the placeholder below is always "-".
    public boolean getReprint() {
        return false;
    }

    public String getReprintPlaceholder() {
        return "-";
    }

    @Override
    public IRetailLocation getRetailLocation() {
        return retailLocation_;
    }

    @Override
    public BigDecimal getRoundedAmount() {
        return getSignedValue(trnRoundAmount_);
    }

    @Override
    public List<IInvoiceBeanLine> getSaleItems() {
        return invoiceLines_;
    }

    // The first invoiced transaction, or null when createInvoice found none.
    @Override
    public IRetailTransaction getSaleTransaction() {
        if (transactionList_.isEmpty()) {
            return null;
        } else {
            return transactionList_.get(0).getTransaction();
        }
    }

    public String getShortApplicationVersion() {
        return CountryCommon.getShortApplicationVersion();
    }

    public String getShortCentralVersion() {
        return CountryCommon.getShortCentralVersion();
    }

    // Leaves values unchanged unless this is a credit note. For a credit note, ABSOLUTE turns
    // -12.50 into 12.50, NEGATE turns -12.50 into 12.50 and 5 into -5, and NO_CHANGE returns the
    // value as given. BigDecimal.equals is scale-sensitive, so only a zero of scale 0 takes the
    // early return; 0.00 passes through abs or negate and still comes out as zero.
    @Override
    public BigDecimal getSignedValue(BigDecimal argValue) {
        if (argValue != null && getCreditNote()) {
            if (BigDecimal.ZERO.equals(argValue)) {
                return BigDecimal.ZERO;
            }
            switch (signHandling_) {
                case ABSOLUTE:
                    return argValue.abs();
                case NEGATE:
                    return argValue.negate();
                default:
            }
        }
        return argValue;
    }

    // Only group-0 values of a credit note are changed; lines of original sales (groups -1 and 1)
    // keep their sign. The field type string picks the handler: "QTY" uses the quantity handler,
    // "UNIT" the unit handler, and "AGGREGATE" the aggregate handler. With a NEGATE quantity
    // handler, a quantity of -2 becomes 2.
    @Override
    public BigDecimal getSignedValue(BigDecimal argValue, String argFieldType, int argGroup) {
        if (argValue != null && getCreditNote()) {
            if (argGroup == 0) { // only lines of the current transaction group
                SignedFieldType fieldType = null;
                ValueSignHandling signHandler = null;
                try {
                    // An unknown or null name makes Enum.valueOf throw, and the catch falls back
                    // to the aggregate handler, so signHandler is always set before the switch
                    // below.
                    fieldType = SignedFieldType.valueOf(argFieldType);
                } catch (Exception ex) {
                    signHandler = signHandling_;
                }
                if (fieldType != null) {
                    switch (fieldType) {
                        case QTY:
                            signHandler = signHandlingQty_;
                            break;
                        case UNIT:
                            signHandler = signHandlingUnit_;
                            break;
                        case AGGREGATE:
                            signHandler = signHandling_;
                            break;
                        default:
                            break;
                    }
                }
                switch (signHandler) {
                    case ABSOLUTE:
                        return argValue.abs();
                    case NEGATE:
                        return argValue.negate();
                    default:
                        break;
                }
            }
        }
        return argValue;
    }

    @Override
    public String getStringProperty(String argPropertyKey) {
        Object val = properties_.get(argPropertyKey);
        return (val instanceof String) ? (String)val : null;
    }

    @Override
    public IInvoiceBeanTaxTotals getSummaryTaxesData() {
        return taxTotals_;
    }

    @Override
    public String getTaxCode() {
        return invoiceFactory_.getCountryDataHelper().getInvoiceTaxCode(getTransaction(), getInvoiceParty());
    }

    @Override
    public List<InvoiceBeanTaxDetail> getTaxDetails() {
        return taxDetails_.getTaxDetails();
    }

    @Override
    public ITaxExemption getTaxExemption() {
        for (InvoiceBeanTransaction trans : transactionList_) {
            if (trans.getTaxExemption() != null) {
                return trans.getTaxExemption();
            }
        }
        return null;
    }

    // Unlike getTaxExemption, this also considers exemptions on individual sale lines, and it
    // formats the reason code together with its description.
    @Override
    public String getTaxExemptionReasonCode() {
        ITaxExemption taxExemption = getTaxExemptionInclLines();
        return (taxExemption != null) ? getReasonCodeDescription(taxExemption.getReasonCodeObject()) : null;
    }

    @Override
    public List<IInvoiceBeanTaxLine> getTaxSummaryItems() {
        return taxSummary_;
    }

    @Override
    public boolean getTenderReportVisible() {
        return invoiceFactory_.getSysConfig().isPrintTenderSectionOnInvoiceEnabled();
    }

    @Override
    public List<IInvoiceBeanTenderLine> getTenders() {
        return tenderLines_.getTenderLines();
    }

    @Override
    public List<IInvoiceBeanTenderLine> getTendersIncChange() {
        return tenderLines_.getTenderLinesIncChange();
    }

    @Override
    public Date getTimeStamp() {
        return invoice_.getTimeStamp();
    }

    // Returns a translation key, not display text.
    @Override
    public String getTitle() {
        return creditNote_ ? "_countrypack.invoice.titleCreditNote" : "_countrypack.invoice.titleInvoice";
    }

    @Override
    public boolean getTrainingMode() {
        return trainingMode_;
    }

    @Override
    public IPosTransaction getTransaction() {
        return transaction_;
    }

    @Override
    public List<InvoiceBeanTransaction> getTransactions() {
        return transactionList_;
    }

    @Override
    public String getWSXML() {
        return xmlWS_;
    }

    @Override
    public String getXML() {
        return xml_;
    }

    @Override
    public byte[] getXmlDataset() {
        return xmlDataset_;
    }

    @Override
    public String getXMLFormat() {
        return xmlOuputFormat_;
    }

    @Override
    public byte[] getXslLayout() {
        return xslLayout_;
    }

    @Override
    public boolean isGlobalInvoiceOrCreditNote() {
        return invoiceHelper_.isGlobalInvoiceOrCreditNote(this.getInvoice());
    }

    @Override
    public boolean isIgnore() {
        return this._ignore;
    }

    @Override
    public boolean isInitSuccess() {
        return initSuccess_;
    }

    @Override
    public boolean isPendingGlobalInvoiceOrCreditNote() {
        return invoiceHelper_.isPendingGlobalInvoiceOrCreditNote(this.getInvoice());
    }

    @Override
    public void setAmountInWords(String argAmountInWords) {
        _amountInWords = argAmountInWords;
    }

    // Reads the three handlers independently from keys named after SignedFieldType. A missing or
    // unknown value makes valueOf throw, which logs a warning and keeps the previous handler for
    // that field only.
    @Override
    public void setCreditNoteSignHandlers(Map<String, String> argMap) {
        try {
            signHandling_ = ValueSignHandling.valueOf(argMap.get(SignedFieldType.AGGREGATE.toString()));
        } catch (Exception ex) {
            logger_.warn("Unknown value of " + SignedFieldType.AGGREGATE.toString());
        }
        try {
            signHandlingQty_ = ValueSignHandling.valueOf(argMap.get(SignedFieldType.QTY.toString()));
        } catch (Exception ex) {
            logger_.warn("Unknown value of " + SignedFieldType.QTY.toString());
        }
        try {
            signHandlingUnit_ = ValueSignHandling.valueOf(argMap.get(SignedFieldType.UNIT.toString()));
        } catch (Exception ex) {
            logger_.warn("Unknown value of " + SignedFieldType.UNIT.toString());
        }
    }

    @Override
    public void setCreditNoteSignHandling(ValueSignHandling argSignHandling) {
        this.signHandling_ = argSignHandling;
    }

    @Override
    public void setIgnore(boolean argIgnore) {
        this._ignore = argIgnore;
    }

    @Override
    public void setOutputContextType(OutputContextType argOutputContextType) {
        this.outputContextType_ = argOutputContextType;
    }

    @Override
    public void setOverriddenFiscalCode(String argOverriddenFiscalCode) {
        overriddenFiscalCode_ = argOverriddenFiscalCode;
    }

    @Override
    public void setPendingInvoiceReference(IObjectId argPendingInvoiceReference) {
        this._pendingInvoiceReference = argPendingInvoiceReference;
    }

    @Override
    public void setProperty(String argPropertyKey, Object argPropertyValue) {
        properties_.put(argPropertyKey, argPropertyValue);
    }

    @Override
    public void setWSXML(String argWsXml) {
        xmlWS_ = argWsXml;
    }

    @Override
    public void setXML(String argXml) {
        xml_ = argXml;
    }

    @Override
    public void setXmlDataset(byte[] argXmlDataset) {
        this.xmlDataset_ = argXmlDataset;
    }

    @Override
    public void setXMLFormat(String argXMLFormat) {
        xmlOuputFormat_ = argXMLFormat;
    }

    @Override
    public void setXslLayout(byte[] argXslLayout) {
        this.xslLayout_ = argXslLayout;
    }

    // Adds one account-detail row for each qualifying payment on the customer item account
    // referenced by the modifier. The account model is taken from the AccountManager; when it is
    // not there, the account is loaded, registered and fetched again.
    protected void accountSummaryHandleCustomerAccount(IRetailTransaction argTrans, ICustomerItemAccountModifier argMod) {
        ICustomerAccountMaintModel acct = ((AccountManager)amProvider_.get()).getCurrentCustAccountModel(CustomerAccountType.forName(argMod.getCustAccountCode()), argMod.getCustAccountId());
        if (acct == null) {
            ICustomerAccount custAcct = accountHelper_.retrieveAccount(argMod.getCustomerAccountIdObject());

            AccountManager am = (AccountManager)amProvider_.get();
            // Clearing discards every account the manager held before this one is added, so only
            // this account remains registered.
            am.clear();
            am.addAccount(CustomerAccountType.forName(custAcct.getCustAccountCode()), custAcct);

            acct = am.getCurrentCustAccountModel(CustomerAccountType.forName(custAcct.getCustAccountCode()), custAcct.getCustAccountId());
        }
        // instanceof is false for a null account, so accounts that are not item accounts, or are
        // missing, add nothing.
        if (acct != null && acct.getAccount() instanceof ICustomerItemAccount) {
            Iterable<ICustomerItemAccountDetail> details = ((ICustomerItemAccount)acct.getAccount()).getCustItemAccountDetails();
            for (ICustomerItemAccountDetail detail : details) {
                // Only payment details count, excluding pickup payments and details in the "VOID"
                // state.
                if (accountHelper_.isDetailPayment(detail) && !CustomerItemAccountDetailType.PICKUP_PAYMENT.matches(detail.getTypeCode())
                        && !"VOID".equals(detail.getStateCode())) {
                    CustomerItemAccountDetailType type = CustomerItemAccountDetailType.forName(detail.getTypeCode());
                    // Points at the transaction that recorded the payment, built from the detail's
                    // own key fields.
                    PosTransactionId trnId = new PosTransactionId();
                    trnId.setOrganizationId(detail.getOrganizationId());
                    trnId.setRetailLocationId(detail.getRetailLocationId());
                    trnId.setWorkstationId(detail.getWorkstationId());
                    trnId.setBusinessDate(detail.getBusinessDate());
                    trnId.setTransactionSequence(detail.getTransactionSequence());
                    // PAYMENT_TENDER amounts are negated, so a detail of 20.00 of that type is
                    // listed as -20.00; other payment types keep their sign.
                    InvoiceBeanAccountDetail invAccDetail = getNewInvAccountDetail(detail.getCustAccountCode(),
                            detail.getCustAccountId(),
                            type.getDescription(),
                            (CustomerItemAccountDetailType.PAYMENT_TENDER.matches(detail.getTypeCode())) ? detail
                                    .getExtendedAmount().negate() : detail.getExtendedAmount(),
                                    trnId, argTrans);
                    accountDetails_.add(invAccDetail);
                }
            }
        }
    }

    // Summarises an order's deposits and account credits once per order per invoice. Non-void
    // deposit payments are added first without a transaction reference. The order's transaction
    // lines then attach references to those deposits and add account-credit rows. Finally the
    // transactions of shadowed sale lines are scanned for further account credits.
    protected void accountSummaryHandleOrder(IRetailTransaction argTrans, IOrderModifier argMod, ISaleReturnLineItem argLine) {
        OrderId id = new OrderId();
        id.setOrganizationId(argMod.getOrganizationId());
        id.setOrderId(argMod.getOrderId());
        // OrderId is built from organization and order id only, and List.contains compares it by
        // equals against orders already handled.
        if (!orderIds_.contains(id)) {
            orderIds_.add(id);
            List<IOrder> currentOrders = orderMgr_.getCurrentOrders();
            IOrder order = null;
            if (currentOrders != null) {
                for (IOrder currentOrder : currentOrders) {
                    // Orders already held by the order manager are preferred; the stored order is
                    // loaded only when none matches.
                    if (currentOrder.getOrderId().matches(id.getOrderId())) {
                        order = currentOrder;
                        break;
                    }
                }
            }
            if (order == null) {
                order = DataFactory.getObjectByIdNoThrow(id);
            }
            if (order != null && order.getPayments() != null) {
                for (IOrderPayment payment : order.getPayments()) {
                    // Voided payments and payments of any type other than "DEPOSIT" are ignored.
                    if (!payment.getVoid() && "DEPOSIT".equals(payment.getTypeCode())) {
                        InvoiceBeanAccountDetail invAccDetail = invoiceFactory_.getInvoiceAccountDetail(this);
                        invAccDetail.setAccountType("ORDER");
                        invAccDetail.setAccountId(order.getOrderId());
                        PaymentType paymentType = PaymentType.forName(payment.getTypeCode());
                        // The translated unknown-type text is used only when PaymentType has no
                        // constant for the code.
                        String description = formattables_.getTranslatable("_orderUnknownPaymentType")
                                .toString(OutputContextType.DOCUMENT);
                        if (paymentType != null) {
                            description = paymentType.getDescription();
                        }
                        invAccDetail.setAccountDetailType(description);
                        invAccDetail.setAccountDetailAmount(payment.getAmount());
                        accountDetails_.add(invAccDetail);
                    }
                }
                Map<String, Object> params = new HashMap<>();
                params.put("argOrderId", order.getOrderId());
                IQueryResultList<IRetailTransactionLineItem> lines = DataFactory.getObjectByQueryNoThrow(LOAD_ORDER_TRANS_LINES_ALL, params);
                String paymentDetailType = OrderDetailType.PAYMENT.toString();
                // When the query finds nothing, the triggering line alone is processed, so an
                // order with no stored lines still gets its current line handled.
                if (lines.isEmpty()) {
                    lines.add(argLine);
                }
                for (IRetailTransactionLineItem l : lines) {
                    if (l instanceof ISaleReturnLineItem && !l.getVoid()) {
                        ISaleReturnLineItem saleLine = (ISaleReturnLineItem)l;
                        PosTransactionId trnId = getPosTransactionId(l);
                        // Payment-detail lines do not add rows; they supply the transaction
                        // reference for a deposit row added above.
                        if (saleLine.getOrderModifier() != null && paymentDetailType.equals(saleLine.getOrderModifier().getDetailType())) {
                            for (InvoiceBeanAccountDetail acctDet : accountDetails_) {
                                // The first deposit row without a reference whose absolute amount
                                // equals the line's absolute extended amount is matched, so a
                                // deposit of 50.00 pairs with a line of -50.00. BigDecimal.equals
                                // compares scale, so 50.0 would not match 50.00.
                                if (acctDet.getAccountDetailTrnId() == null
                                        && saleLine.getExtendedAmount().abs().equals(acctDet.getAccountDetailAmount().abs())) {
                                    // setTrnAndInvoiceReferences changes the same row in place,
                                    // and break stops after one row so a line references at most
                                    // one deposit.
                                    acctDet = setTrnAndInvoiceReferences(acctDet, trnId, argTrans);
                                    break;
                                }
                            }
                        } else {
                            if (!saleLine.getVoid() && saleLine.getItem() instanceof INonPhysicalItem) {
                                INonPhysicalItem currentNonPhysicalItem = (INonPhysicalItem)saleLine.getItem();
                                if (NonPhysicalItemType.ORDER_ACCOUNT_CREDIT.matches(currentNonPhysicalItem.getNonPhysicalItemTypeCode())) {
                                    InvoiceBeanAccountDetail invAccDetail = getNewInvAccountDetail("ORDER",
                                            order.getOrderId(),
                                            currentNonPhysicalItem.getDescription(),
                                            saleLine.getExtendedAmount(),
                                            trnId,
                                            argTrans);
                                    accountDetails_.add(invAccDetail);
                                }
                            }
                        }
                    } else if (l instanceof IAccountCreditTenderLineItem) {
                        IAccountCreditTenderLineItem accountCredit = (IAccountCreditTenderLineItem)l;
                        // Only account-credit tenders booked to this order's "ORDER" account
                        // qualify; their amount is negated when listed.
                        if ("ACCOUNT_CREDIT".equals(accountCredit.getTenderId())
                                && order.getOrderId().equals(accountCredit.getCustAccountId())
                                && "ORDER".equals(accountCredit.getCustAccountCode())) {
                            PosTransactionId trnId = getPosTransactionId(l);
                            Tender tender = tenderHelper_.getTenderByLine(accountCredit, accountCredit.getWorkstationId(), "");
                            InvoiceBeanAccountDetail invAccDetail = getNewInvAccountDetail("ORDER", order.getOrderId(),
                                    tender.getDescription(),
                                    accountCredit.getAmount().negate(), trnId, argTrans);
                            accountDetails_.add(invAccDetail);
                        }
                    }
                }
            }
            // Without an order there are no order lines or shadowed sale lines to inspect.
            if (order == null) {
                return;
            }
            // get complete posTransactionId for shadowed line
            List<PosTransactionId> shadowedTrnIds = new ArrayList<>();
            // Collects the distinct transaction ids of shadowed sale lines across all detail
            // records of all order lines.
            for (IOrderLine ordLine : order.getOrderLines()) {
                for (IOrderLineDetail ordLineDet : ordLine.getOrderLineDetails()) {
                    ISaleReturnLineItem shadowedLine = ordLineDet.getShadowedSaleItem();
                    if (shadowedLine != null) {
                        PosTransactionId trnId = getPosTransactionId(shadowedLine);
                        if (!shadowedTrnIds.contains(trnId)) {
                            shadowedTrnIds.add(trnId);
                        }
                    }
                }
            }
            for (PosTransactionId shadowedTrnId : shadowedTrnIds) {
                IPosTransaction shadowedTrn = argTrans;
                // The invoiced transaction is used directly; other transactions are loaded by id
                // with the "XCENTER_STANDARD" lookup type and skipped if not found.
                if (!this.isCurrentTrn(argTrans, shadowedTrnId)) {
                    shadowedTrn = DataFactory.getObjectByIdNoThrow(shadowedTrnId, "XCENTER_STANDARD");
                }
                if (shadowedTrn == null) {
                    continue;
                }
                List<ISaleReturnLineItem> creditLines = shadowedTrn.getLineItems(ISaleReturnLineItem.class);
                // The configuration decides where account credit appears: as ORDER_ACCOUNT_CREDIT
                // non-physical sale items, whose amount is kept as is, or as account-credit tender
                // lines, whose amount is negated.
                if (!sysConfig_.isCustomerAccountCreditAsTender()) {

                    for (ISaleReturnLineItem currentLine : creditLines) {
                        if (!currentLine.getVoid() && currentLine.getItem() instanceof INonPhysicalItem) {
                            INonPhysicalItem currentNonPhysicalItem = (INonPhysicalItem)currentLine.getItem();
                            if (NonPhysicalItemType.ORDER_ACCOUNT_CREDIT.matches(currentNonPhysicalItem.getNonPhysicalItemTypeCode())) {
                                InvoiceBeanAccountDetail invAccDetail = getNewInvAccountDetail("ORDER", order.getOrderId(),
                                        currentNonPhysicalItem.getDescription(), currentLine.getExtendedAmount(), shadowedTrnId,
                                        (IRetailTransaction)shadowedTrn);
                                accountDetails_.add(invAccDetail);
                            }
                        }
                    }
                } else {

                    List<IRetailTransactionLineItem> tenderLines = shadowedTrn.getTenderLineItems();
                    for (IRetailTransactionLineItem tenderLine : tenderLines) {
                        if (tenderLine instanceof IAccountCreditTenderLineItem) {
                            IAccountCreditTenderLineItem accountCredit = (IAccountCreditTenderLineItem)tenderLine;
                            if ("ACCOUNT_CREDIT".equals(accountCredit.getTenderId())
                                    && order.getOrderId().equals(accountCredit.getCustAccountId())
                                    && "ORDER".equals(accountCredit.getCustAccountCode())) {
                                Tender tender = tenderHelper_.getTender(accountCredit.getTenderId(), accountCredit.getWorkstationId(), "");
                                InvoiceBeanAccountDetail invAccDetail = getNewInvAccountDetail("ORDER", order.getOrderId(),
                                        tender.getDescription(), accountCredit.getAmount().negate(), shadowedTrnId,
                                        (IRetailTransaction)shadowedTrn);
                                accountDetails_.add(invAccDetail);
                            }
                        }
                    }
                }
            }
        }
    }

    // Walks the non-void fiscal sale lines of one transaction. A line with a customer account id
    // is summarised once per account within this transaction; otherwise a line with an order
    // modifier is handed to accountSummaryHandleOrder, which deduplicates orders across the
    // invoice. The customer-account branch takes precedence when a line has both.
    protected void addAccountSummary(InvoiceBeanTransaction argTransBean) {
        IRetailTransaction trans = argTransBean.getTransaction();
        // Reset per transaction, so the same account appearing in two invoiced transactions is
        // summarised twice.
        customerAccountIds_ = new ArrayList<>();
        for (ISaleReturnLineItem line : trans.getLineItems(ISaleReturnLineItem.class)) {
            if (!line.getVoid() && fiscalHelper_.itemIsFiscal(line)) {
                if (line.getCustomerAccountModifier() != null && !StringUtils.isEmpty(line.getCustomerAccountModifier().getCustAccountId())) {
                    ICustomerItemAccountModifier mod = line.getCustomerAccountModifier();
                    if (!customerAccountIds_.contains(mod.getCustomerAccountIdObject())) {
                        customerAccountIds_.add(mod.getCustomerAccountIdObject());
                        accountSummaryHandleCustomerAccount(trans, mod);
                    }
                } else if (line.getOrderModifier() != null) {
                    IOrderModifier mod = line.getOrderModifier();
                    accountSummaryHandleOrder(trans, mod, line);
                }
            }
        }
    }

    // Adds one transaction's totals and group-0 lines, recording the original transactions of
    // verified returns along the way. When a group-0 description is configured, each original sale
    // is first balanced against all its returns and listed as group -1, then balanced against this
    // transaction's lines and listed as group 1. calculateBalance changes the loaded original line
    // objects in place between these steps.
    protected void addSaleItems(InvoiceBeanTransaction argTransaction) {
        IRetailTransaction trans = argTransaction.getTransaction();
        List<PosTransactionId> originalTransactionIDs = new ArrayList<>();
        // summarize transaction total amounts
        this.invoiceTotal_ = invoiceTotal_.add(trans.getTotal());
        this.trnRoundAmount_ = trnRoundAmount_.add(trans.getRoundedAmount());
        if (trans.getDiscountAmount() != null) {
            this.discountTotal_ = this.discountTotal_.add(trans.getDiscountAmount());
        }
        // Loads the transaction into the return manager before the line beans are built.
        returnManager_.loadTransaction(trans, null, null);
        loopTransactionLineItems(trans.getLineItems(ISaleReturnLineItem.class), argTransaction, originalTransactionIDs, invoiceLines_,
                false, false, 0);
        // The whole original-sale block is gated on getGroupDescription(0), which yields the
        // literal empty string when no description is configured.
        if ((getGroupDescription(0) != null) && (getGroupDescription(0) != "")) {
            if ((originalTransactionIDs != null) && (!originalTransactionIDs.isEmpty())) {
                for (PosTransactionId trnID : originalTransactionIDs) {
                    // Original sales that cannot be loaded are skipped entirely, including their
                    // invoice lookup.
                    final IRetailTransaction originalTransaction = DataFactory.getObjectByIdNoThrow(trnID);
                    if (originalTransaction == null) {
                        continue;
                    }
                    // Stays the original sale's id when no returns exist; otherwise it ends as the
                    // transaction of the last return line, in list order.
                    PosTransactionId lastTransId = trnID;
                    List<IRetailTransactionLineItem> additionalLines = invoiceHelper_.getAllReturnsFromOriginalSale(trnID);

                    // Step 1, remove return items from original transaction
                    if ((additionalLines != null) && (!additionalLines.isEmpty())) {
                        List<ISaleReturnLineItem> saleReturnLines = new ArrayList<>();

                        for (IRetailTransactionLineItem line : additionalLines) {
                            if (line instanceof ISaleReturnLineItem) {
                                saleReturnLines.add((ISaleReturnLineItem)line);
                                lastTransId = getPosTransactionId(line);
                            }
                        }
                        for (IRetailTransactionLineItem originalLine : originalTransaction.getSaleLineItems()) {
                            int lineSeq = originalLine.getRetailTransactionLineItemSequence();
                            String itemId = ((ISaleReturnLineItem)originalLine).getItemId();
                            // Return lines are matched to an original line by original line
                            // sequence and item id, so a quantity of 3 with one return of 1
                            // becomes 2.
                            List<ISaleReturnLineItem> returnLines = saleReturnLines.stream()
                                    .filter(p -> p.getOriginalLineItemSequence() == lineSeq).filter(p -> p.getItemId().equals(itemId)).collect(Collectors.toList());
                            calculateBalance((ISaleReturnLineItem)originalLine, returnLines);
                        }

                    }
                    // step2, add Lines from current transaction
                    List<ISaleInvoice> lastInvoice = invoiceHelper_.getInvoicesFromTransaction(lastTransId, false);
                    // Only the first invoice of that transaction is kept.
                    if ((lastInvoice != null) && (!lastInvoice.isEmpty())) {
                        lastInvoice_ = lastInvoice.get(0);
                    }
                    // skipTax and skipAddToTrans keep these group -1 lines out of the tax details,
                    // the transaction wrapper, linesTotal_ and discountTotal_, and they may add
                    // further original transaction ids to the list being iterated.
                    loopTransactionLineItems(
                            originalTransaction.getLineItems(ISaleReturnLineItem.class),
                            argTransaction,
                            originalTransactionIDs,
                            invoiceLines_,
                            true,
                            true, -1);

                    for (IRetailTransactionLineItem originalLine : originalTransaction.getSaleLineItems()) {
                        int lineSeq = originalLine.getRetailTransactionLineItemSequence();
                        String itemId = ((ISaleReturnLineItem)originalLine).getItemId();
                        // Non-void lines of the invoiced transaction that refer to this original
                        // line are folded in next.
                        @SuppressWarnings({"unchecked"}) List<ISaleReturnLineItem> currentInvoiceLines = trans
                                .getLineItems(ISaleReturnLineItem.class)
                                .stream()
                                .filter(p -> p.getOriginalLineItemSequence() == lineSeq)
                                .filter(p -> p.getItemId().equals(itemId))
                                .filter(p -> !p.getVoid())
                                .collect(Collectors.toList());
                        calculateBalance((ISaleReturnLineItem)originalLine, currentInvoiceLines);
                    }
                    // Second listing of the original sale, now with the current transaction
                    // applied, as group 1.
                    loopTransactionLineItems(originalTransaction.getLineItems(ISaleReturnLineItem.class), argTransaction, originalTransactionIDs, invoiceLines_, true, true, 1);
                }
                // All the lines are sorted first by the line group, then by line item sequence
                // and then by the isFiscal property inverse(fiscal goes first)
                invoiceLines_.sort(Comparator.comparing(IInvoiceBeanLine::getLineGroup)
                        .thenComparing(IInvoiceBeanLine::getLineItemSequence)
                        .thenComparing(IInvoiceBeanLine::getIsFiscal, Comparator.reverseOrder()));
            }
        }
    }

    // Adds the per-authority tax amounts and rates of one item to its summary entry, and for
    // stored retail transactions builds the group's taxable and tax amounts from the transaction's
    // tax line items. An item that is already tax-exempt instead copies the entry's taxable amount
    // into the group taxable amount.
    protected void addTaxAuthorityDetail(InvoiceBeanSaleItem argInvoiceBeanItem, IInvoiceBeanTaxLine argTaxData) {
        String taxAuthority = null;
        BigDecimal taxAmountAuthority = BigDecimal.ZERO;
        BigDecimal taxRateAuthority = BigDecimal.ZERO;
        ISaleReturnLineItem saleItem = (ISaleReturnLineItem)argInvoiceBeanItem.getWrappedObject();
        if (!argInvoiceBeanItem.getIsTaxExempted()) {
            // iterate over all non-voided tax modifiers, skipping tax line items already processed
            for (ISaleTaxModifier taxMod : saleItem.getTaxModifiers()) {
                if (!taxMod.getVoid()) {
                    taxAuthority = taxMod.getAuthorityId();
                    // For items of a retail transaction, the amounts come from the matching
                    // transaction tax line, not from the modifier.
                    if (saleItem.getParentTransaction() instanceof IRetailTransaction) {
                        TaxGroupRule tgr = taxHelper_.getTaxGroupRule(taxMod.getTaxGroupId(),
                                taxMod.getTaxLocationId(),
                                taxMod.getTaxRuleSequence());
                        ITaxLineItem matchingTaxLineItem = taxHelper_.getTaxLineItem(tgr, (IRetailTransaction)saleItem.getParentTransaction());
                        // A tax line already counted for an earlier item is skipped, and the
                        // continue also skips setting the authority amount and rate for this
                        // modifier.
                        if (processedTaxLineItems_.contains(matchingTaxLineItem)) {
                            continue;
                        }
                        processedTaxLineItems_.add(matchingTaxLineItem);
                        taxAmountAuthority = matchingTaxLineItem.getTaxAmount();
                        // The first counted tax line seeds the group taxable amount with its own
                        // taxable amount. For example, a taxable 121.00 with tax 21.00 gives a
                        // group taxable of 100.00 and adds 21.00 to the group tax.
                        if (NumberUtils.isZeroOrNull(argTaxData.getTaxableAmountForTaxGroup())) {
                            argTaxData.setTaxableAmountForTaxGroup(matchingTaxLineItem.getTaxableAmount());
                        }
                        argTaxData.setTaxableAmountForTaxGroup(argTaxData.getTaxableAmountForTaxGroup().subtract(taxAmountAuthority));
                        argTaxData.setTaxAmountForTaxGroup(argTaxData.getTaxAmountForTaxGroup().add(taxAmountAuthority));
                    } else {
                        taxAmountAuthority = taxMod.getTaxAmount();
                    }
                    // The rate is taken from the modifier itself in both branches.
                    taxRateAuthority = getTaxPercentageModifier(taxMod);
                    argTaxData.setTaxAmountForAuthority(taxAuthority, taxAmountAuthority);
                    argTaxData.setTaxPercentageForAuthority(taxAuthority, taxRateAuthority);
                }
            }
        } else { // tax exempted item
            // Exempt items carry no authority detail; the group taxable amount simply mirrors the
            // entry's taxable amount.
            argTaxData.setTaxableAmountForTaxGroup(argTaxData.getTaxableAmount());
        }
    }

    /**
     * Adds the quantities, amounts, tax amounts and price modifiers of the given lines to the original line item
     * 
     * @param argOriginalLine the original line
     * @param argReturnLines the lines to apply to the original line
     */
    protected void calculateBalance(ISaleReturnLineItem argOriginalLine, List<ISaleReturnLineItem> argReturnLines) {
        for (ISaleReturnLineItem returnLine : argReturnLines) {
            if (pricingHelper_ != null) {
                // Pricing processing is switched off while quantity and amounts are rewritten, and
                // switched on again before tax and price modifiers are touched.
                pricingHelper_.setProcessingEnabled(false);
            }
            BigDecimal qty = argOriginalLine.getQuantity();
            // Return lines lower the quantity and sale lines raise it, while the amounts below are
            // always added with their own signs.
            if (returnLine.getReturn()) {
                qty = qty.subtract(returnLine.getQuantity());
            } else {
                qty = qty.add(returnLine.getQuantity());
            }
            argOriginalLine.setQuantity(qty);

            // The sums use 16 significant digits with the configured rounding method; the
            // tax-modifier sums further down use plain addition.
            MathContext mathContext = new MathContext(16, commonHelper_.getRoundingMethod());

            // VAT is combined only when both lines have it; net and gross amounts are added
            // unconditionally.
            if (argOriginalLine.getVatAmount() != null && returnLine.getVatAmount() != null) {
                argOriginalLine.setVatAmount(argOriginalLine.getVatAmount().add(returnLine.getVatAmount(), mathContext));
            }
            argOriginalLine.setNetAmount(argOriginalLine.getNetAmount().add(returnLine.getNetAmount(), mathContext));

            argOriginalLine.setGrossAmount(argOriginalLine.getGrossAmount().add(returnLine.getGrossAmount(), mathContext));
            
            if (pricingHelper_ != null) {
                pricingHelper_.setProcessingEnabled(true);
            }
            for (ISaleTaxModifier origTaxMod : argOriginalLine.getTaxModifiers()) {
                for (ISaleTaxModifier returnTaxMod : returnLine.getTaxModifiers()) {
                    // Tax modifiers pair on location, group and rule sequence; return modifiers
                    // with no partner on the original line are ignored.
                    if (origTaxMod.getTaxLocationId().equals(returnTaxMod.getTaxLocationId())
                            && origTaxMod.getTaxGroupId().equals(returnTaxMod.getTaxGroupId())
                            && origTaxMod.getTaxRuleSequence() == returnTaxMod.getTaxRuleSequence()) {
                        origTaxMod.setTaxAmount(origTaxMod.getTaxAmount().add(returnTaxMod.getTaxAmount()));
                    }
                }
            }
            // The return line's price modifiers are attached to the original line as they are.
            for (IRetailPriceModifier priceMod : returnLine.getRetailPriceModifiers()) {
                argOriginalLine.addRetailPriceModifier(priceMod);
            }
        }
    }

    // Returns false only when a new number cannot be reserved; reusing an existing invoice always
    // succeeds.
    protected boolean createInvoiceObject(Date argBusinessDate, boolean argCheckExisting) {
        if (argCheckExisting) {
            List<ISaleInvoice> invoices = invoiceHelper_.getInvoicesFromTransaction((PosTransactionId)transaction_.getObjectId(), true);
            if ((invoices != null) && (!invoices.isEmpty())) {
                ISaleInvoice inv = invoices.get(0);
                // An invoice whose sequence number is 0 is treated as having no number yet, so a
                // new invoice is created instead.
                if (inv.getSequenceNumber() != 0) { // Invoice, invoice already exists
                    invoice_ = inv;
                    adjustPendingGlobalInvoice(invoice_);
                    invoiceNumber_ = invoiceHelper_.getNumberHelper(invoice_);
                    return true;
                }
            }
        }
        // The transaction property, false by default, selects the global types; creditNote_
        // selects credit note over invoice. For example, a global transaction with a negative
        // total becomes GLOBAL_CREDIT_NOTE.
        boolean isGlobalInvoiceOrCreditNote = transaction_.getBooleanProperty("ISGLOBALINVOICEORCREDITNOTE", false);
        InvoiceType invType;
        if (isGlobalInvoiceOrCreditNote) {
            if (creditNote_) {
                invType = InvoiceType.GLOBAL_CREDIT_NOTE;
            } else {
                invType = InvoiceType.GLOBAL_INVOICE;
            }
        } else {
            if (creditNote_) {
                invType = InvoiceType.CREDIT_NOTE;
            } else {
                invType = InvoiceType.INVOICE;
            }
        }
        invoiceNumber_ = invoiceHelper_.getNumberHelper(invType, argBusinessDate);
        if (!invoiceNumber_.peekNextNumber(formattables_)) {
            return false;
        }
        // The creation date passed here is the current clock time, not argBusinessDate, which only
        // feeds the number helper.
        invoice_ = invoiceNumber_.getInvoice(transaction_, new Date());
        // The gross amount stores the raw total with its sign, not the signed display value.
        invoice_.setGrossAmount(invoiceTotal_);
        invoice_.setTimeStamp(CountryCommon.handleMSSqlServerDateRounding(new Date()));
        if (_invoiceParty != null) {
            invoice_.setPartyId(_invoiceParty.getPartyId());
        }
        ITaxExemption taxExemption = getTaxExemptionInclLines();
        if (taxExemption != null) {
            // Only the reason code is stored, not its formatted description.
            invoice_.setStringProperty("CIVC_TAX_EXEMPTION_REASON_CODE", taxExemption.getReasonCode());
        }
        return true;
    }

    // Joins the business year and document number with a slash; returns null for a null invoice.
    protected String formatInvoiceNumber(ISaleInvoice argInvoice) {
        String invNumber = null;
        if (argInvoice != null) {
            invNumber = argInvoice.getBusinessYear() + "/" + argInvoice.getDocumentNumber();
        }
        return invNumber;
    }

    // Joins location, workstation and sequence with hyphens, so 101, 3 and 4567 give "101-3-4567";
    // the organization and business date are left out.
    protected String formatTransactionNumber(PosTransactionId argTrnId) {
        return argTrnId.getRetailLocationId() + "-" + argTrnId.getWorkstationId() + "-" + argTrnId.getTransactionSequence();
    }

    // Renders the code and description through the "_countrypack.invoice.taxExemptionFormat"
    // translation, using whatever output context setOutputContextType last stored.
    protected String getReasonCodeDescription(IReasonCode argReasonCode) {
        if (argReasonCode != null) {
            IFormattable fCode = formattables_.getSimpleFormattable(argReasonCode.getReasonCode());
            IFormattable fDesc = formattables_.getSimpleFormattable(argReasonCode.getDescription());
            IFormattable field = formattables_.getTranslatable("_countrypack.invoice.taxExemptionFormat", new IFormattable[] {fCode, fDesc});
            return field.toString(getOutputContextType());
        }
        return null;
    }

    /**
     * Returns the first tax exemption of the invoice transactions, including tax exemptions on sale lines.
     * 
     * @return the tax exemption, or null if there is none
     */
    protected ITaxExemption getTaxExemptionInclLines() {
        for (InvoiceBeanTransaction trans : transactionList_) {
            ITaxExemption taxExemptionInclLines = trans.getTaxExemptionInclLines();
            if (taxExemptionInclLines != null) {
                return taxExemptionInclLines;
            }
        }
        return null;
    }
    
    // Prefers the tax group's description, falls back to its name, and returns null for an unknown
    // group id.
    protected String getTaxGroupDescription(String argTaxGroupId) {
        TaxGroup taxGroup = taxHelper_.getTaxGroupById(argTaxGroupId);
        if (taxGroup != null) {
            return (!StringUtils.isEmpty(taxGroup.getDescription())) ? taxGroup.getDescription() : taxGroup.getName();
        }
        return null;
    }
    
    protected BigDecimal getTaxPercentageModifier(ISaleTaxModifier argTaxMod) {
        return TaxUtils.getTaxPercentageModifier(argTaxMod);
    }

    // Turns each non-void line into beans and appends them to argList. Fiscal lines get sale-line
    // beans and, unless the flags suppress it, feed the tax details, the transaction wrapper,
    // linesTotal_ and discountTotal_. Non-fiscal lines get non-fiscal beans unless they come from
    // an extended transaction. Kit components follow their parent, and verified returns record
    // their original transaction once.
    protected void loopTransactionLineItems(List<ISaleReturnLineItem> argLineItems,
                                            InvoiceBeanTransaction argTransaction,
                                            List<PosTransactionId> argOriginalTransactionIDs,
                                            List<IInvoiceBeanLine> argList,
                                            boolean skipTax,
                                            boolean skipAddToTrans,
                                            int groupId) {
        // The counter is local, so numbering restarts on each call and counts only
        // InvoiceBeanSaleItem beans; fiscal, non-fiscal and fiscal lines are numbered 1 and 2.
        int fiscalLine = 0;
        for (ISaleReturnLineItem line : argLineItems) {
            if (!line.getVoid()) {
                if (fiscalHelper_.itemIsFiscal(line)) {
                    IInvoiceBeanLine newLine = invoiceFactory_.getInvoiceSaleLineBean(this, line, groupId, false);
                    if (newLine instanceof InvoiceBeanSaleItem) {
                        fiscalLine++;
                        ((InvoiceBeanSaleItem)newLine).setTransactionExternalLine(fiscalLine);
                    }
                    argList.add(newLine);
                    if (!skipTax) {
                        this.taxDetails_.addLineToTaxDetail(newLine);
                    }
                    if (!skipAddToTrans) {
                        argTransaction.addSaleLine(newLine);
                        // The raw extended amount is summed here, and createInvoice compares it
                        // with the transaction totals.
                        this.linesTotal_ = linesTotal_.add(line.getExtendedAmount());
                        this.discountTotal_ = this.discountTotal_.add(newLine.getDiscountAmount());
                    }
                } else if (!fiscalHelper_.isItemFromExtendedTransaction(line)) {
                    argList.add(invoiceFactory_.getInvoiceNonFiscalLineBean(this, line, groupId));
                }
                if (KitUtils.isKit(line)) {
                    // Components are looked up as of the line's transaction date; each component
                    // bean receives the parent's quantity and line sequence, and this happens
                    // whether or not the parent is fiscal.
                    for (KitComponentDetailResult kitItem : KitUtils.getComponentItemDetails(line.getItem(), () -> line.getTransactionDate())) {
                        argList.add(invoiceFactory_.getInvoiceKitLineBean(this, line, kitItem, line.getQuantity(), groupId, line.getLineItemSequence()));
                    }
                }
                if (line.getReturn()) {
                    if (ReturnType.VERIFIED.matches(line.getReturnTypeCode())) {
                        // Each original transaction is listed once; addSaleItems later loads
                        // these.
                        if (!argOriginalTransactionIDs.contains(line.getOriginalTransactionObjectId())) {
                            argOriginalTransactionIDs.add(line.getOriginalTransactionObjectId());
                        }
                    }
                }
            }
        }
    }

    // Groups the group-0 fiscal sale items into one summary entry per tax key and accumulates
    // invoice-wide totals. Exempt items get their own key per exemption code and no tax. Other
    // items derive their taxable amount as the extended amount minus the raw tax, so 121.00 with
    // 21.00 tax gives 100.00. Entries are appended to taxSummary_, which is not cleared first.
    protected void prepareTaxSummaryData() {
        Map<String, IInvoiceBeanTaxLine> map = new HashMap<>();
        BigDecimal totalTaxAmount = BigDecimal.ZERO;
        BigDecimal totalTaxableAmount = BigDecimal.ZERO;
        BigDecimal totalTotalAmount = BigDecimal.ZERO;
        for (IInvoiceBeanLine item : getFiscalSaleItems()) {
            if (item instanceof InvoiceBeanSaleItem
                    && item.getLineGroup() == 0) { // only items in the current transaction must be displayed by the tax summary
                ISaleReturnLineItem saleItem = (ISaleReturnLineItem)item.getWrappedObject();
                // Exempt items are keyed by group and exemption code, so group "A" with code "E1"
                // becomes "A|E1" and stays separate from taxed "A" items.
                String taxGroupId = (item.getIsTaxExempted()) ? saleItem.getTaxGroupId().concat("|").concat(item.getTaxExemptionCode())
                        : saleItem.getTaxGroupId();
                IInvoiceBeanTaxLine taxData = map.get(taxGroupId);
                BigDecimal taxAmount;
                BigDecimal taxableAmount;
                BigDecimal taxRate;
                if (item.getIsTaxExempted()) {
                    taxAmount = BigDecimal.ZERO;
                    taxableAmount = saleItem.getExtendedAmount();
                    taxRate = BigDecimal.ZERO;
                } else {
                    taxAmount = item.getRawTaxAmount();
                    taxableAmount = saleItem.getExtendedAmount().subtract(taxAmount);
                    taxRate = item.getTaxRate();
                }
                if (taxData != null) { // Tax already exist in list add amount, etc.
                    taxData.setTaxableAmount(taxData.getTaxableAmount().add(taxableAmount));
                    taxData.setTaxAmount(taxData.getTaxAmount().add(taxAmount));
                    taxData.setTotalAmount(taxData.getTotalAmount().add(saleItem.getExtendedAmount()));
                    // Authority details are added for every item, whether it starts a new entry or
                    // joins an existing one.
                    addTaxAuthorityDetail(((InvoiceBeanSaleItem)item), taxData);
                } else { // Create new line
                    taxData = invoiceFactory_.getInvoiceTaxLineBean(this, saleItem);
                    if (item.getIsTaxExempted()) {
                        taxData.setTaxId(item.getTaxExemptionCode());
                        taxData.setTaxExempt(true);
                        taxData.setTaxDescription(getReasonCodeDescription(item.getTaxExemptionReasonCode()));
                        taxData.setTaxGroupDescription(getTaxGroupDescription(saleItem.getTaxGroupId()));
                        taxData.setTaxExceptionDescription(taxData.getTaxDescription());
                    } else {
                        taxData.setTaxId(saleItem.getTaxGroupId());
                        taxData.setTaxExempt(false);
                        taxData.setTaxDescription(getTaxGroupDescription(saleItem.getTaxGroupId()));
                        taxData.setTaxGroupDescription(taxData.getTaxDescription());
                    }
                    // The fiscal tax id and percentage come from the first item of the key; later
                    // items only add amounts.
                    taxData.setFiscalTaxId(item.getFiscalTaxId());
                    taxData.setTaxGroupId(taxGroupId);
                    taxData.setTaxPercentage(taxRate);
                    taxData.setTaxableAmount(taxableAmount);
                    taxData.setTaxAmount(taxAmount);
                    taxData.setTotalAmount(saleItem.getExtendedAmount());
                    addTaxAuthorityDetail(((InvoiceBeanSaleItem)item), taxData);
                    map.put(taxGroupId, taxData);
                }
                totalTaxAmount = totalTaxAmount.add(taxAmount);
                totalTaxableAmount = totalTaxableAmount.add(taxableAmount);
                totalTotalAmount = totalTotalAmount.add(saleItem.getExtendedAmount());
            }
        }
        taxSummary_.addAll(map.values());
        // BigDecimal.compareTo ignores scale, so 21.0 and 21.00 tie on percentage and are then
        // ordered by tax id.
        taxSummary_.sort(Comparator.comparing(IInvoiceBeanTaxLine::getTaxPercentage).thenComparing(IInvoiceBeanTaxLine::getTaxId));
        taxTotals_ = invoiceFactory_.getInvoiceTaxTotalsBean(this);
        taxTotals_.setTotalTaxAmount(totalTaxAmount);
        taxTotals_.setTotalTaxableAmount(totalTaxableAmount);
        taxTotals_.setTotalAmount(totalTotalAmount);
    }

    // Fills in the transaction reference, fiscal number and invoice number of an account-detail
    // row and returns the same object. The invoiced transaction is used as is; another transaction
    // is loaded with "STORE_STANDARD" when it belongs to the same retail location, otherwise with
    // "XCENTER_STANDARD". If it cannot be loaded, only the transaction id and date are set.
    protected InvoiceBeanAccountDetail setTrnAndInvoiceReferences(InvoiceBeanAccountDetail argDetail,
                                                                  PosTransactionId argTrnId,
                                                                  IRetailTransaction argTrans) {
        argDetail.setAccountDetailTrnId(formatTransactionNumber(argTrnId));
        argDetail.setAccountDetailTrnDate(argTrnId.getBusinessDate());
        IPosTransaction trn;
        boolean currentTrans = isCurrentTrn(argTrans, argTrnId);
        boolean sameStore = false;
        if (currentTrans) {
            trn = argTrans;
            sameStore = true;
        } else {
            String pmType = null;
            if (argTrnId.getRetailLocationId() == argTrans.getRetailLocationId()) {
                pmType = "STORE_STANDARD";
                sameStore = true;
            } else {
                pmType = "XCENTER_STANDARD";
            }
            trn = DataFactory.getObjectByIdNoThrow(argTrnId, pmType);
        }
        if (trn != null) {
            CountryDataHelper countryDataHelper = invoiceFactory_.getCountryDataHelper();
            String fiscalNumber = countryDataHelper.getExtendedFiscalNumber(countryDataHelper.getFiscalNumber(trn), trn, separator_);
            argDetail.setAccountDetailTrnFiscalNumber(fiscalNumber);

            if (!currentTrans) {
                // For another transaction, the first invoice found supplies date and number; the
                // last argument widens the lookup when the store differs.
                List<ISaleInvoice> invoices = invoiceHelper_.getInvoicesFromTransaction(argTrnId, false, !sameStore);
                if ((invoices != null) && (!invoices.isEmpty())) {
                    ISaleInvoice invoice = invoices.get(0);
                    argDetail.setAccountDetailInvoiceDate(invoice.getBusinessDate());
                    argDetail.setAccountDetailInvoiceNumber(formatInvoiceNumber(invoice));
                }
            } else {
                // For the invoiced transaction, the reference is this document itself, so invoice_
                // and invoiceNumber_ must already be set.
                argDetail.setAccountDetailInvoiceDate(getInvoiceDate());
                argDetail.setAccountDetailInvoiceNumber(formatInvoiceNumber(invoice_));
            }
        }
        return argDetail;
    }

    // Builds an account-detail row from the factory and fills its transaction and invoice
    // references at once.
    private InvoiceBeanAccountDetail getNewInvAccountDetail(String argAcctType, String argAcctId, String argAcctDetType,
                                                            BigDecimal argAmnt, PosTransactionId argTrnId, IRetailTransaction argTrans) {
        InvoiceBeanAccountDetail invAccDetail = invoiceFactory_.getInvoiceAccountDetail(this);
        invAccDetail.setAccountType(argAcctType);
        invAccDetail.setAccountId(argAcctId);
        invAccDetail.setAccountDetailType(argAcctDetType);
        invAccDetail.setAccountDetailAmount(argAmnt);
        invAccDetail = setTrnAndInvoiceReferences(invAccDetail, argTrnId, argTrans);
        return invAccDetail;
    }

    // Builds a transaction key from the line's organization, location, workstation, business date
    // and sequence.
    private PosTransactionId getPosTransactionId(IRetailTransactionLineItem argLine) {
        PosTransactionId trnId = new PosTransactionId();
        trnId.setOrganizationId(argLine.getOrganizationId());
        trnId.setRetailLocationId(argLine.getRetailLocationId());
        trnId.setWorkstationId(argLine.getWorkstationId());
        trnId.setBusinessDate(argLine.getBusinessDate());
        trnId.setTransactionSequence(argLine.getTransactionSequence());
        return trnId;
    }

    // Compares the same five key fields; the business date is compared with compareTo, so equal
    // instants match even across Date subclasses.
    private boolean isCurrentTrn(IRetailTransaction argTrans, PosTransactionId argID) {
        return (argID.getOrganizationId() == argTrans.getOrganizationId()) 
                && (argID.getRetailLocationId() == argTrans.getRetailLocationId()) 
                && (argID.getWorkstationId() == argTrans.getWorkstationId()) 
                && argID.getBusinessDate().compareTo(argTrans.getBusinessDate()) == 0
                && (argID.getTransactionSequence() == argTrans.getTransactionSequence());
    }

    // Field categories for credit-note sign handling; their names are the keys read by
    // setCreditNoteSignHandlers and the strings accepted by getSignedValue.
    public enum SignedFieldType {QTY, UNIT, AGGREGATE}

    // NO_CHANGE keeps a value, ABSOLUTE drops a minus sign, and NEGATE flips the sign.
    public enum ValueSignHandling {NO_CHANGE, ABSOLUTE, NEGATE}
}
