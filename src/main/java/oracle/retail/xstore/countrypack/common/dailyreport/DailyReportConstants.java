/*
 * Holds the string keys used by the daily report code. Twelve collection keys, each prefixed
 * CRPT_DAILY_, name the income, return, manual, void, discrepancy, note and reason entries. One
 * more value names the sequence that numbers daily reports. The constant DAILY_RPT_NOTES holds
 * CRPT_DAILY_MANUAL_NOTES, so look a key up by its value, not by its constant name. The class has
 * only static constants and cannot be instantiated.
 */
package oracle.retail.xstore.countrypack.common.dailyreport;

/**
 * DailyReportConstants
 */
public class DailyReportConstants {

    /**
     * collection key.
     */
    public static final String DAILY_RPT_INCOME                     = "CRPT_DAILY_INCOME";
    /**
     * collection key.
     */
    public static final String DAILY_RPT_RETURN                     = "CRPT_DAILY_RETURN";
    /**
     * collection key.
     */
    public static final String DAILY_RPT_MANUAL_INCOME              = "CRPT_DAILY_MANUAL_INCOME";
    /**
     * collection key.
     */
    public static final String DAILY_RPT_MANUAL_RETURN              = "CRPT_DAILY_MANUAL_RETURN";
    /**
     * collection key.
     */
    public static final String DAILY_RPT_MANUAL_VOID_INCOME         = "CRPT_DAILY_MANUAL_VOID_INCOME";
    /**
     * collection key.
     */
    public static final String DAILY_RPT_MANUAL_VOID_RETURN         = "CRPT_DAILY_MANUAL_VOID_RETURN";
    /**
     * collection key.
     */
    public static final String DAILY_RPT_INCOME_DISCREPANCY         = "CRPT_DAILY_INCOME_DISCREPANCY";
    /**
     * collection key.
     */
    public static final String DAILY_RPT_RETURN_DISCREPANCY         = "CRPT_DAILY_RETURN_DISCREPANCY";
    /**
     * collection key.
     */
    public static final String DAILY_RPT_NOTES                      = "CRPT_DAILY_MANUAL_NOTES";
    /**
     * collection key.
     */
    public static final String DAILY_RPT_DISCREPANCY_REASON_CODE    = "CRPT_DAILY_DISCR_REASON_CODE";
    /**
     * collection key.
     */
    public static final String DAILY_RPT_DISCREPANCY_REASON_DESCR   = "CRPT_DAILY_DISCR_REASON_DESCR";
    /**
     * collection key.
     */
    public static final String DAILY_RPT_DISCREPANCY_REASON_NOTE    = "CRPT_DAILY_DISCR_REASON_NOTE";
    /**
     * Custom sequence to generate daily reports.
     */
    public static final String DAILY_RPT_SEQUENCE                   = "COUNTRYPACK.DAILY_REPORT_STORE_SEQUENCE";

    /**
     * Throws exception if constructor is called.
     */
    private DailyReportConstants() {
        // Even a reflective call to this constructor fails. IllegalAccessError is an Error and not
        // an Exception, so a catch (Exception) block does not absorb it.
        throw new IllegalAccessError();
    }

}
