package oracle.retail.xstore.countrypack.br.nfe.op;

import dtv.i18n.IFormattable;
import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.framework.op.AbstractPromptOp;
import dtv.pos.framework.ui.prompt.PromptOverrideProperties;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.util.StringUtils;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.nfe.NfeInfCplHelper;

/**
 * Base operation that implements <code>AbstractPromptOp</code> with convenience methods for handling NF-e
 * customer information complement.
 */
public abstract class AbstractPromptNfeInfCplOp
    extends AbstractPromptOp
{

    @Inject
    protected NfeInfCplHelper _nfeInfCplHelper;
    @Inject
    protected SysConfigAccessor _sysConfig;

    /**
     * A new line.
     */
    private static final String NEW_LINE = "\n";

    /**
     * The "exit" data action key.
     */
    private static XstDataActionKey EXIT = XstDataActionKey.valueOf("EXIT");

    public String getDefaultPromptKey()
    {
        return "COUNTRYPACK.BR.NFE_PROMPT_NFE_COMMENT";
    }

    /*
     * (non-Javadoc)
     * 
     * @see dtv.pos.framework.op.AbstractPromptOp#getPromptResponse(dtv.pos.iframework.event.IXstEvent, java.lang.String, dtv.i18n.IFormattable[])
     */
    public IOpResponse getPromptResponse(IXstEvent argEvent,
                                         String argPromptKey,
                                         IFormattable[] argPromptArgs)
    {

        PromptOverrideProperties overrides = new PromptOverrideProperties();

        // A null or empty saved value leaves the prompt without a preset default.
        String value = getDefaultValue();
        if (!StringUtils.isEmpty(value))
        {
            // getResponseValue stores line breaks as the two characters \l. The helper is given
            // NEW_LINE as the separator for the text shown in the prompt.
            StringBuffer promptText = _nfeInfCplHelper.replaceFromInfCpl(value, NEW_LINE);
            overrides.setDefaultValue(promptText.toString());
        }

        return HELPER.getPromptResponse(argPromptKey, overrides, argPromptArgs);
    }

    /**
     * Delegate method. Retrieve the value which initializes the prompt
     * 
     * @return String NF-e customer information complement previously saved.
     */
    protected abstract String getDefaultValue();

    /*
     * (non-Javadoc)
     * 
     * @see dtv.pos.framework.op.AbstractPromptOp#getResponseValue(dtv.pos.iframework.event.IXstEvent)
     */
    protected String getResponseValue(IXstEvent argEvent)
    {

        StringBuffer response = new StringBuffer();
        // A null string from the event is appended as the four characters "null".
        response.append(argEvent.getStringData());

        // Replace line breaks with the "\l" sequence
        response = StringUtils.replaceAll(response, NEW_LINE, "\\l");

        // Example: typed text "A\nB" is returned as "A\lB", with a backslash and an l between A
        // and B.
        return response.toString();
    }
    
    /*
     * (non-Javadoc)
     * @see dtv.pos.framework.op.AbstractPromptOp#handleDataAction(dtv.pos.iframework.action.IXstDataAction)
     */
    @Override
    protected IOpResponse handleDataAction(IXstDataAction argAction)
    {
        // EXIT is handled here before the superclass sees it. The default handleExitResponse
        // returns null.
        if (isAction(argAction, EXIT))
        {
            return handleExitResponse(argAction);
        }
        return super.handleDataAction(argAction);
    }
    
    /**
     * Handles an exit action.
     */
    protected IOpResponse handleExitResponse(IXstDataAction argAction)
    {
        // Empty for now.
        return null;
    }
    
    /**
     * Tests for a specified <code>XstActionKey</code>.
     * 
     * @param argEvent the event to test.
     * @param argActionKey the action key.
     *
     * @return <code>true</code> if test passes; otherwise return <code>false</code>
     */
    private boolean isAction(IXstEvent argEvent,
                             XstDataActionKey argActionKey)
    {
        if (argEvent instanceof IXstDataAction)
        {
            IXstDataAction action = (IXstDataAction)argEvent;

            XstDataActionKey actionKey = (XstDataActionKey)action.getActionKey();

            if (actionKey != null)
            {
                // A key matches only when compareTo returns 0. A null key, or an event that is not
                // a data action, never matches.
                if (actionKey.compareTo(argActionKey) == 0)
                {
                    return true;
                }
            }
        }
        return false;
    }

}
