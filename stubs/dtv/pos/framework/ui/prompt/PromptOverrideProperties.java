// Stand-in for the absent host: values that change how one prompt is shown (its default entry).
package dtv.pos.framework.ui.prompt;

public class PromptOverrideProperties {
    private Object _defaultValue;

    public Object getDefaultValue() {
        return _defaultValue;
    }

    public void setDefaultValue(Object argDefaultValue) {
        _defaultValue = argDefaultValue;
    }
}
