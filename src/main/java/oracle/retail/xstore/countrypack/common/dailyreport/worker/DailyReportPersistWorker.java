/*
 * Persists the saved daily report bytes as a transaction report record, keyed by the transaction
 * fields of the daily report header in scope. The worker runs only when both the daily report data
 * and its sequence number are in scope.
 */
package oracle.retail.xstore.countrypack.common.dailyreport.worker;

import dtv.data2.access.DataFactory;
import dtv.pos.framework.worker.AbstractWorker;
import dtv.xst.dao.countrypack.crpt.IDailyReportHeader;
import dtv.xst.dao.trn.ITransactionReportData;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.dailyreport.DailyReportData;

/**
 * Worker that persists the report and it's metadata.
 *
 */
public class DailyReportPersistWorker extends AbstractWorker
{
    /**
     * Report id under which the bytes are stored, which keeps this record apart from other reports
     * of the same transaction.
     */
    private static final String DAILY_REPORT = "DAILY_REPORT";

    @Override public boolean isApplicable()
    {
        // Both scoped values are checked before the base class's own applicability rules.
        return getScopedValue(CountryValueKeys.DAILY_REPORT_DATA) != null
            && getScopedValue(CountryValueKeys.DAILY_REPORT_SEQUENCE_NUMBER) != null
            && super.isApplicable();
    }

    protected ITransactionReportData createDailyReport(IDailyReportHeader argDailyReportHeader)
    {
        ITransactionReportData dailyReport = DataFactory.createObject(ITransactionReportData.class);
        dailyReport.setOrganizationId(argDailyReportHeader.getOrganizationId());
        dailyReport.setRetailLocationId(argDailyReportHeader.getRetailLocationId());
        dailyReport.setWorkstationId(argDailyReportHeader.getWorkstationId());
        dailyReport.setBusinessDate(argDailyReportHeader.getBusinessDate());
        dailyReport.setTransactionSequence(argDailyReportHeader.getTransactionSequence());
        dailyReport.setReportId(DAILY_REPORT);
        return dailyReport;
    }

    @Override protected void performWorkImpl() throws Exception
    {
        DailyReportData data = getScopedValue(CountryValueKeys.DAILY_REPORT_DATA);
        IDailyReportHeader dailyReport = getScopedValue(CountryValueKeys.DAILY_REPORT_DATA).getHeader();
        // The new record takes its key from the header, so the report stays tied to the header's
        // transaction.
        ITransactionReportData report = createDailyReport(dailyReport);
        report.setReportBytes(data.getReportBytes());
        DataFactory.makePersistent(report);
    }
}
