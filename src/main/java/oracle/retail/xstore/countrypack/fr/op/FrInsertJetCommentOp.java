/*
 * Prompts for a free-text comment of up to 512 characters and writes it to the event log as an
 * EDITOR_FUNCTION event. Validation re-prompts when the entry is empty or too long. A too-long
 * entry is cut to the limit and kept, so the next prompt opens with that text already filled in.
 */
package oracle.retail.xstore.countrypack.fr.op;

import dtv.i18n.IFormattable;
import dtv.pos.framework.op.AbstractPromptOp;
import dtv.pos.framework.ui.prompt.PromptOverrideProperties;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.util.StringUtils;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.fr.eventlog.FrEventLogWriter;

/**
 * FrInsertJetCommentOp allows the user to insert a comment of up to 512
 * characters. This comment is recorded in the Event Log.
 */
@SuppressWarnings("serial")
public class FrInsertJetCommentOp extends AbstractPromptOp
{
    /**
     * The same limit caps the prompt's input length and drives the length check in validation.
     */
    private static int          MAX_COMMENT_CHARACTERS = 512;
    @Inject
    protected FrEventLogWriter        _logWriter;

    /**
     * This stays null until an entry is too long, then holds the truncated text. It is never
     * cleared afterwards.
     */
    private String              saveValue_             = null;

    @Override
    public String getDefaultPromptKey()
    {
        return "COUNTRYPACK.FR.ENTER_JET_COMMENT";
    }

    @Override
    public IOpResponse getPromptResponse(IXstEvent argEvent, String argPromptKey, IFormattable[] argPromptArgs)
    {
        PromptOverrideProperties overrides = new PromptOverrideProperties();
        if (saveValue_ != null)
        {
            overrides.setDefaultValue(saveValue_);
        }
        overrides.setMaxCharacters(MAX_COMMENT_CHARACTERS);
        // The prompt arguments passed in are ignored, and an empty array is sent instead.
        return HELPER.getPromptResponse(argPromptKey, overrides, new IFormattable[0]);
    }

    @Override
    public IOpResponse handlePromptResponse(IXstEvent argEvent)
    {
        // The comment is passed as the event's only argument and is written only after validation
        // has passed.
        _logWriter.writeEvent( "EDITOR_FUNCTION", new String[]{ argEvent.getStringData()});
        return HELPER.completeResponse();
    }

    @Override
    public IOpResponse runValidationCheck(IXstEvent argEvent, String argFailedPrompt)
    {
        String stringData = argEvent.getStringData();
        if (StringUtils.isEmpty(stringData))
        {
            setOpState(ERROR_MESSAGE_PROMPT);
            return HELPER.getPromptResponse(argFailedPrompt,  _formattables.getTranslatable("_entryIsRequired"));
        }
        // For example, a 600-character entry keeps its first 512 characters as the default value
        // and shows the error with the limit 512.
        if (stringData.length() > MAX_COMMENT_CHARACTERS)
        {
            IFormattable errMsg = _formattables.getSimpleFormattable("_invalidLengthMax", _formattables.getLiteral(MAX_COMMENT_CHARACTERS));
            saveValue_ = stringData.substring(0, MAX_COMMENT_CHARACTERS);
            setOpState(ERROR_MESSAGE_PROMPT);
            return HELPER.getPromptResponse(argFailedPrompt, errMsg);
        }
        return HELPER.completeResponse();
    }
}
