package oracle.retail.xstore.countrypack.br.nfe.op;

import dtv.hardware.posprinting.RcptStack;
import dtv.hardware.rcptbuilding.IRcpt;
import dtv.i18n.IFormattable;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.common.OpChainKey;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.OpState;
import dtv.pos.iframework.action.IXstActionKey;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IOpState;
import dtv.tenderauth.AuthFactory;
import dtv.tenderauth.AuthRequestType;
import dtv.tenderauth.HostList;
import dtv.tenderauth.IAuthProcess;
import dtv.tenderauth.IAuthRequest;
import dtv.tenderauth.event.IAuthResponse;
import dtv.tenderauth.impl.form.TenderAuthEditModel;
import dtv.tenderauth.impl.op.AbstractAuthorizeOp;
import dtv.util.StringUtils;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * An abstract base authorize operation that works with NFEQueue.
 */
public abstract class AbstractAuthNfeOp extends AbstractAuthorizeOp {

    private static final Logger logger_ = LogManager.getLogger(AbstractAuthNfeOp.class);

    /**
     * Per-instance state compared by identity in handlePostPrompt to know the result form is the
     * one being answered.
     */
    private final IOpState SHOWING_RESULT = new OpState("SHOWING_RESULT");

    /**
     * {@inheritDoc }
     *
     * Not applicable when no auth method code is configured or its auth
     * process is disabled.
     */
    @Override
    public boolean isOperationApplicable() {

        // make sure the authMethodCode has been defined before proceeding
        String authMethodCode = getAuthMethodCode();
        // An unconfigured code only logs a warning and makes the op not applicable; the factory is
        // never asked about it.
        if (StringUtils.isEmpty(authMethodCode)) {
            logger_.warn("no 'AuthMethodCode' found");
            return false;
        }

        // A disabled auth process also makes the op not applicable, but without any log entry.
        if (!AuthFactory.getInstance().isAuthProcessEnabled(authMethodCode)) {
            return false;
        }

        return super.isOperationApplicable();
    }

    /**
     * Builds the AuthProcess processor for the configured auth method code.
     *
     * @return the Processor
     */
    protected IAuthProcess buildAuthProcessor() {
        return _authFactory.getAuthProcess(getAuthMethodCode());
    }

    /**
     * Top level entry point for authorizing
     *
     * @return the IAuthRequest to be processed
     */
    protected IAuthRequest buildAuthRequest() {
        // create an auth request of the configured request type for the given authMethodCode
        IAuthRequest req = AuthFactory.getInstance().makeAuthRequest(getAuthMethodCode(), getAuthRequestType(), new Object[] {
                getPafNfeQueue() });
        return req;
    }

    /**
     * the country pack will specify the method code so we grab that value from the config
     */
    protected String getAuthMethodCode() {
        return ConfigurationMgr.getBrAuthMethodCode();
    }

    /**
     * Gets this AbstractAuthorizeOp's current IAuthRequest
     *
     * @return the current IAuthRequest
     */
    protected IAuthRequest getAuthRequest() {
        return (IAuthRequest) getScopedValue(ValueKeys.CURRENT_AUTH_REQUEST);
    }

    /**
     * Returns the auth request type that is to be used from the issue, reverse or refund
     *
     * @return the type to use (may not be supported)
     */
    protected abstract AuthRequestType getAuthRequestType();

    /**
     * Gets the current IPafNfeQueue that is to be used for the auth request
     *
     * @return the IPafNfeQueue
     */
    protected abstract IPafNfeQueue getPafNfeQueue();

    /**
     * prints the receipts built for the response, then shows a failure message or completes.
     */
    @Override
    protected IOpResponse handleAuthResponse(IAuthResponse argResponse) {
        // The print chain comes back into this method with the state still PRINTING_END_RCPTS, so
        // receipts print once and the second pass goes straight to the message check.
        if (PRINTING_END_RCPTS != getOpState()) {
            IRcpt[] rcpts = _rcptBuilder.getRcpts(argResponse);

            // Null or empty receipts skip printing and go straight to the message check.
            if (rcpts != null && rcpts.length > 0) {

                // Must be set before leaving for the wait chain, otherwise the return into this
                // method would print the same receipts again.
                setOpState(PRINTING_END_RCPTS);
                // rember the current response
                setCurrentResponse(argResponse);
                // Wrap the built receipts in a receipt stack
                setScopedValue(ValueKeys.CURRENT_RECEIPTS_STACK, new RcptStack(rcpts));
                // The following will invoke a wait stack opchain and then will
                // return to this method
                return HELPER.getWaitStackChainResponse(OpChainKey.valueOf("PRINT_ITEMS"));
            }
        }

        // Any message, not only a failure text, shows the AUTH_FAILED form; a response without a
        // message completes the op.
        if (argResponse.getMessage() != null) {
            setOpState(SHOWING_RESULT);
            TenderAuthEditModel model = makeEditModel(argResponse);
            return HELPER.getShowFormResponse("AUTH_FAILED", model, argResponse.getDataActionGroup());
        }
        else {
            return HELPER.completeResponse();
        }
    }

    /**
     * Handles the action chosen on the result form
     */
    @Override
    protected IOpResponse handlePostPrompt(IXstEvent argEvent, IOpState argState) {
        // Only actions on this op's result form are handled here; every other event or state goes
        // to the base class.
        if (SHOWING_RESULT == argState && argEvent instanceof IXstDataAction) {
            IXstDataAction action = (IXstDataAction) argEvent;
            IXstActionKey actionKey = action.getActionKey();

            if (RETRY.equals(actionKey)) {
                IAuthRequest request = getAuthRequest();

                // A request without a host list is resubmitted unchanged; otherwise the list is
                // reset before the retry.
                HostList hostList = request.getHostList();
                if (hostList != null) {
                    hostList.reset();
                }

                return handleProcess(getAuthRequest());
            }
            else if (MANUAL_AUTH.equals(actionKey)) {
                return handleManualAuth();
            }
            // Any action other than retry or manual auth closes the op.
            return HELPER.completeResponse();
        }
        else {
            return super.handlePostPrompt(argEvent, argState);
        }
    }

    /**
     * handle training mode
     */
    protected IOpResponse handleTrainingMode() {
        // The prompt takes no arguments, hence the empty array.
        return HELPER.getCompletePromptResponse("TRAINING_MODE_FUNCTION_NOT_AVAILABLE", new IFormattable[] {});
    }

    /**
     * training mode is managed by this op
     */
    protected boolean isTrainingModeManaged() {
        return true;
    }

}
