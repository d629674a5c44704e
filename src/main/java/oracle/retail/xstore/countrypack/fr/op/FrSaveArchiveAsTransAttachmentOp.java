/*
 * When the closure step has left a list of generated archive files in the operation default scope,
 * creates a workstation end-of-day transaction, attaches those files to it through
 * FrArchiveGeneratorHelper, completes the transaction and persists it. FrSummaryClosureOp stores
 * that list under the same key only after archiving succeeds, so it must run earlier in the same
 * chain.
 */
package oracle.retail.xstore.countrypack.fr.op;

import dtv.pos.common.TransactionHelper;
import dtv.pos.common.TransactionStatus;
import dtv.pos.common.TransactionType;
import dtv.pos.common.attachments.TransactionAttachmentManager;
import dtv.pos.framework.op.Operation;
import dtv.pos.framework.scope.OperationDefaultScope;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.trn.IPosTransaction;

import java.io.File;
import java.nio.file.Paths;
import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.FileOperationsHelper;
import oracle.retail.xstore.countrypack.fr.archive.FrArchiveGeneratorHelper;

/**
 * Saves the generated archive files as attachments of a new workstation end-of-day transaction.
 */
public class FrSaveArchiveAsTransAttachmentOp extends Operation {
    @Inject
    private OperationDefaultScope _defaultScope;
    @Inject
    private TransactionAttachmentManager _trnAttachmentManager;
    @Inject
    protected FileOperationsHelper _fileOperationsHelper;

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        @SuppressWarnings("unchecked")
        List<File> archivedFiles = _defaultScope.getValue(CountryValueKeys.GENERATED_ARCHIVE_FILES);
        // With no list or an empty list, no transaction is created and the operation just
        // completes.
        if (archivedFiles != null && !archivedFiles.isEmpty()) {
            String exportPath = Paths.get(_fileOperationsHelper.createExportFolder()).toString();
            // The transaction has to be created before the attachments are saved against it, and
            // completed before it is persisted.
            IPosTransaction trans = TransactionHelper.createTransaction(TransactionType.WORKSTATION_END_DAY,null,false);
            FrArchiveGeneratorHelper.saveArchivedFilesAsAttachment(_stationState.getWorkstationId(),
                archivedFiles, exportPath, trans, _trnAttachmentManager);
            TransactionHelper.completeTransaction(trans, TransactionStatus.COMPLETE);
            TransactionHelper.persistTransaction(trans, new Object[0]);
        }
        return HELPER.completeResponse();
    }
}
