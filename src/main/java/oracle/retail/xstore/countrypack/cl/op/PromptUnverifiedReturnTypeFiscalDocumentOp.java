package oracle.retail.xstore.countrypack.cl.op;

import dtv.pos.common.ConfigurationMgr;
import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.framework.op.AbstractListPromptOp;
import dtv.pos.iframework.action.IXstActionKey;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.com.CodeLocator;
import dtv.xst.dao.com.ICodeValue;
import dtv.xst.dao.com.impl.CodeValueModel;

import java.util.List;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;

/**
 * Implements the prompt operation for fiscal type document on return.
 */
public class PromptUnverifiedReturnTypeFiscalDocumentOp extends AbstractListPromptOp {
    /**
     * Code category holding the selectable original fiscal document types.
     */
    private static final String ORIG_FISCAL_DOCUMENT_TYPE = "CL_ORIG_FISCAL_DOCUMENT_TYPE";

    /*
     * @see dtv.pos.framework.op.AbstractPromptOp#getDefaultPromptKey()
     */
    @Override
    public String getDefaultPromptKey() {
        return "COUNTRYPACK.CL.RETURN_FISCAL_DOCUMENT_TYPE_LIST";
    }

    /*
     * @see dtv.pos.framework.op.AbstractPromptOp#handlePromptResponse(dtv.pos.iframework.event.IXstEvent)
     */
    @Override
    public IOpResponse handlePromptResponse(IXstEvent argEvent) {
        // Completes without reading the event; the selection is already stored in
        // handlePromptEvent.
        return HELPER.completeResponse();
    }


    protected String getEmptyListPromptKey() {
        return "COUNTRYPACK.CL.RETURN_FISCAL_DOCUMENT_TYPE_LIST_EMPTY";
    }

    /**
     * Returns a list to display in the UI
     *
     * @return array of elements that be display in the UI
     */
    @SuppressWarnings("deprecation")
    protected Object[] getFiscalDocumentTypeToEntry() {
        // Only the codes of the current organization's category are listed, in the order returned.
        List<? extends ICodeValue> codeValues = CodeLocator.getCodeValues(ConfigurationMgr.getOrganizationId(), ORIG_FISCAL_DOCUMENT_TYPE);
        return codeValues.toArray();
    }

    @Override
    protected Object[] getPromptList(IXstEvent argEvent) {
        return getFiscalDocumentTypeToEntry();
    }

    /**
     * Stores the code of the CodeValue selected by the user as the original fiscal document type.
     *
     * @see dtv.pos.framework.op.AbstractPromptOp#handlePromptEvent(dtv.pos.iframework.event.IXstEvent)
     */
    @Override
    protected IOpResponse handlePromptEvent(IXstEvent argEvent) {
        // Every event reaching this op is cast to IXstDataAction. Any other event type throws
        // ClassCastException.
        IXstActionKey actionKey = ((IXstDataAction) argEvent).getActionKey();
        // Compared by identity with ACCEPT. Any other action, or data that is not a
        // CodeValueModel, leaves the scoped type unchanged; the base class then backs out on
        // cancel or back and completes otherwise.
        if (actionKey == XstDataActionKey.ACCEPT && argEvent.getData() instanceof CodeValueModel) {
            CodeValueModel codeValueModel = (CodeValueModel)argEvent.getData();
            // The code string is what PromptUnverifiedReturnFiscalNumberOp later copies into the
            // ORIGINAL_SALE_DOCUMENT_TYPE property.
            setScopedValue(CountryValueKeys.RETURNS_ORIGINAL_FISCAL_DOCUMENT_TYPE, codeValueModel.getCode().toString());
        }
        return super.handlePromptEvent(argEvent);
    }
}
