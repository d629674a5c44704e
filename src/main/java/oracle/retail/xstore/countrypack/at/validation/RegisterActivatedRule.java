/*
 * Validation rule that passes only when the workstation's AT_IS_ACTIVATED parameter reads true,
 * and otherwise fails with a not-activated message key.
 */
package oracle.retail.xstore.countrypack.at.validation;

import dtv.pos.framework.validation.AbstractValidationRule;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.WorkstationParameterMgr;

public class RegisterActivatedRule extends AbstractValidationRule {

	@Inject
	private WorkstationParameterMgr _wkstnParameterMgr;

	public IValidationResult validate() {

		// The result starts as SUCCESS and is replaced by a failure only when the flag reads
		// false.
		IValidationResult result = IValidationResult.SUCCESS;
		boolean isActivated = _wkstnParameterMgr.getWorkstationBooleanProperty("AT_IS_ACTIVATED", false);

		if (!isActivated) {
			result = SimpleValidationResult.getFailed("_countrypack.at.deactivate.worstation.validation.notActivated");
		}
		return result;
	}

}
