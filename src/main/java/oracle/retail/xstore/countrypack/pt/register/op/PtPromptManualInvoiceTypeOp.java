/*
 * Lets the user pick the manual receipt's fiscal document type from the types that match the usage
 * chosen earlier, and stores the choice as MANUAL_RECEIPT_TYPE.
 */
package oracle.retail.xstore.countrypack.pt.register.op;

import dtv.pos.framework.op.AbstractListPromptOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.FiscalDocumentType;

public class PtPromptManualInvoiceTypeOp extends AbstractListPromptOp {
    @Override
    public String getDefaultPromptKey() {
        return "COUNTRYPACK.PT.SELECT_FISCAL_TYPE";
    }

    @Override
    public IOpResponse handlePromptResponse(IXstEvent argEvent) {
        // The cast matches the FiscalDocumentType array that getPromptList returns.
        setScopedValue(CountryValueKeys.MANUAL_RECEIPT_TYPE, (FiscalDocumentType) argEvent.getData());
        return HELPER.completeResponse();
    }

    @Override
    protected String getEmptyListPromptKey() {
        return null;
    }

    @Override
    protected Object[] getPromptList(IXstEvent argEvent) {
        // The usage is read from MANUAL_RECEIPT_USAGE, so the usage prompt has to run before this
        // list is built.
        String currentUsage = getScopedValue(CountryValueKeys.MANUAL_RECEIPT_USAGE);
        return FiscalDocumentType.getInstances(currentUsage);
    }
}
