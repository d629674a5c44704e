/*
 * Shows the user one prompt describing the outcome of the GoBD generator's last run, then
 * completes. On first execution the op state is null, so the op reads the generator's last result,
 * moves to AFTER_PROMPT and returns a success, no-data or error prompt. Any later execution, with
 * the state already set, skips straight to completion.
 */
package oracle.retail.xstore.countrypack.de.gobd;

import dtv.i18n.IFormattable;
import dtv.pos.framework.op.OpState;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IOpState;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.de.gobd.generate.DeGobdGenerator;

/**
 * Op that reports the result of the last GoBD export to the user.
 */
public class DeGobdGenerateInfoOp extends Operation {

   // State set once the result prompt has been shown
   protected IOpState AFTER_PROMPT = new OpState("AFTER_PROMPT");

   @Inject
   protected DeGobdGenerator generator_;

   public IOpResponse handleOpExec(IXstEvent argEvent) {

      if (getOpState() == null) {
         DeGobdGenerator.GoBDGenerationError result = this.generator_.getLastResult();
         // The state is set before the prompt is returned, so the re-execution that follows the
         // prompt takes the completion path instead of prompting again.
         setOpState(AFTER_PROMPT);

         // The known constant is on the left of equals, so a null result counts as a non-success
         // here.
         if (DeGobdGenerator.GoBDGenerationError.SUCCESS.equals(result)) {
            String exportPath = generator_.getFolderName();
            // Backslashes become forward slashes and a null path is shown as an empty string; for
            // example, C:\exp\gobd is displayed as C:/exp/gobd.
            return HELPER.getPromptResponse("COUNTRYPACK.DE.GOBD_EXPORT_SUCCESS",
                                            new IFormattable[] {_formattables.getSimpleFormattable(exportPath != null ? exportPath.replace(
                                                                                                                       '\\',
                                                                                                                       '/')
                                                                                     : "")});
         } else {
            if (DeGobdGenerator.GoBDGenerationError.NO_DATA.equals(result)) {
               return HELPER.getPromptResponse("COUNTRYPACK.DE.GOBD_EXPORT_NODATA", new IFormattable[0]);
            } else {
               // Any result other than success or no data falls here and passes its own message
               // into the error prompt.
               return HELPER.getPromptResponse("COUNTRYPACK.DE.GOBD_EXPORT_ERROR",
                                               new IFormattable[] {_formattables.getSimpleFormattable(result.getMessage())});
            }
         }
      }

      return HELPER.completeResponse();
   }

}
