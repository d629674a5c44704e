package oracle.retail.xstore.countrypack.fr.eventlog;

import dtv.data2.access.DataFactory;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.common.SysConfigAccessor;
import dtv.pos.iframework.security.StationState;
import dtv.util.sequence.SequenceFactory;
import dtv.xst.dao.countrypack.cfra.FrSalesTotalId;
import dtv.xst.dao.countrypack.cfra.IFrSalesTotal;
import dtv.xst.dao.countrypack.cfra.IFrTechnicalEventLog;

import java.util.Date;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryCommon;
import oracle.retail.xstore.countrypack.common.FiscalDocumentType;
import oracle.retail.xstore.countrypack.common.SequenceInfoHelper;
import oracle.retail.xstore.countrypack.fr.FrFiscalDate;
import oracle.retail.xstore.countrypack.fr.signature.handler.FrLogEntrySignatureHandler;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The writer of technical events in DB.
 */
public class FrEventLogWriter {

  /** The _logger. */
  private static final Logger _logger = LogManager.getLogger(FrEventLogWriter.class);

  /**
   * Constants for event codes
   */
  public static final String EVENT_DATA_INITIALIZATION = "DATA_INITIALIZATION";
  public static final String EVENT_FISCAL_PERIOD_ARCHIVING = "FISCAL_PERIOD_ARCHIVING";

  public static final String EVENT_FISCAL_YEAR_ARCHIVING = "FISCAL_YEAR_ARCHIVING";
  public static final String EVENT_FISCAL_PERIOD_CLOSING = "FISCAL_PERIOD_CLOSING";
  public static final String EVENT_FISCAL_YEAR_CLOSING = "FISCAL_YEAR_CLOSING";
  public static final String EVENT_FISCAL_PERIOD_START_CLOSING = "FISCAL_PERIOD_START_CLOSING";
  public static final String EVENT_START_OFFLINE = "START_OFFLINE";
  public static final String EVENT_SALE_TRANSACTION_SIGNATURE_ERROR = "SALE_TRANSACTION_SIGNATURE_ERROR";
  public static final String EVENT_SALE_TRANSACTION_SEQUENCE_ERROR = "SALE_TRANSACTION_SEQUENCE_ERROR";
  public static final String EVENT_INVOICE_SIGNATURE_ERROR = "INVOICE_SIGNATURE_ERROR";
  public static final String EVENT_INVOICE_SEQUENCE_ERROR = "INVOICE_SEQUENCE_ERROR";
  public static final String EVENT_REPRINT_INVOICE_SIGNATURE_ERROR = "REPRINT_INVOICE_SIGNATURE_ERROR";
  public static final String EVENT_REPRINT_INVOICE_SEQUENCE_ERROR = "REPRINT_INVOICE_SEQUENCE_ERROR";
  public static final String EVENT_JET_ENTRY_SIGNATURE_ERROR = "JET_ENTRY_SIGNATURE_ERROR";
  public static final String EVENT_JET_ENTRY_SEQUENCE_ERROR = "JET_ENTRY_SEQUENCE_ERROR";
  public static final String EVENT_REPRINT_SIGNATURE_ERROR = "REPRINT_SIGNATURE_ERROR";
  public static final String EVENT_REPRINT_SEQUENCE_ERROR = "REPRINT_SEQUENCE_ERROR";
  public static final String EVENT_TRANSACTION_TOTAL_SIGNATURE_ERROR = "TRANSACTION_TOTAL_SIGNATURE_ERROR";
  public static final String EVENT_TRANSACTION_TOTAL_SEQUENCE_ERROR = "TRANSACTION_TOTAL_SEQUENCE_ERROR";
  public static final String EVENT_CLOSURE_SIGNATURE_ERROR = "CLOSURE_SIGNATURE_ERROR";
  public static final String EVENT_TRAINING_MODE_IN = "TRAINING_MODE_IN";
  public static final String EVENT_TRAINING_MODE_OUT = "TRAINING_MODE_OUT";
  public static final String EVENT_END_OFFLINE = "END_OFFLINE";
  public static final String EVENT_PRINTER_OFFLINE = "PRINTER_OFFLINE";
  public static final String EVENT_PRINTER_NOPAPER = "PRINTER_NOPAPER";
  public static final String EVENT_TICKET_CANCEL = "TICKET_CANCEL";
  public static final String EVENT_TICKET_CANCEL_ORPHANED = "TICKET_CANCEL_ORPHANED";
  public static final String EVENT_TICKET_VOID = "TICKET_VOID";
  public static final String EVENT_CERTIFIED_VERSION_CHANGE = "CERTIFIED_VERSION_CHANGE";
  public static final String EVENT_VERSION_CHANGE = "VERSION_CHANGE";
  public static final String EVENT_FISCAL_YEAR_CHANGE = "FISCAL_YEAR_CHANGE";
  public static final String EVENT_WORKSTATION_OPEN = "WORKSTATION_OPEN";
  public static final String EVENT_WORKSTATION_CLOSE = "WORKSTATION_CLOSE";
  public static final String EVENT_STORE_OPEN = "STORE_OPEN";
  public static final String EVENT_STORE_CLOSE = "STORE_CLOSE";
  public static final String EVENT_SYSTEM_STARTUP = "SYSTEM_STARTUP";
  public static final String EVENT_SYSTEM_SHUTDOWN = "SYSTEM_SHUTDOWN";
  public static final String EVENT_CASH_OPERATION = "CASH_OPERATION";
  public static final String EVENT_EDITOR_FUNCTION = "EDITOR_FUNCTION";
  public static final String EVENT_JET_REPORT_CREATE = "JET_REPORT_CREATE";
  public static final String EVENT_COMPLIANCE_SETTINGS_CHANGE = "COMPLIANCE_SETTINGS_CHANGE";
  public static final String EVENT_REPRINT_INVOICE = "REPRINT_INVOICE";
  public static final String EVENT_DATA_PURGE_START = "DATA_PURGE_START";
  public static final String EVENT_DATA_PURGE_END = "DATA_PURGE_END";
  public static final String EVENT_CASH_OVERRIDE = "CASH_OVERRIDE";
  public static final String EVENT_REGISTER_CREATED = "REGISTER_CREATED";
  public static final String EVENT_REGISTER_VOIDED = "REGISTER_VOIDED";
  public static final String EVENT_USER_CREATED = "USER_CREATED";
  public static final String EVENT_USER_PRIVILEGE_CHANGED = "USER_PRIVILEGE_CHANGED";
  public static final String EVENT_USER_VOIDED = "USER_VOIDED";
  public static final String EVENT_RTL_LOC_SETTINGS_CHANGE = "RTL_LOC_SETTINGS_CHANGE";
  public static final String EVENT_MANUAL_ARCHIVE_START = "MANUAL_ARCHIVE_START";
  public static final String EVENT_MANUAL_ARCHIVE_END = "MANUAL_ARCHIVE_END";
  public static final String EVENT_LEGAL_ENTITY_CHANGE = "LEGAL_ENTITY_CHANGE";
  public static final String EVENT_PAIR_KEYS_CHANGE = "PAIR_KEYS_CHANGE";


  /**
   * Last event raising for printer delay
   */
  private static Date lastPrinterEvent_ = null;

  /**
   * Minimum delay in ms to prevent from printer log duplication
   */
  private static long PRINTER_EVENT_DELAY = 2000L; // 2s

  /** The _stationState. */
  @Inject
  protected StationState _stationState;

  /**
   * Signature handler for some fields
   */
  @Inject
  protected FrLogEntrySignatureHandler _logEntrySignatureHandler;

  /**
   * Configuration accessor
   */
  @Inject
  private SysConfigAccessor _sysConfig;

  /**
   * The helper reading the event sequence information.
   */
  protected SequenceInfoHelper sequenceHelper_;

  /**
   * Synchronization object to handle the needed sequence number.
   */
  protected final Object syncObj_ = new Object();


  /**
   * Write a technical event in the database
   * 
   * @param argEventCode The event code
   * @param argIsConversion The event is linked to a conversion business date.<br>
   *        In that case, special operator code is set.
   * @param argEventInformation parameters relative to the event (empty if no specified information)
   *        and adjustement is requested regarding the usual log format.
   */
  public void writeEvent(String argEventCode, boolean argIsConversion, String... argEventInformation) {
    // The whole write holds syncObj_, so peeking, using and advancing the event sequence happen
    // for one event at a time within this writer.
    synchronized (syncObj_) {

      // An unknown event code is logged and nothing is written.
      FrEventLogEntry logEvent = FrEventLogEntry.forName(argEventCode);
      if (logEvent == null) {
        _logger.error("Log event code not found: " + argEventCode);
        return;
      }

      FiscalDocumentType docType = FiscalDocumentType.getForUsage("FR_EVENT_LOG", "NORMAL");

      IFrTechnicalEventLog record = DataFactory.createObject(IFrTechnicalEventLog.class);

      record.setOrganizationId(ConfigurationMgr.getOrganizationId());
      record.setRetailLocationId(_stationState.getRetailLocationId());
      record.setWorkstationId(_stationState.getWorkstationId());
      record.setEventCode(logEvent.getEventCategory().getCategoryId());
      // The stored code and description come from the entry's category; the entry itself only
      // supplies the information text.
      record.setDescription(logEvent.getEventCategory().getCategoryDescription());
      record.setInformations(logEvent.getInformation(argEventInformation));
      // time stamp = current time
      record.setTimeStamp(CountryCommon.handleMSSqlServerDateRounding(new Date()));

      // the event record may be linked to a future business date if the corresponding period
      // is already archived
      record.setBusinessDate(getAdjustedBusinessDate(_stationState.getCurrentBusinessDate()));

      // operator code is only set if the existing operator is acceptable
      // (not set for conversion).
      if (!argIsConversion) {
        // Outside conversion the logged-in system user's operator id is stored, or "0" when no
        // user is set.
        if (_stationState.getSystemUser() != null) {
          record.setOperatorCode(Long.toString(_stationState.getSystemUser().getOperatorId()));
        }
        else {
          record.setOperatorCode("0");
        }
      }
      else if (record.getOperatorCode() == null) {
        // For a conversion the station user is never used; "0" is stored when the record has no
        // operator code.
        record.setOperatorCode("0");
      }

      // loading sequence pattern
      String eventId = SequenceFactory.peekNextStringValue(docType.getSequenceName(), new Object[] {});
      // (re)load helper
      if (sequenceHelper_ == null) {
        // The helper is built once from the first sequence name seen and then reused.
        sequenceHelper_ = new SequenceInfoHelper(docType.getSequenceName());
      }
      record.setUniqueId(eventId);
      record.setPrefix(sequenceHelper_.getPrefix());
      record.setEventNumber(sequenceHelper_.getSequenceNum(eventId));

      // Signing comes before saving; a record that cannot be signed is never stored.
      if (_logEntrySignatureHandler.signObject(record) == null) {
        // in case of signature configuration error
        _logger.warn("Cannot sign a technical event log record, it will not be saved.");
        return;
      }
      // else
      try {
        // insert the object
        DataFactory.makePersistent(record);
        // The order is save, then advance the sequence, then commit the signature, so the sequence
        // and the signature only move forward for a stored record.
        SequenceFactory.getNextStringValue(docType.getSequenceName(), new Object[] {});
        _logEntrySignatureHandler.commitSignature(record);
      }
      catch (Exception e) {
        // Failures are logged and swallowed; the caller is not told that the event was lost.
        _logger.error("Caught exception persisting an event", e);
      }
    }
  }

  /**
   * Write a technical event in the database
   * 
   * @param argEventCode The event code
   * @param argEventInformation parameters relative to the event (empty if no specified information)
   *        and adjustement is requested regarding the usual log format.
   */
  public void writeEvent(String argEventCode, String... argEventInformation) {
    // Only this overload filters repeated printer events; calling the conversion overload directly
    // writes every event.
    if (skipDuplicatePrinterEvent(argEventCode)) {
      return;
    }
    writeEvent(argEventCode, false, argEventInformation);
  }


  /**
   * Adjust business date regarding the archiving state of the current period<br>
   * If the current period is already archived, the event is moved to the next business date.
   * 
   * @param argBusinessDate the current read business date {@link StationState#getCurrentBusinessDate()}
   * @return the adjusted business date
   */
  protected Date getAdjustedBusinessDate(Date argBusinessDate) {

    // The fiscal year is derived using the configured first month of the fiscal year.
    FrFiscalDate businessDate = new FrFiscalDate(argBusinessDate, _sysConfig.getFrFiscalYearFirstMonth());

    FrSalesTotalId id = new FrSalesTotalId();
    id.setRetailLocationId((long) _stationState.getRetailLocationId());
    id.setWorkstationId((long) _stationState.getWorkstationId());
    id.setFiscalYear((long) businessDate.getFiscalYear());
    id.setReferenceYear((long) businessDate.getCalendarYear());
    id.setReferenceMonth((long) businessDate.getCalendarMonth());
    id.setReferenceDay((long) businessDate.getCalendarDay());

    // The lookup key is this workstation's sales total for the business day; when no record is
    // found, the date is left unchanged.
    IFrSalesTotal total = DataFactory.getObjectByIdNoThrow(id);
    // current period exists already
    if (total != null && "ARCHIVED".compareTo(total.getStatusCode()) == 0) {
      _logger.debug("Moving event on the next business date");
      // An event on a day whose total is ARCHIVED is dated the next day instead, so archived days
      // receive no new entries.
      businessDate.addDay();
    }
    return businessDate.getDate();
  }

  /**
   * Skip the current printer event if it was already recorded within the reset period
   * 
   * @param argEventCode The event code
   * @return true to skip the event.
   */
  protected boolean skipDuplicatePrinterEvent(String argEventCode) {
    // Offline and no-paper events share one timestamp, so either code is skipped within 2000 ms of
    // the last kept printer event. For example, events at 0, 1500 and 2600 ms: the first is kept,
    // the second skipped, and the third kept, because skipped events do not move the timestamp.
    if (EVENT_PRINTER_OFFLINE.equals(argEventCode) || EVENT_PRINTER_NOPAPER.equals(argEventCode)) {
      Date now = new Date();
      // The timestamp is static, so it is shared by every writer instance.
      if (lastPrinterEvent_ != null) {
        long diff = now.getTime() - lastPrinterEvent_.getTime();
        if (diff < PRINTER_EVENT_DELAY) {
          return true;
        }
      }
      // else first one or after a delay
      lastPrinterEvent_ = now;
    }
    return false;
  }

}
