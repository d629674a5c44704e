package oracle.retail.xstore.countrypack.common.invoice.op;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.PromptYesNoOp;

import java.util.List;

/**
 * Yes/No prompt that applies only when no reports are selected.
 */
public class ConfirmReprintInvoiceOp extends PromptYesNoOp {

	@Override
	public boolean isOperationApplicable() {
		List selectedReports = getScopedValue(ValueKeys.SELECTED_REPORTS);
		// The prompt is shown only when the selected reports list is missing or empty; any
		// selection skips it.
		return (selectedReports == null || selectedReports.isEmpty());
	}
	
}
