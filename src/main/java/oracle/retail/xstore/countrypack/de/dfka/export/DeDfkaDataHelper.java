/*
 * Builds the data set for a German fiscal cash-register export for one business date. loadData
 * runs named queries for closures, ticket heads, lines, discounts, taxes, tenders, till lines,
 * customers and employees, attaches each detail row to its ticket by matching string keys, and
 * attaches each ticket to its closure. prepare() must run first, because it sets the local
 * currency id and tax location that the currency, foreign-tender and tax-rate logic reads.
 * Post-void tickets are rebuilt from the voided transaction's rows with their amounts negated.
 * Tenders and fiscal tender codes are cached in per-instance maps that persist across calls.
 */
package oracle.retail.xstore.countrypack.de.dfka.export;

import dtv.data2.access.DataFactory;
import dtv.data2.access.DataSourceUnavailableException;
import dtv.data2.access.IQueryKey;
import dtv.data2.access.IQueryResult;
import dtv.data2.access.IQueryResultList;
import dtv.data2.access.ObjectNotFoundException;
import dtv.data2.access.QueryKey;
import dtv.data2.access.QueryResultList;
import dtv.data2.access.config.pmtype.DataSourceLocationConfig;
import dtv.data2.access.config.pmtype.PersistenceMgrTypeDescriptor;
import dtv.data2.access.pm.PersistenceManagerStatus;
import dtv.data2.access.pm.PersistenceMgrTypeFactory;
import dtv.data2.access.status.StatusMgr;
import dtv.i18n.FormattableFactory;
import dtv.i18n.OutputContextType;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.common.TransactionStatus;
import dtv.pos.common.TransactionType;
import dtv.pos.customer.account.type.CustomerItemAccountDetailType;
import dtv.pos.framework.tax.ITaxHelper;
import dtv.pos.iframework.security.StationState;
import dtv.pos.register.tax.TaxBreakPointType;
import dtv.pos.register.tax.TaxRateRuleHelper;
import dtv.pos.tender.TenderHelper;
import dtv.util.CurrencyUtils;
import dtv.util.DateUtils;
import dtv.util.NumberUtils;
import dtv.xst.cleandto.tax.TaxGroupRule;
import dtv.xst.cleandto.tax.TaxLocation;
import dtv.xst.cleandto.tax.TaxRateRule;
import dtv.xst.cleandto.tnd.Tender;
import dtv.xst.cleandto.tnd.TenderOptions;
import dtv.xst.cleandto.tnd.TenderType;
import dtv.xst.dao.trn.IPosTransaction;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.FiscalHelper;
import oracle.retail.xstore.countrypack.de.dfka.result.DeDfkaCashRegisterClosures;
import oracle.retail.xstore.countrypack.de.dfka.result.DeDfkaCustInformation;
import oracle.retail.xstore.countrypack.de.dfka.result.DeDfkaEmployeeInformation;
import oracle.retail.xstore.countrypack.de.dfka.result.DeDfkaTicketHead;
import oracle.retail.xstore.countrypack.de.dfka.result.DeDfkaTicketLine;
import oracle.retail.xstore.countrypack.de.dfka.result.DeDfkaTicketLineDiscount;
import oracle.retail.xstore.countrypack.de.dfka.result.DeDfkaTicketTaxes;
import oracle.retail.xstore.countrypack.de.dfka.result.DeDfkaTicketTender;
import oracle.retail.xstore.countrypack.de.dfka.result.DeDfkaTillLine;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@SuppressWarnings("nls")
public class DeDfkaDataHelper
{

    private static final Logger logger_ = LogManager.getLogger(DeDfkaDataHelper.class);

    /**
     * Currency id that a query row may carry in place of a real one; getCurrencyId swaps it for
     * the local currency id.
     */
    private static final String GENERIC_CURRENCY_ID = "*";
    /**
     * Name of the tender-type string property that holds the fiscal tender code.
     */
    private static final String FISCAL_TENDER_TYPCODE = "DE_FISCAL_TENDER_ID";
    /**
     * Business-case lookup key used for till lines whose difference amount is nonzero, in place of
     * the line's own type code.
     */
    private static final String DIFFERENCE = "DIFFERENCE";

    /**
     * Each key names a configured query and the class its rows are mapped to; most are run through
     * runQuery, which adds organization, station location and business date.
     */
    protected static final IQueryKey<DeDfkaCashRegisterClosures> CASH_REGISTER_CLOSURES
            = new QueryKey("COUNTRYPACK.DE.DFKA_LOAD_CASH_REGISTER_CLOSURES", DeDfkaCashRegisterClosures.class);
    protected static final IQueryKey<IPosTransaction> GET_STORE_CLOSURE_TRANSACTION
            = new QueryKey("COUNTRYPACK.LOAD_LAST_STORE_CLOSURE_TRANSACTION", IPosTransaction.class);
    /**
     * Shared by three lookups with different parameter sets: closure creation date by date and
     * location, and original-line and voided-ticket details by full transaction identity.
     */
    private static final IQueryKey<IQueryResult> GET_ORIGINAL_TRANSACTION_INFORMATION
            = new QueryKey("COUNTRYPACK.DE.DFKA_LOAD_ORIGINAL_TRANSACTION_INFORMATION", IQueryResult.class);
    protected static final IQueryKey<DeDfkaTicketHead> TICKET_HEAD
            = new QueryKey("COUNTRYPACK.DE.DFKA_LOAD_TICKET_HEAD", DeDfkaTicketHead.class);
    protected static final IQueryKey<DeDfkaTicketLine> TICKET_LINES
            = new QueryKey("COUNTRYPACK.DE.DFKA_LOAD_TICKET_LINES", DeDfkaTicketLine.class);
    protected static final IQueryKey<DeDfkaTicketLineDiscount> DISCOUNT_LINES
            = new QueryKey("COUNTRYPACK.DE.DFKA_LOAD_TICKET_DISCOUNTS", DeDfkaTicketLineDiscount.class);
    protected static final IQueryKey<DeDfkaTicketTender> TICKET_TENDERS
            = new QueryKey("COUNTRYPACK.DE.DFKA_LOAD_TICKET_TENDERS", DeDfkaTicketTender.class);
    protected static final IQueryKey<DeDfkaTillLine> TILL_LINES
            = new QueryKey("COUNTRYPACK.DE.DFKA_LOAD_TILL_LINES", DeDfkaTillLine.class);
    protected static final IQueryKey<DeDfkaTicketTaxes> TICKET_TAXES
            = new QueryKey("COUNTRYPACK.DE.DFKA_LOAD_TICKET_TAXES", DeDfkaTicketTaxes.class);
    protected static final IQueryKey<DeDfkaCustInformation> CUSTOMERS
            = new QueryKey("COUNTRYPACK.DE.DFKA_LOAD_CUSTOMERS", DeDfkaCustInformation.class);
    protected static final IQueryKey<DeDfkaEmployeeInformation> EMPLOYEES
            = new QueryKey("COUNTRYPACK.DE.DFKA_LOAD_EMPLOYEES", DeDfkaEmployeeInformation.class);

    /**
     * Cache from tender type code to fiscal code. A null code is stored too, and containsKey
     * lookups return that null without querying again. getFiscalTenderCode also fills it, but
     * never overwrites an existing entry.
     */
    protected Map<String, String> _tenderTypCodes = new HashMap<>();
    /**
     * Cache from tender id to Tender, filled by getTender; a null lookup result is cached as well.
     */
    protected Map<String, Tender> _tenders = new HashMap<>();
    /**
     * Maps line or till type codes to business-case types. A code with no entry gives a null
     * business-case type. setBusinessCasesMap replaces the whole map.
     */
    protected Map<String, String> businessCasesMap_ = new HashMap<>();

    @Inject
    protected StationState _stationState;
    @Inject
    protected ITaxHelper _taxHelper;
    @Inject
    protected TenderHelper _tenderHelper;
    @Inject
    protected PersistenceMgrTypeFactory _persistenceMgrTypeFactory;
    @Inject
    protected FiscalHelper _fiscalHelper;
    @Inject
    protected FormattableFactory _ff;
    /**
     * Set by prepare(), and empty when there is no local currency. Until prepare() runs it is
     * null, and addTenderToTicket and loadTillLinesData call methods on it.
     */
    protected String localCurrencyId_;
    /**
     * Tax location of the station's retail location, set by prepare() and used for every tax-rate
     * lookup.
     */
    protected TaxLocation currentTaxLocation_ = null;

    public Map<String, String> getBusinessCasesMap()
    {
        return businessCasesMap_;
    }

    /**
     * Looks for a completed system-close transaction on the given date and location and returns
     * the begin timestamp of the first row. Returns null when no row matches. It uses the no-throw
     * query without a persistence manager type.
     */
    public Date getOriginalClosureCreationDate(final Date argBusinessDate, final Long argRetailLocationId)
    {
        Date creationDate = null;
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("argOrganizationId", ConfigurationMgr.getOrganizationId());
        parameters.put("argRetailLocationId", argRetailLocationId);
        parameters.put("argBusinessDate", argBusinessDate);
        parameters.put("argTransactionTypeCode", TransactionType.SYSTEM_CLOSE.getName());
        parameters.put("argTransactionStatusCode", TransactionStatus.COMPLETE.getName());
        IQueryResultList<IQueryResult> results = DataFactory.getObjectByQueryNoThrow(GET_ORIGINAL_TRANSACTION_INFORMATION, parameters);
        if (results != null && !results.isEmpty())
        {
            creationDate = (Date) results.get(0).get("beginDateTimestamp");
        }
        return creationDate;
    }

    /**
     * Returns the first store-closure transaction for the station's own retail location on the
     * date, read through the given persistence manager type, or null when none is found.
     */
    public IPosTransaction getStoreClosureTransaction(final Date argBusinessDate, final String argPMType)
    {
        IPosTransaction trans = null;
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("argOrganizationId", ConfigurationMgr.getOrganizationId());
        parameters.put("argRetailLocationId", _stationState.getRetailLocationId());
        parameters.put("argBusinessDate", argBusinessDate);

        IQueryResultList<IPosTransaction> results = DataFactory.getObjectByQueryNoThrow(GET_STORE_CLOSURE_TRANSACTION, parameters, argPMType);
        if (results != null && !results.isEmpty())
        {
            trans = results.get(0);
        }
        return trans;
    }

    /**
     * Returns the closures for the date with their tickets fully populated. Rows are linked purely
     * through key strings, so a row whose key matches nothing is logged and dropped rather than
     * failing the export.
     */
    public List<DeDfkaCashRegisterClosures> loadData(final Date argBusinessDate, final String argPMType)
    {
        // Closures are keyed by location, workstation, date and fiscal session. If two share a
        // key, the later one replaces the earlier in the map, so only the later one receives
        // tickets, though both stay in the returned list.
        final List<DeDfkaCashRegisterClosures> closures = runQuery(CASH_REGISTER_CLOSURES, argBusinessDate, argPMType, null);
        Map<String, DeDfkaCashRegisterClosures> closureMap = new HashMap<>();
        for (DeDfkaCashRegisterClosures closure : closures)
        {
            closureMap.put(getClosureKey(
                    closure.getLocationId(),
                    closure.getWorkstationId(),
                    closure.getBusinessDate(),
                    closure.getFiscalSessionNumber()
            ), closure);
        }

        Map<String, Object> params = new HashMap<>();
        // These property names are passed as query parameters so the ticket-head query can select
        // the matching TSE values.
        params.put("argTseSignatureProperty", "TSE_FINISH_SIGNATURE");
        params.put("argTseSignatureCounterProperty", "TSE_FINISH_SIGNATURE_COUNTER");
        params.put("argTseFinishTimeProperty", "TSE_FINISH_TIME");
        params.put("argTseProcessDataProperty", "TSE_PROCESS_DATA");
        params.put("argTseProcessTypeProperty", "TSE_PROCESS_TYPE");
        params.put("argTsePublicKeyProperty", "TSE_PUBLIC_KEY");
        params.put("argTseQrCodeProperty", "TSE_QR_CODE");
        params.put("argTseSignatureAlgorithmProperty", "TSE_SIGNATURE_ALGORITHM");
        params.put("argTseStartTimeProperty", "TSE_START_TIME");
        params.put("argTseFiscalNumberProperty", "TSE_FISCAL_NUMBER");
        params.put("argTseStartErrorProperty", "TSE_START_ERROR");
        params.put("argTseFinishErrorProperty", "TSE_FINISH_ERROR");

        final List<DeDfkaTicketHead> result = runQuery(TICKET_HEAD, argBusinessDate, argPMType, params);
        Map<String, DeDfkaTicketHead> tMap = new HashMap<>();
        for (DeDfkaTicketHead ticket : result)
        {
            String closureKey = getClosureKey(
                    ticket.getLocationId(),
                    ticket.getWorkstationId(),
                    ticket.getBusinessDate(),
                    ticket.getFiscalSessionNumber()
            );
            // A ticket without a closure is kept out of tMap, so its lines, taxes and tenders are
            // later logged as rows without a ticket. It still stays in result for the
            // voided-ticket and customer steps below.
            DeDfkaCashRegisterClosures closure = closureMap.get(closureKey);
            if (closure != null)
            {
                closure.addTicket(ticket);
                tMap.put(ticket.getKey(), ticket);
            }
            else
            {
                logger_.info("Found ticket which was is not part of a closure: " + closureKey);
            }
        }

        // Each detail loader matches a row's getKey() against a ticket's getKey() in tMap.
        loadLinesData(argBusinessDate, argPMType, tMap);
        loadLinesDiscountsData(argBusinessDate, argPMType, tMap);
        loadTaxData(argBusinessDate, argPMType, tMap);
        loadTenderData(argBusinessDate, argPMType, tMap);
        loadTillLinesData(argBusinessDate, argPMType, tMap);

        // Runs on the full ticket list rather than tMap, and after the normal line and tender
        // loading, so post-void rows are added on top of anything already attached.
        loadVoidedTicketInformation(argBusinessDate, argPMType, result);

        List<DeDfkaCustInformation> customers = runQuery(CUSTOMERS, argBusinessDate, argPMType, null);
        List<DeDfkaEmployeeInformation> employees = runQuery(EMPLOYEES, argBusinessDate, argPMType, null);

        // Customers are keyed without a location, because runQuery already limits every query to
        // the station's retail location. A later duplicate key replaces the earlier entry.
        Map<String, DeDfkaCustInformation> cMap = new HashMap<>();
        for (DeDfkaCustInformation cust : customers)
        {
            cMap.put(getCustomerKey(
                    cust.getWorkstationId(),
                    cust.getBusinessDate(),
                    cust.getTransactionId()
            ), cust);
        }
        Map<String, DeDfkaEmployeeInformation> eMap = new HashMap<>();
        for (DeDfkaEmployeeInformation emp : employees)
        {
            // Keyed by operator id, so a duplicate operator keeps the last row.
            eMap.put(emp.getOperatorId(), emp);
        }
        for (DeDfkaTicketHead ticket : result)
        {
            // Called only after loadTillLinesData, so the till lines it works from are already
            // attached.
            ticket.addTillLineTaxes();
            DeDfkaCustInformation customer = cMap.get(getCustomerKey(
                    ticket.getWorkstationId(),
                    ticket.getBusinessDate(),
                    ticket.getTransactionId()
            ));
            if (customer != null)
            {
                ticket.setCustomer(customer);
            }
            // A null or empty associate id skips the employee lookup silently; a missing employee
            // is only logged.
            if (ticket.getAssociateId() != null && !ticket.getAssociateId().isEmpty())
            {
                DeDfkaEmployeeInformation employee = eMap.get(ticket.getAssociateId());
                if (employee == null)
                {
                    logger_.info("Cannot find employee: " + ticket.getAssociateId());
                }
                else
                {
                    ticket.setEmployee(employee);
                }
            }
        }
        // Runs last, once every ticket on the closure has its lines, tenders, till lines and
        // people. Payments are split using the local currency id set by prepare().
        for (DeDfkaCashRegisterClosures closure : closures)
        {
            closure.calculateBusinessCases();
            closure.calculatePayments(localCurrencyId_);
        }

        return closures;
    }

    /**
     * Fills the original fiscal session and fiscal number of a line that points to an earlier
     * transaction, taken from the first matching row. The line is left unchanged when no row is
     * found.
     */
    public void loadOriginalLineInformation(DeDfkaTicketLine argLine)
    {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("argOrganizationId", ConfigurationMgr.getOrganizationId());
        parameters.put("argRetailLocationId", argLine.getOriginalLocationId());
        parameters.put("argBusinessDate", argLine.getOriginalBusinessDate());
        parameters.put("argWorkstationId", argLine.getOriginalWorkstationId());
        parameters.put("argTransactionSequence", argLine.getOriginalTransactionId());

        IQueryResultList<IQueryResult> results = DataFactory.getObjectByQueryNoThrow(GET_ORIGINAL_TRANSACTION_INFORMATION, parameters);
        if (results != null && !results.isEmpty())
        {
            argLine.setOriginalFiscalSessionNumber((String) results.get(0).get("fiscalSessionNumber"));
            argLine.setOriginalFiscalNumber((String) results.get(0).get("fiscalNumber"));
        }
    }

    /**
     * For each ticket that refers to a voided transaction, records that transaction's closure
     * creation date and fiscal identifiers. For POST_VOID tickets it also copies the voided
     * transaction's lines, discounts and tenders onto the ticket, with amounts negated. A ticket
     * with no voided business date is skipped.
     */
    public void loadVoidedTicketInformation(final Date argBusinessDate, final String argPMType, List<DeDfkaTicketHead> argTickets)
    {
        for (DeDfkaTicketHead ticket : argTickets)
        {
            if (ticket.getVoidedBusinessDate() != null)
            {
                // The creation date may be null when no completed system close exists for that
                // date and location.
                Date creationDate = getOriginalClosureCreationDate(ticket.getVoidedBusinessDate(), ticket.getVoidedLocationId());
                ticket.setVoidedClosureCreationDate(creationDate);
                Map<String, Object> parameters = new HashMap<>();
                parameters.put("argOrganizationId", ConfigurationMgr.getOrganizationId());
                parameters.put("argRetailLocationId", ticket.getVoidedLocationId());
                parameters.put("argBusinessDate", ticket.getVoidedBusinessDate());
                parameters.put("argWorkstationId", ticket.getVoidedWorkstationId());
                parameters.put("argTransactionSequence", ticket.getVoidedTransactionId());

                IQueryResultList<IQueryResult> results =
                        DataFactory.getObjectByQueryNoThrow(GET_ORIGINAL_TRANSACTION_INFORMATION, parameters);
                if (results != null && !results.isEmpty())
                {
                    ticket.setVoidedFiscalSessionNumber((String) results.get(0).get("fiscalSessionNumber"));
                    ticket.setVoidedFiscalNumber((String) results.get(0).get("fiscalNumber"));
                    // Only post voids take over the voided type code and the negated totals.
                    // Example: a voided sale with total 59.90 and tax 9.56 gives the post-void
                    // ticket total -59.90 and tax total -9.56.
                    if ("POST_VOID".equalsIgnoreCase(ticket.getTransTypcode()))
                    {
                        //for post voids override some of the info
                        ticket.setVoidedTransTypcode((String) results.get(0).get("transactionTypeCode"));
                        ticket.setTotal(((BigDecimal) results.get(0).get("total")).negate());
                        ticket.setTaxTotal(((BigDecimal) results.get(0).get("taxAmount")).negate());
                        parameters.put("@argLvlNodeList", _fiscalHelper.getOrgHierarchy());
                        // Reads lines with the voided transaction's identity. addLineToTicket then
                        // sees a POST_VOID ticket and rewrites each line's identity to this ticket
                        // and negates its amounts.
                        List<DeDfkaTicketLine> lines = DataFactory.getObjectByQueryNoThrow(TICKET_LINES, parameters, argPMType);
                        if (lines != null)
                        for (DeDfkaTicketLine line : lines)
                        {
                            addLineToTicket(ticket, line);
                        }
                        // runQuery puts these parameters in after its own, so the voided
                        // transaction's location and business date replace the ones it sets by
                        // default. The org hierarchy entry added above is still present for this
                        // query.
                        List<DeDfkaTicketLineDiscount> discounts = runQuery(DISCOUNT_LINES, argBusinessDate, argPMType, parameters);
                        for (DeDfkaTicketLineDiscount discount : discounts)
                        {
                            // Discounts are moved onto the post-void ticket's transaction and
                            // fiscal numbers, and their amount is negated, for example 5.00
                            // becomes -5.00.
                            discount.setTransactionId(ticket.getTransactionId());
                            discount.setFiscalNumber(ticket.getFiscalNumber());
                            discount.setFiscalSessionNumber(ticket.getFiscalSessionNumber());
                            discount.setAmount(discount.getAmount().negate());
                            ticket.addDiscount(discount);
                        }
                        // The tender query is run without the org hierarchy list.
                        parameters.remove("@argLvlNodeList");
                        List<DeDfkaTicketTender> tenders = DataFactory.getObjectByQueryNoThrow(TICKET_TENDERS, parameters, argPMType);
                        if (tenders != null)
                        for (DeDfkaTicketTender tender : tenders)
                        {
                            // Each tender is moved to the post-void ticket with its local and
                            // foreign amounts negated, for example 50.00 becomes -50.00, and then
                            // passes through the usual currency and fiscal-code handling.
                            tender.setTransactionId(ticket.getTransactionId());
                            tender.setFiscalNumber(ticket.getFiscalNumber());
                            tender.setFiscalSessionNumber(ticket.getFiscalSessionNumber());
                            tender.setTenderAmount(tender.getTenderAmount().negate());
                            tender.setForeignAmount(tender.getForeignAmount().negate());
                            addTenderToTicket(ticket, tender);
                        }
                    }
                }
            }
        }
    }

    /**
     * Must be called before loadData. Caches the local currency id, or an empty string when none
     * is configured, and the tax location of the station's retail location.
     */
    public void prepare()
    {
        Tender localCurrency = _tenderHelper.getLocalCurrency();
        localCurrencyId_ = localCurrency != null ? _tenderHelper.getCurrencyId(localCurrency) : "";
        currentTaxLocation_ = _taxHelper.getTaxLocationByRetailLocation(_stationState.getRetailLocationId());
    }

    public void setBusinessCasesMap(final Map<String, String> argBusinessCasesMap)
    {
        businessCasesMap_ = argBusinessCasesMap;
    }

    /**
     * Attaches a line to its ticket after formatting its texts for fiscal export and setting its
     * tax rate and business-case type. When the ticket is null, or the item counts as part of an
     * extended transaction, the line is only logged and dropped.
     */
    protected void addLineToTicket(DeDfkaTicketHead argTicket, DeDfkaTicketLine argLine)
    {
        if (argTicket != null && !_fiscalHelper.isItemFromExtendedTransaction(argLine.getLineTypeCode(), argLine.getExtendedAmount()))
        {
            argLine.setItemText(_ff.getSimpleFormattable(argLine.getItemText()).toString(OutputContextType.FISCAL_EXPORT));
            argLine.setGroupName(_ff.getSimpleFormattable(argLine.getGroupName()).toString(OutputContextType.FISCAL_EXPORT));
            argLine.setTaxRate(getTaxGroupIdRate(argLine.getTaxGroupId(), argLine.getBusinessDate()));
            boolean isPostVoid = "POST_VOID".equalsIgnoreCase(argTicket.getTransTypcode());
            // For a post void, the voided transaction's type code is the default line type, so
            // lines get the business case of what was voided.
            String typeCode = getLineItemTypeCode(argLine, isPostVoid ? argTicket.getVoidedTransTypcode() : argTicket.getTransTypcode());
            argLine.setBusinessCaseType(getBusinessCaseType(typeCode));
            // Identity fields are overwritten so the copied line belongs to the post-void ticket.
            // The extended and tax amounts are always negated, but the quantity only when the line
            // is not a return. Example: a sale line with qty 2 and amount 19.98 becomes qty -2 and
            // amount -19.98.
            if (isPostVoid)
            {
                argLine.setPostVoidFlag(true);
                argLine.setBusinessDate(argTicket.getBusinessDate());
                argLine.setFiscalNumber(argTicket.getFiscalNumber());
                argLine.setFiscalSessionNumber(argTicket.getFiscalSessionNumber());
                argLine.setLocationId(argTicket.getLocationId());
                argLine.setTransactionId(argTicket.getTransactionId());
                argLine.setWorkstationId(argTicket.getWorkstationId());
                if (!argLine.isReturnFlag())
                {
                    argLine.setQuantity(argLine.getQuantity().negate());
                }
                argLine.setExtendedAmount(argLine.getExtendedAmount().negate());
                argLine.setTaxAmount(argLine.getTaxAmount().negate());
            }
            // A line that points to an original transaction gets that transaction's closure
            // creation date and fiscal identifiers, which costs two more queries per such line.
            if (argLine.getOriginalBusinessDate() != null)
            {
                Date creationDate = getOriginalClosureCreationDate(argLine.getOriginalBusinessDate(), argLine.getOriginalLocationId());
                argLine.setOriginalClosureCreationDate(creationDate);
                loadOriginalLineInformation(argLine);
            }
            argTicket.addLine(argLine);
        }
        else
        {
            logger_.info("Found a line without ticket: " + argLine.getKey());
        }
    }

    /**
     * Returns null for a type code that the business-cases map does not contain.
     */
    protected String getBusinessCaseType(final String argLineTypeCode)
    {
        return businessCasesMap_.get(argLineTypeCode);
    }

    /**
     * Builds "location::workstation::isoDate::session", such as 101::3::<ISO date>::7. Closures
     * and ticket heads must produce identical strings for the same values. A null part appears as
     * the text null.
     */
    protected String getClosureKey(Long argRetailLocationId, Long argWorkstationId, Date argBusinessDate, final String argFiscalSessionNumber)
    {
        StringBuilder sb = new StringBuilder();
        sb.append(argRetailLocationId);
        sb.append("::");
        sb.append(argWorkstationId);
        sb.append("::");
        sb.append(DateUtils.formatIso(argBusinessDate));
        sb.append("::");
        sb.append(argFiscalSessionNumber);
        return sb.toString();
    }

    /**
     * Only the generic "*" is replaced, with the local currency id; every other value, including
     * null, is returned unchanged.
     */
    protected String getCurrencyId(final String argReadCurrencyId)
    {
        return GENERIC_CURRENCY_ID.equals(argReadCurrencyId) ? localCurrencyId_ : argReadCurrencyId;
    }

    /**
     * Builds "workstation::isoDate::transactionId" for matching customers to tickets.
     */
    protected String getCustomerKey(Long argWorkstationId, Date argBusinessDate, Long argTransactionId)
    {
        StringBuilder sb = new StringBuilder();
        sb.append(argWorkstationId);
        sb.append("::");
        sb.append(DateUtils.formatIso(argBusinessDate));
        sb.append("::");
        sb.append(argTransactionId);
        return sb.toString();
    }

    /**
     * Expects a non-null tender with at least one options entry. If the first options entry is
     * excluded from the type count, its own fiscal tender id is used. Otherwise the tender type's
     * property is used and cached by type code. Returns null, with a warning, when neither source
     * yields a code.
     */
    protected String getFiscalTenderCode(Tender argTender)
    {
        String tenderCode = null;

        TenderOptions options = argTender.getTenderOptions().get(0);
        if (options != null)
        {
            if (!options.getIncludeInTypeCount())
            {
                tenderCode = options.getFiscalTenderId();
            }
            else
            {
                TenderType type = argTender.getTenderType();
                if (type != null)
                {
                    tenderCode = type.getStringProperty(FISCAL_TENDER_TYPCODE);
                    if (!_tenderTypCodes.containsKey(type.getTenderTypecode()))
                    {
                        _tenderTypCodes.put(type.getTenderTypecode(), tenderCode);
                    }
                }
            }
        }
        if (tenderCode == null)
        {
            logger_.warn("The code for the tender: " + argTender.getTenderId() + " is not defined");
        }
        return tenderCode;
    }

    /**
     * Uses the cached value when the type code has been seen before, even a cached null. Otherwise
     * it looks up the tender type for the current workstation and caches the result, which may be
     * null.
     */
    protected String getFiscalTenderTypeCode(final String argTenderTypcode)
    {
        if (_tenderTypCodes.containsKey(argTenderTypcode))
        {
            return _tenderTypCodes.get(argTenderTypcode);
        }
        TenderType type = _tenderHelper.getTenderType(argTenderTypcode, (long) _stationState.getWorkstationId());
        String tenderCode = null;
        if (type != null)
        {
            tenderCode = type.getStringProperty(FISCAL_TENDER_TYPCODE);
        }
        if (tenderCode == null)
        {
            logger_.warn("The code for the tenderTypCode: " + argTenderTypcode + " is not defined");
        }
        _tenderTypCodes.put(argTenderTypcode, tenderCode);
        return tenderCode;
    }

    /**
     * Picks the business-case key for a line. A voucher with nonzero tax is single-purpose: an
     * amount of 10.00 gives ISSUE, -10.00 gives REDEEM, and 0 falls through to the default. A
     * voucher with zero tax and a positive amount is an ISSUE_MULTI_PURPOSE_VOUCHER. A
     * customer-account line of DEPOSIT type returns its own account line code. Anything else
     * returns the default.
     */
    protected String getLineItemTypeCode(DeDfkaTicketLine argLine, final String argDefaultSaleLineType)
    {
        if (argLine.getVoucherType() != null)
        {
            if (argLine.getTaxAmount().compareTo(BigDecimal.ZERO) != 0)
            {
                if (argLine.getExtendedAmount().compareTo(BigDecimal.ZERO) > 0)
                {
                    return "ISSUE_SINGLE_PURPOSE_VOUCHER";
                }
                else if (argLine.getExtendedAmount().compareTo(BigDecimal.ZERO) < 0)
                {
                    return "REDEEM_SINGLE_PURPOSE_VOUCHER";
                }
            }
            else if (argLine.getTaxAmount().compareTo(BigDecimal.ZERO) == 0 &&
                    argLine.getExtendedAmount().compareTo(BigDecimal.ZERO) > 0)
            {
                return "ISSUE_MULTI_PURPOSE_VOUCHER";
            }
        }
        else if (argLine.getCustAcctId() != null)
        {
            if (CustomerItemAccountDetailType.DEPOSIT.matches(argLine.getCustAcctLineTypcode()))
            {
                return argLine.getCustAcctLineTypcode();
            }
        }
        return argDefaultSaleLineType;
    }

    /**
     * Sums the applicable rate-rule percents over all group rules and converts the fraction into a
     * percent with two decimals. Example: one rule applying 0.19 gives 0 + 0.19, then ×100, which
     * is 19.00. A null group returns BigDecimal.ZERO unscaled. A group with no rules returns 0.00.
     */
    protected BigDecimal getTaxGroupIdRate(String argTaxGroupId, Date argReferenceDate)
    {
        if (argTaxGroupId == null)
        {
            return BigDecimal.ZERO;
        }
        BigDecimal rate = BigDecimal.ZERO;
        List<TaxGroupRule> groupRules = _taxHelper.getGroupRules(argTaxGroupId, currentTaxLocation_);
        for (TaxGroupRule groupRule : groupRules)
        {
            BigDecimal groupRuleRate = BigDecimal.ZERO;
            for (TaxRateRule rateRule : groupRule.getTaxRateRules())
            {
                if (TaxRateRuleHelper.doesTaxRuleApply(rateRule, argReferenceDate))
                {
                    // A PART breakpoint rule replaces this group's partial rate, rather than
                    // adding to it, when its percent is at least the total gathered from earlier
                    // groups. Every other applicable rule adds to the group's rate.
                    if (TaxBreakPointType.PART.toString().equals(rateRule.getBreakPointTypeCode())
                            && NumberUtils.isGreaterThanOrEqual(rateRule.getPercent(), rate))
                    {
                        groupRuleRate = rateRule.getPercent();
                    }
                    else
                    {
                        groupRuleRate = NumberUtils.add(groupRuleRate, rateRule.getPercent());
                    }
                }
            }
            rate = NumberUtils.add(rate, groupRuleRate);
        }
        rate = rate.multiply(NumberUtils.HUNDRED);
        rate = rate.setScale(2, RoundingMode.HALF_UP);
        return rate;
    }

    /**
     * Loads the tender for the current workstation only on the first request for an id, and caches
     * the result even when it is null.
     */
    protected Tender getTender(final String argTenderId)
    {
        if (_tenders.containsKey(argTenderId))
        {
            return _tenders.get(argTenderId);
        }
        Tender tender = _tenderHelper.getTender(argTenderId, (long) _stationState.getWorkstationId(), null);
        _tenders.put(argTenderId, tender);
        return tender;
    }

    /**
     * Any nonzero difference, positive or negative, makes the line a DIFFERENCE case. A difference
     * of 0.00 compares equal to zero and keeps the line's own type code.
     */
    protected String getTillLineTypeCode(DeDfkaTillLine argLine)
    {
        if (argLine.getDifferenceAmount().compareTo(BigDecimal.ZERO) != 0)
        {
            return DIFFERENCE;
        }
        else
        {
            return argLine.getTypcode();
        }
    }

    /**
     * Checks only the first online lookup location of the persistence manager type. A type with no
     * such locations counts as unavailable.
     */
    protected boolean isDataSourceAvailable(final String argPMType)
    {
        PersistenceMgrTypeDescriptor descriptor = _persistenceMgrTypeFactory.getPersistenceMgrTypeDescriptor(argPMType);
        List<DataSourceLocationConfig> onlineLookup = descriptor.getOnlineLookupLocations();
        if (onlineLookup == null || onlineLookup.isEmpty())
        {
            return false;
        }
        else
        {
            return PersistenceManagerStatus.ONLINE.equals(StatusMgr.getInstance().getDataSourceStatus(onlineLookup.get(0).getDataSourceName()));
        }
    }

    /**
     * The line query needs the org hierarchy list. Lines whose key matches no ticket get a null
     * ticket, which addLineToTicket logs.
     */
    protected void loadLinesData(final Date argBusinessDate,
                                 final String argPMType,
                                 Map<String, DeDfkaTicketHead> argTickets)
    {
        final Map<String, Object> params = new HashMap<>();
        params.put("@argLvlNodeList", _fiscalHelper.getOrgHierarchy());
        final List<DeDfkaTicketLine> lines = runQuery(TICKET_LINES, argBusinessDate, argPMType, params);
        for (DeDfkaTicketLine line : lines)
        {
            DeDfkaTicketHead ticket = argTickets.get(line.getKey());
            addLineToTicket(ticket, line);
        }
    }

    protected void loadLinesDiscountsData(final Date argBusinessDate,
                                          final String argPMType,
                                          Map<String, DeDfkaTicketHead> argTickets)
    {
        List<DeDfkaTicketLineDiscount> discounts = runQuery(DISCOUNT_LINES, argBusinessDate, argPMType, null);
        for (DeDfkaTicketLineDiscount discount : discounts)
        {
            DeDfkaTicketHead ticket = argTickets.get(discount.getKey());
            if (ticket != null)
            {
                ticket.addDiscount(discount);
            }
            else
            {
                logger_.info("Found a discount without ticket: " + discount.getKey());
            }
        }
    }

    /**
     * The tax rate is worked out from the row's own business date before the ticket check, so
     * orphan rows also cost a tax lookup.
     */
    protected void loadTaxData(final Date argBusinessDate,
                               final String argPMType,
                               Map<String, DeDfkaTicketHead> argTickets)
    {
        final List<DeDfkaTicketTaxes> taxes = runQuery(TICKET_TAXES, argBusinessDate, argPMType, null);
        for (DeDfkaTicketTaxes tax : taxes)
        {
            DeDfkaTicketHead ticket = argTickets.get(tax.getKey());
            tax.setTaxRate(getTaxGroupIdRate(tax.getTaxGroupId(), tax.getBusinessDate()));
            if (ticket != null)
            {
                ticket.addLineTax(tax);
            }
            else
            {
                logger_.info("Found a tax line without ticket: " + tax.getKey());
            }

        }
    }

    /**
     * A null ticket for an unmatched key is handled inside addTenderToTicket.
     */
    protected void loadTenderData(final Date argBusinessDate,
                                  final String argPMType,
                                  Map<String, DeDfkaTicketHead> argTickets)
    {
        final List<DeDfkaTicketTender> tenders = runQuery(TICKET_TENDERS, argBusinessDate, argPMType, null);
        for (DeDfkaTicketTender tender : tenders)
        {
            DeDfkaTicketHead ticket = argTickets.get(tender.getKey());
            addTenderToTicket(ticket, tender);
        }
    }

    /**
     * Attaches till lines (cash movements) to their tickets. It gives each line a currency, a
     * foreign flag, its amounts, a fiscal tender code and a business-case type. The local currency
     * tender must exist, because lines with no tender data are assigned to it.
     */
    protected void loadTillLinesData(final Date argBusinessDate,
                                     final String argPMType,
                                     Map<String, DeDfkaTicketHead> argTickets)
    {
        final Tender localCurrency = _tenderHelper.getLocalCurrency();

        final Map<String, Object> params = new HashMap<>();
        // The query gets the local currency's default fraction digits, for example 2 for a
        // currency with cents.
        params.put("argDecimalDigits", CurrencyUtils.getCurrency(localCurrencyId_).getDefaultFractionDigits());
        params.put("@argLvlNodeList", _fiscalHelper.getOrgHierarchy());
        params.put("argLocalCurrencyId", localCurrencyId_);

        List<DeDfkaTillLine> lines = runQuery(TILL_LINES, argBusinessDate, argPMType, params);
        for (DeDfkaTillLine line : lines)
        {
            DeDfkaTicketHead ticket = argTickets.get(line.getKey());
            if (ticket != null)
            {
                // A line with neither tender id nor tender type is booked as local currency, and
                // its total becomes both its tender amount and its local amount.
                if (line.getTenderId() == null && line.getTenderTypcode() == null)
                {
                    line.setTenderId(localCurrency.getTenderId());
                    line.setTenderTypcode(localCurrency.getTenderTypecode());
                    line.setCurrencyId(_tenderHelper.getCurrencyId(localCurrency));
                    line.setTenderAmount(line.getTotalAmount());
                    line.setLocalCurrencyAmount(line.getTotalAmount());
                }
                // Resolves "*" only after the local-currency default above, so the foreign-tender
                // check sees a real id.
                line.setCurrencyId(getCurrencyId(line.getCurrencyId()));
                if (!localCurrencyId_.equalsIgnoreCase(line.getCurrencyId()))
                {
                    line.setForeignTender(true);
                }
                // A nonzero difference replaces the amounts. Example: total 100.00 with difference
                // -2.50 exports a tender amount of -2.50 and the local difference amount, under
                // the DIFFERENCE business case.
                if(line.getDifferenceAmount().compareTo(BigDecimal.ZERO)!=0){
                    line.setTenderAmount(line.getDifferenceAmount());
                    line.setLocalCurrencyAmount(line.getLocalCurrencyDifferenceAmount());
                }
                // With a tender id the code comes from the specific tender's options; without one
                // it comes from the tender type code alone.
                if (line.getTenderId() != null)
                {
                    final Tender tender = getTender(line.getTenderId());
                    line.setFiscalTenderCode(getFiscalTenderCode(tender));
                }
                else
                {
                    line.setFiscalTenderCode(getFiscalTenderTypeCode(line.getTenderTypcode()));
                }
                final String type = getTillLineTypeCode(line);
                line.setBusinessCaseType(getBusinessCaseType(type));
                ticket.addTillLine(line);
            }
            else
            {
                logger_.info("Found a till line without ticket: " + line.getKey());
            }
        }
    }



    /**
     * Runs a query for the station's organization, retail location and the business date. Caller
     * parameters are added after these, so on a shared name the caller's value wins. A
     * DataSourceUnavailableException from the query is rethrown. When nothing is found, it throws
     * only if the data source is offline, and otherwise returns an empty list of the query's
     * result class.
     */
    protected <T extends IQueryResult> List<T> runQuery(final IQueryKey<T> argQueryKey,
                                                        final Date argBusinessDate,
                                                        final String argPMType,
                                                        final Map<String, Object> argParams)
            throws DataSourceUnavailableException
    {
        List<T> result = null;
        Map<String, Object> params = new HashMap<>();
        params.put("argOrganizationId", ConfigurationMgr.getOrganizationId());
        params.put("argRetailLocationId", _stationState.getRetailLocationId());
        params.put("argBusinessDate", argBusinessDate);
        if (argParams != null)
        {
            params.putAll(argParams);
        }
        try
        {
            result = DataFactory.getObjectByQuery(argQueryKey, params, argPMType);
        }
        catch (DataSourceUnavailableException ex)
        {
            throw ex;
        }
        catch (ObjectNotFoundException ex)
        {
            if (!isDataSourceAvailable(argPMType))
            {
                throw new DataSourceUnavailableException();
            }
            result = new QueryResultList<>(argQueryKey.getResultClass());
        }
        return result;
    }

    /**
     * Attaches a tender row to its ticket after resolving "*" to the local currency, flagging a
     * non-local currency as foreign, and copying the fiscal tender code and include-in-type-count
     * value from the tender's first options entry. The tender code must resolve to a tender that
     * has options. A null ticket is only logged.
     */
    private void addTenderToTicket(DeDfkaTicketHead argTicket, DeDfkaTicketTender argTender)
    {
        if (argTicket != null)
        {
            argTender.setCurrencyId(getCurrencyId(argTender.getCurrencyId()));
            if (!localCurrencyId_.equalsIgnoreCase(argTender.getCurrencyId()))
            {
                argTender.setForeignTender(true);
            }
            final Tender tenderObject = getTender(argTender.getTenderCode());
            argTender.setFiscalTenderCode(getFiscalTenderCode(tenderObject));
            argTender.setIncludeInTypeCount(tenderObject.getTenderOptions().get(0).getIncludeInTypeCount());
            argTicket.addTender(argTender);
        }
        else
        {
            logger_.info("Found a tender without ticket: " + argTender.getKey());
        }
    }

}
