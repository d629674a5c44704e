// Stand-in for the absent host: prompt (a configured prompt's text).
package dtv.pos.framework.ui.prompt;

public interface IPrompt {
    dtv.i18n.IFormattable getMessage();
}
