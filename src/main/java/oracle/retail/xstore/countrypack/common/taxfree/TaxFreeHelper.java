/*
 * Supports tax-free handling on a POS transaction. It finds or adds the tax-free fee, deposit and
 * refund-tender lines, reusing an existing matching line and un-voiding it before creating a new
 * one, and it voids those lines on removal. It applies or clears VAT-off exemptions on sale tax
 * modifiers, reads properties of the transaction behind an invoice, finds tax-free invoices and
 * credit notes, collects returned transactions recursively, and groups line VAT totals by rate in
 * the inner TaxFreeVatTotal. The fee item, deposit item and both tax exemptions are cached in
 * instance fields on first successful lookup, so one helper instance carries that state across
 * calls.
 */
package oracle.retail.xstore.countrypack.common.taxfree;

import com.ibm.icu.util.Region;

import dtv.data2.access.DataFactory;
import dtv.data2.access.DefaultQueryResult;
import dtv.data2.access.IDataProperty;
import dtv.data2.access.IPersistable;
import dtv.data2.access.IQueryKey;
import dtv.data2.access.IQueryResultList;
import dtv.data2.access.ObjectNotFoundException;
import dtv.data2.access.QueryKey;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.common.TransactionHelper;
import dtv.pos.customer.account.CustomerAccountHelper;
import dtv.pos.iframework.ILocationFactory;
import dtv.pos.iframework.IPersistablesBag;
import dtv.pos.register.IItemLocator;
import dtv.pos.register.ItemLocator;
import dtv.pos.register.type.LineItemType;
import dtv.pos.register.type.NonPhysicalItemType;
import dtv.pos.tender.TenderHelper;
import dtv.util.DateUtils;
import dtv.util.NumberUtils;
import dtv.util.StringUtils;
import dtv.xst.cleandto.tnd.Tender;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;
import dtv.xst.dao.countrypack.civc.ITaxFreeCountry;
import dtv.xst.dao.countrypack.civc.TaxFreeCountryId;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.itm.INonPhysicalItem;
import dtv.xst.dao.loc.IRetailLocation;
import dtv.xst.dao.tax.ITaxExemption;
import dtv.xst.dao.tax.TaxExemptionId;
import dtv.xst.dao.tnd.TenderCategory;
import dtv.xst.dao.tnd.TenderStatus;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trl.ISaleTaxModifier;
import dtv.xst.dao.trl.SaleItemType;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.IPosTransactionProperty;
import dtv.xst.dao.trn.PosTransactionId;
import dtv.xst.dao.trn.PosTransactionPropertyId;
import dtv.xst.dao.ttr.ITenderLineItem;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.stream.Collectors;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.invoice.IInvoiceNumberHelper;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceType;
import oracle.retail.xstore.countrypack.common.taxfree.auth.ITaxFreeAuthResponse;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeConsolidateTransaction;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TaxFreeHelper {
    private static final Logger logger_ = LogManager.getLogger(TaxFreeHelper.class);
    /**
     * Same text as the literal passed as the second argument to getObjectByIdNoThrow in
     * getReturnedTransactions.
     */
    public static final String PM_TYPE_TRANSACTION_LOOKUP = "TRANSACTION_LOOKUP";
    /**
     * Query run by getTaxFreeCountries with the parameters argRtlLocId and argWorkstationId.
     */
    protected static final IQueryKey<ITaxFreeCountry> TF_COUNTRIES = new QueryKey("COUNTRYPACK.TAXFREE.LOADCOUNTRIES", ITaxFreeCountry.class);
    /**
     * Returns raw rows that getTransactionValidationDates reads by column name and casts, so those
     * columns must come back as Long and Date values.
     */
    protected static final IQueryKey<DefaultQueryResult> TRANSACTION_VALIDATION_DATES = new QueryKey("COUNTRYPACK.TAXFREE.TRANSACTION_VALIDATION_DATES", DefaultQueryResult.class);
    @Inject
    private TenderHelper _tenderHelper;
    @Inject
    private CustomerAccountHelper _accountHelper;
    @Inject
    private ILocationFactory _locFactory;
    /**
     * Filled by getFeeItem after the first successful lookup. While it is null, every call looks
     * the item up again, so a failed lookup is retried.
     */
    protected IItem feeItem_;
    /**
     * Filled by getDepositItem with the first TAX_FREE_DEPOSIT item found; null until one is
     * found.
     */
    protected IItem depositItem_;
    /**
     * Created on the first handleVatOffExemption call from that call's location and reason code,
     * then reused by every later call whatever arguments those calls pass.
     */
    private ITaxExemption taxFreeTaxExemption_;
    /**
     * Created on the first applyDepositExemption call that finds a deposit line with modifiers,
     * then reused by later calls in the same way.
     */
    private ITaxExemption taxFreeDepositTaxExemption_;

    /**
     * Matches the existing line by the configured refund tender id. Because getRefundTenderLine
     * does not skip voided lines, a line voided earlier is revived here rather than duplicated. A
     * new line uses the MISCELLANEOUS category, with REFUND status for returns and TENDER
     * otherwise.
     */
    public ITenderLineItem addRefundTenderLine(IPosTransaction argTrans, Tender argRefundTender, BigDecimal argRefundAmount, boolean argIsReturn) {
        boolean isNew = true;
        ITenderLineItem refundLine = this.getRefundTenderLine(argTrans);
        if (refundLine != null) {
            isNew = false;
            refundLine.setVoid(false);
        } else {
            refundLine = this._tenderHelper.createTenderLineItem(argRefundTender, TenderCategory.MISCELLANEOUS, argIsReturn ? TenderStatus.REFUND : TenderStatus.TENDER, null);
        }

        // The amount and end timestamp are rewritten on both reused and new lines, so a repeated
        // call replaces the earlier amount.
        refundLine.setAmount(argRefundAmount);
        refundLine.setEndDateTimestamp(DateUtils.getNewDate());
        // Only a line created here is attached. A reused line already belongs to the transaction,
        // and attaching it again would list it twice.
        if (isNew) {
            argTrans.addRetailTransactionLineItem(refundLine);
        }

        return refundLine;
    }

    /**
     * Looks for an item line with the same item id, voided or not, and revives it; otherwise asks
     * the item locator for a RETURN or SALE line entered with the automatic entry method.
     */
    public ISaleReturnLineItem addTaxFreeLineItem(IPosTransaction argTrans, IItem argItem, BigDecimal argAmount, boolean argIsReturn) {
        boolean isNew = true;
        ISaleReturnLineItem taxFreeLine = this.getTaxFreeLine(argTrans, argItem);
        if (taxFreeLine != null) {
            isNew = false;
            taxFreeLine.setVoid(false);
        } else {
            IItemLocator itmLocator = ItemLocator.getLocator();
            taxFreeLine = itmLocator.getSaleLineItem(argItem, argIsReturn ? SaleItemType.RETURN : SaleItemType.SALE, argIsReturn, false, itmLocator.getAutomaticEntryMethod());
        }

        // Every price field receives the same argAmount, so the line shows that amount as its
        // base, unit, extended and pre-deal price, replacing any value from an earlier call.
        taxFreeLine.setTaxGroupId(argItem.getOptions().getTaxGroupId());
        taxFreeLine.setOriginalBaseUnitPrice(argAmount);
        taxFreeLine.setBaseUnitPrice(argAmount);
        taxFreeLine.setUnitPrice(argAmount);
        taxFreeLine.setExtendedAmount(argAmount);
        taxFreeLine.setPreDealAmount(argAmount);
        taxFreeLine.setEndDateTimestamp(DateUtils.getNewDate());
        if (isNew) {
            argTrans.addRetailTransactionLineItem(taxFreeLine);
        }

        return taxFreeLine;
    }

    /**
     * Marks every tax modifier on the deposit line as exempt, voided modifiers included, while
     * handleVatOffExemption skips voided ones. If there is no deposit line or it has no modifiers,
     * the method only logs an error.
     */
    public void applyDepositExemption(IPosTransaction argTrans, String argExemptionReasonCode) {
        ISaleReturnLineItem depositLine = this.getDepositLine(argTrans);
        if (depositLine != null) {
            if (depositLine.getTaxModifiers() != null) {
                if (this.taxFreeDepositTaxExemption_ == null) {
                    // The exemption id is "TAX_FREE_VAT_OFF_DEPOSIT_" followed by the store's
                    // country, and the record is cached so this lookup happens once per helper.
                    this.taxFreeDepositTaxExemption_ = this.createTaxFreeExemption(argTrans.getRetailLocationId(), argExemptionReasonCode, "TAX_FREE_VAT_OFF_DEPOSIT_");
                }

                String taxExemptionId = this.taxFreeDepositTaxExemption_.getTaxExemptionId();

                for(ISaleTaxModifier mod : depositLine.getTaxModifiers()) {
                    this.handleExemptionLine(mod, true, taxExemptionId);
                }
            } else {
                logger_.error("Tax Free deposit line has no tax modifiers");
            }
        } else {
            logger_.error("Tax Free deposit line not found");
        }

    }

    /**
     * Copies one property from the transaction that produced the invoice onto the current
     * transaction and keeps the original type string. Only the STRING, DATE, BIGDECIMAL and
     * BOOLEAN types are handled. For any other type, for an unknown type name, or when the value
     * is null, nothing is added.
     */
    public void copyProperty(ISaleInvoice argOriginalInvoice, IPosTransaction argCurrentTransaction, String argPropertyCode) {
        IPosTransactionProperty originalProperty = this.getInvoiceProperty(argOriginalInvoice, argPropertyCode);
        if (originalProperty != null) {
            IDataProperty.PropertyType propType = IDataProperty.PropertyType.forName(originalProperty.getType());
            if (propType != null) {
                Object propValue = null;
                switch(propType) {
                    case STRING:
                        propValue = originalProperty.getStringValue();
                        break;
                    case DATE:
                        propValue = originalProperty.getDateValue();
                        break;
                    case BIGDECIMAL:
                        propValue = originalProperty.getDecimalValue();
                        break;
                    case BOOLEAN:
                        // A default of false is passed, so a BOOLEAN property always yields a
                        // value and is always copied.
                        propValue = originalProperty.getBooleanValue(false);
                }

                if (propValue != null) {
                    IPosTransactionProperty newProperty = DataFactory.createObject(IPosTransactionProperty.class);
                    newProperty.setPropertyCode(argPropertyCode);
                    newProperty.setType(originalProperty.getType());
                    newProperty.setPropertyValue(propValue);
                    argCurrentTransaction.addPosTransactionProperty(newProperty);
                }
            }
        }

    }

    /**
     * Gets the invoice from the number helper, dated now. When a void response is given, its gross
     * and refund amounts and the provider invoice number are used.
     */
    public ISaleInvoice createCreditNote(IPosTransaction argTransaction, IInvoiceNumberHelper argCreditNoteNum, ITaxFreeAuthResponse argVoidResponse) {
        ISaleInvoice creditNote = argCreditNoteNum.getInvoice(argTransaction, new Date());
        String creditNoteNum = null;
        if (argVoidResponse != null) {
            creditNote.setGrossAmount(argVoidResponse.getGrossAmount());
            creditNote.setRefundAmount(argVoidResponse.getRefundAmount());
            creditNoteNum = argVoidResponse.getProviderInvoiceNumber();
        }

        // Falls back to the helper's full document number when there is no response or the
        // provider gave no invoice number.
        creditNote.setExternalInvoiceId(creditNoteNum == null ? argCreditNoteNum.getDocFullNumber() : creditNoteNum);
        return creditNote;
    }

    /**
     * Scans the persistables bag held for the current transaction and returns the first TAXFREE
     * invoice that is neither voided nor a return. If there is no bag or no match, it returns
     * null. When several invoices qualify, the order of the bag decides which one is returned.
     */
    public ISaleInvoice getActiveTaxFreeInvoice() {
        IPersistablesBag persBag = TransactionHelper.getPersistables();
        if (persBag != null) {
            IPersistable[] persistables = persBag.getObjects();

            for(IPersistable persObj : persistables) {
                if (persObj instanceof ISaleInvoice) {
                    ISaleInvoice ivc = (ISaleInvoice)persObj;
                    if (InvoiceType.TAXFREE.matches(ivc.getInvoiceType()) && !ivc.getVoidFlag() && !ivc.getReturnFlag()) {
                        return ivc;
                    }
                }
            }
        }

        return null;
    }

    public IItem getDepositItem() {
        if (this.depositItem_ != null) {
            return this.depositItem_;
        } else {
            // The first non-physical item of the deposit type is taken; any further items of that
            // type are ignored.
            INonPhysicalItem[] items = ItemLocator.getLocator().getNonPhysicalItemsForType(NonPhysicalItemType.TAX_FREE_DEPOSIT);
            if (items.length > 0) {
                this.depositItem_ = items[0];
                return this.depositItem_;
            } else {
                return null;
            }
        }
    }

    /**
     * Returns null when no deposit item exists, because getTaxFreeLine returns null for a null
     * item.
     */
    public ISaleReturnLineItem getDepositLine(IPosTransaction argTrans) {
        return this.getTaxFreeLine(argTrans, this.getDepositItem());
    }

    /**
     * The item id comes from configuration. An empty id, an empty result or
     * ObjectNotFoundException all give null, and none of these results is cached.
     */
    public IItem getFeeItem() {
        if (this.feeItem_ != null) {
            return this.feeItem_;
        } else {
            String itemId = ConfigurationMgr.getTaxFreeFeeItemId();
            if (StringUtils.isEmpty(itemId)) {
                return null;
            } else {
                try {
                    List<INonPhysicalItem> res = ItemLocator.getLocator().lookupNonPhysicalItems(new String[]{itemId});
                    if (res != null && !res.isEmpty()) {
                        this.feeItem_ = res.get(0);
                        return this.feeItem_;
                    } else {
                        return null;
                    }
                } catch (ObjectNotFoundException e) {
                    return null;
                }
            }
        }
    }

    public ISaleReturnLineItem getFeeLine(IPosTransaction argTrans) {
        return this.getTaxFreeLine(argTrans, this.getFeeItem());
    }

    /**
     * Returns false when the property is missing or its type is not BOOLEAN, and otherwise its
     * value with false as the default.
     */
    public boolean getInvoiceBooleanProperty(ISaleInvoice argInvoice, String argPropertyCode) {
        IPosTransactionProperty prop = this.getInvoiceProperty(argInvoice, argPropertyCode);
        if (prop != null && IDataProperty.PropertyType.BOOLEAN.matches(prop.getType())) {
            return prop.getBooleanValue(false);
        } else {
            return false;
        }
    }

    /**
     * The key is built from the invoice's organization, location, workstation and business date
     * plus the invoice transaction sequence. The property is therefore read from the transaction
     * that issued the invoice, not from the invoice itself. Callers treat a null result as "no
     * property".
     */
    public IPosTransactionProperty getInvoiceProperty(ISaleInvoice argInvoice, String argPropertyCode) {
        PosTransactionPropertyId id = new PosTransactionPropertyId();
        id.setOrganizationId(argInvoice.getOrganizationId());
        id.setRetailLocationId(argInvoice.getRetailLocationId());
        id.setWorkstationId(argInvoice.getWorkstationId());
        id.setBusinessDate(argInvoice.getBusinessDate());
        id.setTransactionSequence(argInvoice.getInvoiceTransactionSequence());
        id.setPropertyCode(argPropertyCode);
        return (IPosTransactionProperty)DataFactory.getObjectByIdNoThrow(id);
    }

    /**
     * Returns null unless the property exists and is typed STRING.
     */
    public String getInvoiceStringProperty(ISaleInvoice argInvoice, String argPropertyCode) {
        IPosTransactionProperty prop = this.getInvoiceProperty(argInvoice, argPropertyCode);
        if (prop != null && IDataProperty.PropertyType.STRING.matches(prop.getType())) {
            return prop.getStringValue();
        } else {
            return null;
        }
    }

    /**
     * Sorts by begin timestamp in ascending order and takes the first, so the earliest transaction
     * wins. A null or empty list gives null. Every wrapped transaction needs a non-null begin
     * timestamp for the comparison.
     */
    public ITaxFreeRetailTransactionWrapper getOldestWrapped(List<ITaxFreeRetailTransactionWrapper> argTransList) {
        return argTransList != null
                ? argTransList.stream()
                .sorted((t1, t2) -> t1.getTransaction().getBeginDateTimestamp().compareTo(t2.getTransaction().getBeginDateTimestamp()))
                .findFirst().orElse(null)
                : null;
    }

    /**
     * Returns null when no refund tender id is configured; callers then treat no line as a refund
     * line.
     */
    public Tender getRefundTender(long argWorkstationId) {
        String tenderId = ConfigurationMgr.getTaxFreeRefundTenderId();
        if (StringUtils.isEmpty(tenderId)) {
            return null;
        } else {
            return this._tenderHelper.getTender(tenderId, argWorkstationId, "TaxFreeAddRefundTenderOp -> read refund tender");
        }
    }

    /**
     * Returns the first tender line with the refund tender's id, even if that line is voided,
     * which lets addRefundTenderLine revive it.
     */
    public ITenderLineItem getRefundTenderLine(IPosTransaction argTrans) {
        Tender refundTender = this.getRefundTender(argTrans.getWorkstationId());
        if (refundTender != null) {
            for(ITenderLineItem tli : argTrans.getLineItemsByTypeCode(LineItemType.TENDER.getName(), ITenderLineItem.class)) {
                if (refundTender.getTenderId().equals(tli.getTenderId())) {
                    return tli;
                }
            }
        }

        return null;
    }

    /**
     * Follows each non-void return line back to its original transaction and recurses into that
     * transaction, so a chain is collected in full. For example, if C returns goods from B and B
     * returned goods from A, processing C adds B and then A to argReturned. argCache lets repeated
     * lookups across calls skip the data factory.
     */
    public void getReturnedTransactions(IPosTransaction argTrans, Map<PosTransactionId, IRetailTransaction> argReturned, Map<PosTransactionId, IRetailTransaction> argCache) {
        for(ISaleReturnLineItem lineItem : (List<ISaleReturnLineItem>)(List)argTrans.getLineItems(ISaleReturnLineItem.class).stream().filter((l) -> !l.getVoid() && l.getReturn()).collect(Collectors.toList())) {
            PosTransactionId originalTransactionObjectId = lineItem.getOriginalTransactionObjectId();
            // Ids already in argReturned are skipped before the recursion, which stops loops and
            // repeated work when several lines point to the same original.
            if (originalTransactionObjectId != null && !argReturned.containsKey(originalTransactionObjectId)) {
                IRetailTransaction origTrans = argCache.get(originalTransactionObjectId);
                if (origTrans == null) {
                    IPosTransaction trans = (IPosTransaction)DataFactory.getObjectByIdNoThrow(originalTransactionObjectId, "TRANSACTION_LOOKUP");
                    // Only retail transactions are cached and followed; a missing or non-retail
                    // original is skipped silently.
                    if (trans instanceof IRetailTransaction) {
                        origTrans = (IRetailTransaction)trans;
                        argCache.put((PosTransactionId)origTrans.getObjectId(), origTrans);
                    }
                }

                if (origTrans != null) {
                    argReturned.put((PosTransactionId)origTrans.getObjectId(), origTrans);
                    this.getReturnedTransactions(origTrans, argReturned, argCache);
                }
            }
        }

    }

    /**
     * Loads the tax-free countries set up for the given location and workstation.
     */
    public IQueryResultList<ITaxFreeCountry> getTaxFreeCountries(int argRetailLocationId, int argWorkstationId) {
        Map<String, Object> params = new HashMap<>();
        params.put("argRtlLocId", argRetailLocationId);
        params.put("argWorkstationId", argWorkstationId);
        return DataFactory.getObjectByQueryNoThrow(TF_COUNTRIES, params);
    }

    /**
     * Looks up one country by location, workstation and the code string passed in; the result is
     * null when no match is found.
     */
    public ITaxFreeCountry getTaxFreeCountry(String countryIso3, int argRetailLocationId, int argWorkstationId) {
        TaxFreeCountryId id = new TaxFreeCountryId();
        id.setRetailLocationId((long)argRetailLocationId);
        id.setWorkstationId((long)argWorkstationId);
        id.setIso3NumCode(countryIso3);
        return (ITaxFreeCountry)DataFactory.getObjectByIdNoThrow(id);
    }

    /**
     * Converts a two-letter region code to its numeric code through ICU Region, then looks up the
     * tax-free country with that number as a string.
     */
    public ITaxFreeCountry getTaxFreeCountryCustomer(String countryIso2, int argRetailLocationId, int argWorkstationId) {
        Region region = null;
        try {
            // An unknown region code makes Region throw IllegalArgumentException, which leads to
            // the warning and a null result.
            region = Region.getInstance(countryIso2);
        } catch (IllegalArgumentException e) {
            region = null;
        }
        if (region != null) {
            // Integer.toString adds no leading zeros, so a numeric code of 40 is looked up as
            // "40".
            String iso3code = Integer.toString(region.getNumericCode());
            return this.getTaxFreeCountry(iso3code, argRetailLocationId, argWorkstationId);
        } else {
            logger_.warn("Cannot map a country to ISO3 code: {}", countryIso2);
            return null;
        }
    }

    /**
     * Returns the first TAXFREE_CREDIT_NOTE invoice in the list. Void and return flags are not
     * checked here.
     */
    public ISaleInvoice getTaxFreeCreditNote(List<? extends ISaleInvoice> invoiceBeans) {
        if (invoiceBeans != null && !invoiceBeans.isEmpty()) {
            for(ISaleInvoice invoice : invoiceBeans) {
                InvoiceType invoiceType = InvoiceType.forName(invoice.getInvoiceType());
                if (InvoiceType.TAXFREE_CREDIT_NOTE.equals(invoiceType)) {
                    return invoice;
                }
            }
        }

        return null;
    }

    /**
     * Returns the first TAXFREE invoice in the list. Unlike getActiveTaxFreeInvoice, it does not
     * skip voided or return invoices.
     */
    public ISaleInvoice getTaxFreeInvoice(List<? extends ISaleInvoice> invoiceBeans) {
        if (invoiceBeans != null && !invoiceBeans.isEmpty()) {
            for(ISaleInvoice invoice : invoiceBeans) {
                InvoiceType invoiceType = InvoiceType.forName(invoice.getInvoiceType());
                if (InvoiceType.TAXFREE.equals(invoiceType)) {
                    return invoice;
                }
            }
        }

        return null;
    }

    /**
     * Returns a customer only when all transactions that have one share a single party id;
     * transactions with no customer are ignored. Party ids 7, 7 and none give party 7, while 7 and
     * 8 give null. Because the map is keyed by id, the last party object seen for that id is
     * returned.
     */
    public IParty getTaxFreeTransactionsParty(List<ITaxFreeRetailTransactionWrapper> argTransList) {
        if (argTransList != null) {
            Map<Long, IParty> allCust = new HashMap<>();
            argTransList.stream().map((t) -> t.getTransaction().getCustomerParty()).filter(Objects::nonNull).forEach((c) -> allCust.put(c.getPartyId(), c));
            if (allCust.size() == 1) {
                return allCust.values().iterator().next();
            }
        }

        return null;
    }

    /**
     * Runs the validation-date query keyed by the configured organization and the invoice's
     * location, workstation, business year, sequence id and sequence number. Each row becomes a
     * transaction id together with that transaction's business date and begin date.
     */
    public List<TaxFreeConsolidateTransaction> getTransactionValidationDates(ISaleInvoice invoice) {
        Map<String, Object> params = new HashMap<>();
        params.put("argOrganizationId", ConfigurationMgr.getOrganizationId());
        params.put("argRtlLocId", invoice.getRetailLocationId());
        params.put("argWorkstationId", invoice.getWorkstationId());
        params.put("argBusinessYear", invoice.getBusinessYear());
        params.put("argSequenceId", invoice.getSequenceId());
        params.put("argSequenceNbr", invoice.getSequenceNumber());
        List<DefaultQueryResult> results = DataFactory.getObjectByQueryNoThrow(TRANSACTION_VALIDATION_DATES, params);
        List<TaxFreeConsolidateTransaction> res = new ArrayList<>();

        for(DefaultQueryResult record : results) {
            PosTransactionId id = new PosTransactionId();
            id.setOrganizationId((Long)record.get("organizationId"));
            id.setBusinessDate((Date)record.get("businessDate"));
            id.setRetailLocationId((Long)record.get("retailLocationId"));
            id.setWorkstationId((Long)record.get("workstationId"));
            id.setTransactionSequence((Long)record.get("transactionSequence"));
            res.add(new TaxFreeConsolidateTransaction(id, (Date)record.get("businessDate"), (Date)record.get("beginDate")));
        }

        return res;
    }

    /**
     * A TreeMap keyed by VAT rate returns the totals in ascending rate order. It compares keys
     * with compareTo, so rates such as 20 and 20.00 fall into the same total.
     */
    public List<TaxFreeVatTotal> getVatTotals(ITaxFreeRetailTransactionWrapper argTrans, boolean argVatOffOnly) {
        Map<BigDecimal, TaxFreeVatTotal> vatTotals = new TreeMap<>();
        this.addVatTotals(argTrans, argVatOffOnly, vatTotals);
        return new ArrayList<>(vatTotals.values());
    }

    /**
     * Adds the lines of every transaction into one shared map, so each rate appears once across
     * the whole list. argTransList must not be null.
     */
    public List<TaxFreeVatTotal> getVatTotals(List<ITaxFreeRetailTransactionWrapper> argTransList, boolean argVatOffOnly) {
        Map<BigDecimal, TaxFreeVatTotal> vatTotals = new TreeMap<>();

        for(ITaxFreeRetailTransactionWrapper trans : argTransList) {
            this.addVatTotals(trans, argVatOffOnly, vatTotals);
        }

        return new ArrayList<>(vatTotals.values());
    }

    /**
     * Gathers the VAT-off target lines of all transactions, then applies or clears the exemption
     * on each of their non-void tax modifiers.
     */
    public void handleVatOffExemption(boolean addExemption, long argLocId, String argExemptionReasonCode, List<ITaxFreeRetailTransactionWrapper> argTaxFreeTransList) {
        if (this.taxFreeTaxExemption_ == null) {
            this.taxFreeTaxExemption_ = this.createTaxFreeExemption(argLocId, argExemptionReasonCode, "TAX_FREE_VAT_OFF_");
        }

        String taxExemptionId = this.taxFreeTaxExemption_.getTaxExemptionId();
        List<TaxFreeRetailLineWrapper> voLines = argTaxFreeTransList.stream().flatMap((t) -> t.getTaxFreeLines().stream().filter((l) -> l.isVatOffTarget())).collect(Collectors.toList());

        for(ISaleTaxModifier mod : voLines.stream().flatMap((l) -> l.getSaleLine().getTaxModifiers().stream().filter((t) -> !t.getVoid())).collect(Collectors.toList())) {
            this.handleExemptionLine(mod, addExemption, taxExemptionId);
        }

    }

    public boolean hasReturns(IPosTransaction argTrans) {
        // True as soon as one non-void return line exists.
        return argTrans.getLineItems(ISaleReturnLineItem.class).stream().filter((l) -> !l.getVoid() && l.getReturn()).findFirst().orElse(null) != null;
    }

    /**
     * Reports whether any non-void tender line other than argCurrentTenderLine exists. With
     * argOnlyCard set, only credit-card tenders count. Unlike hasVoidableTender, change,
     * account-credit and refund lines also count here.
     */
    public boolean hasTender(IPosTransaction argTrans, boolean argOnlyCard, ITenderLineItem argCurrentTenderLine) {
        boolean hasTenders = false;

        for(ITenderLineItem tli : argTrans.getLineItemsByTypeCode(LineItemType.TENDER.getName(), ITenderLineItem.class)) {
            if ((argCurrentTenderLine == null || !argCurrentTenderLine.equals(tli)) && !tli.getVoid()) {
                Tender tender = this._tenderHelper.getTenderByLine(tli, argTrans.getWorkstationId(), "");
                if (!argOnlyCard || TenderCategory.CREDIT_CARD.matches(tender.getTenderTypecode())) {
                    hasTenders = true;
                    break;
                }
            }
        }

        return hasTenders;
    }

    public boolean hasVoidableTender(IPosTransaction argTrans) {
        return this.hasVoidableTender(argTrans, null);
    }

    /**
     * Counts only tender lines that could be voided: it excludes argCurrentTenderLine, voided
     * lines, change lines, account-credit lines and the refund tender's lines. When no refund
     * tender is configured, no line is excluded on that ground.
     */
    public boolean hasVoidableTender(IPosTransaction argTrans, ITenderLineItem argCurrentTenderLine) {
        boolean hasTenders = false;
        Tender refundTender = this.getRefundTender(argTrans.getWorkstationId());

        for(ITenderLineItem tli : argTrans.getLineItemsByTypeCode(LineItemType.TENDER.getName(), ITenderLineItem.class)) {
            if ((argCurrentTenderLine == null || !argCurrentTenderLine.equals(tli)) && !tli.getVoid() && !TenderStatus.CHANGE.getName().equals(tli.getTenderStatusCode()) && !this._accountHelper.isAccountCreditTenderLine(tli) && (refundTender == null || !refundTender.getTenderId().equals(tli.getTenderId()))) {
                hasTenders = true;
                break;
            }
        }

        return hasTenders;
    }

    /**
     * Expects a two-digit month followed either directly by a two-digit year (MMYY) or by one
     * separator and the year (MM/YY). The year is taken as 20xx and days are ignored. For example,
     * if the current month is 5 of year Y and the card reads 07/(Y+1), diffYear is 1 and diffMonth
     * is 12+7-5=14, so the method returns true for any argMaxMonths up to 14.
     */
    public boolean isCardValid(String argCardExpiration, int argMaxMonths) {
        // Strings shorter than four characters are rejected at once.
        if (argCardExpiration != null && argCardExpiration.length() >= 4) {
            try {
                int expirationMonth = Integer.parseInt(argCardExpiration.substring(0, 2));
                int expirationYear;
                if (Character.isDigit(argCardExpiration.charAt(2))) {
                    expirationYear = Integer.parseInt(argCardExpiration.substring(2, 4));
                } else {
                    expirationYear = Integer.parseInt(argCardExpiration.substring(3, 5));
                }

                expirationYear += 2000;
                LocalDate now = LocalDate.now();
                LocalDate expiration = LocalDate.of(expirationYear, expirationMonth, 1);
                int diffYear = expiration.getYear() - now.getYear();
                int diffMonth = diffYear * 12 + expiration.getMonthValue() - now.getMonthValue();
                return diffMonth >= argMaxMonths;
            } catch (Exception e) {
                logger_.error("Invalid expiration string: {}", argCardExpiration);
                return false;
            }
        } else {
            return false;
        }
    }

    public boolean isTransactionComplete(IPosTransaction argTrans, ITenderLineItem argCurrentTenderLine) {
        // && binds tighter than ||, so the transaction counts as complete when it has a voidable
        // tender, or when it has returns and an amount due of exactly zero. compareTo ignores
        // scale, so 0.00 counts as zero.
        return this.hasVoidableTender(argTrans, argCurrentTenderLine) || this.hasReturns(argTrans) && BigDecimal.ZERO.compareTo(argTrans.getAmountDue()) == 0;
    }

    public boolean isTransactionModifiable(IPosTransaction argTrans, ITenderLineItem argCurrentTenderLine) {
        // Only a retail transaction with no voidable tender and no returns may be changed.
        return argTrans instanceof IRetailTransaction && !this.hasVoidableTender(argTrans, argCurrentTenderLine) && !this.hasReturns(argTrans);
    }

    /**
     * Voids the deposit line instead of removing it, so addTaxFreeLineItem can later revive it;
     * returns false when there is no deposit line.
     */
    public boolean removeDepositLineItem(IPosTransaction argTrans) {
        ISaleReturnLineItem depositLine = this.getDepositLine(argTrans);
        if (depositLine != null) {
            depositLine.setVoid(true);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Voids the fee line in the same way; returns false when there is no fee item or no fee line.
     */
    public boolean removeFeeLineItem(IPosTransaction argTrans) {
        ISaleReturnLineItem feeLine = this.getFeeLine(argTrans);
        if (feeLine != null) {
            feeLine.setVoid(true);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Voids the refund tender line so that addRefundTenderLine can revive it; returns false when
     * there is none.
     */
    public boolean removeRefundTenderLine(IPosTransaction argTrans) {
        ITenderLineItem refundLine = this.getRefundTenderLine(argTrans);
        if (refundLine != null) {
            refundLine.setVoid(true);
            return true;
        } else {
            return false;
        }
    }

    /**
     * The first line at a rate creates the total for that rate, and each later line at that rate
     * adds to it. With argVatOffOnly set, only VAT-off target lines count. Each line needs a
     * non-null VAT rate to be used as a TreeMap key.
     */
    protected void addVatTotals(ITaxFreeRetailTransactionWrapper argTrans, boolean argVatOffOnly, Map<BigDecimal, TaxFreeVatTotal> argVatTotals) {
        for(TaxFreeRetailLineWrapper line : argTrans.getTaxFreeLines()) {
            if (!argVatOffOnly || line.isVatOffTarget()) {
                TaxFreeVatTotal curTotal = argVatTotals.get(line.getVatRate());
                if (curTotal == null) {
                    argVatTotals.put(line.getVatRate(), new TaxFreeVatTotal(line));
                } else {
                    curTotal.addLine(line);
                }
            }
        }

    }

    /**
     * The exemption id is the prefix plus the country of the store at argLocId. An existing record
     * is loaded or a new one is created. It is persisted only when its reason code differs from
     * argExemptionReasonCode, which must not be null.
     */
    protected ITaxExemption createTaxFreeExemption(long argLocId, String argExemptionReasonCode, String argExemptionPrefix) {
        IRetailLocation curStore = this._locFactory.getStoreById(argLocId);
        TaxExemptionId id = new TaxExemptionId();
        id.setOrganizationId(ConfigurationMgr.getOrganizationId());
        id.setTaxExemptionId(argExemptionPrefix + curStore.getCountry());
        ITaxExemption exemption = (ITaxExemption)DataFactory.getObjectByIdNoThrow(id);
        if (exemption == null) {
            exemption = DataFactory.createObject(id, ITaxExemption.class);
        }

        if (!argExemptionReasonCode.equals(exemption.getReasonCode())) {
            exemption.setReasonCode(argExemptionReasonCode);
            DataFactory.makePersistent(exemption);
        }

        return exemption;
    }

    /**
     * Returns the first item line whose item id matches, voided or not, and null when argItem is
     * null.
     */
    protected ISaleReturnLineItem getTaxFreeLine(IPosTransaction argTrans, IItem argItem) {
        if (argItem != null) {
            for(ISaleReturnLineItem sli : argTrans.getLineItemsByTypeCode(LineItemType.ITEM.getName(), ISaleReturnLineItem.class)) {
                if (argItem.getItemId().equals(sli.getItemId())) {
                    return sli;
                }
            }
        }

        return null;
    }

    /**
     * When adding, every modifier takes the exemption. When removing, only modifiers that carry
     * this exemption id are changed. Both paths zero the tax and taxable amounts and clear the
     * override bracket.
     */
    protected void handleExemptionLine(ISaleTaxModifier argMod, boolean argAddExemption, String argTaxExemptionId) {
        if (argAddExemption || argTaxExemptionId.equals(argMod.getTaxExemptionId())) {
            if (argAddExemption) {
                // The absolute value is used so that return lines, whose extended amount is
                // negative, still record a positive exempt amount.
                argMod.setTaxExemptAmount(argMod.getParentLine().getExtendedAmount().abs());
                argMod.setTaxExemptionId(argTaxExemptionId);
            } else {
                argMod.setTaxExemptAmount(NumberUtils.ZERO);
                argMod.setTaxExemptionId(null);
            }

            argMod.setTaxAmount(NumberUtils.ZERO);
            argMod.setTaxableAmount(NumberUtils.ZERO);
            argMod.setTaxOverrideBracket(null);
        }

    }

    /**
     * Keeps a running gross and VAT sum for one rate; the rate comes from the first line added.
     */
    public class TaxFreeVatTotal {
        private BigDecimal vatRate_;
        private BigDecimal grossAmount_;
        private BigDecimal vatAmount_;

        public TaxFreeVatTotal(TaxFreeRetailLineWrapper argLine) {
            this.vatRate_ = argLine.getVatRate();
            this.grossAmount_ = argLine.getGrossAmt();
            this.vatAmount_ = argLine.getVatAmt();
        }

        /**
         * The rate is not checked here; addVatTotals groups lines by rate before calling this.
         */
        public void addLine(TaxFreeRetailLineWrapper argLine) {
            this.grossAmount_ = this.grossAmount_.add(argLine.getGrossAmt());
            this.vatAmount_ = this.vatAmount_.add(argLine.getVatAmt());
        }

        public BigDecimal getGrossAmount() {
            return this.grossAmount_;
        }

        /**
         * Net is gross minus VAT; for example, a gross of 120.00 with VAT of 20.00 gives 100.00.
         */
        public BigDecimal getNetAmt() {
            return this.grossAmount_.subtract(this.vatAmount_);
        }

        public BigDecimal getVatAmount() {
            return this.vatAmount_;
        }

        public BigDecimal getVatRate() {
            return this.vatRate_;
        }
    }
}
