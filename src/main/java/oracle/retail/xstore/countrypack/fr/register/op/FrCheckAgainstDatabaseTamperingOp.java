package oracle.retail.xstore.countrypack.fr.register.op;

import dtv.data2.access.DataFactory;
import dtv.data2.access.IQueryKey;
import dtv.data2.access.QueryKey;
import dtv.data2.access.datasource.DataSourceDescriptor;
import dtv.data2.access.datasource.DataSourceFactory;
import dtv.i18n.FormattableFactory;
import dtv.i18n.IFormattable;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.op.AbstractFormOp;
import dtv.pos.iframework.IBusyState;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.fr.FrFiscalDate;
import oracle.retail.xstore.countrypack.fr.FrTotalsHelper;
import oracle.retail.xstore.countrypack.fr.eventlog.FrEventLogWriter;
import oracle.retail.xstore.countrypack.fr.signature.FrSignatureHelper;
import oracle.retail.xstore.countrypack.fr.signature.FrTamperingCheckList;

/**
 * Checks the stored documents for modifications in the data. The check runs day by day over the range of closing days
 * available for the selected register, limited by the dates entered in the form.
 *
 */
@SuppressWarnings("serial")
public class FrCheckAgainstDatabaseTamperingOp extends AbstractFormOp<FrTamperingCheckModel> {

    /**
     * Document type codes offered by FrTamperingCheckModel. Each code also has a case in the
     * switch in handleFormResponse.
     */
    public static final String DOCUMENT_TYPE_ALL = "ALL";
    public static final String DOCUMENT_TYPE_SALE_TRANSACTION = "SALE_TRANSACTION";
    public static final String DOCUMENT_TYPE_INVOICE = "INVOICE";
    public static final String DOCUMENT_TYPE_REPRINT = "REPRINT";
    public static final String DOCUMENT_TYPE_JET_AUDIT_LOG = "JET_AUDIT_LOG";
    public static final String DOCUMENT_TYPE_CLOSURE = "CLOSURE";
    public static final String DOCUMENT_TYPE_INVOICE_REPRINT = "INVOICE_REPRINT";

    /**
     * Lightweight query run against the reserved store data source to confirm that the database
     * really answers.
     */
    private static final IQueryKey<?> CHECK_HEALTH_QUERY = new QueryKey("CHECK_HEALTH", Object.class);
    
    /**
     * Number of invalid signatures found by the last run. handleDisplayAgain reads it, so it
     * outlives a single call.
     */
    protected int errors_;
    @Inject
    protected FrTotalsHelper totalsHelper_;
    @Inject
    protected FrEventLogWriter logWriter_;
    @Inject
    private FrSignatureHelper _frSignatureHelper;
    @Inject
    protected FormattableFactory FF;
    @Inject
    private IBusyState _busyState;
    @Inject
    private SysConfigAccessor _sysConfig;


    @Override
    protected FrTamperingCheckModel createModel() {
        return new FrTamperingCheckModel();
    }

    /**
     * Returns the key to lookup the prompt when invalid signatures are found.
     *
     * @return the key to lookup the prompt when invalid signatures are found.
     */
    protected String getErrorPromptKey() {
        return "COUNTRYPACK.FR.TAMPERING_CHECK_ERROR";
    }

    /**
     * Returns the first available closing day of the provided register id and retail location, or the start date of
     * the model when that one is later.
     *
     * @param argRetailLocationId
     * @param argWorkstationId
     */
    protected FrFiscalDate getFirstDate(int argRetailLocationId, int argWorkstationId) {
        // Closing days in any of these three states count as available.
        List<String> reqList = Arrays.asList("OPEN", "CLOSE", "ARCHIVED");
        FrFiscalDate firstAvail = totalsHelper_.getFirstCloseDay(argRetailLocationId, argWorkstationId, reqList);
        // With no closing day for the register, null is returned even if a start date was entered,
        // and no day is checked.
        if (firstAvail != null && getModel().getStartDate() != null) {
            FrFiscalDate startDate = new FrFiscalDate(getModel().getStartDate(),
                    _sysConfig.getFrFiscalYearFirstMonth());
            // Keeps the later of the two. For example, a first closing day of 3 and an entered
            // start of 10 gives 10.
            if (startDate.compareTo(firstAvail) > 0) {
                return startDate;
            }
            return firstAvail;
        }
        return firstAvail;
    }

    /**
     * {@inheritDoc}
     */
    protected String getFormKey() {
        return "DATABASE_TAMPERING_CHECK";
    }

    /**
     * Returns the last available closing day of the provided register id and retail location, or the end date of the
     * model when that one is earlier.
     *
     * @param argRetailLocationId
     * @param argWorkstationId
     * @return the last closing day to check for the provided register id and retail location
     */
    protected FrFiscalDate getLastDate(int argRetailLocationId, int argWorkstationId) {
    	// Same status set as getFirstDate, so both ends of the range come from the same kind of
    	// day.
    	List<String> reqList = Arrays.asList("OPEN", "CLOSE", "ARCHIVED");
        FrFiscalDate lastAvail = totalsHelper_.getLastCloseDay(argRetailLocationId, argWorkstationId, reqList);
        if (lastAvail != null && getModel().getEndDate() != null) {
        	FrFiscalDate endDate = new FrFiscalDate(getModel().getEndDate(),
        	        _sysConfig.getFrFiscalYearFirstMonth());
	        // Keeps the earlier of the two. For example, a last closing day of 20 and an entered
	        // end of 15 gives 15.
	        if (endDate.compareTo(lastAvail) < 0) {
	        	return endDate;
	        }
	        return lastAvail;
        }
        return lastAvail;
    }

    /**
     * Returns the key to lookup the prompt when no invalid signatures are found.
     *
     * @return the key to lookup the prompt when no invalid signatures are found.
     */
    protected String getNoErrorPromptKey() {
        return "COUNTRYPACK.FR.TAMPERING_CHECK_NO_ERROR";
    }

    /**
     * Returns the key for the prompt to display when there is no primary store connection.
     *
     * @return the key for the prompt to display when there is no primary store connection.
     */
    protected String getOfflineErrorPromptKey() {
        return "COUNTRYPACK.FR.TAMPERING_CHECK_OFFLINE_ERROR";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected IOpResponse handleDisplayAgain() {
        // After a run with errors, showing the form again repeats the error prompt with the count.
        if (errors_ > 0){
            IFormattable formattedAmt = FF.getSimpleFormattable(String.valueOf(errors_));
            return HELPER.getPromptResponse(getErrorPromptKey(), new IFormattable[] {formattedAmt });
        }
        return super.handleDisplayAgain();
    }

    /**
     * Performs the work detailed for this Operation
     *
     * @param argEvent
     * @return the IOpResponse for the next operation in the UI chain
     */
    @Override
    protected IOpResponse handleFormResponse(IXstEvent argEvent) {

    	// The check is refused before any model changes are committed when the store primary
    	// database cannot be reached.
    	if (!isStorePrimaryOnline()) {
            setOpState(null);
            return HELPER.getPromptResponse(getOfflineErrorPromptKey(), new IFormattable[] {});
        }

        FrTamperingCheckModel model = getModel();
        // The entered form values must be committed before the getters below are read.
        model.commitChanges();

        // With no register entered, the check falls back to this workstation.
        long registerId = model.getRegisterId() != null ? model.getRegisterId() : _stationState.getWorkstationId();
        long orgId = ConfigurationMgr.getOrganizationId();
        long retailLocationId = _stationState.getRetailLocationId();
        FrTamperingCheckList checkList = new FrTamperingCheckList(_sysConfig.getInvoiceSequenceResetMonth(),
        		_sysConfig.getFrFiscalYearFirstMonth(), logWriter_);
        

        // Reset so that the count from an earlier run is not added to this one.
        errors_ = 0;

        // A null doc type makes a String switch throw NullPointerException. initializeFieldValues
        // starts the form on ALL.
        switch (model.getDocType()) {
            case DOCUMENT_TYPE_ALL:
                checkList.checkAll();
                break;
            case DOCUMENT_TYPE_SALE_TRANSACTION:
                checkList.setCheckSales(true);
                break;
            case DOCUMENT_TYPE_INVOICE:
                // Invoices are only checked when invoicing is enabled. Otherwise this choice
                // selects nothing.
                checkList.setCheckInvoices(_sysConfig.isInvoicingEnabled());
                break;
            case DOCUMENT_TYPE_REPRINT:
                checkList.setCheckReprints(true);
                break;
            case DOCUMENT_TYPE_CLOSURE:
                checkList.setCheckClosures(true);
                break;
            case DOCUMENT_TYPE_JET_AUDIT_LOG:
                checkList.setCheckJetLogs(true);
                break;
            case DOCUMENT_TYPE_INVOICE_REPRINT:
                // Invoice reprints are gated on invoicing in the same way as invoices.
                checkList.setCheckInvoiceReprints(_sysConfig.isInvoicingEnabled());
                break;
            // An unrecognised type selects nothing here.
            default:
                break;
        }

        FrFiscalDate curDate = getFirstDate((int) retailLocationId, (int) registerId);
        FrFiscalDate lastDate = getLastDate((int) retailLocationId, (int) registerId);
        // If either end is null, nothing is checked and the no-error prompt follows.
        if (curDate != null && lastDate != null) {
            _busyState.start(null);

            try {
                do {
                    errors_ += _frSignatureHelper.tamperingCheck(orgId, retailLocationId, registerId, curDate, checkList);
                    // addDay advances curDate in place, and the loop relies on that to reach lastDate.
                    // The last date itself is included.
                    curDate.addDay();
                } while (curDate.compareTo(lastDate) <= 0);
            }
            finally {
                _busyState.end();
            }
        }

        if (errors_ == 0) {
            setOpState(null);
            return HELPER.getPromptResponse(getNoErrorPromptKey(), new IFormattable[] {});
        }

        IFormattable formattedAmt = FF.getSimpleFormattable(String.valueOf(errors_));
        return HELPER.getPromptResponse(getErrorPromptKey(), new IFormattable[] {formattedAmt });
    }
    
    /**
     * The store counts as online only if the StorePrimary descriptor exists, answers a ping, and
     * runs the health query without an exception.
     */
    private boolean isStorePrimaryOnline() {
        boolean isOnline = true;
        DataSourceDescriptor desc = DataSourceFactory.getInstance().getDataSourceDescriptor("StorePrimary");
        
        if (desc == null || desc.getPing() == null || !desc.getPing().ping()) {
        	isOnline = false;
        }
        else {
	        try {
	            // Any exception here, whatever its kind, is taken as offline.
	            DataFactory.getObjectByQuery(CHECK_HEALTH_QUERY, new HashMap<>(), "RESERVED_STORE");
	        }
	        catch (Exception ex) {
	        	isOnline = false;
	        }
        }
        
        return isOnline;
    }
}
