// Stand-in for the absent host: prompt.
package dtv.pos.framework.ui.prompt;

public interface IPrompt {
}
