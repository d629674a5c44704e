/*
 * Visibility rule that grants access only when the country helper, reading the workstation
 * parameters, reports that the last signature is a dummy and is not empty.
 */
package oracle.retail.xstore.countrypack.at.visibilityrules;

import dtv.pos.framework.action.access.AbstractVisibilityRule;
import dtv.pos.iframework.visibilityrules.AccessLevel;
import dtv.pos.iframework.visibilityrules.IAccessLevel;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.at.CountryHelperAT;
import oracle.retail.xstore.countrypack.common.WorkstationParameterMgr;

public final class HaveDummySignatureVisibilityRule extends AbstractVisibilityRule {

	@Inject
	private CountryHelperAT _countryHelper;

	@Inject
	protected WorkstationParameterMgr _wpm;

	@Override
	protected final IAccessLevel checkVisibilityImpl() {

		boolean isDummySignature = _countryHelper.isLastSignatureDummy(_wpm);
		boolean isSignatureEmpty = _countryHelper.isLastSignatureEmpty(_wpm);

		// Both checks run before the test, so a dummy but empty last signature is denied, as is
		// any signature that is not a dummy.
		return isDummySignature && !isSignatureEmpty ? AccessLevel.GRANTED
				: AccessLevel.DENIED;
	}
}
