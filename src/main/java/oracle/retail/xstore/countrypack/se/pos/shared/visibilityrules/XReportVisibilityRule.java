/*
 * Makes the guarded action visible only outside training mode: each visibility check asks the
 * injected training-mode helper and returns GRANTED when training mode is off and DENIED while it
 * is on.
 */
package oracle.retail.xstore.countrypack.se.pos.shared.visibilityrules;

import dtv.data2.ITrainingModeHelper;
import dtv.pos.framework.action.access.AbstractVisibilityRule;
import dtv.pos.iframework.visibilityrules.AccessLevel;
import dtv.pos.iframework.visibilityrules.IAccessLevel;

import javax.inject.Inject;

public class XReportVisibilityRule
    extends AbstractVisibilityRule
{
    @Inject
    private ITrainingModeHelper _trainingModeHelper;

    @Override
    protected IAccessLevel checkVisibilityImpl()
        throws Exception
    {
        if (!_trainingModeHelper.isTrainingMode())
        {
            return AccessLevel.GRANTED;
        }
        return AccessLevel.DENIED;
    }
}
