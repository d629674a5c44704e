/*
 * Shows a form where the user enters declared income and returns. The form is compared with the
 * totals and flags that GetTotalFromFiscalPrinterOp put in scope. The model is built from the
 * scoped fiscal device info, and each time the form is shown the fiscal totals are loaded into it
 * again. On submit, nonzero discrepancies trigger a confirmation prompt and the op enters
 * DISCREPANCY_CONFIRM. Accepting stores the model under Z_REPORT_DECLARED_DATA, where
 * DiscrepancyReasonCodeOp reads it. Rejecting returns to the form.
 */
package oracle.retail.xstore.countrypack.common.dailyreport.op;

import dtv.i18n.FormatterFactory;
import dtv.i18n.IFormattable;
import dtv.i18n.OutputContextType;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.framework.op.AbstractFormOp;
import dtv.pos.framework.op.OpState;
import dtv.pos.hardware.fiscal.FiscalPrinterChangeStatus;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IOpState;
import dtv.util.NumberUtils;
import dtv.util.StringUtils;
import dtv.util.config.ConfigUtils;
import dtv.xst.dao.ctl.IDeviceFiscalInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.FiscalHelper;
import oracle.retail.xstore.countrypack.common.dailyreport.ManualRegisterCloseModel;

/**
 * Manual Register Close form op for entering the declared income and returns
 */
public class ManualRegisterCloseOp extends AbstractFormOp<ManualRegisterCloseModel> {
	/**
	 * This state marks that the discrepancy confirmation prompt is showing, so the next data
	 * action is read as its answer.
	 */
	protected final IOpState DISCREPANCY_CONFIRM = new OpState("DISCREPANCY_CONFIRM");

	@Inject
	private FormatterFactory _formattorFactory;
	@Inject
	private FiscalHelper _fiscalHelper;

	@Override
	protected ManualRegisterCloseModel createModel() {
		// The fiscal printer status must be in scope. Its device id and session number identify
		// the report in the model.
		FiscalPrinterChangeStatus status = getScopedValue(ValueKeys.CURRENT_FISCAL_PRINTER_STATUS_CHANGE);
		IDeviceFiscalInfo info = status.getDeviceInfo();

		Boolean manageRoundingAsTender = getScopedValue(CountryValueKeys.Z_REPORT_ROUNDING_AS_TENDER);
		Boolean nonFiscalReturns = getScopedValue(CountryValueKeys.Z_REPORT_NON_FISCAL_RETURNS);

		// toBoolean is given true for rounding-as-tender and false for non-fiscal returns. The
		// non-fiscal-returns flag is never set when the fiscal op ended through its error or
		// mismatch handlers.
		return new ManualRegisterCloseModel(info.getDeviceId(), StringUtils.nonNull(info.getFiscalSessionNumber()), _fiscalHelper.getOrgHierarchy(),
				ConfigUtils.toBoolean(manageRoundingAsTender, true), ConfigUtils.toBoolean(nonFiscalReturns, false));
	}

	protected IFormattable getFormattableAmount(BigDecimal argValue) {
		// The amount is formatted as a money literal in the VIEW context, with a nonNull guard on
		// the value.
		return _formattables.getLiteral(_formattorFactory.getMoneyFormatter().format(NumberUtils.nonNull(argValue), OutputContextType.VIEW));
	}

	@Override
	protected String getFormKey() {
		return "MANUAL_REGISTER_CLOSE";
	}

	@Override
	protected IOpResponse handleDataAction(IXstDataAction argAction) {
		// Accepting calls handleFormResponse while the state is DISCREPANCY_CONFIRM rather than
		// AFTER_REQUEST. The discrepancy check is therefore skipped and the model is saved
		// directly.
		if (DISCREPANCY_CONFIRM == getOpState()) {
			// There were discrepancy prompt
			if (XstDataActionKey.ACCEPT == argAction.getActionKey()) {
				// The user accepted the discrepancies
				return handleFormResponse(argAction);
			} else {
				// Return to the form
				setOpState(null);
				// Rejecting clears the state and rebuilds the form through handleInitialState,
				// which reloads the fiscal totals into the model.
				return handleInitialState();
			}
		}

		return super.handleDataAction(argAction);
	}

	@Override
	protected IOpResponse handleFormResponse(IXstEvent argEvent) {
		ManualRegisterCloseModel model = getModel();
		BigDecimal incomeDiscrepancy = model.getIncomeDiscrepancy();
		BigDecimal returnDiscrepancy = model.getReturnDiscrepancy();

		// Check if there are discrepancies
		if (AFTER_REQUEST == getOpState()) {
			// The list holds one message per nonzero discrepancy, each with the system, declared
			// and discrepancy amounts. For example, sales 1000 declared as 950 adds an income
			// line.
			List<IFormattable> cfg = new ArrayList<>();

			if (!NumberUtils.isZeroOrNull(incomeDiscrepancy)) {
				cfg.add(_formattables.getParameterizedFormattable(
						"_countrypack.dailyreport.incomeDiscrepancy",
						getFormattableAmount(model.getSystemSales()),
						getFormattableAmount(model.getDeclaredIncome()),
						getFormattableAmount(incomeDiscrepancy)));
			}
			if (!NumberUtils.isZeroOrNull(returnDiscrepancy)) {
				cfg.add(_formattables.getParameterizedFormattable(
						"_countrypack.dailyreport.returnDiscrepancy",
						getFormattableAmount(model.getSystemReturns()),
						getFormattableAmount(model.getDeclaredReturn()),
						getFormattableAmount(returnDiscrepancy)));
			}

			// After padding, the prompt always receives exactly two formattables, whether one or
			// both discrepancies exist.
			if (cfg.size() > 0) {
				// Pad with an empty line when only one of the income and return discrepancies exists.
				if (cfg.size() == 1) {
					cfg.add(_formattables.getLiteral(""));
				}
				// Prompt, if the user accepts, form data will be handled
				setOpState(DISCREPANCY_CONFIRM);
				return HELPER.getPromptResponse(
						"COUNTRYPACK.WORKSTATION_END_DAY_REGISTRATION",
						cfg.toArray(new IFormattable[cfg.size()]));
			}
		}

		// Save the model in the scope
		setScopedValue(CountryValueKeys.Z_REPORT_DECLARED_DATA, getModel());

		return super.handleFormResponse(argEvent);
	}

	@Override
	protected IOpResponse handleInitialState() {
		ManualRegisterCloseModel model = getModel();
		// The fiscal totals in scope are copied into the model every time the form starts,
		// including on return from the confirmation prompt.
		model.setDataFromFiscalPrinter(
				getScopedValue(CountryValueKeys.Z_REPORT_INCOME_FROM_FISCAL),
				getScopedValue(CountryValueKeys.Z_REPORT_RETURN_FROM_FISCAL));

		return super.handleInitialState();
	}
}
