package oracle.retail.xstore.countrypack.common.luxuryreceipt;

import dtv.hardware.rcptbuilding.IRcpt;
import dtv.pos.framework.reporting.ReportInfo;
import dtv.xst.dao.trn.ITransactionReportData;

import java.util.EnumMap;
import java.util.Map;

/**
 * Holds one configured luxury report together with its rendered outputs. The report name, save id,
 * properties and reprint flag are all read from the configuration given at construction.
 */
public class LuxuryReceiptData {

    /**
     * Defines types of report data used by luxury reports.
     */
    public enum LuxReportDataType {
        /**
         * REPORT_DATA is the only external type and keeps the bare report name. The other types
         * add a suffix; for example, LAYOUT_DATA.getName("INV") gives "INV_LAYOUT".
         */
        REPORT_DATA(false, null),
        LAYOUT_DATA(true, "_LAYOUT"),
        SOURCE_DATA(true, "_DATA"),
        RECEIPT_DATA(true, "_RECEIPT");

        private final boolean _isInternal;
        private final String _nameSuffix;

        LuxReportDataType(boolean argIsInternal, String argSuffix) {
            _isInternal = argIsInternal;
            _nameSuffix = argSuffix;
        }

        /**
         * Provide report file/data name for this data type and a particular report.
         *
         * @param argReportName the name of the report
         * @return the name
         */
        public String getName(String argReportName) {
            return _nameSuffix == null ? argReportName : argReportName + _nameSuffix;
        }

        /**
         * Whether this report data is for internal communication purposes, and should therefore not be reported to
         * external components.
         *
         * @return true if internal data
         */
        public boolean isInternal() {
            return _isInternal;
        }
    }

    private LuxuryReceiptConfig _reportConfig;

    /**
     * Null until the first non-null addReportData(). The map is keyed by type, so adding data for
     * the same type again replaces the earlier bytes.
     */
    private Map<LuxReportDataType, byte[]> _reportData;

    private ITransactionReportData _reprintRecord;

    private IRcpt _receiptData;

    private ReportInfo _reportInfo;

    private boolean _isForEmail;

    private boolean _isForPrint;

    /**
     * The configuration is stored as given; every delegating getter dereferences it.
     */
    public LuxuryReceiptData(LuxuryReceiptConfig argReportConfig) {
        _reportConfig = argReportConfig;
    }

    /**
     * Stores report data for particular data type.
     * <p>
     * Note that null data is ignored and will not be stored.
     *
     * @param argType the type of report data for categorization
     * @param argData the data itself
     */
    public void addReportData(LuxReportDataType argType, byte[] argData) {
        // Null data is dropped and leaves any existing entry for that type untouched.
        if (argData != null) {
            if (_reportData == null) {
                _reportData = new EnumMap<LuxReportDataType, byte[]>(LuxReportDataType.class);
            }
            _reportData.put(argType, argData);
        }
    }

    /**
     * Get the setting for printing reprint copy.
     *
     * @return the handleReprint attribute config
     */
    public boolean getHandleReprintFlag() {
        return _reportConfig.getHandleReprintFlag();
    }

    /**
     * Get custom property value defined in configuration.
     *
     * @param argPropertyName property name
     * @return property value
     */
    public String getProperty(String argPropertyName) {
        return _reportConfig.getProperty(argPropertyName);
    }

    /**
     * Get receipt data.
     *
     * @return the IRcpt or {@code null}
     */
    public IRcpt getReceiptData() {
        return _receiptData;
    }

    /**
     * Return binary data that were rendered from the report.
     *
     * @return the stored report data or null
     */
    public Map<LuxReportDataType, byte[]> getReportData() {
        // Returns the live map, or null if nothing was ever added. Entries whose type has
        // isInternal() true are meant to stay out of external components.
        return _reportData;
    }

    /**
     * Get additional report info.
     *
     * @return the report info
     */
    public ReportInfo getReportInfo() {
        return _reportInfo;
    }

    /**
     * Return report name to be provided to printing/emailing service.
     *
     * @return the name for this report
     */
    public String getReportName() {
        // The report name is the configured report id. The saving name can differ from it when a
        // save id was set explicitly.
        return _reportConfig.getReportId();
    }

    /**
     * Get id that can be used for saving report.
     *
     * @return the report id or null if not defined
     */
    public String getReportSavingName() {
        return _reportConfig.getReportSaveId();
    }

    /**
     * Get reprint record.
     *
     * @return transaction report data
     */
    public ITransactionReportData getReprintRecord() {
        return _reprintRecord;
    }

    /**
     * Whether this report is to be emailed.
     *
     * @return true for to email report
     */
    public boolean isForEmail() {
        return _isForEmail;
    }

    /**
     * Whether this report is to be printed.
     *
     * @return true for print
     */
    public boolean isForPrint() {
        return _isForPrint;
    }

    /**
     * Stores information whether this report is to be emailed.
     *
     * @param argIsForEmail value to store
     */
    public void setForEmail(boolean argIsForEmail) {
        _isForEmail = argIsForEmail;
    }

    /**
     * Stores information whether this report is to be printed.
     *
     * @param argIsForPrint value to store
     */
    public void setForPrint(boolean argIsForPrint) {
        _isForPrint = argIsForPrint;
    }

    /**
     * Set IRcpt data.
     *
     * @param argReceiptData receipt data to store
     */
    public void setReceiptData(IRcpt argReceiptData) {
        _receiptData = argReceiptData;
    }

    /**
     * Set additional info about the report.
     *
     * @param argReportInfo additional info
     */
    public void setReportInfo(ReportInfo argReportInfo) {
        _reportInfo = argReportInfo;
    }

    /**
     * Set reprint record.
     *
     * @param argReprintRecord reprint record to store
     */
    public void setReprintRecord(ITransactionReportData argReprintRecord) {
        _reprintRecord = argReprintRecord;
    }
}
