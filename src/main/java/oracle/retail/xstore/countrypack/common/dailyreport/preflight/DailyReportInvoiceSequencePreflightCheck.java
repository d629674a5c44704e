package oracle.retail.xstore.countrypack.common.dailyreport.preflight;

import dtv.pos.framework.appmanagement.preflight.check.SequencePreFlightCheck;

/**
 * Sequence preflight check for the daily report store sequence.
 *
 */
public class DailyReportInvoiceSequencePreflightCheck extends SequencePreFlightCheck
{

    /**
     * Names the sequence type that this preflight check is run against.
     */
    @Override protected String getSequenceType()
    {
        return "COUNTRYPACK.DAILY_REPORT_STORE_SEQUENCE";
    }

}
