/*
 * Verifies stored fiscal records by rebuilding their chained signatures and checking that their
 * sequence numbers have no gaps. It returns the count of mismatches and writes each one as an
 * event to the log writer. The list overload checks each closure total and, for daily closures,
 * builds a fiscal date and calls the per-date overload. That overload uses the flags on the check
 * list to load each record family through the data loader and pass it to a chain checker. Each
 * chain checker fetches the record before the first one from the database, then walks the list in
 * order, comparing each record with the one before it. The four sequence names are set through
 * setters, not injected, and must be set before any check runs.
 */
package oracle.retail.xstore.countrypack.fr.signature;

import dtv.data2.access.DataFactory;
import dtv.pos.iframework.invoice.IInvoiceConfiguration;
import dtv.xst.dao.countrypack.cfra.FrSalesTotalId;
import dtv.xst.dao.countrypack.cfra.IFrInvoiceDuplicate;
import dtv.xst.dao.countrypack.cfra.IFrRcptDuplicate;
import dtv.xst.dao.countrypack.cfra.IFrSalesTotal;
import dtv.xst.dao.countrypack.cfra.IFrSalesTransTotal;
import dtv.xst.dao.countrypack.cfra.IFrTechnicalEventLog;

import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.SequenceInfoHelper;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceHelper;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceType;
import oracle.retail.xstore.countrypack.common.signature.IFiscalSignatureResult;
import oracle.retail.xstore.countrypack.fr.FrFiscalDate;
import oracle.retail.xstore.countrypack.fr.archive.FrArchiveData;
import oracle.retail.xstore.countrypack.fr.archive.result.FrInvoiceTicketResult;
import oracle.retail.xstore.countrypack.fr.archive.result.FrTotalTicketsResult;
import oracle.retail.xstore.countrypack.fr.eventlog.FrEventLogWriter;
import oracle.retail.xstore.countrypack.fr.signature.handler.FrClosureSignatureHandler;
import oracle.retail.xstore.countrypack.fr.signature.handler.FrInvoiceSignatureHandler;
import oracle.retail.xstore.countrypack.fr.signature.handler.FrLogEntrySignatureHandler;
import oracle.retail.xstore.countrypack.fr.signature.handler.FrReprintInvoiceSignatureHandler;
import oracle.retail.xstore.countrypack.fr.signature.handler.FrReprintReceiptSignatureHandler;
import oracle.retail.xstore.countrypack.fr.signature.handler.FrTransClosureSignatureHandler;
import oracle.retail.xstore.countrypack.fr.signature.handler.FrTransactionSignatureHandler;
import oracle.retail.xstore.countrypack.fr.signature.result.FrInvoiceSignatureResult;
import oracle.retail.xstore.countrypack.fr.signature.result.FrLogEntrySignatureResult;
import oracle.retail.xstore.countrypack.fr.signature.result.FrReprintInvoiceSignatureResult;
import oracle.retail.xstore.countrypack.fr.signature.result.FrReprintReceiptSignatureResult;
import oracle.retail.xstore.countrypack.fr.signature.result.FrTransClosureSignatureResult;
import oracle.retail.xstore.countrypack.fr.signature.result.FrTransactionSignatureResult;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FrSignatureHelper
{
  private static final Logger _logger = LogManager.getLogger(FrSignatureHelper.class);

  /**
   * Each record family has its own handler. The handler finds the record that comes before a given
   * one in the database and recomputes a record's signature from the previous signature.
   */
  @Inject
  protected FrTransactionSignatureHandler           _transactionSignatureHandler;
  @Inject
  protected FrInvoiceSignatureHandler               _invoiceSignatureHandler;
  @Inject
  protected FrTransClosureSignatureHandler          _transClosureSignatureHandler;
  @Inject
  protected FrLogEntrySignatureHandler              _logSignatureHandler;
  @Inject
  private FrReprintReceiptSignatureHandler          _reprintReceiptSignatureHandler;
  @Inject
  protected FrClosureSignatureHandler               _closureSignatureHandler;
  @Inject
  private FrReprintInvoiceSignatureHandler          _reprintInvoiceSignatureHandler;
  /**
   * Loads one day's records for a location, or for a location and workstation, in the order the
   * chain checks walk them.
   */
  @Inject
  protected FrArchiveData                            _dataLoader;
  /**
   * Decides whether invoices are checked at all and whether invoices and credit notes share one
   * numbering chain.
   */
  @Inject
  private InvoiceHelper                              _invoiceHelper;
  /**
   * Supplies the invoice and credit-note sequence names used to read numbers from invoice ids.
   */
  @Inject
  private IInvoiceConfiguration                      _invoiceConfig;
  /**
   * Each chain check builds a SequenceInfoHelper from one of these names, so they must be set
   * before tamperingCheck is called.
   */
  private String                                     salesSequenceName_;
  private String                                     eventLogSequenceName_;
  private String                                     reprintReceiptSequenceName_;
  private String                                     reprintInvoiceSequenceName_;

  /**
   * 
   * @return event log sequence name.
   */
  public String getEventLogSequenceName()
  {
    return eventLogSequenceName_;
  }

  /**
   * @return the reprintInvoiceSequenceName
   */
  public String getReprintInvoiceSequenceName()
  {
    return reprintInvoiceSequenceName_;
  }

  /**
   * @return the reprintReceiptSequenceName
   */
  public String getReprintReceiptSequenceName()
  {
    return reprintReceiptSequenceName_;
  }

  /**
   * 
   * @return sales (transaction) sequence name.
   */
  public String getSalesSequenceName()
  {
    return salesSequenceName_;
  }

  /**
   * @param argEventLogSequenceName Event log sequence name.
   */
  public void setEventLogSequenceName(String argEventLogSequenceName)
  {
    eventLogSequenceName_ = argEventLogSequenceName;
  }

  /**
   * @param argReprintInvoiceSequenceName the reprintInvoiceSequenceName to set
   */
  public void setReprintInvoiceSequenceName(String argReprintInvoiceSequenceName)
  {
    reprintInvoiceSequenceName_ = argReprintInvoiceSequenceName;
  }

  /**
   * @param argReprintReceiptSequenceName the reprintReceiptSequenceName to set
   */
  public void setReprintReceiptSequenceName(String argReprintReceiptSequenceName)
  {
    reprintReceiptSequenceName_ = argReprintReceiptSequenceName;
  }

  /**
   * @param argSalesSequenceName Transaction sequence name.
   */
  public void setSalesSequenceName(String argSalesSequenceName)
  {
    salesSequenceName_ = argSalesSequenceName;
  }

  /**
   * Executes tampering check.
   * 
   * @param argTotals List of totals.
   * @param argCheckList Tampering check list.
   * @return The number of errors found (0 if everything is ok).
   */
  public int tamperingCheck(List<IFrSalesTotal> argTotals, FrTamperingCheckList argCheckList)
  {
    // The result is the sum of the error counts from every closure check and every per-day check
    // reached from this list.
    int errors = 0;

    // Every total is checked on its own, whatever its level. Only totals with a non-zero reference
    // day lead to the per-day checks below.
    for (IFrSalesTotal total : argTotals)
    {
      // check registry closure
      errors += checkSalesTotals(total, argCheckList.getLogWriter());

      if (total.getReferenceDay() != 0)
      {
        // daily closures also get their day's records checked
        FrFiscalDate date = new FrFiscalDate(total, argCheckList.getFirstFiscalMonth());

        // If the closures flag is set, the overload also loads this day's closure and checks it
        // again. It may also check the month and year closures.
        errors += tamperingCheck(total.getOrganizationId(), total.getRetailLocationId(),
            total.getWorkstationId(), date, argCheckList);
      }
    }

    return errors;
  }

  /**
   * Executes tampering check for specific location, workstation and date.
   * 
   * @param argOrgId Organization id.
   * @param argLocId Location id.
   * @param argWkstnId Workstation id.
   * @param argDate Tampering check date.
   * @param argCheckList Tampering check list.
   * @return The number of errors found.
   */
  public int tamperingCheck(long argOrgId, long argLocId, long argWkstnId, FrFiscalDate argDate,
      FrTamperingCheckList argCheckList)
  {
    // Each record family is checked only when its flag is set. Families are independent, so one
    // family's errors do not stop the next family from being checked.
    int errors = 0;

    // Invoices also need the invoice path to be enabled. They are loaded by organization and
    // location only, so one invoice chain covers all workstations of the location.
    if (argCheckList.isCheckInvoices() && _invoiceHelper.isInvoicePathEnabled())
    {
      List<FrInvoiceTicketResult> invoiceTickets = _dataLoader.loadInvoiceData(argOrgId, argLocId,
          argDate.getCalendarYear(), argDate.getCalendarMonth(), argDate.getCalendarDay(), null);
      // The reset month only switches on year-boundary renumbering inside the invoice check. Zero
      // means numbers never restart.
      errors += checkInvoiceSignatures(invoiceTickets, argCheckList.getInvoiceSequenceResetMonth(),
          argCheckList.getLogWriter());
    }

    if (argCheckList.isCheckInvoiceReprints())
    {
      // Invoice reprints are also loaded per location, not per workstation, and are filtered by
      // the fiscal date's date value.
      List<IFrInvoiceDuplicate> invoiceReprints = _dataLoader.loadInvoiceReprints(argOrgId,
          argLocId, argDate.getDate(), null);
      errors += checkReprintInvoiceSignatures(invoiceReprints, argCheckList.getLogWriter());
    }

    if (argCheckList.isCheckSales())
    {
      // The same ticket list feeds two separate chains: the transaction signatures and the
      // signatures of each ticket's total record.
      List<FrTotalTicketsResult> transTickets = _dataLoader.loadData(argOrgId, argLocId, argWkstnId,
          argDate.getCalendarYear(), argDate.getCalendarMonth(), argDate.getCalendarDay(), false);
      errors += checkTransactionSignatures(transTickets, argCheckList.getLogWriter());
      errors += checkTransTotalSignatures(transTickets, argCheckList.getLogWriter());
    }

    if (argCheckList.isCheckJetLogs())
    {
      // Technical event log entries form their own chain per workstation, numbered by the event
      // log sequence.
      List<IFrTechnicalEventLog> technicalLogEvents = _dataLoader.loadLogEvents(argOrgId, argLocId,
          argWkstnId, argDate.getCalendarYear(), argDate.getCalendarMonth(), argDate.getCalendarDay());
      errors += checkJetLogSignatures(technicalLogEvents, argCheckList.getLogWriter());
    }

    if (argCheckList.isCheckReprints())
    {
      // Receipt reprints are loaded per workstation and checked against the reprint-receipt
      // sequence.
      List<IFrRcptDuplicate> duplicates = _dataLoader.getReprintReceipts(argOrgId, argLocId,
          argWkstnId, argDate.getDate(), null);
      errors += checkReprintReceiptSignatures(duplicates, argCheckList.getLogWriter());
    }

    // Closures are checked at up to three levels. There is always the day. The month, with
    // reference day 0, is added on the last day of the month. The fiscal year, with all reference
    // fields 0, is added on the last day of the fiscal year. On a date that is both, three
    // closures are checked.
    if (argCheckList.isCheckClosures())
    {
      // load the daily closure record
      IFrSalesTotal closeTotal = loadCloseTotal(argLocId, argWkstnId, argDate.getFiscalYear(),
          argDate.getCalendarYear(), argDate.getCalendarMonth(), argDate.getCalendarDay());

      // A missing or unarchived closure comes back as null. It is skipped without adding an error,
      // and only a log message is written.
      if (closeTotal != null)
      {
        // check registry closure
        errors += checkSalesTotals(closeTotal, argCheckList.getLogWriter());
      }

      if (argDate.isLastDayOfMonth())
      {
        closeTotal = loadCloseTotal(argLocId, argWkstnId, argDate.getFiscalYear(),
            argDate.getCalendarYear(), argDate.getCalendarMonth(), 0);

        if (closeTotal != null)
        {
          // check registry closure
          errors += checkSalesTotals(closeTotal, argCheckList.getLogWriter());
        }
      }

      if (argDate.isLastDayOfFiscalYear())
      {
        closeTotal = loadCloseTotal(argLocId, argWkstnId, argDate.getFiscalYear(), 0, 0, 0);

        if (closeTotal != null)
        {
          // check registry closure
          errors += checkSalesTotals(closeTotal, argCheckList.getLogWriter());
        }
      }
    }

    return errors;
  }

  /**
   * Executes tampering check for invoices. Invoices and credit notes are checked in one chain
   * when they share the sequence, otherwise each type is checked separately.
   * 
   * @param argInvoices List of invoice tickets.
   * @param argInvoiceSequenceResetMonth Sequence reset month.
   * @param argLogWriter Event log writer.
   * @return The number of errors found.
   */
  protected int checkInvoiceSignatures(List<FrInvoiceTicketResult> argInvoices, int argInvoiceSequenceResetMonth,
      FrEventLogWriter argLogWriter)
  {
    // Invoices and credit notes keep separate running state: previous signature, number and
    // business year. With a shared sequence, only the invoice state is used.
    String lastInvoiceSignature = null;
    String lastInvoiceNumber = null;
    Long lastInvoiceYear = null;
    String lastCreditNoteSignature = null;
    String lastCreditNoteNumber = null;
    Long lastCreditNoteYear = null;
    int errors = 0;

    SequenceInfoHelper invoiceSequenceHelper = new SequenceInfoHelper(
        _invoiceConfig.getInvoiceSequenceName());
    SequenceInfoHelper creditNoteSequenceHelper = new SequenceInfoHelper(
        _invoiceConfig.getCreditNoteSequenceName());
    // Any non-zero reset month turns on renumbering at a business-year change. The month value
    // itself is not used here.
    boolean hasNumberReset = argInvoiceSequenceResetMonth != 0;
    boolean sharedSequence = _invoiceHelper.isUsingTheSameSequence();

    for (FrInvoiceTicketResult tranTicket : argInvoices)
    {
      // Any type code other than the invoice code is treated as a credit note.
      boolean isInvoice = InvoiceType.INVOICE.getCode().equals(tranTicket.getInvoiceType());
      // Numbers are read with the helper for the record's own type, even when both types share one
      // chain.
      SequenceInfoHelper sequenceHelper = isInvoice ? invoiceSequenceHelper
          : creditNoteSequenceHelper;

      if (isInvoice || sharedSequence)
      {
        // The previous signature is fetched from the database only while no previous signature is
        // known. With a non-null stored signature, this happens only before the first record of
        // the chain.
        if (lastInvoiceSignature == null)
        {
          FrInvoiceSignatureResult result = (FrInvoiceSignatureResult)_invoiceSignatureHandler
              .getPreviousSignatureFromDb(tranTicket, null);
          if (result != null)
          {
            lastInvoiceSignature = result.getSignature();
            lastInvoiceNumber = result.getDocumentNumber();
            lastInvoiceYear = result.getBusinessYear();
          }
        }

        // A reset is expected when the business year differs from the previous record's. For
        // example, if the previous invoice was number 457 of one year and this one belongs to the
        // next year, the check expects number 1.
        boolean resetExpected = hasNumberReset
            && lastInvoiceYear != null
            && lastInvoiceYear.compareTo(tranTicket.getBusinessYear()) != 0;

        // With no previous number known, the gap check is skipped. A record that fails the gap
        // check does not get its signature recomputed, so each record adds at most one error.
        if (lastInvoiceNumber != null
            && !checkSequenceNumber(sequenceHelper, lastInvoiceNumber,
                tranTicket.getInvoiceNumber(), "INVOICE_SEQUENCE_ERROR", resetExpected, argLogWriter))
        {
          errors++;
        }
        else
        {
          // recalculate the signature
          lastInvoiceSignature = _invoiceSignatureHandler.recalculateSignature(tranTicket,
              lastInvoiceSignature);

          if (lastInvoiceSignature.compareTo(tranTicket.getSignature()) != 0)
          {
            _logger.debug("Error on invoice / credit note tampering check");
            argLogWriter
                .writeEvent("INVOICE_SIGNATURE_ERROR",
                    new String[] { tranTicket.getInvoiceNumber() });
            errors++;
          }
        }

        // keep the last invoice (and, with a shared sequence, credit note) data
        // so we check for sequence number and signature continuity
        lastInvoiceNumber = tranTicket.getInvoiceNumber();
        lastInvoiceSignature = tranTicket.getSignature();
        lastInvoiceYear = tranTicket.getBusinessYear();
      }
      else
      {
        // This branch is reached only for credit notes when they have their own sequence. It
        // mirrors the invoice branch, using the credit-note state and the same event codes.
        if (lastCreditNoteSignature == null)
        {
          FrInvoiceSignatureResult result = (FrInvoiceSignatureResult)_invoiceSignatureHandler
              .getPreviousSignatureFromDb(tranTicket, null);
          if (result != null)
          {
            lastCreditNoteSignature = result.getSignature();
            lastCreditNoteNumber = result.getDocumentNumber();
            lastCreditNoteYear = result.getBusinessYear();
          }
        }

        // The year-boundary reset rule here is the same as for invoices, but it is measured
        // against the previous credit note.
        boolean resetExpected = hasNumberReset
            && lastCreditNoteYear != null
            && lastCreditNoteYear.compareTo(tranTicket.getBusinessYear()) != 0;

        if (lastCreditNoteNumber != null
            && !checkSequenceNumber(sequenceHelper, lastCreditNoteNumber,
                tranTicket.getInvoiceNumber(), "INVOICE_SEQUENCE_ERROR", resetExpected, argLogWriter))
        {
          errors++;
        }
        else
        {
          // recalculate the signature
          lastCreditNoteSignature = _invoiceSignatureHandler.recalculateSignature(tranTicket,
              lastCreditNoteSignature);

          if (lastCreditNoteSignature.compareTo(tranTicket.getSignature()) != 0)
          {
            _logger.debug("Error on invoice / credit note tampering check");
            argLogWriter
                .writeEvent("INVOICE_SIGNATURE_ERROR",
                    new String[] { tranTicket.getInvoiceNumber() });
            errors++;
          }
        }

        // keep the last credit note data
        // so we check for sequence number and signature continuity
        lastCreditNoteNumber = tranTicket.getInvoiceNumber();
        lastCreditNoteSignature = tranTicket.getSignature();
        lastCreditNoteYear = tranTicket.getBusinessYear();
      }
    }

    return errors;
  }

  /**
   * Executes tampering check for Jet Logs.
   * 
   * @param argTechnicalLogEvents The technical log events.
   * @param argLogWriter Event log writer.
   * @return The number of errors found.
   */
  protected int checkJetLogSignatures(List<IFrTechnicalEventLog> argTechnicalLogEvents,
      FrEventLogWriter argLogWriter)
  {
    // The log entry chain never expects a reset, so entry numbers must rise by exactly one across
    // the whole list.
    String lastSignature = null;
    String uniqueId = null;
    int errors = 0;

    // Entry ids are read using the event log sequence name set through its setter.
    SequenceInfoHelper sequenceHelper = new SequenceInfoHelper(eventLogSequenceName_);

    for (IFrTechnicalEventLog logEntry : argTechnicalLogEvents)
    {
      // The entry before the first one in the list is fetched from the database. This way the
      // first entry is checked against the record before it.
      if (lastSignature == null)
      {
        FrLogEntrySignatureResult previousLogEntry = (FrLogEntrySignatureResult) _logSignatureHandler
            .getPreviousSignatureFromDb(logEntry, null);
        if (previousLogEntry != null)
        {
          lastSignature = previousLogEntry.getSignature();
          uniqueId = previousLogEntry.getUniqueId();
        }
      }

      // A gap in entry numbers counts as one error, and that entry's signature is not recomputed.
      if (uniqueId != null
          && !checkSequenceNumber(sequenceHelper, uniqueId, logEntry.getUniqueId(),
              "JET_ENTRY_SEQUENCE_ERROR", false, argLogWriter))
      {
        errors++;
      }
      else
      {
        // recalculate the signature
        lastSignature = _logSignatureHandler.recalculateSignature(logEntry, lastSignature);

        if (lastSignature.compareTo(logEntry.getSignature()) != 0)
        {
          _logger.debug("Error on JET tampering check");
          argLogWriter.writeEvent("JET_ENTRY_SIGNATURE_ERROR",
              new String[] { logEntry.getUniqueId() });
          errors++;
        }
      }

      // The next entry is compared with this entry's stored id and signature, whether or not this
      // entry passed.
      uniqueId = logEntry.getUniqueId();
      lastSignature = logEntry.getSignature();
    }

    return errors;
  }

  /**
   * Executes tampering check for reprint invoices.
   * 
   * @param argDuplicates List of duplicate records.
   * @param argLogWriter Event log writer.
   * @return The number of errors found.
   */
  protected int checkReprintInvoiceSignatures(List<IFrInvoiceDuplicate> argDuplicates,
      FrEventLogWriter argLogWriter)
  {
    // Invoice reprints form one chain ordered by reprint id, with no reset at year changes.
    String lastSignature = null;
    String reprintId = null;
    int errors = 0;

    SequenceInfoHelper sequenceHelper = new SequenceInfoHelper(reprintInvoiceSequenceName_);

    for (IFrInvoiceDuplicate reprintEntry : argDuplicates)
    {
      if (lastSignature == null)
      {
        // This handler looks up the previous reprint through its own dedicated method, not the
        // general previous-signature lookup.
        FrReprintInvoiceSignatureResult result = (FrReprintInvoiceSignatureResult)_reprintInvoiceSignatureHandler
            .getReprintInvoicePreviousSignatureFromDb(reprintEntry);
        if (result != null)
        {
          lastSignature = result.getSignature();
          reprintId = result.getReprintId();
        }
      }

      // A reprint id that is not exactly one above the previous id counts as one error, and the
      // signature is skipped.
      if (reprintId != null
          && !checkSequenceNumber(sequenceHelper, reprintId, reprintEntry.getReprintId(),
              "REPRINT_INVOICE_SEQUENCE_ERROR", false, argLogWriter))
      {
        errors++;
      }
      else
      {
        // recalculate the signature
        lastSignature = _reprintInvoiceSignatureHandler.recalculateSignature(reprintEntry,
            lastSignature);

        if (lastSignature.compareTo(reprintEntry.getSignature()) != 0)
        {
          _logger.debug("Error on Reprint tampering check");
          argLogWriter.writeEvent("REPRINT_INVOICE_SIGNATURE_ERROR",
              new String[] { reprintEntry.getReprintId() });
          errors++;
        }
      }

      // Stored values carry the chain forward, so one altered reprint is reported only once.
      reprintId = reprintEntry.getReprintId();
      lastSignature = reprintEntry.getSignature();
    }

    return errors;
  }

  /**
   * Executes tampering check for receipt reprints.
   * 
   * @param argDuplicates List of duplicate records.
   * @param argLogWriter Event log writer.
   * @return The number of errors found.
   */
  protected int checkReprintReceiptSignatures(List<IFrRcptDuplicate> argDuplicates,
      FrEventLogWriter argLogWriter)
  {
    // Receipt reprints are chained by reprint id under the reprint-receipt sequence, with no reset
    // expected.
    String lastSignature = null;
    String reprintId = null;
    int errors = 0;

    SequenceInfoHelper sequenceHelper = new SequenceInfoHelper(reprintReceiptSequenceName_);

    for (IFrRcptDuplicate reprintEntry : argDuplicates)
    {
      if (lastSignature == null)
      {
        // The previous reprint is looked up in the database only before the chain has a signature
        // to continue from.
        FrReprintReceiptSignatureResult result = (FrReprintReceiptSignatureResult) _reprintReceiptSignatureHandler
            .getPreviousSignatureFromDb(reprintEntry, null);
        if (result != null)
        {
          lastSignature = result.getSignature();
          reprintId = result.getReprintId();
        }
      }

      // A numbering gap counts as one error for this entry, and its signature is not checked.
      if (reprintId != null
          && !checkSequenceNumber(sequenceHelper, reprintId, reprintEntry.getReprintId(),
              "REPRINT_SEQUENCE_ERROR", false, argLogWriter))
      {
        errors++;
      }
      else
      {
        // recalculate the signature
        lastSignature = _reprintReceiptSignatureHandler.recalculateSignature(reprintEntry,
            lastSignature);

        if (lastSignature.compareTo(reprintEntry.getSignature()) != 0)
        {
          _logger.debug("Error on receipt reprint tampering check");
          argLogWriter.writeEvent("REPRINT_SIGNATURE_ERROR",
              new String[] { reprintEntry.getReprintId() });
          errors++;
        }
      }

      // The next reprint is checked against this entry's stored id and signature.
      reprintId = reprintEntry.getReprintId();
      lastSignature = reprintEntry.getSignature();
    }

    return errors;
  }

  /**
   * Executes tampering check for a closure record.
   * 
   * @param argTotal Closure record.
   * @param argLogWriter Event log writer.
   * @return The number of errors found.
   */
  protected int checkSalesTotals(IFrSalesTotal argTotal, FrEventLogWriter argLogWriter)
  {
    // Each closure is checked on its own against the closure before it in the database. No
    // sequence number is checked, so the result is 0 or 1.
    int errors = 0;

    IFiscalSignatureResult previousLogEntry = _closureSignatureHandler
        .getPreviousSignatureFromDb(
        argTotal, null);
    // With no previous closure, the signature is recomputed from a null previous signature.
    String prevSignature = (previousLogEntry != null) ? previousLogEntry.getSignature() : null;
    // recalculate the signature
    String lastSignature = _closureSignatureHandler.recalculateSignature(argTotal, prevSignature);

    if (lastSignature.compareTo(argTotal.getSignature()) != 0)
    {
      errors++;
      // Event parameters are zero-padded, and levels left at 0 become empty strings. For example,
      // a monthly closure with month 3 and day 0 gives a four-digit year, "03" and "".
      String year = String.format("%04d", argTotal.getFiscalYear());
      String month = (argTotal.getReferenceMonth() != 0) ? String.format("%02d",
          argTotal.getReferenceMonth())
          : "";
      String day = (argTotal.getReferenceDay() != 0) ? String.format("%02d",
          argTotal.getReferenceDay())
          : "";
      _logger.debug("Error on closure tampering check");
      argLogWriter.writeEvent("CLOSURE_SIGNATURE_ERROR", new String[] { year, month, day });
    }

    return errors;
  }

  /**
   * Checks the sequence number.
   * 
   * @param argSequenceHelper The sequence helper object.
   * @param argLastSequence Last sequence number.
   * @param argCurrentSequence Current sequence number.
   * @param argSequenceError The type of tampering event.
   * @param argResetExpected If reset is expected.
   * @param argLogWriter Event log writer.
   * @return true if sequence is correct.
   */
  protected boolean checkSequenceNumber(SequenceInfoHelper argSequenceHelper,
      String argLastSequence, String argCurrentSequence, String argSequenceError, boolean argResetExpected,
      FrEventLogWriter argLogWriter)
  {
    // When a reset is expected, the previous number is taken as 0, so the current one must be 1.
    long lastNumber = argResetExpected ? 0 : argSequenceHelper.getSequenceNum(argLastSequence);
    long currentNumber = argSequenceHelper.getSequenceNum(argCurrentSequence);

    //check the sequence
    lastNumber += 1;

    if (lastNumber != currentNumber)
    {
      _logger.debug("Error on sequence check");
      argLogWriter.writeEvent(argSequenceError,
          new String[] { argCurrentSequence, String.valueOf(lastNumber), String.valueOf(currentNumber) });
    }

    // The event is written before returning false, so callers only need to count the error.
    return (lastNumber == currentNumber);
  }

  /**
   * Executes tampering check for sales transactions.
   * 
   * @param argTransTickets List sales transactions.
   * @param argLogWriter Event log writer.
   * @return The number of errors found.
   */
  protected int checkTransactionSignatures(List<FrTotalTicketsResult> argTransTickets,
      FrEventLogWriter argLogWriter)
  {
    // Sales transactions are chained by document number under the sales sequence, with no reset
    // expected.
    String lastSignature = null;
    String documentNumber = null;
    int errors = 0;
    SequenceInfoHelper sequenceHelper = new SequenceInfoHelper(salesSequenceName_);

    for (FrTotalTicketsResult tranTicket : argTransTickets)
    {
      if (lastSignature == null)
      {
        // The previous transaction is looked up in the database only while no previous signature
        // is known.
        FrTransactionSignatureResult result = (FrTransactionSignatureResult)_transactionSignatureHandler
            .getPreviousSignatureFromDb(
            tranTicket, null);
        if (result != null)
        {
          lastSignature = result.getSignature();
          documentNumber = result.getDocumentNumber();
        }
      }

      // A numbering gap counts as one error, and that ticket's signature is not recomputed.
      if (documentNumber != null
          && !checkSequenceNumber(sequenceHelper, documentNumber,
              tranTicket.getDocumentNumber(), "SALE_TRANSACTION_SEQUENCE_ERROR", false, argLogWriter))
      {
        errors++;
      }
      else
      {
        // recalculate the signature
        lastSignature = _transactionSignatureHandler.recalculateSignature(tranTicket, lastSignature);

        if (lastSignature.compareTo(tranTicket.getSignature()) != 0)
        {
          _logger.debug("Error on sale tampering check");
          argLogWriter.writeEvent("SALE_TRANSACTION_SIGNATURE_ERROR",
              new String[] { tranTicket.getDocumentNumber() });
          errors++;
        }
      }

      // The stored number and signature carry the chain forward, whether or not this ticket
      // passed.
      documentNumber = tranTicket.getDocumentNumber();
      lastSignature = tranTicket.getSignature();
    }

    return errors;
  }

  /**
   * Executes tampering check for sales totals.
   * 
   * @param argTransTotalTickets List sales transactions with totals.
   * @param argLogWriter Event log writer.
   * @return The number of errors found.
   */
  protected int checkTransTotalSignatures(List<FrTotalTicketsResult> argTransTotalTickets,
      FrEventLogWriter argLogWriter)
  {
    // The total records attached to the tickets form a separate chain. It is numbered with the
    // same sales sequence as the transactions.
    String lastSignature = null;
    String documentNumber = null;
    int errors = 0;
    SequenceInfoHelper sequenceHelper = new SequenceInfoHelper(salesSequenceName_);

    for (FrTotalTicketsResult ticketTotal : argTransTotalTickets)
    {
      // The total record, not the ticket, supplies the document number and the signature checked
      // here.
      IFrSalesTransTotal tranTotal = ticketTotal.getTotalRecord();

      if (lastSignature == null)
      {
        // The previous total is looked up in the database through the transaction-closure handler.
        FrTransClosureSignatureResult result = (FrTransClosureSignatureResult)_transClosureSignatureHandler
            .getPreviousSignatureFromDb(
            tranTotal, null);
        if (result != null)
        {
          lastSignature = result.getSignature();
          documentNumber = result.getDocumentNumber();
        }
      }

      // The total records' document numbers must rise by exactly one. A gap counts as one error
      // and skips the signature check.
      if (documentNumber != null
          && !checkSequenceNumber(sequenceHelper, documentNumber,
              tranTotal.getDocumentNumber(), "TRANSACTION_TOTAL_SEQUENCE_ERROR", false, argLogWriter))
      {
        errors++;
      }
      else
      {
        // recalculate the signature
        lastSignature = _transClosureSignatureHandler.recalculateSignature(tranTotal,
            lastSignature);

        if (lastSignature.compareTo(tranTotal.getSignature()) != 0)
        {
          _logger.debug("Error on sale total tampering check");
          argLogWriter.writeEvent("TRANSACTION_TOTAL_SIGNATURE_ERROR",
              new String[] { tranTotal.getDocumentNumber() });
          errors++;
        }
      }

      // Stored values carry the chain forward, so one bad total is reported only once.
      documentNumber = tranTotal.getDocumentNumber();
      lastSignature = tranTotal.getSignature();
    }

    return errors;
  }

  /**
   * Loads closure records from DB.
   * 
   * @param argLocId Location id.
   * @param argWkstnId Workstation id.
   * @param argFiscalYear Fiscal year.
   * @param argRefYear Reference year.
   * @param argRefMonth Reference month.
   * @param argRefDay Reference day.
   * @return Closure record, or null if it is missing or not archived.
   */
  protected IFrSalesTotal loadCloseTotal(long argLocId, long argWkstnId, long argFiscalYear,
      long argRefYear, long argRefMonth, long argRefDay)
  {
    // The key is built from location, workstation, fiscal year and reference fields. Zero
    // reference fields select the month or fiscal-year closure.
    FrSalesTotalId salesId = new FrSalesTotalId();
    salesId.setRetailLocationId(argLocId);
    salesId.setWorkstationId(argWkstnId);
    salesId.setFiscalYear(argFiscalYear);
    salesId.setReferenceYear(argRefYear);
    salesId.setReferenceMonth(argRefMonth);
    salesId.setReferenceDay(argRefDay);

    // The no-throw lookup returns null when no record matches, which is handled just below.
    IFrSalesTotal result = (IFrSalesTotal)DataFactory.getObjectByIdNoThrow(salesId);

    if (result == null)
    {
      // A missing closure is logged at error level, but the caller gets null and adds no error.
      _logger.error("Closure record for tampering check not found: {}", salesId.toString());
      return null;
    }

    // Only closures with status ARCHIVED are returned for checking. Any other status is treated
    // like a missing record, but logged only at debug level.
    if ("ARCHIVED".equals(result.getStatusCode()))
    {
      return result;
    }
    else
    {
      _logger
          .debug("Closure record for tampering check not archived : {}", salesId.toString());
      return null;
    }
  }
}
