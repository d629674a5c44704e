// Stand-in for the absent host: prompt factory.
package dtv.pos.framework.ui.prompt;

public interface IPromptFactory {
}
