/*
 * Prompts for a reason code to explain a difference between declared and fiscal amounts, but only
 * when the ManualRegisterCloseModel stored under Z_REPORT_DECLARED_DATA by ManualRegisterCloseOp
 * has a nonzero income or return discrepancy. The rest of the prompting flow is left to the
 * superclass.
 */
package oracle.retail.xstore.countrypack.common.dailyreport.op;

import dtv.pos.common.op.AbstractPromptReasonCodeOp;
import dtv.pos.framework.form.FormConstants;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IOpState;
import dtv.util.NumberUtils;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.dailyreport.ManualRegisterCloseModel;

/**
 * This op extends a @see AbstractPromptReasonCodeOp, but it's only applicable when discrepancy data exist.
 *
 * @see AbstractPromptReasonCodeOp
 *
 */
public class DiscrepancyReasonCodeOp extends AbstractPromptReasonCodeOp {

    public DiscrepancyReasonCodeOp() {
        super("CRPT_DAILY_DISCR_REASON_CODE");
    }

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        IOpState state = getOpState();

        // When the user presses Back while the comment prompt is showing, the op state is cleared
        // first, so the superclass handles this event with a null state instead of COMMENT_PROMPT.
        if (state == COMMENT_PROMPT && (argEvent instanceof IXstDataAction && FormConstants.BACK.equals(((IXstDataAction) argEvent).getActionKey()))) {
            setOpState(null);
        }

        return super.handleOpExec(argEvent);
    }

    @Override
    public boolean isOperationApplicable() {
        // The model must already be in scope. It is read directly with no null check.
        ManualRegisterCloseModel model = getScopedValue(CountryValueKeys.Z_REPORT_DECLARED_DATA);

        // The op is skipped only when both discrepancies are zero. For example, income 0 and
        // return 5 falls through to the superclass check.
        if (NumberUtils.isZero(model.getIncomeDiscrepancy()) &&
                NumberUtils.isZero(model.getReturnDiscrepancy())) {
            return false;
        }

        return super.isOperationApplicable();
    }

    @Override
    protected String getCommentPromptKey() {
        return "COUNTRYPACK.WORKSTATION_END_DAY_REGISTRATION.REASON_CODE";
    }

    @Override
    protected boolean showListIfOne() {
        return false;
    }
}
