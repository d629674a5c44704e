/*
 * Visibility rule that grants access when the workstation's AT_IS_ACTIVATED parameter reads true
 * and denies it otherwise, the same check that RegisterActivatedRule makes.
 */
package oracle.retail.xstore.countrypack.at.visibilityrules;

import dtv.pos.framework.action.access.AbstractVisibilityRule;
import dtv.pos.iframework.visibilityrules.AccessLevel;
import dtv.pos.iframework.visibilityrules.IAccessLevel;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.WorkstationParameterMgr;

public final class IsRegisterActivatedVisibilityRule extends AbstractVisibilityRule {

	@Inject
	private WorkstationParameterMgr _wkstnParameterMgr;

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected final IAccessLevel checkVisibilityImpl() {
		// Uses the same property name and false argument as RegisterActivatedRule, so the two stay
		// in step.
		boolean isActivated = _wkstnParameterMgr.getWorkstationBooleanProperty("AT_IS_ACTIVATED", false);
        if(isActivated) { 
            return AccessLevel.GRANTED;
        } else {
			return AccessLevel.DENIED;
        }
	}
}
