// Stand-in for the absent host: the configured prompts; a prompt's message is its key's translation.
package standin;

import dtv.i18n.FormattableFactory;
import dtv.pos.framework.ui.prompt.IPrompt;
import dtv.pos.framework.ui.prompt.IPromptFactory;

public class HostPromptFactory implements IPromptFactory {
    @Override
    public IPrompt getPrompt(String argPromptKey) {
        return () -> FormattableFactory.getInstance().getTranslatable(argPromptKey);
    }
}
