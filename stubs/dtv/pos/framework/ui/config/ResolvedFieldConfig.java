// Stand-in for the absent host: a form field's configuration with its defaults resolved.
package dtv.pos.framework.ui.config;

public class ResolvedFieldConfig {
}
