/*
 * Grants access when the shared FiscalPrinterConfig has getEmailStatusCheckDaysBack() at zero or
 * more, and denies it when the value is negative. The email status check is therefore only visible
 * under the same setting that enables the run condition and the status operation.
 */
package oracle.retail.xstore.countrypack.common.hardware.fiscal.email;

import dtv.pos.framework.action.access.AbstractVisibilityRule;
import dtv.pos.iframework.visibilityrules.AccessLevel;
import dtv.pos.iframework.visibilityrules.IAccessLevel;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.hardware.fiscal.FiscalPrinterConfig;

public class FiscalEmailStatusCheckVisibilityRule extends AbstractVisibilityRule {

	@Inject
	private FiscalPrinterConfig _fiscalPrinterConfig;

	@Override
	protected IAccessLevel checkVisibilityImpl() throws Exception {
		// Only visible if the configuration is provided.
		if (_fiscalPrinterConfig.getEmailStatusCheckDaysBack() < 0) {
			return AccessLevel.DENIED;
		}
		return AccessLevel.GRANTED;
	}

}
