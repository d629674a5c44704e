/*
 * Collects tax-free search criteria in a TaxFreeReportEditModel, either from the form or from a
 * scanned transaction barcode, turns them into named query parameters and runs the tax-free
 * transaction summary query with the default persistence type. When rows are found, only the
 * criteria map is kept, in scope under TAXFREE_RECEIPTS_SEARCH_CRITERIA, and the op completes. A
 * bad scan or an empty result shows a prompt and moves the op into SHOWING_ERROR_PROMPT; accepting
 * that prompt resets the model and starts over. Model setup runs both when the model is created
 * and on each return to the initial state.
 */
package oracle.retail.xstore.countrypack.common.taxfree.op;

import dtv.data2.access.DataFactory;
import dtv.data2.access.IQueryKey;
import dtv.data2.access.IQueryResultList;
import dtv.data2.access.ObjectNotFoundException;
import dtv.data2.access.QueryKeyWithInitializer;
import dtv.hardware.events.AbstractInputEvent;
import dtv.hardware.events.IHardwareInputEvent;
import dtv.hardware.events.TransactionScanEvent;
import dtv.hardware.types.InputType;
import dtv.i18n.IFormattable;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.framework.op.AbstractFormOp;
import dtv.pos.framework.op.OpState;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.event.IXstEventObserver;
import dtv.pos.iframework.event.IXstEventType;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IOpState;
import dtv.util.DateUtils;
import dtv.util.StringUtils;
import dtv.xst.dao.trn.PosTransactionId;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.hardware.fiscal.FiscalPrinterConfig;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceHelper;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeCountryValueKeys;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeDefaultTransactionSummaryModel;
import oracle.retail.xstore.countrypack.common.taxfree.model.TaxFreeReportEditModel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * This operation prompts for a transaction criteria to retrieve a list
 * of transactions.
 */
public class TaxFreePromptTranSearchOp extends AbstractFormOp<TaxFreeReportEditModel> implements IXstEventObserver {

    /**
     * Magnetic-stripe input and transaction scans are the observed event types; only a transaction
     * scan that carries an id is accepted in handleBeforeDataAction.
     */
    private static final IXstEventType[] EVENTS = {InputType.INPUT_MSR_OTHER, InputType.INPUT_TRANSACTION};
    private static final Logger logger_ = LogManager.getLogger(TaxFreePromptTranSearchOp.class);

    protected static final IQueryKey<TaxFreeDefaultTransactionSummaryModel> TAXFREE_TRANSACTION_SEARCH =
            new QueryKeyWithInitializer<TaxFreeDefaultTransactionSummaryModel>("COUNTRYPACK.TAXFREE_TRANSACTION_SEARCH",
                    TaxFreeDefaultTransactionSummaryModel.class, TaxFreeDefaultTransactionSummaryInitializer.class);

    @Inject
    protected InvoiceHelper invoiceHelper_;

    @Inject
    private FiscalPrinterConfig _fiscalPrinterConfig;

    /**
     * Set after a bad scan or an empty search, so that the next accept action restarts the form
     * instead of going to the base handling.
     */
    protected final IOpState SHOWING_ERROR_PROMPT = new OpState("SHOWING_ERROR_PROMPT");

    @Override
    public Class<?>[] getObservedEventInterfaces() {
        return new Class<?>[]{ IHardwareInputEvent.class};
    }

    @Override
    public IXstEventType[] getObservedEvents() {
        return EVENTS;
    }

    @Override
    protected TaxFreeReportEditModel createModel() {
        // A new model is initialised before the form uses it.
        TaxFreeReportEditModel model = new TaxFreeReportEditModel();
        model.init();
        return model;
    }

    @Override
    protected String getFormKey() {
        return "TAXFREE_TRANSACTION_SEARCH";
    }

    protected String getNoCriteriaPrompt() {
        return "COUNTRYPACK.TAXFREE_SEARCH_CRITERIA";
    }

    /**
     * Prompt key shown when the search returns no rows.
     */
    protected String getNoResultsPromptKey() {
        return "TRAN_SEARCH_NO_MATCHES";
    }

    /**
     * Optional criteria are added only when they are set, while organization, the lottery flag, a
     * date filter and an amount filter are always present in some form.
     */
    protected Map<String, Object> getQueryParamaters() {
        TaxFreeReportEditModel model = getModel();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("argOrganizationId", dtv.pos.common.ConfigurationMgr.getOrganizationId());
        params.put("argIncludeLottery", _fiscalPrinterConfig.getPromptForLotteryOnTaxFree() ? 1 : 0);

        // A register start with no end searches that single register: a start of 3 and no end give
        // the range 3 to 3.
        if (model.getRegisterIdStartAsLong() != null) {
            params.put("argStartWorkstationId", model.getRegisterIdStartAsLong());
            if (model.getRegisterIdEndAsLong() != null) {
                params.put("argEndWorkstationId", model.getRegisterIdEndAsLong());
            } else {
                params.put("argEndWorkstationId", model.getRegisterIdStartAsLong());
            }
        }

        // Transaction sequences follow the same rule, so a single entered sequence becomes a range
        // of itself.
        if (model.getTranIdStartAsLong() != null) {
            params.put("argStartTranSeq", model.getTranIdStartAsLong());

            if (model.getTranIdEndAsLong() != null) {
                params.put("argEndTranSeq", model.getTranIdEndAsLong());
            } else {
                params.put("argEndTranSeq", model.getTranIdStartAsLong());
            }
        }
        String customerId = model.getCustIdOrName();

        // Empty customer text adds no customer filter.
        if (!StringUtils.isEmpty(customerId)) {
            params.put("argCustomerId", customerId);
        }
        // A business date, which a transaction scan sets, replaces the whole date and time range.
        boolean addRangeFilter = model.getTranBusinessDateSearch() == null;

        if (addRangeFilter) {
            // Open date bounds become far past and far future dates, so the range parameters are
            // always present in this branch.
            Date startDate = model.getStartDate() != null ? model.getStartDate() : DateUtils.getFarPastDate();
            Date endDate = model.getEndDate() != null ? model.getEndDate() : DateUtils.getFarFutureDate();
            params.put("argStartDate", startDate);
            params.put("argEndDate", endDate);
            Date startTime = model.getStartTime();
            Date endTime = model.getEndTime();
            int start;

            if (startTime == null) {
                // No start time means the first moment of the day, encoded as 0.
                start = 0;
            } else {
                start = DateUtils.date2TimeInt(startTime);
            }

            int end;

            if (endTime == null) {
                end = 235959999; // 23:59:59.999
            } else {
                end = DateUtils.date2TimeInt(endTime);
            }
            // Times are passed as long values built from the int encoding.
            params.put("argStartTime", (long)start);
            params.put("argEndTime", (long)end);
        }
        else {
            params.put("argTranBusinessDateSearch", model.getTranBusinessDateSearch());
        }

        String cashierStart = model.getCashierStart();
        String cashierEnd = model.getCashierEnd();
        boolean haveStart = !StringUtils.isEmpty(cashierStart);
        boolean haveEnd = !StringUtils.isEmpty(cashierEnd);

        // argEmployeeRange is set only when both cashier bounds are present; a single bound is
        // still passed on its own.
        if (haveStart && haveEnd) {
            params.put("argEmployeeRange", Boolean.TRUE);
        }

        if (haveStart) {
            params.put("argStartEmployeeId", cashierStart);
        }

        if (haveEnd) {
            params.put("argEndEmployeeId", cashierEnd);
        }
        BigDecimal totalStart = model.getOrigTransAmtStart();

        // Null and zero both mean no lower amount; the assignment also sets totalStart to zero, so
        // it is never null in the check below.
        if (totalStart == null || totalStart.compareTo(BigDecimal.ZERO) == 0) {
            params.put("argTotalStart", totalStart = BigDecimal.ZERO);
        } else {
            params.put("argTotalStart", totalStart);
        }
        BigDecimal totalEnd = model.getOrigTransAmtEnd();

        // The upper amount follows the same rule as the lower one.
        if (totalEnd == null || totalEnd.compareTo(BigDecimal.ZERO) == 0) {
            params.put("argTotalEnd", totalEnd = BigDecimal.ZERO);
        } else {
            params.put("argTotalEnd", totalEnd);
        }

        // When both bounds are zero the amount bounds are dropped and the argTotalNull marker is
        // passed instead; with a start of 0 and an end of 50, both bounds stay as 0 and 50.
        if (totalStart.compareTo(BigDecimal.ZERO) == 0 && totalEnd.compareTo(BigDecimal.ZERO) == 0) {
            params.remove("argTotalStart");
            params.remove("argTotalEnd");
            params.put("argTotalNull", "IsNull");
        }
        Long rtlLocId = model.getTranLocId();

        // The retail location filter is added only when a location is given.
        if (rtlLocId != null) {
            params.put("argRetailLocationId", rtlLocId);
        }

        return params;
    }

    @Override
    protected IOpResponse handleBeforeDataAction(IXstEvent argAction) {
        // Events that are not input events return null and are left to the normal form handling.
        if (!(argAction instanceof AbstractInputEvent)) {
            return null;
        }
        boolean badBarcode = false;

        if (argAction instanceof TransactionScanEvent) {
            PosTransactionId id = ((TransactionScanEvent)argAction).getTransactionId();

            if (id != null) {
                TaxFreeReportEditModel model = getModel();
                // An organization id of zero or less is replaced with the configured one.
                if (id.getOrganizationId() <= 0) {
                    id.setOrganizationId(dtv.pos.common.ConfigurationMgr.getOrganizationId());
                }
                // Setting the business date steers getQueryParamaters into its business-date
                // branch, and the equal start and end values pin the search to the scanned
                // sequence and register.
                model.setValue("tranBusinessDateSearch", id.getBusinessDate());
                model.setValue("tranIdStart", id.getTransactionSequence());
                model.setValue("tranIdEnd", id.getTransactionSequence());
                model.setValue("registerIdStart", id.getWorkstationId());
                model.setValue("registerIdEnd", id.getWorkstationId());

                // A good scan runs the search at once instead of waiting for the form to be
                // submitted.
                return handleFormResponse(argAction);
            } else {
                badBarcode = true;
            }
        } else {
            // Any other input type, such as magnetic-stripe data, counts as a bad read.
            badBarcode = true;
        }

        if (badBarcode) {
            // The error state lets handleDataAction restart the form once the prompt is accepted.
            setOpState(SHOWING_ERROR_PROMPT);
            return HELPER.getPromptResponse("EJOURNAL_BAD_BARCODE_READ", new IFormattable[]{});
        }

        return null;
    }

    @Override
    protected IOpResponse handleDataAction(IXstDataAction argAction) {
        // Only an accept action on the error prompt restarts the form; every other action goes to
        // the base class.
        if (((Object)SHOWING_ERROR_PROMPT).equals(getOpState()) && ((Object)XstDataActionKey.ACCEPT).equals(argAction.getActionKey())) {
            return handleInitialState();
        }

        return super.handleDataAction(argAction);
    }

    @Override
    protected IOpResponse handleFormResponse(IXstEvent argEvent) {
        Map<String, Object> criteria = getQueryParamaters();
        TaxFreeDefaultTransactionSummaryModel[] searchResults = null;

        try {
            // A failure here, including an ObjectNotFoundException when no row matches, leaves
            // searchResults null and leads to the no-results prompt.
            IQueryResultList<TaxFreeDefaultTransactionSummaryModel> result = DataFactory.getObjectByQuery(TAXFREE_TRANSACTION_SEARCH, criteria, invoiceHelper_.getDefaultTaxFreeSearchPmType());
            searchResults = result.toArray(new TaxFreeDefaultTransactionSummaryModel[result.size()]);
        } catch (ObjectNotFoundException ex) {
            if (logger_.isDebugEnabled()) {
                logger_.debug("No transaction found for params " + criteria);
            }
        } catch (Exception ex) {
            logger_.error("CAUGHT EXCEPTION", ex);
        }

        if (searchResults == null || searchResults.length == 0) {
            setOpState(SHOWING_ERROR_PROMPT);
            return HELPER.getPromptResponse(getNoResultsPromptKey(), new IFormattable[]{});
        }

        // Only the criteria map is stored, not the rows; the rows found here serve to check that
        // the criteria match something.
        setScopedValue(TaxFreeCountryValueKeys.TAXFREE_RECEIPTS_SEARCH_CRITERIA, criteria);

        return HELPER.completeResponse();
    }

    @Override
    protected IOpResponse handleInitialState() {
        // The reset clears the criteria of a previous search before the form is shown again.
        getModel().init();

        return super.handleInitialState();
    }

}
