/*
 * Collects the criteria for searching tax-free transactions and carries the resulting summaries
 * for the report screens. The no-argument constructor registers one field per key constant. init
 * fills those fields with defaults for today at the current store and register. The setters
 * normalise dates so that date fields keep only the day and time fields keep only the time of day.
 * validateField checks the start date and start time against their end values, asks the provider
 * whether the start date is still eligible, and runs a cross-store check on the location before
 * falling back to the base validation. Search results go in through setSearchResults, and the
 * user's picks come back out of the same list model through getTransactions.
 */
package oracle.retail.xstore.countrypack.common.taxfree.model;

import dtv.i18n.IFormattable;
import dtv.pos.framework.form.BasicEditModel;
import dtv.pos.framework.ui.model.DefaultListInputModel;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.ui.model.ICombinedListModel;
import dtv.util.DateUtils;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.invoice.InvoiceHelper;
import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeLocalValidation;
import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeProvider;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeDefaultTransactionSummaryModel;

public class TaxFreeReportEditModel extends BasicEditModel
{
    // This edit model is sort of a catch all for the various input fields used during
    // the tax free transaction report process/screens.

    public static final String CASHIER_END = "cashierEnd";
    public static final String CASHIER_START = "cashierStart";
    public static final String END_DATE = "endDate";
    public static final String END_TIME = "endTime";
    public static final String RGST_ID_END = "registerIdEnd";
    public static final String RGST_ID_START = "registerIdStart";
    public static final String START_DATE = "startDate";
    public static final String START_TIME = "startTime";
    public static final String SUMMARY_LIST_MODEL = "summaryListModel";
    public static final String TRAN_ID_END = "tranIdEnd";
    public static final String TRAN_ID_START = "tranIdStart";

    public static final String CUST_ID_OR_NAME = "custIdOrName";

    /**
     * These key strings are the backing field and getter names (origTransAmtStart,
     * tranBusinessDateSearch, tranLocId), not the constant names.
     */
    public static final String AMOUNT_FIELD_START = "origTransAmtStart";
    public static final String AMOUNT_FIELD_END = "origTransAmtEnd";

    public static final String TRAN_BUS_DATE_SEARCH = "tranBusinessDateSearch";
    public static final String LOCATION_ID = "tranLocId";

    /**
     * Consulted only in validateField, and only when it also implements ITaxFreeLocalValidation,
     * to reject a start date that is too old.
     */
    @Inject protected ITaxFreeProvider taxFreeProvider_;

    /**
     * Runs the cross-store check in validateField when a location id has been entered.
     */
    @Inject protected InvoiceHelper invoiceHelper_;

    /**
     * Created once and never replaced, because setSummaryListModel ignores its argument; search
     * results change only the elements inside it.
     */
    private final DefaultListInputModel summaryListModel_ = new DefaultListInputModel();

    private String cashierStart_;

    private String cashierEnd_;

    private Long registerIdStart_;

    private Long registerIdEnd_;

    private Date startDate_;

    private Date endDate_;

    /**
     * Start and end times hold only a time of day, with the date part cleared, while startDate_
     * and endDate_ hold only a day; validateField therefore compares the two pairs separately.
     */
    private Date startTime_;

    private Date endTime_;

    private Long tranIdStart_;

    private Long tranIdEnd_;

    private String custIdOrName_;

    private BigDecimal origTransAmtStart_;

    private BigDecimal origTransAmtEnd_;

    private Date tranBusinessDateSearch_;

    private Long tranLocId_;

    public TaxFreeReportEditModel()
    {
        // Registers all sixteen key constants with their value types; the summary list is
        // registered as ICombinedListModel, matching what getSummaryListModel returns.
        super(FF.getTranslatable("_oracle.retail.xstore.countrypack.common.taxfree.taxFreeTranSearchPromptCriteria"),
                FF.getTranslatable("_oracle.retail.xstore.countrypack.common.taxfree.taxFreeTranSearchPromptCriteriaMessage"));

        addField(LOCATION_ID, Long.class);
        addField(RGST_ID_START, Long.class);
        addField(RGST_ID_END, Long.class);
        addField(TRAN_ID_START, Long.class);
        addField(TRAN_ID_END, Long.class);
        addField(START_DATE, Date.class);
        addField(START_TIME, Date.class);
        addField(END_DATE, Date.class);
        addField(END_TIME, Date.class);
        addField(CASHIER_START, String.class);
        addField(CASHIER_END, String.class);
        addField(CUST_ID_OR_NAME, String.class);
        addField(AMOUNT_FIELD_START, BigDecimal.class);
        addField(AMOUNT_FIELD_END, BigDecimal.class);
        addField(SUMMARY_LIST_MODEL, ICombinedListModel.class);
        addField(TRAN_BUS_DATE_SEARCH, Date.class);
    }

    public TaxFreeReportEditModel(IFormattable argModelName, IFormattable argModelDescription)
    {
        // Only the title and description are passed on here; this constructor registers none of
        // the fields that the no-argument constructor adds.
        super(argModelName, argModelDescription);
    }

    public String getCashierEnd()
    {
        return cashierEnd_;
    }

    public String getCashierStart()
    {
        return cashierStart_;
    }

    public String getCustIdOrName()
    {
        return custIdOrName_;
    }

    public Date getEndDate()
    {
        return endDate_;
    }

    public Date getEndTime()
    {
        return endTime_;
    }

    public BigDecimal getOrigTransAmtEnd()
    {
        return origTransAmtEnd_;
    }

    public BigDecimal getOrigTransAmtStart()
    {
        return origTransAmtStart_;
    }

    public Long getRegisterIdEnd()
    {
        return registerIdEnd_;
    }

    /**
     * Use to bind to the register end field.
     */
    public Long getRegisterIdEndAsLong()
    {
        return registerIdEnd_;
    }

    public Long getRegisterIdStart()
    {
        return registerIdStart_;
    }

    /**
     * Use to bind to the register start field.
     */
    public Long getRegisterIdStartAsLong()
    {
        return registerIdStart_;
    }

    public Date getStartDate()
    {
        return startDate_;
    }

    public Date getStartTime()
    {
        return startTime_;
    }

    public ICombinedListModel<?> getSummaryListModel()
    {
        // The raw cast hands out the DefaultListInputModel as an ICombinedListModel of unknown
        // element type.
        return (ICombinedListModel)summaryListModel_;
    }

    public Date getTranBusinessDateSearch()
    {
        return tranBusinessDateSearch_;
    }

    public Long getTranIdEnd()
    {
        return tranIdEnd_;
    }

    /**
     * Use to bind to the transaction ID end field.
     */
    public Long getTranIdEndAsLong()
    {
        return tranIdEnd_;
    }

    public Long getTranIdStart()
    {
        return tranIdStart_;
    }

    /**
     * Use to bind to the transaction ID start field.
     */
    public Long getTranIdStartAsLong()
    {
        return tranIdStart_;
    }

    public Long getTranLocId()
    {
        return tranLocId_;
    }

    /**
     * Gets the transaction summaries the user selected
     *
     * @return list of transaction summaries
     */
    public List<TaxFreeDefaultTransactionSummaryModel> getTransactions()
    {
        List<TaxFreeDefaultTransactionSummaryModel> selections;

        // The selected elements are assigned unchecked to the summary model type; they come from
        // whatever setSearchResults last loaded and the user then picked.
        selections = getSummaryListModel().getSelectedElements();

        return selections;
    }

    public void init()
    {
        commitChanges();

        // Both days default to the transaction date, giving a one-day window from start of day to
        // end of day.
        final Date todaysDate = _transDateProvider.getDate();

        startDate_ = todaysDate;

        // Start and end times are set directly here, with the date cleared the same way as
        // setStartTime and setEndTime do.
        startTime_ = DateUtils.clearDate(DateUtils.getStartOfDay());

        endDate_ = todaysDate;

        endTime_ = DateUtils.clearDate(DateUtils.getEndOfDay());

        // Location and both register bounds default to the current station's values, cast to long
        // and boxed into the Long fields.
        tranLocId_ = (long)_stationState.getRetailLocationId();

        registerIdStart_ = (long)_stationState.getWorkstationId();

        registerIdEnd_ = (long)_stationState.getWorkstationId();

        // The transaction id, cashier and customer filters are cleared to null.
        tranIdStart_ = null;

        tranIdEnd_ = null;

        cashierStart_ = null;

        cashierEnd_ = null;

        custIdOrName_ = null;

        // The amount range defaults from zero up to 999999999.99.
        origTransAmtStart_ = BigDecimal.ZERO;

        origTransAmtEnd_ = BigDecimal.valueOf(999999999.99d);

        tranBusinessDateSearch_ = null;
    }

    public void setCashierEnd(String argCashierId)
    {
        cashierEnd_ = argCashierId;
    }

    public void setCashierStart(String argCashierId)
    {
        cashierStart_ = argCashierId;
    }

    public void setCustIdOrName(String argCustomer_)
    {
        custIdOrName_ = argCustomer_;
    }

    public void setEndDate(Date argDate)
    {
        // A non-null end date keeps only its day through DateUtils.clearTime; null is stored as
        // null.
        endDate_ = (argDate != null) ? DateUtils.clearTime(argDate) : null;
    }

    public void setEndTime(Date argTime)
    {
        // The time of day is kept with its date cleared, as in setStartTime, and is then passed
        // through DateUtils.makeEndOfSecond, a step that only the end bound gets.
        endTime_ = (argTime != null)
                ? DateUtils.makeEndOfSecond(DateUtils.clearDate(argTime))
                : null;
    }

    public void setOrigTransAmtEnd(BigDecimal argOrigTransAmtEnd)
    {
        origTransAmtEnd_ = argOrigTransAmtEnd;
    }

    public void setOrigTransAmtStart(BigDecimal argOrigTransAmtStart)
    {
        origTransAmtStart_ = argOrigTransAmtStart;
    }

    public void setRegisterIdEnd(Long argRegisterId)
    {
        registerIdEnd_ = argRegisterId;
    }

    public void setRegisterIdStart(Long argRegisterId)
    {
        registerIdStart_ = argRegisterId;
    }

    /**
     * Sets the search results.
     *
     * @param  argTranSummaries the new search results.
     */
    public void setSearchResults(List<TaxFreeDefaultTransactionSummaryModel> argTranSummaries)
    {
        // A null list empties the model through clearModel. Otherwise the elements are replaced
        // inside the existing model, so the object returned by getSummaryListModel stays the same.
        if (argTranSummaries == null)
        {
            summaryListModel_.clearModel();
        }
        else
        {
            summaryListModel_.getModel().setElements(argTranSummaries);
        }
    }

    public void setStartDate(Date argDate)
    {
        startDate_ = (argDate != null) ? DateUtils.clearTime(argDate) : null;
    }

    public void setStartTime(Date argTime)
    {
        // Only the time of day is kept; setting a start time never changes startDate_.
        startTime_ = (argTime != null) ? DateUtils.clearDate(argTime) : null;
    }

    public void setSummaryListModel(ICombinedListModel<?> argModel)
    {
        // Intentionally empty; the list model is not replaceable.
    }

    public void setTranBusinessDateSearch(Date argTranBusinessDateSearch)
    {
        tranBusinessDateSearch_ = argTranBusinessDateSearch;
    }

    public void setTranIdEnd(Long argTranId)
    {
        tranIdEnd_ = argTranId;
    }

    public void setTranIdStart(Long argTranId)
    {
        tranIdStart_ = argTranId;
    }

    public void setTranLocId(Long argtranLocId)
    {
        tranLocId_ = argtranLocId;
    }

    /* (non-Javadoc)
     * @see dtv.pos.framework.form.BasicEditModel#validateField(java.lang.String)
     */
    @Override
    public IValidationResult validateField(String argFieldKey)
    {

        // The start date checks run only when a start date is set. For example, a start of the
        // 10th with an end of the 5th fails with the end-before-start message before the provider
        // is asked. A null start date, or one that passes both checks, returns SUCCESS without
        // reaching super.validateField.
        if (START_DATE.equals(argFieldKey))
        {
            if (startDate_ != null)
            {
                if (endDate_ != null)
                {
                    if (startDate_.after(endDate_))
                    {
                        return SimpleValidationResult.getFailed(FF.getTranslatable("_invalidEndDateBeforeStartDate"));
                    }
                }

                // Only a provider that also implements ITaxFreeLocalValidation can reject an old
                // start date; any other provider skips this check.
                if (taxFreeProvider_ instanceof ITaxFreeLocalValidation)
                {
                    ITaxFreeLocalValidation validator = (ITaxFreeLocalValidation)taxFreeProvider_;

                    if (!validator.isDateDayEligible(startDate_))
                    {
                        return SimpleValidationResult.getFailed(FF.getTranslatable("_oracle.retail.xstore.countrypack.common.taxfree.taxFreeSearchFromDateToOldMessage"));
                    }
                }
            }
            return IValidationResult.SUCCESS;
        }
        else if (START_TIME.equals(argFieldKey))
        {
            // Times hold no date, so the comparison is by time of day alone: a start of 18:00 with
            // an end of 09:00 fails even when the end date is days later. Like the START_DATE
            // branch, this branch never reaches the base validation.
            if (startTime_ != null && endTime_ != null
                    && startTime_.after(endTime_))
            {
                return SimpleValidationResult.getFailed(FF.getTranslatable("_invalidEndTimeBeforeStartTime"));
            }
            return IValidationResult.SUCCESS;
        }
        else if (LOCATION_ID.equals(argFieldKey) && tranLocId_ != null)
        {
            IValidationResult validateSearch = invoiceHelper_.validateCrossStoresTaxFreeOperations(
                    _stationState.getRetailLocationId(), tranLocId_, FF, false);
            // Any result other than the SUCCESS instance is returned as is; a success continues to
            // the base validation for LOCATION_ID.
            if (validateSearch != IValidationResult.SUCCESS)
            {
                return validateSearch;
            }
        }

        return super.validateField(argFieldKey);
    }
}
