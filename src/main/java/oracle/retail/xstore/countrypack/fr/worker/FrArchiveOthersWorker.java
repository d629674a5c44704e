package oracle.retail.xstore.countrypack.fr.worker;

import dtv.data2.ITrainingModeHelper;
import dtv.data2.access.DataFactory;
import dtv.data2.access.DefaultQueryResult;
import dtv.data2.access.IQueryKey;
import dtv.data2.access.IQueryResultList;
import dtv.data2.access.QueryKey;
import dtv.i18n.FormattableFactory;
import dtv.i18n.OutputContextType;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.scope.OperationDefaultScope;
import dtv.pos.framework.systemcycle.StateJournalType;
import dtv.pos.framework.worker.AbstractWorker;
import dtv.xst.dao.countrypack.cfra.IFrSalesTotal;

import java.io.File;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.fr.FrFiscalDate;
import oracle.retail.xstore.countrypack.fr.FrTotalsHelper;
import oracle.retail.xstore.countrypack.fr.eventlog.FrEventLogWriter;
import oracle.retail.xstore.countrypack.fr.signature.FrSignatureHelper;
import oracle.retail.xstore.countrypack.fr.signature.FrTamperingCheckList;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Archive the totals of the other workstations that have not been opened
 * for a given number of days.
 */
public class FrArchiveOthersWorker extends AbstractWorker {
  private static final Logger logger_ = LogManager.getLogger(FrArchiveOthersWorker.class);

  /**
   * Defines the minimum difference in number of days between
   * the current business date and the last time the workstation
   * was opened, for the archiving process to be ran on this workstation.
   */
  public static final long MIN_DAY_DIFFERENCE = 2;
  
  /**
   * Named query giving the last date a workstation was opened, read from the state journal.
   */
  protected static final IQueryKey<DefaultQueryResult> LAST_WORKSTATION_OPEN = new QueryKey("COUNTRYPACK.WKSTN_LAST_OPEN_DATE", DefaultQueryResult.class);
  
  @Inject protected FormattableFactory _formattables;
  
  @Inject protected FrTotalsHelper totalsHelper_;
  @Inject protected FrSignatureHelper _frSignatureHelper;
  @Inject protected FrEventLogWriter logWriter_;
  @Inject protected ITrainingModeHelper _trainingModeHelper;
  
  @Inject private SysConfigAccessor _sysConfig;
  
  @Inject private OperationDefaultScope _defaultScope;
  
  protected Long archiveDayDifference_;

  /**
   * Retrieves the minimum number of days a workstation must be closed for
   * before the archive process runs for this workstation.
   * 
   * @return The minimum day difference to apply when executing this worker
   */
  public Long getArchiveDayDifference() {
    return archiveDayDifference_;
  }
  
  /**
   * Sets the minimum day difference a workstation must be closed for.
   * If the value is lower than MIN_DAY_DIFFERENCE, it is not set.
   *
   * @param argArchiveDayDifference
   */
  public void setArchiveDayDifference(Long argArchiveDayDifference) {
    // The argument is unboxed for this check, so it must be non-null. A value below the minimum is
    // ignored and the previous setting stays.
    if (argArchiveDayDifference < MIN_DAY_DIFFERENCE) {
      logger_.warn("Invalid day difference, the minimum value is {}", MIN_DAY_DIFFERENCE);
    } else {
      archiveDayDifference_ = argArchiveDayDifference;
    }
  }
  
  /**
   * Converts a Java date to a local date object.
   * 
   * @param dt
   * @return a simple date, w/o hour/minute information
   */
  protected LocalDate convertToLocalDate(Date dt) {
    // Uses the system default time zone. The time of day is dropped.
    return dt.toInstant()
        .atZone(ZoneId.systemDefault())
        .toLocalDate();
  }
  /**
   * 
   * @param argWorkstationId 
   * @param argBusinessDate 
   * @return the number of days between the last date the workstation was opened at,
   * and the current business date. If there is no entry for when the workstation
   * was last opened, this returns 0.
   */
  protected long lastOpenedDiff(long argWorkstationId, LocalDate argBusinessDate) {
    Map<String, Object> params = new HashMap<>();
    Date lastOpen = null;

    params.put("argOrganizationId", ConfigurationMgr.getOrganizationId());
    params.put("argRetailLocationId", _stationState.getRetailLocationId());
    params.put("argWorkstationId", argWorkstationId);
    params.put("argSJTypeBusinessDate", StateJournalType.BUSINESS_DATE.getName());
    params.put("argSJTypeWkstnState", StateJournalType.WKSTN_STATE.getName());
    
    IQueryResultList<DefaultQueryResult> results = 
        DataFactory.getObjectByQueryNoThrow(LAST_WORKSTATION_OPEN, params);
    
    if (!results.isEmpty()) {
      // Only the first row's "Date" column is used. A null value is treated like no result.
      lastOpen = (Date) results.get(0).get("Date");
    }
    
    if (lastOpen == null) {
      logger_.warn("Workstation {} has closure data but not a last open date", argWorkstationId);
      // Returning 0 keeps the workstation below the minimum difference of at least 2, so it is not
      // archived.
      return 0;
    }
    
    LocalDate openDate = convertToLocalDate(lastOpen);
    // Both dates are taken at start of day, so this counts whole days. Example: opened on the 1st
    // with a business date of the 4th gives 3. A later open date gives a negative count.
    return Duration.between(openDate.atStartOfDay(), argBusinessDate.atStartOfDay()).toDays();
  }

  @Override
  protected void performWorkImpl() throws Exception {
    // Get the workstations with pending totals
    long[] pendingList = totalsHelper_.getPendingWorkstations(_stationState.getRetailLocationId(), false);
    LocalDate curBusinessDate = convertToLocalDate(_stationState.getCurrentBusinessDate());
    // If no value was configured, the minimum of 2 days applies.
    long minDiff = getArchiveDayDifference() != null ? getArchiveDayDifference() : MIN_DAY_DIFFERENCE;
    
    // One check list is shared by every workstation processed in this run.
    FrTamperingCheckList tamperCheckList = new FrTamperingCheckList(_sysConfig.getInvoiceSequenceResetMonth(),
        _sysConfig.getFrFiscalYearFirstMonth(), logWriter_, false);
    
    // Analyze each workstation.
    for (long wkNum : pendingList) {
      // Skip the current workstation
      if (_stationState.getWorkstationId() != wkNum) {
        // Handle only workstations not opened for at least the minimum day difference
        long wkDiff = lastOpenedDiff(wkNum, curBusinessDate);
        logger_.debug("Workstation {} opened {} days ago", wkNum, wkDiff);
        
        // Only workstations closed for at least minDiff days are archived, and never the current
        // one.
        if (wkDiff >= minDiff) {
          FrTotalsHelper.ProcessParameters tParams = totalsHelper_.new ProcessParameters(
              _stationState.getRetailLocationId(), (int) wkNum, logWriter_);
  
          logger_.info("Archive other workstations - process workstation {}", wkNum);

          // Find all totals to close (from last closed day) but do not truly close them!
          FrFiscalDate lastTotal = totalsHelper_.getLastCloseDay(
              _stationState.getRetailLocationId(), (int) wkNum, Arrays.asList("OPEN", "CLOSE"));
          
          List<IFrSalesTotal> sortedTotals = totalsHelper_.handleSignature(tParams, lastTotal.getDate(), true, false);
          
          // A total in an invalid state stops this workstation before anything is closed or
          // archived. The other workstations still run.
          if (tParams.getFailedTotal() != null) {
            String errDate = tParams.getFailedDateForPrompt(_formattables).toString(OutputContextType.LOG);
        
            logger_.error("Store Archive - workstation {} has a total record with invalid state for date {} and"
                + " cannot be archived", wkNum, errDate);
          }
          else {
            // Don't perform the signature check in training mode    
            if (!_trainingModeHelper.isTrainingMode()) {
              // Check signature integrity
              int errors = _frSignatureHelper.tamperingCheck(sortedTotals, tamperCheckList);
              // A failed tampering check is only logged. The totals are still closed and archived.
              if (errors != 0) {
                logger_.warn("Archive other workstations - workstation {} failed the Tampering Check", wkNum);
              }
            }
            
            // Truly close all these totals now
            totalsHelper_.setTotalsClosed(sortedTotals, logWriter_);

            // Now archive them
            List<File> files = _defaultScope.getValue(CountryValueKeys.GENERATED_ARCHIVE_FILES);
            // Archive files build up in the operation scope across workstations, so later steps
            // see every file made in this run.
            files = files != null ? files : new ArrayList<>();
            totalsHelper_.archiveClosedTotals(tParams, false, _trainingModeHelper.isTrainingMode(), files);
            _defaultScope.setValue(CountryValueKeys.GENERATED_ARCHIVE_FILES, files);
    
            // This failure is reported after the totals have already been closed.
            if (tParams.getFailedTotal() != null) {
              String errDate = tParams.getFailedDateForPrompt(_formattables).toString(OutputContextType.LOG);
              
              logger_.error("Store Archive - workstation {} has an error creating archive file for date {}", wkNum, errDate);
            }
          }
        }
      }
    }
  }
}
