/*
 * Prompts to advance the Portuguese sequence character held in the workstation parameters. On
 * accept, it increments that character and then resets the number sequence and signature entry of
 * each non-inventory PT fiscal document type in the NORMAL group. Which prompt is shown depends on
 * the current character.
 */
package oracle.retail.xstore.countrypack.pt.op;

import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.framework.op.AbstractPromptOp;
import dtv.pos.iframework.action.IXstAction;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.util.sequence.SequenceFactory;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.FiscalDocumentType;
import oracle.retail.xstore.countrypack.common.WorkstationParameterMgr;
import oracle.retail.xstore.countrypack.common.signature.writer.FiscalSignatureWriter;
import oracle.retail.xstore.countrypack.pt.CountryHelperPT;
import oracle.retail.xstore.countrypack.pt.PtFiscalDocumentType;

public class PtIncrementSequenceCharacterOp extends AbstractPromptOp {
    @Inject protected WorkstationParameterMgr   _wpm;
    @Inject protected CountryHelperPT           countryHelper_;
    @Inject protected FiscalSignatureWriter     _fiscalSignatureWriter;


    @Override
    public String getDefaultPromptKey() {
        // When the current character is "9", the failure prompt key is returned instead of the
        // change prompt.
        if ("9".equals(countryHelper_.getCurrentSequenceChar(_wpm))) {
            return "COUNTRYPACK.PT.CHANGE_SEQUENCE_FAIL";
        }
        return "COUNTRYPACK.PT.CHANGE_SEQUENCE";
    }

    @Override
    public IOpResponse handlePromptResponse(IXstEvent argEvent) {

        // Any response other than an ACCEPT action completes without changing the character, the
        // sequences or the signature entries.
        if (argEvent instanceof IXstAction) {
            if (((IXstAction)argEvent).getActionKey().equals(XstDataActionKey.ACCEPT)) {
                countryHelper_.incrementCurrentSequenceChar(_wpm);

                FiscalDocumentType[] resetDocs = FiscalDocumentType.getInstances("NORMAL");
                for (int i = 0; i < resetDocs.length; i++) {
                    if (resetDocs[i] instanceof PtFiscalDocumentType) {
                        PtFiscalDocumentType ptDoc = (PtFiscalDocumentType)resetDocs[i];
                        // Inventory document types keep their sequences and signature entries. For
                        // every other PT type, both are reset together.
                        if (!ptDoc.isInventory()) {
                            SequenceFactory.reset(ptDoc.getSequenceName());
                            _fiscalSignatureWriter.resetSignatureEntry(ptDoc.getSignatureFileName());
                        }
                    }
                }

            }
        }
        return HELPER.completeResponse();
    }
}
