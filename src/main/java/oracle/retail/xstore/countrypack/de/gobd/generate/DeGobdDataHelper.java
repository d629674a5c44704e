package oracle.retail.xstore.countrypack.de.gobd.generate;

import dtv.data2.access.DataFactory;
import dtv.data2.access.DataSourceUnavailableException;
import dtv.data2.access.DefaultQueryResult;
import dtv.data2.access.IQueryKey;
import dtv.data2.access.IQueryResult;
import dtv.data2.access.IQueryResultList;
import dtv.data2.access.ObjectNotFoundException;
import dtv.data2.access.QueryKey;
import dtv.data2.access.QueryResultList;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.framework.tax.ITaxHelper;
import dtv.pos.iframework.security.StationState;
import dtv.pos.tender.TenderHelper;
import dtv.util.NumberUtils;
import dtv.xst.cleandto.tax.TaxLocation;
import dtv.xst.cleandto.tnd.Tender;
import dtv.xst.dao.trl.SaleItemType;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.FiscalDatasourceHelper;
import oracle.retail.xstore.countrypack.de.gobd.generate.result.DeGobdGenericResult;
import oracle.retail.xstore.countrypack.de.gobd.generate.result.DeGobdTicketHeader;
import oracle.retail.xstore.countrypack.de.gobd.generate.result.DeGobdTicketLine;
import oracle.retail.xstore.countrypack.de.gobd.generate.result.DeGobdTicketLineDiscount;
import oracle.retail.xstore.countrypack.de.gobd.generate.result.DeGobdTicketTender;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Utility class specific for the Gobd data set management.
 *
 */
@SuppressWarnings({ "cast", "rawtypes" })
public
class DeGobdDataHelper {

    private static final Logger logger_ = LogManager.getLogger(DeGobdDataHelper.class);

    /** Placeholder used as currency in data mapping records, standing for the local currency */
    private static final String GENERIC_CURRENCY_ID = "*";

    /** Queries */
    protected static final IQueryKey<DefaultQueryResult> FIRST_AVAIL_DATE = new QueryKey<>(
            "COUNTRYPACK.DE.LOAD_FIRST_AVAIL_DATE", DefaultQueryResult.class);
    protected static final IQueryKey<DeGobdTicketHeader> TICKET_HEADERS = new QueryKey<>(
            "COUNTRYPACK.DE.LOAD_TICKET_HEADER", DeGobdTicketHeader.class);
    protected static final IQueryKey<DeGobdTicketLine> TICKET_LINES = new QueryKey<>(
            "COUNTRYPACK.DE.LOAD_TICKET_LINES", DeGobdTicketLine.class);
    protected static final IQueryKey<DeGobdTicketLineDiscount> DISCOUNT_LINES = new QueryKey<>(
            "COUNTRYPACK.DE.LOAD_TICKET_DISCOUNTS", DeGobdTicketLineDiscount.class);
    protected static final IQueryKey<DeGobdTicketTender> TICKET_TENDERS = new QueryKey<>(
            "COUNTRYPACK.DE.LOAD_TICKET_TENDERS", DeGobdTicketTender.class);
    protected static final IQueryKey<DeGobdGenericResult> TENDER_CODES = new QueryKey<>(
            "COUNTRYPACK.DE.LOAD_TENDERS", DeGobdGenericResult.class);
    protected static final IQueryKey<DeGobdGenericResult> EMPLOYEES_LIST = new QueryKey<>(
            "COUNTRYPACK.DE.LOAD_EMPLOYEES", DeGobdGenericResult.class);
    protected static final IQueryKey<DeGobdGenericResult> ITEMS_LIST = new QueryKey<>(
            "COUNTRYPACK.DE.LOAD_ITEMS", DeGobdGenericResult.class);

    // These are used by prepare() and runQuery, so the helper must be built by injection, not with
    // new.
    @Inject protected StationState _stationState;
    @Inject protected ITaxHelper _taxHelper;
    @Inject protected TenderHelper _tenderHelper;
    @Inject private FiscalDatasourceHelper _fiscalDatasourceHelper;

    /** Local currency represented as a string, no currency symbols (i.e. EUR, GBP, etc..) */
    protected String localCurrencyId_;
    /** Current tax location of the retail location */
    protected TaxLocation currentTaxLocation_ = null;

    public Date getFirstBusinessDate(String argPMType) {

        Map<String, Object> params = new HashMap<>();
        params.put("argOrganizationId", ConfigurationMgr.getOrganizationId());
        params.put("argRetailLocationId", _stationState.getRetailLocationId());

        // The no-throw variant is used, and an empty result gives null rather than an exception.
        IQueryResultList<DefaultQueryResult> results = DataFactory.getObjectByQueryNoThrow(
                FIRST_AVAIL_DATE,
                params, argPMType);

        if (results.size() > 0) {
            return (Date) results.get(0).get("Date");
        }
        return null;
    }

    /**
     * Queries a document by the criteria.
     *
     * @param argStartDate start date
     * @param argEndDate end date
     * @return list of {@link DeGobdTicketHeader} matching the query criteria
     */
    public List<DeGobdTicketHeader> loadData(Date argStartDate, Date argEndDate, String argPMType) {

        // Header keys must be unique: a later header with the same getKey() replaces the earlier
        // one in the map, and the earlier one stays in the result list with no lines, discounts or
        // tenders attached.
        @SuppressWarnings("unchecked")
        List<DeGobdTicketHeader> result = runQuery(TICKET_HEADERS, argStartDate, argEndDate, argPMType);
        Map<String, DeGobdTicketHeader> tMap = new HashMap<>();

        for (DeGobdTicketHeader ticket : result) {
            tMap.put(ticket.getKey(), ticket);
        }

        loadLinesData(argStartDate, argEndDate, argPMType, tMap);

        loadLinesDicountsData(argStartDate, argEndDate, argPMType, tMap);

        loadTenderData(argStartDate, argEndDate, argPMType, tMap);

        // calculate() runs only after lines, discounts and tenders have all been attached, so
        // every child record is in place when it runs.
        for (DeGobdTicketHeader ticket : result) {
            ticket.calculate();
        }
        return result;
    }

    public List<DeGobdGenericResult> loadEmployees(Date argStartDate, Date argEndDate, String argPMType) {
        return runQuery(EMPLOYEES_LIST, argStartDate, argEndDate, argPMType);
    }

    public List<DeGobdGenericResult> loadItems(Date argStartDate, Date argEndDate, String argPMType) {
        Map<String, Object> params = new HashMap<>();

        List<String> lineTypes = new ArrayList<>();
        // Only sale item types marked final are passed to the item query as the line type list.
        final SaleItemType[] allLineTypes = SaleItemType.getValues();
        for (SaleItemType saleType : allLineTypes) {
            if (saleType.isFinal()) {
                lineTypes.add(saleType.getName());
            }
        }

        params.put("argOrganizationId", ConfigurationMgr.getOrganizationId());
        params.put("argRetailLocationId", _stationState.getRetailLocationId());
        params.put("argBusinessFromDate", argStartDate);
        params.put("argBusinessToDate", argEndDate);
        params.put("@argLineTypes", lineTypes);

        // This query does not go through runQuery, so it gets no check of data source
        // availability.
        return DataFactory.getObjectByQueryNoThrow(ITEMS_LIST, params, argPMType);
    }

    /**
     * Utility method to load only those tenders used in the time frame between startDate and endDate.
     * <p>
     * The method first load all the tenders and then replace the currency with the actual one.
     *
     * @param argStartDate start date
     * @param argEndDate end date
     * @return list of tenders result objects
     */
    public List<DeGobdGenericResult> loadUsedTenders(Date argStartDate, Date argEndDate, String argPMType) {

        List<DeGobdGenericResult> tenders = runQuery(TENDER_CODES, argStartDate, argEndDate, argPMType);

        // Value2 of each tender row carries the currency, which is resolved here from "*" to the
        // local currency.
        for (DeGobdGenericResult tender : tenders) {
            tender.setValue2(getCurrencyId(tender.getValue2()));
        }

        return tenders;
    }

    /**
     * Call prepare before doing anything!
     */
    public void prepare() {
        // Without a local currency tender, localCurrencyId_ is set to an empty string, and every
        // "*" currency maps to that. prepare() must run before the loaders, or "*" maps to null.
        Tender localCurrency = _tenderHelper.getLocalCurrency();
        localCurrencyId_ = localCurrency != null ? _tenderHelper.getCurrencyId(localCurrency) : "";

        currentTaxLocation_ = _taxHelper.getTaxLocationByRetailLocation(_stationState.getRetailLocationId());
    }

    // ----------------------------------------------------------------------
    /**
     * Get the actual currency id from a value in the tender mapping. The method has been created because data mapping
     * records could contain "*" instead of actual currency value.
     *
     * @param argReadCurrencyId the read value from the line's different from *
     * @return the local currency id if the read value is "*", otherwise the read value
     */
    protected String getCurrencyId(String argReadCurrencyId) {
        // A null input is returned as null. Only the exact value "*" is replaced, so "USD" passes
        // through unchanged.
        return GENERIC_CURRENCY_ID.equals(argReadCurrencyId) ? localCurrencyId_ : argReadCurrencyId;
    }

    /**
     * Loads line items and adds them to their corresponding tickets. If a line-item is found without matching ticket
     * header it will just be logged and skipped.
     *
     * @param argStartDate start date
     * @param argEndDate end date
     * @param argTickets map of tickets where the line items will be added
     */
    protected void loadLinesData(Date argStartDate, Date argEndDate, String argPMType,
            Map<String, DeGobdTicketHeader> argTickets) {
        List<DeGobdTicketLine> lines = this.runQuery(TICKET_LINES, argStartDate, argEndDate, argPMType);

        for (DeGobdTicketLine line : lines) {
            DeGobdTicketHeader ticket = argTickets.get(line.getKey());
            if (ticket != null) {
                BigDecimal taxPercentage = line.getTaxRate();
                // A line with no tax rate is logged as an error, given a rate of zero and still
                // added to its ticket.
                if (taxPercentage == null) {
                    logger_.error("Found a line without taxes: {} line {}", ticket.getKey(), line.getLineNumber());
                    line.setTaxRate(BigDecimal.ZERO);
                } else {
                    // The query returns the rate as a fraction, and it is turned into a percentage
                    // with two decimals, rounded half-up. For example 0.19 becomes 19.00, and
                    // 0.123456 becomes 12.3456 and then 12.35.
                    taxPercentage = taxPercentage.multiply(NumberUtils.HUNDRED);
                    line.setTaxRate(taxPercentage.setScale(2, RoundingMode.HALF_UP));
                }
                ticket.addLine(line);
            } else {
                // Lines whose key matches no loaded header are logged and dropped, never added
                // elsewhere.
                logger_.info("Found a line without ticket: {}", line.getKey());
            }
        }
    }

    /**
     * Loads item discount items and adds them to their corresponding tickets. If a discount is found without matching
     * tickets header it will just be logged and skipped.
     *
     * @param argStartDate start date
     * @param argEndDate end date
     * @param argTickets map of tickets where the discounts will be added
     */
    protected void loadLinesDicountsData(Date argStartDate, Date argEndDate, String argPMType,
            Map<String, DeGobdTicketHeader> argTickets) {
        List<DeGobdTicketLineDiscount> discounts = this.runQuery(DISCOUNT_LINES, argStartDate, argEndDate, argPMType);

        for (DeGobdTicketLineDiscount discount : discounts) {
            DeGobdTicketHeader ticket = argTickets.get(discount.getKey());
            if (ticket != null) {
                ticket.addDiscount(discount);
            } else {
                logger_.info("Found a discount without ticket: " + discount.getKey());
            }
        }
    }

    /**
     * Loads the tender items and addes them to their corresponding tickets. It there is one tender that doesn't match
     * any ticket's key it will just be logged and skipped.
     *
     * @param argStartDate start date
     * @param argEndDate end date
     * @param argTickets map of tickets where the tenders will be added
     */
    protected void loadTenderData(Date argStartDate, Date argEndDate, String argPMType,
            Map<String, DeGobdTicketHeader> argTickets) {
        List<DeGobdTicketTender> tenders = this.runQuery(TICKET_TENDERS, argStartDate, argEndDate, argPMType);

        for (DeGobdTicketTender tender : tenders) {
            DeGobdTicketHeader ticket = argTickets.get(tender.getKey());
            if (ticket != null) {
                // The currency is resolved only for tenders that match a ticket. Unmatched tenders
                // are dropped unchanged.
                tender.setCurrencyId(getCurrencyId(tender.getCurrencyId()));
                ticket.addTender(tender);
            } else {
                logger_.info("Found a line without ticket: " + tender.getKey());
            }
        }
    }

    /**
     * Utility method to run a query returning the query result.
     *
     * @param <T> type of object being queried.
     * @param argQueryKey key of query
     * @param argStartDate query's start date
     * @param argEndDate query's end date
     * @return the object returned by the query
     * @throws DataSourceUnavailableException
     */
    protected <T extends IQueryResult> List<T> runQuery(IQueryKey<T> argQueryKey, Date argStartDate, Date argEndDate,
            String argPMType)
            throws DataSourceUnavailableException {
        Map<String, Object> params = new HashMap<>();
        List<T> result;

        params.put("argOrganizationId", ConfigurationMgr.getOrganizationId());
        params.put("argRetailLocationId", _stationState.getRetailLocationId());
        params.put("argBusinessFromDate", argStartDate);
        params.put("argBusinessToDate", argEndDate);

        // ObjectNotFoundException is treated as an empty result only while the data source for
        // argPMType is reachable. Otherwise it becomes DataSourceUnavailableException, so an
        // outage is never exported as an empty period.
        try {
            result = DataFactory.getObjectByQuery(argQueryKey, params, argPMType);
        } catch (DataSourceUnavailableException ex) {
            throw ex;
        } catch (ObjectNotFoundException ex) {
            if (!_fiscalDatasourceHelper.isDataSourceAvailable(argPMType)) {
                throw new DataSourceUnavailableException();
            }
            // Create new result instance in case of the query did not find any data and the data source is available
            // that way the retrieved data we insert wthin that result list will not fail the execution and fill the
            // correct files
            result = new QueryResultList(argQueryKey.getResultClass());
        }
        return result;
    }

}
