// Stand-in for the absent host: a rule that shows or hides a component of a form; it is run like any visibility rule.
package dtv.pos.framework.form;

import dtv.pos.framework.action.access.AbstractVisibilityRule;
import dtv.pos.iframework.visibilityrules.IAccessLevel;

public abstract class AbstractFormComponentVisibilityRule extends AbstractVisibilityRule {
    @Override
    public abstract IAccessLevel checkVisibility() throws Exception;

    @Override
    protected IAccessLevel checkVisibilityImpl() throws Exception {
        return checkVisibility();
    }
}
