// Stand-in for the absent host: the configuration of one component of a form.
package dtv.pos.iframework.form.config;

import dtv.pos.iframework.form.component.IFormComponent;

public interface IFormComponentConfig<T> {
    /** The component that shows this configuration. */
    void setActiveFormComponent(IFormComponent<?> argComponent);
}
