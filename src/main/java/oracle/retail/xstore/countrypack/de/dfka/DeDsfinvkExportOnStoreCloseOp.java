package oracle.retail.xstore.countrypack.de.dfka;

import dtv.i18n.IFormattable;
import dtv.pos.common.TransactionType;
import dtv.pos.common.attachments.TransactionAttachmentManager;
import dtv.pos.framework.op.OpState;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IOpState;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.de.dfka.export.DeDfkaExporter;
import oracle.retail.xstore.countrypack.de.dfka.export.DeDfkaExporter.DsfinvkExportError;
import oracle.retail.xstore.countrypack.de.tse.config.DeTseConfigHelper;

/**
 * This operation generates the <i>DSFinV-K</i> export for the business date of
 * the <i>System Close Transaction</i>.
 * <ul>
 * <li>The system close transaction is obtained from ITransactionScope; if there
 * is none, nothing is exported.</li>
 * <li>If the export fails, an error prompt is shown.</li>
 * <li>It is only applicable when the TSE is enabled for the current business
 * date.</li>
 * </ul>
 *
 */

public class DeDsfinvkExportOnStoreCloseOp extends Operation {

    /**
     * An export at store close always uses the store primary type.
     */
    private static final String STOREPRIMARY = "RESERVED_STORE";

    // Steps
    protected IOpState AFTER_PROMPT = new OpState("AFTER_PROMPT");

    @Inject
    protected DeDfkaExporter exporter_;

    @Inject
    protected TransactionAttachmentManager _trnAttachmentManager;

    @Inject
    private DeTseConfigHelper _tseConfigHelper;

    public IOpResponse handleOpExec(IXstEvent argEvent) {
        IPosTransaction trans = _transactionScope.getTransaction(TransactionType.SYSTEM_CLOSE);
        // The null-state check makes the export run only on the first pass. Coming back from the
        // error prompt goes straight to completion.
        if(trans != null && getOpState() == null) {
            // The close transaction's own business date is exported, not the station's current
            // one.
            DsfinvkExportError result = exporter_.export(trans.getBusinessDate(), STOREPRIMARY, false, trans, false);
            
            // Only results where isError() is true show a prompt. All others complete silently.
            if(result.isError()) {
                setOpState(AFTER_PROMPT);
                return HELPER.getPromptResponse("COUNTRYPACK.DE.DSFINVK_EXPORT_ERROR", _formattables.getSimpleFormattable(result.getMessage()));
            }
        }

        return HELPER.completeResponse();
    }

    @Override
    public boolean isOperationApplicable() {
        // Applicability uses the station's current business date, which can differ from the close
        // transaction's date exported above.
        return _tseConfigHelper.isTseEnabled(_stationState.getCurrentBusinessDate());
    }
}
