// Stand-in for the absent host: a Swing component of a form, shown over the form's model.
package dtv.pos.iframework.form.component;

import javax.swing.JComponent;

import dtv.pos.framework.ui.config.ResolvedFieldConfig;
import dtv.pos.iframework.form.config.IFormComponentConfig;

public interface IFormComponent<T> {
    /** The client property of the focus component that holds its configuration. */
    String CONFIG_PROPERTY_KEY = "FORM_COMPONENT_CONFIG";

    IFormComponentConfig<?> getConfig();

    void setConfig(IFormComponentConfig<?> argConfig);

    JComponent getContainer();

    JComponent getDisplayComponent();

    JComponent getFocusComponent();

    void init(IFormComponentConfig<?> argConfig);

    void init(ResolvedFieldConfig argFieldDef);

    void setModel(T argModel);
}
