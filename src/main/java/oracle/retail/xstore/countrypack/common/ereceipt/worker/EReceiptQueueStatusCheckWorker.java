package oracle.retail.xstore.countrypack.common.ereceipt.worker;

import dtv.data2.access.DataFactory;
import dtv.data2.access.IQueryKey;
import dtv.data2.access.IQueryResultList;
import dtv.data2.access.QueryKey;
import dtv.i18n.FormattableFactory;
import dtv.i18n.IFormattable;
import dtv.i18n.OutputContextType;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.framework.worker.AbstractWorker;
import dtv.util.CalendarField;
import dtv.util.DateUtils;
import dtv.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.edocument.bean.EDocumentHelper;
import oracle.retail.xstore.countrypack.common.edocument.bean.EDocumentResponsePropertyStorageConfig;
import oracle.retail.xstore.countrypack.common.ereceipt.bean.EReceiptResponse;
import oracle.retail.xstore.countrypack.common.ereceipt.result.EReceiptTransactionSearchResult;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Worker that inquires EReceipt Table for status. If found any with status 'ERROR' or
 * with missing response (timed out) it logs the warning with the pending and error counts.
 */
public class EReceiptQueueStatusCheckWorker extends AbstractWorker {

    private static final Logger LOG = LogManager.getLogger(EReceiptQueueStatusCheckWorker.class);

    private static final IQueryKey<EReceiptTransactionSearchResult> ERECEIPT_STATUS =
            new QueryKey<EReceiptTransactionSearchResult>("COUNTRYPACK.ERECEIPT_STATUS", EReceiptTransactionSearchResult.class);

    @Inject private EReceiptResponse _eReceiptResponse;
    @Inject private EDocumentHelper _eDocumentHelper;
    @Inject private LogEReceiptWarningWorker _logEReceiptWarningWorker;
    @Inject private FormattableFactory _FF;

    /**
     * Zero by default, so no waiting period applies unless it is configured.
     */
    private int _receiptsStatusCheckLimitMinutes = 0;

    @Override
    public boolean isApplicable() {
        // Without an injected e-receipt response bean there is no status property setup to query,
        // so the worker never runs.
        if (_eReceiptResponse == null) {
            return false;
        }
        return super.isApplicable();
    }
    
    /**
     * Setter for the receipts status check limit when they are in PENDING (since request log entry) status.
     * If they indicate no response but less than X minutes since request then they should not be considered for LOG processing. 
     * It might take a while for the receipt to be processed and we do not want to log them as error. 
     * 
     * @param argReceiptsStatusCheckLimitMinutes - number of minutes
     */
    public void setReceiptsStatusCheckLimitMinutes(int argReceiptsStatusCheckLimitMinutes) {
        _receiptsStatusCheckLimitMinutes = argReceiptsStatusCheckLimitMinutes;        
    }

    /**
     * Returns the receipts status check limit set as property. 
     */
    protected int getReceiptsStatusCheckLimitMinutes() {
        return _receiptsStatusCheckLimitMinutes;
    }
    
    @Override
    protected void performWorkImpl() throws Exception {
        
        Map<String, Object> params = new HashMap<>();
        params.put("argOrganizationId", ConfigurationMgr.getOrganizationId());
        params.put("argRetailLocationId", _stationState.getRetailLocationId());
        // Only e-receipts of this organization, retail location and current business date are
        // counted.
        params.put("argBusinessDate", _stationState.getCurrentBusinessDate());
        
        // The default status property code is used when the response has no property storage
        // configuration.
        String statusPropertyCode = "ER_G_STATUS";
        EDocumentResponsePropertyStorageConfig propertyStorageConfig = _eReceiptResponse.getPropertyStorageConfig();
        if (propertyStorageConfig != null) {
            // The code is built from the general prefix, e.g. prefix "ER_G_" gives "ER_G_" +
            // "Status" upper-cased, which is "ER_G_STATUS".
            statusPropertyCode = (StringUtils.nonNull(propertyStorageConfig.getGeneralPrefix()) + "Status").toUpperCase();
        }
        
        params.put("argStatusPropertyCode", statusPropertyCode);
        // The query compares the stored status against this literal value.
        params.put("argErrorStatusStringValue", "ERROR");

        IQueryResultList<EReceiptTransactionSearchResult> statusList = 
                DataFactory.getObjectByQueryNoThrow(ERECEIPT_STATUS, params);

        LOG.debug("Total e-receipts count: " + statusList.size());
        if (!statusList.isEmpty()) {
            int errorCount = 0;
            int pendingCount = 0;

            for (EReceiptTransactionSearchResult result : statusList) {
                // A row with no response is counted as pending, and a row with a response is
                // counted as an error.
                if(!result.getHasResponse()) {
                    LOG.debug("Date diff e-receipts: " + DateUtils.dateDiff(CalendarField.MINUTE, result.getBeginDateTimestamp()));
                    // skip receipts still within the configured waiting period
                    if ( getReceiptsStatusCheckLimitMinutes() > 0 &&
                            DateUtils.dateDiff(CalendarField.MINUTE, result.getBeginDateTimestamp()) <= getReceiptsStatusCheckLimitMinutes()) {
                        // With a limit of 10, a receipt begun 7 or exactly 10 minutes ago is
                        // skipped and one begun 12 minutes ago is pending. A limit of 0 or less
                        // turns the waiting period off, so every row without a response is
                        // counted.
                        continue;
                    }
                    LOG.debug("Pending e-receipts added ");
                    pendingCount++;
                } else {
                    LOG.debug("Error e-receipts added ");
                    errorCount++;
                }
            }

            // The warning is logged only when something was counted. The message arguments are in
            // the order pending count, then error count.
            if (pendingCount > 0 || errorCount > 0 ) {
                _eDocumentHelper.logEReceiptWarning(
                        _logEReceiptWarningWorker, 
                        _FF.getSimpleFormattable("_countrypack.ereceipt.eventLogStatusMessage", 
                                new IFormattable[] { _FF.getLiteral(pendingCount), _FF.getLiteral(errorCount) }).
                                toString(OutputContextType.LOG), 
                        null);
                
            }
        }
    }
}
