// Stand-in for the absent host: prompt factory (the configured prompts by key).
package dtv.pos.framework.ui.prompt;

public interface IPromptFactory {
    IPrompt getPrompt(String argPromptKey);
}
