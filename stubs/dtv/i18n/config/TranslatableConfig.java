// Stand-in for the absent host: a configured translatable text.
package dtv.i18n.config;

import dtv.i18n.FormattableFactory;
import dtv.i18n.IFormattable;

public class TranslatableConfig implements IFormattableConfig {
    private final String _key;

    public TranslatableConfig(String argKey) {
        _key = argKey;
    }

    @Override
    public IFormattable getFormattable() {
        return FormattableFactory.getInstance().getTranslatable(_key);
    }
}
