/*
 * Email variant of the receipts status summary prompt. It supplies one prompt key for the normal
 * summary and a separate key for the privileged override prompt, and the base class chooses
 * between them.
 */
package oracle.retail.xstore.countrypack.common.hardware.fiscal.email;

import oracle.retail.xstore.countrypack.common.hardware.fiscal.status.AbstractReceiptsStatusSummaryPromptOp;

public class FiscalEmailStatusSummaryPromptOp extends AbstractReceiptsStatusSummaryPromptOp {

	private final String FP_EMAIL_STATUS = "COUNTRYPACK.FP_EMAIL_STATUS";
	private final String FP_EMAIL_STATUS_PRIV_OVERRIDE = "COUNTRYPACK.FP_EMAIL_STATUS_PRIV_OVERRIDE";

	@Override
	protected String getReceiptsStatusSummaryPrivilegedPromptKey() {
		return FP_EMAIL_STATUS_PRIV_OVERRIDE;
	}

	@Override
	protected String getReceiptsStatusSummaryPromptKey() {
		return FP_EMAIL_STATUS;
	}
}
