package oracle.retail.xstore.countrypack.fr;

import dtv.data2.access.DataFactory;
import dtv.data2.access.DefaultQueryResult;
import dtv.data2.access.IQueryKey;
import dtv.data2.access.QueryKey;
import dtv.i18n.FormattableFactory;
import dtv.i18n.FormatterType;
import dtv.i18n.IFormattable;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.common.SysConfigAccessor;
import dtv.util.DateUtils;
import dtv.xst.dao.countrypack.cfra.FrSalesTotalId;
import dtv.xst.dao.countrypack.cfra.IFrSalesTotal;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryCommon;
import oracle.retail.xstore.countrypack.common.xmlfile.XMLFileResult;
import oracle.retail.xstore.countrypack.fr.archive.FrArchiveGenerator;
import oracle.retail.xstore.countrypack.fr.eventlog.FrEventLogWriter;
import oracle.retail.xstore.countrypack.fr.signature.handler.FrClosureSignatureHandler;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The type Fr totals archive helper.
 */
public class FrTotalsHelper {

    private static final Logger logger_ = LogManager.getLogger(FrTotalsHelper.class);

    /**
     * The total record types (yearly, monthly and daily).
     */
    protected static final int YEARLY_TOTAL = 1;
    protected static final int MONTHLY_TOTAL = 2;
    protected static final int DAILY_TOTAL = 3;

    /**
     * The constant TOTALS_LOOKUP.
     */
    protected static final IQueryKey< IFrSalesTotal > TOTALS_LOOKUP =
            new QueryKey("COUNTRYPACK.FR.LOAD_TOTALS_STATE", IFrSalesTotal.class);

    /**
     * The constant FIRST_CLOSURE_DAY_LOOKUP.
     */
    protected static final IQueryKey< DefaultQueryResult > FIRST_CLOSURE_DAY_LOOKUP =
            new QueryKey("COUNTRYPACK.FR.LOAD_FIRST_CLOSURE_DAY", DefaultQueryResult.class);

    /**
     * The constant LAST_CLOSURE_DAY_LOOKUP.
     */
    protected static final IQueryKey< DefaultQueryResult > LAST_CLOSURE_DAY_LOOKUP =
            new QueryKey("COUNTRYPACK.FR.LOAD_LAST_CLOSURE_DAY", DefaultQueryResult.class);

    /**
     * The constant WORKSTATIONS_PENDING.
     */
    protected static final IQueryKey< DefaultQueryResult > WORKSTATIONS_PENDING =
            new QueryKey("COUNTRYPACK.FR.LOAD_PENDING_WORKSTATIONS", DefaultQueryResult.class);

    /**
     * The Closure signature handler.
     */
    @Inject
    protected FrClosureSignatureHandler closureSignatureHandler_;

    /**
     * The Generator.
     */
    @Inject
    protected FrArchiveGenerator _generator;

    /**
     * The parameters system configuration accessor
     */
    @Inject
    private SysConfigAccessor _sysConfig;

    /**
     * Generates XML files and creates signatures in the db for all the closed totals.
     *
     * @param argParams          the process parameters
     * @param argHandleInvoices  whether to include the invoices or not
     * @param argIsTraining      whether we are in training mode or not
     * @param argArchivedFiles   the files that has been generated
     * @return true if an error occurred
     */
    public boolean archiveClosedTotals(ProcessParameters argParams, boolean argHandleInvoices, boolean argIsTraining,
            List< File > argArchivedFiles) {
        List< IFrSalesTotal > totals = DataFactory.getObjectByQueryNoThrow(TOTALS_LOOKUP,
                getStandardQueryParams(argParams.getRetailLocationId(), argParams.getWorkstationId(),
                        Arrays.asList("CLOSE")));
        File fileTotal;
        File signatureFileTotal;
        // Totals are archived in date order, each month after its days and each year after its
        // months.
        Collections.sort(totals, new SalesTotalComparator());
        for (IFrSalesTotal total : totals) {
            // In training mode no file is generated, but each total is still marked ARCHIVED,
            // persisted and logged.
            if (!argIsTraining) {
                _generator.setCurrentArchiveData(total, argHandleInvoices);
                // The first generation failure stops the loop. Totals handled before it stay
                // ARCHIVED and their files stay in argArchivedFiles. The return value is true on
                // failure.
                if (!XMLFileResult.SUCCESS.equals(_generator.generate())) {
                    argParams.setFailedTotal(total);
                    return true;
                }
                fileTotal = new File(_generator.getFullFilename());
                signatureFileTotal = new File(_generator.getFullSignatureFilename());
                // Each total adds two entries: its data file, then its signature file.
                argArchivedFiles.add(fileTotal);
                argArchivedFiles.add(signatureFileTotal);
                total.setTotalsFileSignature(_generator.getSignature());
                total.setTotalsFile(_generator.getFileContent());
            }
            total.setStatusCode("ARCHIVED");
            DataFactory.makePersistent(total);
            writeTotalEvent("FISCAL_YEAR_ARCHIVING", "FISCAL_PERIOD_ARCHIVING", total, argParams.logWriter_);
        }
        return false;
    }

    /**
     * Returns the first date available for close for the given store/workstation
     * @param argRetailLocationId the store to query
     * @param argWorkstationId the workstation to query
     * @param argStatusFilter the status code filter to apply to the query (OPEN/CLOSE/ARCHIVE)
     * @return a FrDate with the lowest non-closed day, otherwise null
     */
    public FrFiscalDate getFirstCloseDay(int argRetailLocationId, int argWorkstationId, List< String > argStatusFilter) {
        List< DefaultQueryResult > lastArchivedList =
                DataFactory.getObjectByQueryNoThrow(FIRST_CLOSURE_DAY_LOOKUP,
                        getStandardQueryParams(argRetailLocationId, argWorkstationId, argStatusFilter));

        // Only the first returned row is used. The reference parts come back as Long and are
        // narrowed to int. No row gives null.
        if (!lastArchivedList.isEmpty()) {
            DefaultQueryResult record = lastArchivedList.get(0);
            return new FrFiscalDate(((Long) record.get("ReferenceYear")).intValue(),
                    ((Long) record.get("ReferenceMonth")).intValue(), ((Long) record.get("ReferenceDay")).intValue(),
                    _sysConfig.getFrFiscalYearFirstMonth());
        }
        return null;
    }

    /**
     * Returns the most recent date available for close for the given store/workstation
     * @param argRetailLocationId the store to query
     * @param argWorkstationId the workstation to query
     * @param argStatusFilter the status code filter to apply to the query (OPEN/CLOSE/ARCHIVE)
     * @return a FrDate with the largest non-closed day, otherwise null
     */
    public FrFiscalDate getLastCloseDay(int argRetailLocationId, int argWorkstationId, List< String > argStatusFilter) {
        List< DefaultQueryResult > lastArchivedList =
                DataFactory.getObjectByQueryNoThrow(LAST_CLOSURE_DAY_LOOKUP,
                        getStandardQueryParams(argRetailLocationId, argWorkstationId, argStatusFilter));

        // Same handling as getFirstCloseDay: first row only, null when no row matches.
        if (!lastArchivedList.isEmpty()) {
            DefaultQueryResult record = lastArchivedList.get(0);
            return new FrFiscalDate(((Long) record.get("ReferenceYear")).intValue(),
                    ((Long) record.get("ReferenceMonth")).intValue(), ((Long) record.get("ReferenceDay")).intValue(),
                    _sysConfig.getFrFiscalYearFirstMonth());
        }
        return null;
    }

    /**
     * Returns the list of pending workstations for a store
     * @param argRetailLocationId the store to query
     * @param argIsStoreArchive if we are dealing with a store archive or not
     * @return the list of workstations id
     */
    public long[] getPendingWorkstations(int argRetailLocationId, boolean argIsStoreArchive) {
        // Workstation 0 is passed, and only OPEN and CLOSE totals count as pending.
        Map< String, Object > params =
                getStandardQueryParams(argRetailLocationId, 0, Arrays.asList("OPEN", "CLOSE"));
        // argDayFlag is set to 0 only for a workstation archive.
        if (!argIsStoreArchive) {
            params.put("argDayFlag", 0);
        }
        List< DefaultQueryResult > wkList = DataFactory.getObjectByQueryNoThrow(WORKSTATIONS_PENDING, params);
        // An empty array, never null, is returned when nothing is pending.
        if (wkList == null || wkList.isEmpty()) {
            return new long[0];
        }
        long[] res = new long[wkList.size()];
        int pos = 0;
        for (DefaultQueryResult rec : wkList) {
            res[pos] = (Long) rec.get("WorkstationId");
            pos++;
        }
        return res;
    }
    /**
     * Creates all needed totals, for the time frame that starts with the last closed totals
     * until today, add all needed totals and make their signature
     * Returns the list of totals that has been signed and added to the archive
     *
     * @param argParams             the process parameters
     * @param argCloseDate          the date to close
     * @param argIncludeCloseDate   if we should close also the day we are closing or not
     * @param argIsStoreArchive     whether we are doing a store or workstation archive
     * @return the list of totals for which the signature has been made
     */
    public List< IFrSalesTotal > handleSignature(ProcessParameters argParams, Date argCloseDate,
            boolean argIncludeCloseDate, boolean argIsStoreArchive) {
        // Fiscal year 0 with a zero reference date is read as perpetualRec. Its grand total and
        // its sales minus returns are copied into every total signed below, and both stay zero
        // when the record is missing.
        IFrSalesTotal perpetualRec = loadTotalRecord(argParams, 0);

        BigDecimal perpetualGrandTotal = BigDecimal.ZERO;
        BigDecimal realPerpetualGrandTotal = BigDecimal.ZERO;
        if (perpetualRec != null) {
            perpetualGrandTotal = perpetualRec.getGrandTotal();
            realPerpetualGrandTotal = perpetualRec.getSalesOnlyTotal().subtract(perpetualRec.getReturnsOnlyTotal());
        }

        List< IFrSalesTotal > sortedTotals =
                getTotalsToClose(argParams, argCloseDate, argIncludeCloseDate, argIsStoreArchive);
        // When the status check failed, nothing is signed. The caller gets the partial list and
        // finds the failed total through argParams.
        if (argParams.getFailedTotal() != null) {
            return sortedTotals;
        }

        for (IFrSalesTotal total : sortedTotals) {
            if (total.getSignature() != null) {
                // this is a retry and we already have a signature - let's skip to the next
                continue;
            }

            writeTotalEvent(null, "FISCAL_PERIOD_START_CLOSING", total, argParams.getLogWriter());

            // use the stored update date as time stamp when there is one
            Date timeStamp;
            if (total.getUpdateDate() != null) {
                timeStamp = total.getUpdateDate();
            } else {
                timeStamp = new Date();
            }

            // All values are set before signObject is called. The record is persisted between
            // signing and committing the signature.
            total.setPerpetualGrandTotal(perpetualGrandTotal);
            total.setRealPerpetualGrandTotal(realPerpetualGrandTotal);
            total.setTimeStamp(CountryCommon.handleMSSqlServerDateRounding(timeStamp));

            closureSignatureHandler_.signObject(total);
            DataFactory.makePersistent(total);
            closureSignatureHandler_.commitSignature(total);
            logger_.trace("[TW:{}] Sign of {}/{}/{}", argParams.getWorkstationId(), total.getReferenceYear(),
                    total.getReferenceMonth(), total.getReferenceDay());
         }
        return sortedTotals;
    }

    /**
     * Sets all the totals in the list to close status.
     *
     * @param argTotalsList the list of totals to alter
     * @param argLogWriter    the log writer to issue the events to
     */
    public void setTotalsClosed(List< IFrSalesTotal > argTotalsList, FrEventLogWriter argLogWriter) {
        for (IFrSalesTotal total : argTotalsList) {
            // Only OPEN totals change. CLOSE and ARCHIVED ones are left as they are and get no
            // event.
            if ("OPEN".equals(total.getStatusCode())) {
                total.setStatusCode("CLOSE");
                DataFactory.makePersistent(total);
                writeTotalEvent("FISCAL_YEAR_CLOSING", "FISCAL_PERIOD_CLOSING", total, argLogWriter);
            }
        }
    }

    /**
     * Adds to the given list a new total if it's not already present.
     *
     * @param argTotals     the totals map
     * @param argParams       the process parameters
     * @param argRecordType the totals type (YEARLY, MONTHLY or DAILY)
     * @param argRecordDate the date of the totals to add
     */
    protected void addMissingEmptyTotal(Map< Integer, IFrSalesTotal > argTotals, ProcessParameters argParams, int argRecordType,
            FrFiscalDate argRecordDate) {
        int fiscalYear = argRecordDate.getFiscalYear();
        // A yearly total has reference year, month and day all 0 and is identified by fiscal year
        // only. A monthly total has day 0.
        int referenceYear = (argRecordType != YEARLY_TOTAL) ? argRecordDate.getCalendarYear() : 0;
        int referenceMonth = (argRecordType != YEARLY_TOTAL) ? argRecordDate.getCalendarMonth() : 0;
        int referenceDay = (argRecordType == DAILY_TOTAL) ? argRecordDate.getCalendarDay() : 0;
        // Example: daily 2010/04/03 gives key 20100403, monthly 2010/04 gives 20100400, and a
        // yearly total gives its fiscal year.
        int dayDate = getDateInt(referenceYear, referenceMonth, referenceDay)
                + ((argRecordType == YEARLY_TOTAL) ? fiscalYear : 0);
        // A total already collected under this key is kept as it is. An existing database row is
        // reused before a new one is made, so a reused row may carry any status.
        if (argTotals.containsKey(dayDate)) {
            return;
        }

        IFrSalesTotal record = null;
        FrSalesTotalId id = new FrSalesTotalId();
        id.setOrganizationId(ConfigurationMgr.getOrganizationId());
        id.setRetailLocationId(argParams.getRetailLocationId());
        id.setWorkstationId(argParams.getWorkstationId());
        id.setFiscalYear(fiscalYear);
        id.setReferenceYear(referenceYear);
        id.setReferenceMonth(referenceMonth);
        id.setReferenceDay(referenceDay);
        record = DataFactory.getObjectByIdNoThrow(id);
        // A new record starts OPEN with all amounts zero. It is only placed in the map here; it is
        // persisted when it is signed.
        if (record == null) {
            logger_.trace("[TW:{}] Creating missing record for {}/{}/{}", argParams.getWorkstationId(), referenceYear,
                    referenceMonth, referenceDay);
            record = DataFactory.createObject(IFrSalesTotal.class);
            record.setOrganizationId(ConfigurationMgr.getOrganizationId());
            record.setRetailLocationId(argParams.getRetailLocationId());
            record.setWorkstationId(argParams.getWorkstationId());
            record.setFiscalYear(fiscalYear);
            record.setReferenceYear(referenceYear);
            record.setReferenceMonth(referenceMonth);
            record.setReferenceDay(referenceDay);
            // fills all the fields that needs to be filled
            if (argRecordType != YEARLY_TOTAL) {
                record.setFiscalMonth(argRecordDate.getFiscalMonth());
            } else {
                record.setFiscalMonth(0);
            }
            record.setStatusCode("OPEN");
            record.setSalesTotal(BigDecimal.ZERO);
            record.setGrandTotal(BigDecimal.ZERO);
            record.setSalesOnlyTotal(BigDecimal.ZERO);
            record.setReturnsOnlyTotal(BigDecimal.ZERO);
        } else {
            logger_.trace("[TW:{}] Loaded missing record for {}/{}/{}", argParams.getWorkstationId(), referenceYear,
                    referenceMonth, referenceDay);
        }
        argTotals.put(dayDate, record);
    }

    /**
     * Add all the currently opened totals.
     *
     * @param argParams        the process parameters
     * @param argBusinessDate the current business date
     * @param argTotals      the totals map
     * @return the first open day found or null if there is no open day
     */
    protected FrFiscalDate addOpenTotals(Map< Integer, IFrSalesTotal > argTotals, ProcessParameters argParams,
            FrFiscalDate argBusinessDate) {
        // Both OPEN and CLOSE totals are loaded. Closed ones stay in the map so the status check
        // in getTotalsToClose can see them.
        List< IFrSalesTotal > totals =
                DataFactory.getObjectByQueryNoThrow(TOTALS_LOOKUP,
                        getStandardQueryParams(argParams.getRetailLocationId(), argParams.getWorkstationId(),
                                Arrays.asList("OPEN", "CLOSE")));
        FrFiscalDate totalDate;
        FrFiscalDate firstDayDate = null;
        boolean addRecord;
        if (logger_.isTraceEnabled()) {
            logger_.trace("[TW:{}] Adding totals reference date is {}", argParams.getWorkstationId(),
                    getDebugDate(argBusinessDate));
        }
        for (IFrSalesTotal total : totals) {
            totalDate = null;
            addRecord = false;
            // Totals of earlier fiscal years are always taken, including their yearly total. In
            // the current fiscal year only month and day totals dated before argBusinessDate are
            // taken, so the current yearly total is never added here.
            if (total.getFiscalYear() < argBusinessDate.getFiscalYear()) {
                addRecord = true;
            } else if (total.getFiscalYear() == argBusinessDate.getFiscalYear() &&
                    total.getReferenceMonth() != 0) {
                totalDate = new FrFiscalDate(total, _sysConfig.getFrFiscalYearFirstMonth());
                if (totalDate.compareTo(argBusinessDate) < 0) {
                    addRecord = true;
                }
            }
            if (addRecord) {
                // Only daily totals count toward the returned earliest day, whatever their status.
                if (total.getReferenceDay() != 0) {
                    if (totalDate == null) {
                        totalDate = new FrFiscalDate(total, _sysConfig.getFrFiscalYearFirstMonth());
                    }
                    if (firstDayDate == null || firstDayDate.compareTo(totalDate) > 0) {
                        firstDayDate = totalDate;
                    }
                }
                int dayDate = getDateInt((int) total.getReferenceYear(), (int) total.getReferenceMonth(),
                        (int) total.getReferenceDay())
                        + ((total.getReferenceYear() == 0) ? (int) total.getFiscalYear() : 0);
                logger_.trace("[TW:{}] Adding {}", argParams.getWorkstationId(), dayDate);
                argTotals.put(dayDate, total);
            }
        }
        return firstDayDate;
    }

    /**
     * Returns the id representation of a date
     * For example if the date is 2015/01/05, it will return
     * 20150105
     *
     * @param argYear     the year
     * @param argMonth    the month
     * @param argDay      the day
     * @return the int representation of the date
     */
    protected int getDateInt(int argYear, int argMonth, int argDay) {
        return (argYear * 10000) + (argMonth * 100) + argDay;
    }

    /**
     * Returns a string representation of the date
     *
     * @param argDate the date to represent
     * @return the string representation
     */
    protected String getDebugDate(FrFiscalDate argDate) {
        // A missing date yields the text null, so trace lines can be built without a check.
        if (argDate == null || argDate.getDate() == null) {
            return "null";
        }
        return DateUtils.formatIso(argDate.getDate());
    }

    /**
     * Returns the first day that needs to be closed
     *
     * @param argParams        the process parameters
     * @param argFirstOpenDay the first open day
     * @return the first day matching the needs
     */
    protected FrFiscalDate getFirstDayToClose(ProcessParameters argParams, FrFiscalDate argFirstOpenDay) {
        FrFiscalDate lastArchived = getLastCloseDay(argParams.getRetailLocationId(),
                argParams.getWorkstationId(), Arrays.asList("ARCHIVED"));
        FrFiscalDate res = argFirstOpenDay;

        // The day after the last archived day is taken when it comes before the first open day or
        // when there is no open day. lastArchived is advanced in place.
        if (lastArchived != null) {
            lastArchived.addDay();
            if (argFirstOpenDay == null || lastArchived.compareTo(argFirstOpenDay) < 0) {
                res = lastArchived;
            }

            // If the fiscal year of that day already has an ARCHIVED yearly total, the first open
            // day is used instead, which may be null.
            IFrSalesTotal rec = loadTotalRecord(argParams, lastArchived.getFiscalYear());
            if (rec != null && "ARCHIVED".equals(rec.getStatusCode())) {
                logger_.debug(
                        "[TW:{}] First day to close is {} but the " + "year is alredy closed - setting to first open "
                                + "day {}", argParams.getWorkstationId(), getDebugDate(res), getDebugDate(argFirstOpenDay));
                res = argFirstOpenDay;
            }
        }
        return res;
    }

    /**
     * Creates the base data to pass to the queries
     *
     * @param argRetailLocationId the store/network id
     * @param argWorkstationId    the workstation id
     * @param argStatusFilter     the status code to filter
     * @return an hashmap containing the basic params
     */
    protected Map< String, Object > getStandardQueryParams(int argRetailLocationId, int argWorkstationId,
            List< String > argStatusFilter) {
        Map< String, Object > params = new HashMap<>();

        params.put("argOrganizationId", ConfigurationMgr.getOrganizationId());
        params.put("argRtlLocId", argRetailLocationId);
        params.put("argWorkstationId", argWorkstationId);
        // The status filter goes in as a list under a key with a leading @, unlike the scalar
        // parameters.
        params.put("@argStatusCode", argStatusFilter);

        return params;
    }

    /**
     * Returns the list of totals to be closed
     * This will create all the missing records in the given interval, the missing records that
     * needs to be created is all for which no sales data is available but the enclosing total contains
     * sales. See the below example if still not clear :D
     * Year Total = 2010 / 2011
     * Month Total = 2010 / 03
     * Month Total = 2010 / 04
     * Day Total = 2010 / 04 / 01
     * Day Total = 2010 / 04 / 02
     * <p>
     * If no action is taken, the missing totals to be closed are 2010 / 04 / 03 and 2010 / 04 / 04
     * That totals are successivly needed to be created:
     * 2010 / 03, needed because there was sales in 2010 / 2011
     * 2010 / 04 / 03, needed because there was sales in 2010 / 04
     *  2010/ 04 / 04, as above.
     * <p>
     * The result will be a list of all the totals that needs to be closed before or including the reference
     * date we are closing.
     * <p>
     * This makes many assumptions, like that we never have day sales totals without also the monthly and yearly total
     * and the same for months (there is not a single case where a month is closed but the day totals for that month
     * is not closed).
     *
     * @param argParams          the process parameters
     * @param argCloseDate       the date to close
     * @param argIncludeCloseDate if we need to close the given date or not
     * @param argIsStoreArchive if we are creating a store archive or a workstation archive
     * @return the list of totals from the first missing day to the given parameter date
     */
    protected List< IFrSalesTotal > getTotalsToClose(ProcessParameters argParams, Date argCloseDate,
            boolean argIncludeCloseDate, boolean argIsStoreArchive) {
        FrFiscalDate startDay = null;
        FrFiscalDate closeDate = new FrFiscalDate(argCloseDate, _sysConfig.getFrFiscalYearFirstMonth());
        Map< Integer, IFrSalesTotal > totals = new HashMap<>();

        // The loops compare with strict less-than against closeDate, so moving it one day later is
        // what brings the close date itself into range.
        if (argIncludeCloseDate) {
            closeDate.addDay();
        }

        // loads what is already present
        FrFiscalDate firstOpenDay = addOpenTotals(totals, argParams, closeDate);
        // and now checks the missing archives in the interval
        startDay = getFirstDayToClose(argParams, firstOpenDay);
        if (logger_.isTraceEnabled()) {
            logger_.trace("[TW:{}] Checking totals to close - first open day: {} - start day: {}",
                    argParams.getWorkstationId(), getDebugDate(firstOpenDay), getDebugDate(startDay));
        }
        if (startDay != null) {
            // closeDate is exclusive. Each day from startDay up to the day before closeDate gets a
            // daily total. A day that ends a month or a fiscal year also gets that month's or
            // year's total. startDay is advanced in place.
            while (startDay.compareTo(closeDate) < 0) {
                addMissingEmptyTotal(totals, argParams, DAILY_TOTAL, startDay);
                if (startDay.isLastDayOfMonth()) {
                    addMissingEmptyTotal(totals, argParams, MONTHLY_TOTAL, startDay);
                }
                if (startDay.isLastDayOfFiscalYear()) {
                    addMissingEmptyTotal(totals, argParams, YEARLY_TOTAL, startDay);
                }
                startDay.addDay();
            }
        }

        // A store archive always includes the month and fiscal-year totals of the close date, even
        // when that month or year has not ended.
        if (argIsStoreArchive) {
            addMissingEmptyTotal(totals, argParams, MONTHLY_TOTAL, closeDate);
            addMissingEmptyTotal(totals, argParams, YEARLY_TOTAL, closeDate);
        }

        List< IFrSalesTotal > sortedTotals = new ArrayList<>(totals.values());
        Collections.sort(sortedTotals, new SalesTotalComparator());
        List< IFrSalesTotal > result = new ArrayList<>();
        IFrSalesTotal lastOpen = null;
        // Totals are walked in date order, with coarser totals after their days. Closed or
        // archived totals before the first open one are skipped. One that comes after an open
        // total means the chain is inconsistent: the open total is recorded as failed and only the
        // totals gathered so far are returned.
        for (IFrSalesTotal total : sortedTotals) {
            switch (total.getStatusCode()) {
                case "CLOSE":
                case "ARCHIVED":
                    if (lastOpen != null) {
                        argParams.setFailedTotal(lastOpen);
                        // the last open total is before an already closed one
                        // this is or a test, or an inconsistent status - sign nothing!
                        return result;
                    }
                    break;

                case "OPEN":
                    lastOpen = total;
                    result.add(total);
                    break;
                // Any other status stops the walk and records the latest open total, which is null
                // if none was seen yet.
                default:
                    argParams.setFailedTotal(lastOpen);
                    return result;
            }
        }
        Collections.sort(result, new SalesTotalComparator());
        return result;
    }

    /**
     * Returns the yearly totals record for a given fiscal year
     *
     * @param argParams        the process parameters
     * @param argFiscalYear  the fiscal year to load
     * @return the total record or null
     */
    protected IFrSalesTotal loadTotalRecord(ProcessParameters argParams, long argFiscalYear) {
        FrSalesTotalId id = new FrSalesTotalId();
        id.setOrganizationId(ConfigurationMgr.getOrganizationId());
        id.setRetailLocationId(argParams.getRetailLocationId());
        id.setWorkstationId(argParams.getWorkstationId());
        id.setFiscalYear(argFiscalYear);
        // Reference year, month and day all 0 select the yearly total of argFiscalYear. Fiscal
        // year 0 gives the record handleSignature reads as perpetualRec.
        id.setReferenceYear(0);
        id.setReferenceMonth(0);
        id.setReferenceDay(0);
        return DataFactory.getObjectByIdNoThrow(id);
    }

    /**
     * Writes events in the log for a given total
     *
     * @param argYearEvent   the event to fire if this is a year total
     * @param argPeriodEvent the event to fire if this is not a year total
     * @param argLogWriter   the event log writer
     * @param argTotal       the total that is being closed
     */
    protected void writeTotalEvent(String argYearEvent, String argPeriodEvent, IFrSalesTotal argTotal,
            FrEventLogWriter argLogWriter) {
        // A total with reference month 0 is a yearly total. It gets the year event with fiscal
        // year and workstation, or no event at all when argYearEvent is null, as handleSignature
        // passes it.
        if (argTotal.getReferenceMonth() == 0) {
            if (argYearEvent != null) {
                argLogWriter.writeEvent(argYearEvent,
                        new String[] {Long.toString(argTotal.getFiscalYear()),
                                Long.toString(argTotal.getWorkstationId())});
            }
        } else {
            // Example: fiscal year 2010, month 4, day 3 gives 2010, 04, 03. A monthly total gets
            // an empty day. The year part is the fiscal year, not the reference year.
            String year = String.format("%04d", argTotal.getFiscalYear());
            String month = String.format("%02d", argTotal.getReferenceMonth());
            String day = argTotal.getReferenceDay() != 0 ? String.format("%02d",
                    argTotal.getReferenceDay()) : "";
            argLogWriter.writeEvent(argPeriodEvent, new String[] {year, month, day,
                    Long.toString(argTotal.getWorkstationId())});
        }
    }

    /**
     * THe type Process parameters.
     */
    public class ProcessParameters {

        /**
         * The Retail location id.
         */
        private int retailLocationId_;

        /**
         * The Workstation id.
         */
        private int workstationId_;

        /**
         * The Log writer.
         */
        private FrEventLogWriter logWriter_;

        /**
         * The Failed total.
         */
        private IFrSalesTotal failedTotal;

        /**
         * Instantiates a new Process parameters.
         *
         * @param argRetailLocationId the store id
         * @param argWorkstationId    the workstation id
         * @param argLogWriter        the event log writer
         */
        public ProcessParameters(int argRetailLocationId, int argWorkstationId, FrEventLogWriter argLogWriter) {
            retailLocationId_ = argRetailLocationId;
            workstationId_ = argWorkstationId;
            logWriter_ = argLogWriter;
            failedTotal = null;
        }

        /**
         * Returns the date of the failed total formatted with the date format
         *
         * @param argFF the formatter factory
         * @return the date
         */
        public IFormattable getFailedDateForPrompt(FormattableFactory argFF) {
            // A null failed total means no failure was recorded.
            if (failedTotal == null) {
                return null;
            }

            // The format follows which reference parts are 0: year for a yearly total, long month
            // for a monthly total, medium date for a daily total.
            FrFiscalDate totalDate = new FrFiscalDate(failedTotal, _sysConfig.getFrFiscalYearFirstMonth());
            if (failedTotal.getReferenceMonth() == 0) {
                return argFF.getSimpleFormattable(totalDate.getDate(), FormatterType.DATE_YEAR);
            } else if (failedTotal.getReferenceDay() == 0) {
                return argFF.getSimpleFormattable(totalDate.getDate(), FormatterType.DATE_EXP_LONG);
            }
            return argFF.getSimpleFormattable(totalDate.getDate(), FormatterType.DATE_MEDIUM);
        }

        /**
         * Gets failed total.
         *
         * @return the failed total
         */
        public IFrSalesTotal getFailedTotal() {
            return failedTotal;
        }

        /**
         * Gets log writer.
         *
         * @return the log writer
         */
        public FrEventLogWriter getLogWriter() {
            return logWriter_;
        }

        /**
         * Gets retail location id.
         *
         * @return the retail location id
         */
        public int getRetailLocationId() {
            return retailLocationId_;
        }

        /**
         * Gets workstation id.
         *
         * @return the workstation id
         */
        public int getWorkstationId() {
            return workstationId_;
        }

        /**
         * Sets failed total.
         *
         * @param argFailedTotal the failed total
         */
        public void setFailedTotal(IFrSalesTotal argFailedTotal) {
            failedTotal = argFailedTotal;
        }
    }

    /**
     * A comparator that sorts IFrSalesTotal records to ensure they load
     * in the correct sequence by natural date order
     */
    private class SalesTotalComparator implements Comparator< IFrSalesTotal > {
        @Override
        public int compare(IFrSalesTotal o1, IFrSalesTotal o2) {
            // Fiscal year decides first, so totals of one fiscal year are never interleaved with
            // another's, even where their calendar years overlap.
            if (o1.getFiscalYear() != o2.getFiscalYear()) {
                return (int) (o1.getFiscalYear() - o2.getFiscalYear());
            }

            // A zero reference part marks a coarser total and is replaced by a value above any
            // real one (9999, 13, 32). Within a fiscal year, each month total therefore sorts
            // after its days and the year total after everything. Example: 2010/04/00 ranks as
            // 2010/04/32, after 2010/04/30.
            int o1Val = (int) (o1.getReferenceYear() == 0 ? 9999 : o1.getReferenceYear());
            int o2Val = (int) (o2.getReferenceYear() == 0 ? 9999 : o2.getReferenceYear());
            if (o1Val != o2Val) {
                return o1Val - o2Val;
            }

            o1Val = (int) (o1.getReferenceMonth() == 0 ? 13 : o1.getReferenceMonth());
            o2Val = (int) (o2.getReferenceMonth() == 0 ? 13 : o2.getReferenceMonth());

            if (o1Val != o2Val) {
                return o1Val - o2Val;
            }

            o1Val = (int) (o1.getReferenceDay() == 0 ? 32 : o1.getReferenceDay());
            o2Val = (int) (o2.getReferenceDay() == 0 ? 32 : o2.getReferenceDay());
            if (o1Val != o2Val) {
                return o1Val - o2Val;
            }
            return 0;
        }
    }
}
