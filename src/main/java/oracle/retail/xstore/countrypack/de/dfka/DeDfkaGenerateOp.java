package oracle.retail.xstore.countrypack.de.dfka;

import dtv.i18n.IFormattable;
import dtv.pos.common.attachments.TransactionAttachmentData;
import dtv.pos.common.attachments.TransactionAttachmentManager;
import dtv.pos.framework.op.OpState;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IOpState;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.PosTransactionId;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.de.dfka.export.DeDfkaDataHelper;
import oracle.retail.xstore.countrypack.de.dfka.export.DeDfkaExporter;

/**
 * 
 * Operational flow to generate DFKA data on demand
 * 
 * 
 */
@SuppressWarnings("serial")
public class DeDfkaGenerateOp extends Operation {

    /**
     * These primary-type values name the export file and select the stored attachment. They are
     * chosen from the model's data source.
     */
    private static final String STOREPRIMARY = "RESERVED_STORE";
    private static final String XCENTER = "RESERVED_CENTRAL";

    // Internal OpState
    protected final IOpState SHOWING_ERROR = new OpState("SHOWING_ERROR");

    @Inject
    protected DeDfkaExporter exporter_;

    @Inject
    protected DeDfkaDataHelper dataHelper_;
    
    @Inject
    private TransactionAttachmentManager _trnAttachmentManager;

    public IOpResponse handleOpExec(IXstEvent argEvent) {

        // Don't proceed if coming back from the error prompt.
        if(argEvent instanceof IXstDataAction && SHOWING_ERROR.equals(getOpState())) {
            // After the error prompt is dismissed, the op backs up instead of running the export
            // again.
            return HELPER.getBackupResponse();
        }

        // DeDfkaSelectParamsOp puts the model in scope, and this op requires it to be present.
        DeDfkaGenerationModel model = getScopedValue(CountryValueKeys.DFKA_FILE_MODEL);

        // Set the primary for the filename
        String pmType;
        // Any data source other than XC, including none, counts as the store primary.
        if(DeDfkaGenerationModel.XCENTER_DATA_SOURCE.equals(model.getDataSource())) {
            pmType = XCENTER;
        } else {
            pmType = STOREPRIMARY;
        }

        // Check which option was selected. If session, just run. If date,
        // lookup the store closure transaction and show a message if none exists.
        // Use a stored export file if present; otherwise run the export,
        // unless the data source is xcenter, in which case show the message.
        if(DeDfkaGenerationModel.CURRENT_SESSION_EXTRACTION.equals(model.getExtractionType())) {
            // A current-session export needs no store closure transaction, so none is passed.
            exporter_.export(model.getBusinessDate(), pmType, true, null, true);
            return HELPER.completeResponse();
        } else {
            IPosTransaction trans = dataHelper_.getStoreClosureTransaction(model.getBusinessDate(),
                pmType);

            if(trans == null) {
                setOpState(SHOWING_ERROR);
                return HELPER.getPromptResponse("COUNTRYPACK.DE.DSFINVK_EXPORT_NODATA");
            }

            // Check existing export file and use it directly if one exists
            PosTransactionId transId = (PosTransactionId)trans.getObjectId();
            // A previously stored export is kept as an attachment on the closure transaction,
            // keyed by the primary type.
            TransactionAttachmentData[] attachments = _trnAttachmentManager.getAttachments(transId, "DSFINVK_STORAGE_BYTES", pmType);
            byte[] attachmentFile = null;

            // Only the first attachment is checked. An empty array or a null first entry counts as
            // no stored file.
            if(attachments.length > 0 && attachments[0] != null) {
                attachmentFile = attachments[0].getAttachmentBytes();
            }

            if(attachmentFile != null) {
                // A stored file is reused as-is rather than exported again.
                exporter_.loadExportFile(model.getBusinessDate(), attachmentFile);
            } else {
                // Without a stored file, the xcenter source cannot be regenerated here, so it
                // reports no data.
                if(attachmentFile == null && XCENTER.equals(pmType)) {
                    setOpState(SHOWING_ERROR);
                    return HELPER.getPromptResponse("COUNTRYPACK.DE.DSFINVK_EXPORT_NODATA");
                }

                // The store source regenerates the export from the closure transaction.
                exporter_.export(model.getBusinessDate(), pmType, true, trans, false);
            }

        }

        return HELPER.completeResponse();
    }
}
