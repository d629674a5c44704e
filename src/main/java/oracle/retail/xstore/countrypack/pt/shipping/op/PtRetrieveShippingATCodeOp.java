/*
 * Looks up the AT code for the current inventory document from the shipping web service and stores
 * it on the document, but only while the document has no code yet. handleOpExec works as a small
 * state machine on the op state. A null state calls the service. A validation failure shows the
 * service message and then backs up. A critical failure either offers a retry prompt or completes
 * without a code, depending on system configuration. Answering yes to the retry clears the state,
 * so the next event reaches the service call again; answering no completes. Reversal changes
 * nothing.
 */
package oracle.retail.xstore.countrypack.pt.shipping.op;

import dtv.i18n.IFormattable;
import dtv.pos.common.SysConfigAccessor;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.framework.op.OpState;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IOpState;
import dtv.pos.iframework.op.IReversibleOp;
import dtv.util.StringUtils;
import dtv.xst.dao.inv.IInventoryDocument;
import dtv.xst.dao.inv.IInventoryTransaction;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.pt.CountryHelperPT;
import oracle.retail.xstore.countrypack.pt.shipping.services.PtShippingWSHelper;
import oracle.retail.xstore.countrypack.pt.shipping.services.exception.CriticalErrorException;
import oracle.retail.xstore.countrypack.pt.shipping.services.exception.ValidationErrorException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Retrieves the AT code for the current shipping document.
 */
public class PtRetrieveShippingATCodeOp extends Operation implements IReversibleOp
{
    /** Logger */
    private static final Logger _logger = LogManager.getLogger(PtRetrieveShippingATCodeOp.class);

    /** Operation State Constants */
    protected static final IOpState VALIDATION_ERROR = new OpState("VALIDATION_ERROR");
    /**
     * Set after a CriticalErrorException or any other exception; the next event either asks to
     * retry or completes.
     */
    protected static final IOpState CRITICAL_ERROR = new OpState("CRITICAL_ERROR");
    /**
     * Set while the retry prompt is showing; the YES or NO answer is read from the next event's
     * action key.
     */
    protected static final IOpState RETRY_ON_ERROR = new OpState("RETRY_ON_ERROR");

    /** Prompts */
    protected String VALIDATION_ERROR_PROMPT = "COUNTRYPACK.PT.SHIPPING.WS_ERROR";
    /**
     * Used for every critical failure; the exception text goes to the log rather than into this
     * prompt, unlike the validation prompt.
     */
    protected String CRITICAL_ERROR_PROMPT = "COUNTRYPACK.PT.SHIPPING.WS_CONNECT_ERROR";
    /**
     * Yes/no prompt, offered only when the retry-on-error system setting is on.
     */
    protected String ERROR_RETRY_PROMPT = "COUNTRYPACK.PT.SHIPPING.WS_CONNECT_ERROR_RETRY";

    /** Services and Helpers */
    @Inject
    protected PtShippingWSHelper _shippingWSHelper;

    /**
     * Reads and writes the AT code property on the document, both to decide applicability and to
     * store the result.
     */
    @Inject
    protected CountryHelperPT _countryHelper;

    /** System configuration accessor */
    @Inject
    private SysConfigAccessor _sysConfig;

    /**
     * Handles the operation execution.
     * 
     * @param argEvent Event that triggered the operation execution
     * @return IOpResponse Operation response
     */
    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent)
    {
        // Tested before the general dispatch because the retry state also appears below;
        // short-circuiting means the event is cast to a data action only in the retry state.
        if (RETRY_ON_ERROR.equals(getOpState()) && XstDataActionKey.YES.equals(((IXstDataAction) argEvent).getActionKey()))
        {
            // Resetting to null makes the next execution take the first branch below and call the
            // service again.
            setOpState(null);
            return HELPER.incompleteResponse();
        }

        IOpState state = getOpState();
        if (state == null)
        {
            // No earlier error in this run: either the first attempt or the attempt after a
            // confirmed retry.
            return retrieveATCode();
        }
        else if (VALIDATION_ERROR.equals(state))
        {
            // The validation prompt has been acknowledged; the op backs up rather than completing
            // with no code.
            return HELPER.getBackupResponse();
        }
        else if (CRITICAL_ERROR.equals(state))
        {
            // With retry disabled, a connection failure completes the op and leaves the document
            // without an AT code.
            if (_sysConfig.getPtShippingATCodeRetryOnError())
            {
                setOpState(RETRY_ON_ERROR);
                return HELPER.getPromptResponse(ERROR_RETRY_PROMPT);
            }
            else
            {
                return HELPER.completeResponse();
            }
        }
        else if (RETRY_ON_ERROR.equals(state) && XstDataActionKey.NO.equals(((IXstDataAction) argEvent).getActionKey()))
        {
            // A declined retry ends the same way as a disabled retry: complete, with no code
            // stored.
            return HELPER.completeResponse();
        }
        else
        {
            // Any other combination backs up, for example the retry state with an action key that
            // is neither YES nor NO.
            return HELPER.getBackupResponse();
        }
    }

    /**
     * This operation should not be undone.
     */
    @Override
    public IOpResponse handleOpReverse(IXstEvent argEvent)
    {
        // Nothing is undone; an AT code already stored stays on the document.
        return HELPER.completeResponse();
    }

    @Override
    public boolean isOperationApplicable()
    {
        IInventoryDocument invDoc = getScopedValue(ValueKeys.CURRENT_INV_DOC);
        // True only while the document has no AT code, so a code already fetched is not requested
        // again.
        return StringUtils.isEmpty(_countryHelper.getATCodePropertyValue(invDoc));
    }

    /**
     * Retrieves the AT code from the shipping web service.
     * 
     * @return IOpResponse Operation response
     */
    protected IOpResponse retrieveATCode()
    {
        try
        {
            // The transaction is cast for the helper, so a non-inventory transaction throws
            // ClassCastException and is handled as a critical error by the generic catch.
            IPosTransaction tran = _transactionScope.getTransaction();
            IInventoryDocument invDoc = getScopedValue(ValueKeys.CURRENT_INV_DOC);
            String code = _shippingWSHelper.getATCode((IInventoryTransaction) tran, invDoc);
            // Reached only if the service call returns without throwing; on any exception the
            // property is left as it was.
            _countryHelper.setATCodePropertyValue(invDoc, code);
        }
        catch (ValidationErrorException ex)
        {
            _logger.error("Caught exception: ", ex);
            setOpState(VALIDATION_ERROR);
            // Only validation failures pass the exception message into the prompt shown to the
            // user.
            return HELPER.getPromptResponse(VALIDATION_ERROR_PROMPT, _formattables.getSimpleFormattable(ex.getMessage()));
        }
        catch (CriticalErrorException ex)
        {
            _logger.error("Caught exception: ", ex);
            setOpState(CRITICAL_ERROR);
            _logger.error(_formattables.getSimpleFormattable(ex.getMessage()));
            return HELPER.getPromptResponse(CRITICAL_ERROR_PROMPT);
        }
        catch (Exception ex)
        {
            _logger.error("Caught exception: ", ex);
            setOpState(CRITICAL_ERROR);
            // For the log entry, a non-empty shipping error message from the country helper is
            // preferred over the exception text.
            String errorMessage = _countryHelper.getShippingErrorMessage();
            _logger.error(_formattables.getSimpleFormattable(StringUtils.isEmpty(errorMessage) ? ex.getMessage() : errorMessage));
            return HELPER.getPromptResponse(CRITICAL_ERROR_PROMPT);
        }

        return HELPER.completeResponse();

    }

}
