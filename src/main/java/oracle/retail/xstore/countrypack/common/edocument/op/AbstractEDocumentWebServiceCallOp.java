package oracle.retail.xstore.countrypack.common.edocument.op;

import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.framework.op.OpState;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.action.IXstActionKey;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IOpState;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.invoice.reporting.IInvoiceBean;

/**
 * The logic for basic web service invocation with retry and ignore handling.
 */
public abstract class AbstractEDocumentWebServiceCallOp extends Operation {

    private static final IXstActionKey RETRY_ACTION = XstDataActionKey.valueOf("RETRY");
    private static final IXstActionKey IGNORE_ACTION = XstDataActionKey.valueOf("IGNORE");
    protected static final IOpState RETRY = new OpState("RETRY");
    private static final String PARAM_RETRY_PROMPT = "retryPrompt";
    private String _retryPrompt;

    /**
     * A null op state means this is the first run or a retry reset it. Any later event is taken as
     * the user's answer to the retry prompt.
     */
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        IOpState state = getOpState();
        if (state == null) {
            return handleInitialState();
        } else {
            // The cast assumes every event after the initial state is a data action, such as the
            // choice made on the retry prompt.
            return handleDataAction((IXstDataAction) argEvent);
        }
    }

    /**
     * Handles {@link #PARAM_RETRY_PROMPT} parameter. If parameter is not handled by this impl, foward it to super
     * 
     * @see dtv.pos.framework.op.Operation#setParameter(java.lang.String, java.lang.String)
     */
    @Override
    public void setParameter(String argName, String argValue) {
        // The name is matched ignoring case, so any spelling of "retryPrompt" in configuration is
        // accepted.
        if (PARAM_RETRY_PROMPT.equalsIgnoreCase(argName)) {
            setRetryPrompt(argValue.toString());
        } else {
            super.setParameter(argName, argValue);
        }
    }

    /**
     * Gets the retryPrompt.
     * 
     * @return retryPrompt
     */
    protected String getRetryPrompt() {
        return _retryPrompt;
    }

    /**
     * If {@link #IGNORE_ACTION} the invoice bean in scope is marked as ignored. If
     * {@link #RETRY_ACTION} the op state is set to null so that {@link #handleInitialState()} is
     * called a second time. In all other cases doesn't handle the data action specifically.
     * <p>
     * <b>Overwrite this method if other handling of succeeding {@link #RETRY} actions is necessary
     * and super implementation is not suitable.</b>
     * </p>
     * 
     * @param argEvent the data action
     * @return the op response
     */
    protected IOpResponse handleDataAction(IXstDataAction argEvent) {
        // The default response is complete. Only a retry returns an incomplete response.
        IOpResponse response = HELPER.completeResponse();
        
        // Ignore flags the scoped invoice bean, when one is present, and then completes the op.
        if (argEvent.getActionKey().equals(IGNORE_ACTION)) {
            IInvoiceBean invoiceBean = getScopedValue(CountryValueKeys.INVOICE_BEAN);
            if (invoiceBean != null) {
                invoiceBean.setIgnore(true);
            }
            response = HELPER.completeResponse();
        } else {
            // A retry can be chosen any number of times, and each pass runs handleInitialState
            // afresh.
            if (argEvent.getActionKey().equals(RETRY_ACTION)) {
                setOpState(null);
                // This will run the op again, since the op state is null
                response = HELPER.incompleteResponse();
            } else {
                // Any other action key ends the op without touching the invoice bean.
                response = HELPER.completeResponse();
            }
        }
        return response;
    }

    /**
     * Handles the initial operation state. ie. when {@link #getOpState()} returns <code>null</code>
     * 
     * @return the opResponse
     */
    protected abstract IOpResponse handleInitialState();

    /**
     * Set the retryPrompt to retryPrompt.
     * 
     * @param argRetyrPrompt
     */
    protected void setRetryPrompt(String argRetyrPrompt) {
        this._retryPrompt = argRetyrPrompt;
    }
}
