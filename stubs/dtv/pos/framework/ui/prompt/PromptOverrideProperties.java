// Stand-in for the absent host: values that change how one prompt is shown (its default entry).
package dtv.pos.framework.ui.prompt;

public class PromptOverrideProperties {
    private Object _defaultValue;
    private int _maxCharacters;

    /** The most characters the prompt takes. */
    public int getMaxCharacters() {
        return _maxCharacters;
    }

    public void setMaxCharacters(int argMaxCharacters) {
        _maxCharacters = argMaxCharacters;
    }

    private Object _promptStyler;

    /** How the prompt's text is laid out (the failed checks under a header). */
    public void setPromptStyler(Object argStyler) {
        _promptStyler = argStyler;
    }

    @Override
    public String toString() {
        return String.valueOf(_promptStyler);
    }

    public Object getDefaultValue() {
        return _defaultValue;
    }

    public void setDefaultValue(Object argDefaultValue) {
        _defaultValue = argDefaultValue;
    }
}
