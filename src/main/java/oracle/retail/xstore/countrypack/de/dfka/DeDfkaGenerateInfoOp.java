/*
 * Shows the outcome of the exporter's most recent DSFinV-K run. The first call, with no op state
 * yet, reads the last result and moves to AFTER_PROMPT. It then returns one of three prompts:
 * success with the export folder, no data, or an error with the result's message. The call after
 * the prompt closes completes the operation.
 */
package oracle.retail.xstore.countrypack.de.dfka;

import dtv.i18n.IFormattable;
import dtv.pos.framework.op.OpState;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IOpState;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.de.dfka.export.DeDfkaExporter;
import oracle.retail.xstore.countrypack.de.dfka.export.DeDfkaExporter.DsfinvkExportError;

/**
 * State which prompts the user with the result of the last export and then provides the completed
 * user interface response.
 *
 */
public class DeDfkaGenerateInfoOp extends Operation {

    protected IOpState AFTER_PROMPT = new OpState("AFTER_PROMPT");

    @Inject
    protected DeDfkaExporter exporter_;

    public IOpResponse handleOpExec(IXstEvent argEvent) {
        if(getOpState() == null) {
            final DsfinvkExportError result = exporter_.getLastResult();
            // Set before any prompt is returned, so the next event takes the completion branch
            // instead of prompting again.
            setOpState(AFTER_PROMPT);

            if(DsfinvkExportError.SUCCESS.equals(result)){
                String exportPath = exporter_.getFolderName();
                // Backslashes become forward slashes in the shown path, and a null folder name is
                // shown as an empty string.
                return HELPER.getPromptResponse("COUNTRYPACK.DE.DSFINVK_EXPORT_SUCCESS", _formattables.getSimpleFormattable(exportPath != null ? exportPath.replace('\\', '/') : "")); //NOTRANS
            } else if(DsfinvkExportError.NO_DATA.equals(result)) {
                return HELPER.getPromptResponse("COUNTRYPACK.DE.DSFINVK_EXPORT_NODATA");
            } else {
                return HELPER.getPromptResponse("COUNTRYPACK.DE.DSFINVK_EXPORT_ERROR", _formattables.getSimpleFormattable(result.getMessage()));
            }
        }else { // This state considered complete here
            return HELPER.completeResponse();
        }
    }
}
