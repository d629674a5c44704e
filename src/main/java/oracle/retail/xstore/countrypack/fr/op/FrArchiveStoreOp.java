/*
 * Runs a prompt-driven flow that archives the pending sales totals of every workstation in the
 * store. The first call checks that the store primary is reachable and shows either a confirmation
 * prompt or an offline error. After confirmation, handleStoreArchive processes each pending
 * workstation: it sorts the totals and checks their signatures, runs a tampering check, marks the
 * totals closed, archives them and collects the archive files. It then attaches those files to a
 * store closure transaction. The op state carries the step between calls, moving from null to
 * POST_PROMPT or ERROR_PROMPT and then to FINAL_PROMPT, and any workstations that fail the
 * tampering check are listed in the final prompt.
 */
package oracle.retail.xstore.countrypack.fr.op;

import dtv.data2.ITrainingModeHelper;
import dtv.i18n.IFormattable;
import dtv.i18n.OutputContextType;
import dtv.pos.common.SysConfigAccessor;
import dtv.pos.common.attachments.TransactionAttachmentManager;
import dtv.pos.framework.op.OpState;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.IBusyState;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IOpState;
import dtv.util.StringUtils;
import dtv.xst.dao.countrypack.cfra.IFrSalesTotal;
import dtv.xst.dao.trn.IPosTransaction;

import java.io.File;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.FileOperationsHelper;
import oracle.retail.xstore.countrypack.fr.CountryHelperFR;
import oracle.retail.xstore.countrypack.fr.FrTotalsHelper;
import oracle.retail.xstore.countrypack.fr.archive.FrArchiveGeneratorHelper;
import oracle.retail.xstore.countrypack.fr.eventlog.FrEventLogWriter;
import oracle.retail.xstore.countrypack.fr.signature.FrSignatureHelper;
import oracle.retail.xstore.countrypack.fr.signature.FrTamperingCheckList;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Archive Store operation.
 *
 */
public class FrArchiveStoreOp extends Operation {

  private static final Logger logger_        = LogManager.getLogger(FrArchiveStoreOp.class);

  /**
   * These states record which prompt was last shown: POST_PROMPT waits for the confirmation,
   * ERROR_PROMPT leads to a backup response, and FINAL_PROMPT completes the operation.
   */
  protected final IOpState    POST_PROMPT    = new OpState("POST_PROMPT");
  protected final IOpState    ERROR_PROMPT   = new OpState("ERROR_PROMPT");
  protected final IOpState    FINAL_PROMPT   = new OpState("FINAL_PROMPT");

  @Inject
  protected IBusyState        _busyState;

  @Inject
  protected ITrainingModeHelper _trainingModeHelper;

  @Inject
  protected FrTotalsHelper          totalsHelper_;

  @Inject
  protected FrSignatureHelper       _frSignatureHelper;
  
  @Inject
  protected FrEventLogWriter  logWriter_;

  @Inject
  protected CountryHelperFR _countryHelper;

  @Inject
  private SysConfigAccessor   _sysConfig;
  
  @Inject
  protected FileOperationsHelper     _fileOperationsHelper;
  
  @Inject
  private TransactionAttachmentManager _trnAttachmentManager;
  

  /**
   * {@inheritDoc}
   */
  @Override
  public IOpResponse handleOpExec(IXstEvent argEvent) {

    // A null state means this is the first event of this run of the operation, so no prompt has
    // been shown yet.
    IOpState state = getOpState();
    
    if (state == null) {
      // Without the store primary, the flow goes to ERROR_PROMPT, so the next event backs out and
      // no archiving is attempted.
      if (!_countryHelper.isStorePrimaryAvailable()) {
        setOpState(ERROR_PROMPT);
        return HELPER.getPromptResponse("COUNTRYPACK.FR.ARCHIVE_STORE_OFFLINE");
      }
      setOpState(POST_PROMPT);
      return HELPER.getPromptResponse("COUNTRYPACK.FR.ARCHIVE_STORE");
    }

    if (POST_PROMPT.equals(state)) {
      // handleStoreArchive fills this list with the numbers of workstations that fail the
      // tampering check, which are joined with "; " for the prompt: failures on workstations 1 and
      // 3 show as "1; 3".
      List<Long> failedTampering = new ArrayList<>();
      // The result is false only when no workstation has pending totals. A workstation skipped for
      // an invalid total still leads to the success or tampering prompt.
      if (!handleStoreArchive(failedTampering)) {
        setOpState(ERROR_PROMPT);
        return HELPER.getPromptResponse("COUNTRYPACK.FR.ARCHIVE_STORE_NO_DATA");
      }
      setOpState(FINAL_PROMPT);
      if (failedTampering.isEmpty()) {
        return HELPER.getPromptResponse("COUNTRYPACK.FR.ARCHIVE_STORE_SUCCESS");
      } else {
        return HELPER.getPromptResponse("COUNTRYPACK.FR.ARCHIVE_STORE_TAMPERING", _formattables.getLiteral(StringUtils.join(failedTampering, "; ")));
      }
    }
    
    // Both the offline prompt and the no-data prompt end here, backing out instead of completing.
    if (ERROR_PROMPT.equals(state)) {
      return HELPER.getBackupResponse();
    }

    // FINAL_PROMPT
    return HELPER.completeResponse();
  }

  /**
   * archive all pending totals for all workstations of the store
   * @return true if pending workstations were processed, false if none were pending
   */
  protected boolean handleStoreArchive(List<Long> argFailedTampering) {
    // get a list of all workstations that has closed totals
    long[] pendingList = totalsHelper_.getPendingWorkstations(_stationState.getRetailLocationId(), true);

    // Returning before the busy state starts keeps start and end paired, and no archive events are
    // written when there is nothing to do.
    if (pendingList.length == 0)
      return false;
    
    // indicate system busy
    _busyState.start(null);
    
    // write store archive start event
    logWriter_.writeEvent("MANUAL_ARCHIVE_START");
    
    // scan all workstations
    List<File> archiveFiles = new ArrayList<>();
    // Each workstation is handled on its own, so a failure on one is logged and the loop moves on
    // to the next.
    for (long wkNum : pendingList) {
      logger_.info("Store Archive - process workstation {}", wkNum);
      // Only the workstation running this operation handles invoices, and the same flag goes to
      // both the tampering check list and archiveClosedTotals.
      boolean handleInvoices = wkNum == _stationState.getWorkstationId();
      FrTamperingCheckList tamperCheckList = new FrTamperingCheckList(_sysConfig.getInvoiceSequenceResetMonth(), _sysConfig.getFrFiscalYearFirstMonth(), logWriter_, handleInvoices);
      // sort all totals by archiving order and date, and also verify signature
      FrTotalsHelper.ProcessParameters tParams = totalsHelper_.new ProcessParameters(_stationState.getRetailLocationId(), (int)wkNum, logWriter_);
      // A failure is reported through tParams.getFailedTotal rather than by an exception, so it is
      // checked right after this call.
      List<IFrSalesTotal> sortedTotals = totalsHelper_.handleSignature(tParams, _stationState.getCurrentBusinessDate(), true, true);
      // A total in an invalid state causes the whole workstation to be skipped, with no tampering
      // check, closing or archiving.
      if (tParams.getFailedTotal() != null) {
        String errDate = tParams.getFailedDateForPrompt(_formattables).toString(OutputContextType.LOG);
        logger_.error("Store Archive - workstation {} has a total record with invalid state for date {} and cannot be archived", wkNum, errDate);
      } else {
        // Tampering Check
        if (_frSignatureHelper.tamperingCheck(sortedTotals, tamperCheckList) != 0) {
          logger_.warn("Store Archive - workstation {} failed the Tampering Check", wkNum);
          argFailedTampering.add(wkNum);
        }
        // Closing runs after the tampering check and before archiving, so even a workstation that
        // fails the check has its totals closed.
        totalsHelper_.setTotalsClosed(sortedTotals, logWriter_);
        // build archive list, and set status to ARCHIVED
        totalsHelper_.archiveClosedTotals(tParams, handleInvoices, _trainingModeHelper.isTrainingMode(), archiveFiles);
        // The same tParams is checked again to catch archive-file errors. Files already added to
        // archiveFiles stay in the list and are still attached.
        if (tParams.getFailedTotal() != null) {
          String errDate = tParams.getFailedDateForPrompt(_formattables).toString(OutputContextType.LOG);
          logger_.error("Store Archive - workstation {} has an error creating archive file for date {}", wkNum, errDate);
        }
      }
    }
    
    // save all archive files as an attachment with alternate store closure transaction
    saveArchiveFilesAsAttachment(archiveFiles);

    // write store archive end event
    logWriter_.writeEvent("MANUAL_ARCHIVE_END");
    
    // end busy state
    _busyState.end();

    // The result is true whenever some workstation was pending, even if some of them failed
    // validation or archiving.
    return true;
  }

  /**
   * Save all archive files as attachments of a transaction in archive folder.
   */
  protected void saveArchiveFilesAsAttachment(List<File> argArchiveFiles) {
    String exportPath = Paths.get(_fileOperationsHelper.createExportFolder()).toString();
    // find or create the store closure transaction
    IPosTransaction trans = FrArchiveGeneratorHelper.getStoreClosureTransaction(_stationState.getRetailLocationId(), "RESERVED_STORE");
    // If no store closure transaction is returned, the collected files are not attached and
    // nothing is logged.
    if (trans != null) {
      // save the archived files as transaction attachment into archive folder
      FrArchiveGeneratorHelper.saveArchivedFilesAsAttachment(_stationState.getWorkstationId(), argArchiveFiles, exportPath, trans, _trnAttachmentManager);
    }
  }
  
}
