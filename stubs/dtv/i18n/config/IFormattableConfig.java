// Stand-in for the absent host: a configured text.
package dtv.i18n.config;

import dtv.i18n.IFormattable;

public interface IFormattableConfig {
    IFormattable getFormattable();
}
