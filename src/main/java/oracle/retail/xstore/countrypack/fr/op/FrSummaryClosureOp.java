/*
 * Runs the fiscal closure of outstanding totals as a small state machine that re-enters
 * handleOpExec after each prompt. On the first pass it builds the process parameters and signs the
 * totals, and stops with a prompt if a total has a bad status. Outside training mode it then
 * checks the signed totals for tampering and stops with a prompt if errors are found. Otherwise,
 * or when the user accepts the tampering prompt, it marks the totals closed and archives them. The
 * resulting files go into the operation default scope for later steps. sortedTotals_ and
 * totalParams_ are fields so that they survive between passes.
 */
package oracle.retail.xstore.countrypack.fr.op;

import dtv.data2.ITrainingModeHelper;
import dtv.i18n.IFormattable;
import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.framework.op.OpState;
import dtv.pos.framework.op.Operation;
import dtv.pos.framework.scope.OperationDefaultScope;
import dtv.pos.iframework.action.IXstAction;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IOpState;
import dtv.util.config.ConfigUtils;
import dtv.xst.dao.countrypack.cfra.IFrSalesTotal;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.fr.CountryHelperFR;
import oracle.retail.xstore.countrypack.fr.FrTotalsHelper;
import oracle.retail.xstore.countrypack.fr.eventlog.FrEventLogWriter;
import oracle.retail.xstore.countrypack.fr.signature.FrSignatureHelper;
import oracle.retail.xstore.countrypack.fr.signature.FrTamperingCheckList;

/**
 * This operation signs the outstanding totals, checks them for tampering, closes them and
 * archives the closed totals.
 */

public class FrSummaryClosureOp extends Operation {
    /**
     * Set before the tampering prompt; on re-entry only an ACCEPT action from the user lets
     * closure and archiving go ahead.
     */
    protected static final IOpState POST_TAMPERING_PROMPT = new OpState("POST_TAMPERING_PROMPT");
    /**
     * Set before the bad-status prompt; on re-entry the operation ends with a silent error and
     * nothing is closed.
     */
    protected static final IOpState POST_STATUS_FAIL_PROMPT = new OpState("POST_STATUS_FAIL_PROMPT");
    /**
     * Set before the archive failure prompt; on re-entry none of the branches match, so the
     * operation just completes.
     */
    protected static final IOpState POST_ARCHIVE_FAIL_PROMPT = new OpState("POST_ARCHIVE_FAIL_PROMPT");

    @Inject
    protected CountryHelperFR _countryHelper;
    @Inject
    protected FrTotalsHelper totalsHelper_;
    @Inject
    private FrSignatureHelper _frSignatureHelper;
    @Inject
    protected FrEventLogWriter logWriter_;
    @Inject
    private ITrainingModeHelper _trainingModeHelper;

    @Inject
    private SysConfigAccessor _sysConfig;
    @Inject
    private OperationDefaultScope _defaultScope;

    /**
     * Set from the HandleInvoices parameter; passed to both the tampering check and archiving.
     */
    protected boolean handleInvoices_ = false;
    protected List<IFrSalesTotal> sortedTotals_;
    FrTotalsHelper.ProcessParameters totalParams_;

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        IOpState state = getOpState();
        if (state == null) {
            totalParams_ = totalsHelper_.new ProcessParameters(
                _stationState.getRetailLocationId(),
                _stationState.getWorkstationId(),
                logWriter_);
            sortedTotals_ = totalsHelper_.handleSignature(
                totalParams_,
                _stationState.getCurrentBusinessDate(),
                false,
                false);

            // A failed total stops the operation before the tampering check, so nothing is closed
            // or archived in this run.
            if (totalParams_.getFailedTotal() != null) {
                setOpState(POST_STATUS_FAIL_PROMPT);
                return HELPER.getPromptResponse(
                    "COUNTRYPACK.FR.ARCHIVE_TOTAL_BAD_STATUS",
                    totalParams_.getFailedDateForPrompt(_formattables));
            }
            // In training mode the tampering check is skipped entirely, and the closure below runs
            // on the same pass.
            if (!_trainingModeHelper.isTrainingMode()) {
                FrTamperingCheckList tamperCheckList =
                    new FrTamperingCheckList(
                        _sysConfig.getInvoiceSequenceResetMonth(),
                        _sysConfig.getFrFiscalYearFirstMonth(),
                        logWriter_,
                        handleInvoices_);
                int errors = _frSignatureHelper.tamperingCheck(sortedTotals_, tamperCheckList);

                if (errors > 0) {
                    IFormattable promptArgs = _formattables.getSimpleFormattable(Integer.toString(errors));

                    setOpState(POST_TAMPERING_PROMPT);

                    return HELPER.getPromptResponse(
                        "COUNTRYPACK.FR.CLOSURE_TAMPERING_CHECK_ERROR",
                        promptArgs);
                }
            }
        }
        // && binds tighter than ||, so closure runs either on the first pass with no blocking
        // prompt, or on re-entry after the tampering prompt only when the event is an ACCEPT
        // action; any other answer to that prompt falls through to completion without closing.
        if (state == null // first pass through
            || POST_TAMPERING_PROMPT.equals(state)
                && argEvent instanceof IXstAction
                && ((IXstAction)argEvent).getActionKey().equals(XstDataActionKey.ACCEPT)) {
            // Totals are marked closed before archiving, so they stay closed even when archiving
            // then reports a failure.
            totalsHelper_.setTotalsClosed(sortedTotals_, logWriter_);
            List<File> files = new ArrayList<>();
            // A true result from archiveClosedTotals is handled as a failure: the list is not
            // stored in scope, and the failed date is shown in the prompt.
            if (totalsHelper_.archiveClosedTotals(totalParams_, handleInvoices_, _trainingModeHelper.isTrainingMode(), files)) {
                setOpState(POST_ARCHIVE_FAIL_PROMPT);
                return HELPER.getPromptResponse(
                        "COUNTRYPACK.FR.ARCHIVE_DATE_FAILED",
                        totalParams_.getFailedDateForPrompt(_formattables));
            } else {
                _defaultScope.setValue(CountryValueKeys.GENERATED_ARCHIVE_FILES, files);
            }
        }
        if (POST_STATUS_FAIL_PROMPT.equals(state)) {
            return HELPER.silentErrorResponse();
        }
        return HELPER.completeResponse();
    }

    @Override
    public boolean isOperationApplicable() {
        // The closure is offered only when the helper reports that the store primary is available.
        return _countryHelper.isStorePrimaryAvailable();
    }

    @Override
    public void setParameter(String argName, String argValue) {
        if ("HandleInvoices".equalsIgnoreCase(argName)) {
            handleInvoices_ = ConfigUtils.toBoolean(argValue);
        } else {
            super.setParameter(argName, argValue);
        }
    }
}
