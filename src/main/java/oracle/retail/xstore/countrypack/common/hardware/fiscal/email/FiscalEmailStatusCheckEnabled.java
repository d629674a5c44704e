/*
 * Run condition that lets its guarded work run only when getEmailStatusCheckDaysBack() is zero or
 * more. It uses the same test as the email status operation, so the default of -1 keeps it off.
 */
package oracle.retail.xstore.countrypack.common.hardware.fiscal.email;

import dtv.pos.framework.op.AbstractRunCondition;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.hardware.fiscal.FiscalPrinterConfig;

public class FiscalEmailStatusCheckEnabled extends AbstractRunCondition {

	@Inject
	private FiscalPrinterConfig _fiscalPrinterConfig;

	@Override
	protected boolean shouldRunImpl() {
		// Only run if the configuration is provided.
		if (_fiscalPrinterConfig.getEmailStatusCheckDaysBack() < 0) {
			return false;
		}
		return true;
	}

}
