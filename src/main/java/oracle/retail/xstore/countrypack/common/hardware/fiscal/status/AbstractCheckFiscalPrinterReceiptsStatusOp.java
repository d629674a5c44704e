package oracle.retail.xstore.countrypack.common.hardware.fiscal.status;

import dtv.data2.access.DataFactory;
import dtv.data2.access.IDataProperty;
import dtv.data2.access.IQueryKey;
import dtv.data2.access.IQueryResult;
import dtv.data2.access.IQueryResultList;
import dtv.hardware.fiscal.FiscalPrinterReceiptStatusEnum;
import dtv.hardware.fiscal.IDtvFiscalDevice;
import dtv.hardware.fiscal.request.FiscalPrinterRequest;
import dtv.pos.hardware.op.AbstractFiscalOp;
import dtv.util.CalendarField;
import dtv.util.DateUtils;
import dtv.util.StringUtils;
import dtv.xst.dao.trn.IPosTransactionProperty;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import jpos.JposException;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Generic operation used to retrieve the statuses of the fiscal receipts.
 */
public abstract class AbstractCheckFiscalPrinterReceiptsStatusOp extends AbstractFiscalOp {
    private static final Logger LOG = LogManager.getLogger();

    /**
     * {@inheritDoc}
     */
    @Override
    protected void doFiscalWork() throws JposException {
        // Without receipt-status support on the printer, no summary is stored by this op, so the
        // scoped summary is left as it was.
        IDtvFiscalDevice fiscalDevice = getFiscalPrinter();
        if (!isCheckStatusEnabled(fiscalDevice)) {
            LOG.debug("Receipts Check not supported by the selected fiscal printer");
            return;
        }

        // Both values are requested in one request, so the device is called once. Each getData
        // call must use the same code as its buildGetData call to find its entry in the response.
        FiscalPrinterRequest request = new FiscalPrinterRequest();
        fiscalDevice.buildGetData(9, null, request);
        fiscalDevice.buildGetData(7, null, request);

        Map<String, String> responseMap = fiscalDevice.manageFiscalRequest(request);
        String printerId = fiscalDevice.getData(9, null, responseMap);
        String zReportId = fiscalDevice.getData(7, null, responseMap);
        // Both values are needed as query parameters. If either is missing the check stops and no
        // summary is stored.
        if (StringUtils.isEmpty(printerId) || StringUtils.isEmpty(zReportId)) {
            LOG.warn("Unable to retrieve the fiscal printer device id.");
            return;
        }

        // The value read with code 7 is passed as the fiscal session number parameter.
        IQueryResultList<IQueryResult> res = DataFactory.getObjectByQueryNoThrow(getQuery(),
                getQueryParameters(printerId, zReportId));

        // The summary starts with all counts at zero. It is stored even when the query returns no
        // rows.
        ReceiptsStatusSummary summary = getStatusSummary();

        for (IQueryResult result : res) {
            // One property per query row. It is reused across the day-by-day retries below and
            // added to the summary at most once.
            IPosTransactionProperty prop = DataFactory.createObject(IPosTransactionProperty.class);
            prop.setOrganizationId((Long) result.get("organizationId"));
            prop.setRetailLocationId((Long) result.get("locationId"));
            prop.setBusinessDate((Date) result.get("businessDate"));
            prop.setWorkstationId((Long) result.get("wkstnId"));
            prop.setTransactionSequence((Long) result.get("transSequence"));
            // A row whose source is "MAIN_TRANS" gets the status property code. Any other source,
            // including null, gets the return property code.
            prop.setPropertyCode("MAIN_TRANS".equals(result.get("source")) ? getStatusProperty() : getStatusReturnProperty());

            String fiscalNumber = (String) result.get("fiscalNumber");
            String fiscalSessionNumber = (String) result.get("fiscalSessionNumber");
            String fiscalDeviceId = (String) result.get("fiscalDeviceId");
            Date fiscalDate = (Date) result.get("fiscalDate");

            // Each pass asks the device once for fiscalDate. Only NOT_FOUND on a day other than
            // today advances fiscalDate and asks again.
            boolean checkNextDay = true;
            while (checkNextDay) {
                FiscalPrinterReceiptStatusEnum status = getReceiptStatus(fiscalDevice, fiscalNumber, fiscalSessionNumber,
                        fiscalDeviceId, fiscalDate);
                boolean addProperty = true;

                switch (status) {
                case OK:
                    summary.setOkReceipts(summary.getOkReceipts() + 1);
                    checkNextDay = false;
                    break;
                case IN_PROCESS:
                    summary.setPendingReceipts(summary.getPendingReceipts() + 1);
                    checkNextDay = false;
                    break;
                case REJECTED:
                    summary.setRejectedReceipts(summary.getRejectedReceipts() + 1);
                    checkNextDay = false;
                    break;
                case NOT_FOUND:
                    // Example: a receipt dated two days ago is checked for that day, the next day
                    // and today. If it is still NOT_FOUND today, it is counted once and one
                    // NOT_FOUND property is added. If it turns OK on the second day, it counts as
                    // OK instead.
                    if (DateUtils.isSameDay(fiscalDate, new Date())) {
                        summary.setNotFoundReceipts(summary.getNotFoundReceipts() + 1);
                        checkNextDay = false;
                    } else {
                        // Keep checking the following days while the receipt is NOT_FOUND.
                        // If still NOT_FOUND on the "today", add it to status properties. Otherwise, ignore it.
                        addProperty = false;
                        fiscalDate = DateUtils.dateAdd(CalendarField.DAY, 1, fiscalDate);
                    }
                    break;
                // UNKNOWN is counted but gets no property, so nothing is persisted for it.
                case UNKNOWN:
                    summary.setUnknownReceipts(summary.getUnknownReceipts() + 1);
                    addProperty = false;
                    checkNextDay = false;
                    break;
                default:
                    // Any other status stops checking this receipt
                    checkNextDay = false;
                    addProperty = false;
                    break;
                }
                // Only a final status reaches this point with addProperty true, so each row adds
                // at most one property.
                if (addProperty) {
                    prop.setType(IDataProperty.PropertyType.STRING.name());
                    prop.setStringValue(status.toString());
                    summary.getStatusProperties().add(prop);
                }
            }
        }
        storeStatusSummary(summary);
    }

    /**
     * Returns the end business date used in the query, or null for none.
     * 
     * @return the end business date
     */
    protected abstract Date getEndDate();

    /**
     * Method to get the query
     * 
     * @return the query key
     */
    protected abstract IQueryKey<IQueryResult> getQuery();

    /**
     * Override to specify the required parameters.
     * 
     * @param argDeviceId
     *            the fiscal device id
     * @param argFiscalSessionNumber
     *            the fiscal session number
     * @return the query parameters
     */
    protected Map<String, Object> getQueryParameters(String argDeviceId, String argFiscalSessionNumber) {
        // The start and end dates are put in only when non-null. A missing key means no bound on
        // that side.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("argRtlLocId", _stationState.getRetailLocationId());
        params.put("argDeviceId", argDeviceId);
        params.put("argFiscalSessionNumber", argFiscalSessionNumber);
        Date startDate = getStartDate();
        Date endDate = getEndDate();

        if (startDate != null) {
            params.put("argBusinessStartDate", startDate);
        }
        if (endDate != null) {
            params.put("argBusinessEndDate", endDate);
        }

        return params;
    }

    /**
     * Retrieves the status of a receipt.
     * 
     * @param argFiscalDevice
     *            the fiscal device interface.
     * @param argFiscalNumber
     *            the fiscal number of the receipt.
     * @param argFiscalSessionNumber
     *            the fiscal session number of the receipt.
     * @param argFiscalDeviceId
     *            the fiscal device id of the receipt.
     * @param argFiscalDate
     *            the fiscal date of the receipt.
     * @return {@link FiscalPrinterReceiptStatusEnum#OK} if receipt is correctly processed,
     *         {@link FiscalPrinterReceiptStatusEnum#IN_PROCESS} if receipt is still being processed,
     *         {@link FiscalPrinterReceiptStatusEnum#REJECTED} if the receipt has been rejected by the fiscal printer,
     *         {@link FiscalPrinterReceiptStatusEnum#NOT_FOUND} if the receipt status is not found.
     * @throws JposException
     *             exception if any error occurs.
     */
    protected FiscalPrinterReceiptStatusEnum getReceiptStatus(IDtvFiscalDevice argFiscalDevice, String argFiscalNumber,
            String argFiscalSessionNumber, String argFiscalDeviceId, Date argFiscalDate) throws JposException {
        FiscalPrinterRequest request = new FiscalPrinterRequest();
        // The same check type is used to build the request and to parse the response, so both
        // follow the same protocol.
        argFiscalDevice.buildCheckReceiptStatus(getReceiptStatusCheckType(), argFiscalNumber, argFiscalSessionNumber,
                argFiscalDeviceId, argFiscalDate, request);

        // One device round trip per call. A receipt that stays NOT_FOUND costs one round trip per
        // day checked.
        Map<String, String> responseMap = argFiscalDevice.manageFiscalRequest(request);
        FiscalPrinterReceiptStatusEnum status = argFiscalDevice.getCheckReceiptStatus(getReceiptStatusCheckType(),
                argFiscalNumber, argFiscalSessionNumber, argFiscalDeviceId, argFiscalDate, responseMap);

        return status;
    }

    /**
     * Override to specify the Check Type
     * 
     * @return the check type
     */
    protected abstract String getReceiptStatusCheckType();

    /**
     * Returns the start business date used in the query, or null for none.
     * 
     * @return the start business date
     */
    protected abstract Date getStartDate();

    /**
     * @return the property code to store the receipts status
     */
    protected abstract String getStatusProperty();

    /**
     * @return the property code to store the RETURN receipts status
     */
    protected abstract String getStatusReturnProperty();

    /**
     * Return an initialised ReceiptStatusSummary to be set.
     * 
     * @return a ReceiptStatusSummary
     */
    protected ReceiptsStatusSummary getStatusSummary() {
        // The check type is recorded so that the summary tells which check produced its counts.
        return new ReceiptsStatusSummary(getReceiptStatusCheckType());
    }

    /**
     * Returns whether the fiscal device supports the receipt status check.
     * 
     * @return true if the check is supported
     */
    protected boolean isCheckStatusEnabled(IDtvFiscalDevice argFiscalDevice) {
        // Capability is asked per check type, so subclasses with different check types can get
        // different answers from the same device.
        return argFiscalDevice.getCapCheckReceiptStatus(getReceiptStatusCheckType());
    }

    /**
     * Override to define whether the date and time check is skipped. Default is true.
     * 
     * @return true if skipping the date and time check.
     */
    protected boolean isSkipCheckDateTime() {
        return true;
    }

    /**
     * Override to define whether the device id check is skipped. Default is true.
     * 
     * @return true if skipping the device id check.
     */
    protected boolean isSkipCheckDeviceId() {
        return true;
    }

    /**
     * Override to define whether the paper status check is skipped. Default is true.
     * 
     * @return true if skipping the paper status check.
     */
    protected boolean isSkipCheckPaperStatus() {
        return true;
    }

    /**
     * Save the status summary in the operation scoped value.
     * 
     * @param argReceiptsStatusSummary
     *            the receipts status summary.
     */
    protected void storeStatusSummary(ReceiptsStatusSummary argReceiptsStatusSummary) {
        // The summary prompt op reads the summary back under this key.
        setScopedValue(CountryValueKeys.RECEIPTS_STATUS_SUMMARY, argReceiptsStatusSummary);
    }
}
