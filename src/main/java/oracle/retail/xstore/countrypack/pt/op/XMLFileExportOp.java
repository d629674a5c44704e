/*
 * Runs the injected XML file generator once and prompts with the outcome, then completes on the
 * next pass. The AFTER_PROMPT op state separates the two passes.
 */
package oracle.retail.xstore.countrypack.pt.op;

import dtv.i18n.IFormattable;
import dtv.pos.framework.form.BasicEditModel;
import dtv.pos.framework.op.OpState;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IOpState;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.xmlfile.XMLFileResult;
import oracle.retail.xstore.countrypack.pt.AbstractPtXMLFileGenerator;

/**
 * Operation for generating XML files.
 */
public class XMLFileExportOp<T extends BasicEditModel> extends Operation {

    protected IOpState AFTER_PROMPT = new OpState("AFTER_PROMPT");

    @Inject
    protected AbstractPtXMLFileGenerator<T> _generator;

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {

        // The state is set right after generating and before the prompt is chosen. When the prompt
        // response re-enters here, the operation completes instead of generating the file again.
        if (!AFTER_PROMPT.equals(this.getOpState())) {
            XMLFileResult result = _generator.generate();
            setOpState(AFTER_PROMPT);

            if (result == XMLFileResult.SUCCESS) {
                String fileName = _generator.getFileName();
                // Backslashes in the file name become forward slashes for display; for example,
                // a\b.xml shows as a/b.xml.
                return HELPER.getPromptResponse("COUNTRYPACK.FILE.SUCCESS",
                        new IFormattable[] { _formattables.getSimpleFormattable(fileName != null ? fileName.replace('\\', '/') : "") });
            } else if (result == XMLFileResult.NO_DATA_FOUND) {
                return HELPER.getPromptResponse("COUNTRYPACK.FILE.NO_DATA_FOUND", new IFormattable[] {});
            } else {
                return HELPER.getPromptResponse("COUNTRYPACK.FILE.ERROR", new IFormattable[] {});
            }
        }
        return this.HELPER.completeResponse();
    }

}
