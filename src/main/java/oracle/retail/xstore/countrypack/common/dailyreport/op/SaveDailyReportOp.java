/*
 * Converts the printed report held in the scoped ReportInfo into savable bytes and stores them on
 * the scoped DailyReportData, so a later step can persist them.
 */
package oracle.retail.xstore.countrypack.common.dailyreport.op;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.Operation;
import dtv.pos.framework.reporting.ReportInfo;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.reporting.IReportMgr;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.dailyreport.DailyReportData;

/**
 * Save the daily report to a {@link DailyReportData} scoped object.
 *
 */
public class SaveDailyReportOp extends Operation
{
    @Inject protected IReportMgr _reportMgr;

    @Override public IOpResponse handleOpExec(IXstEvent argEvent)
    {
        DailyReportData data = getScopedValue(CountryValueKeys.DAILY_REPORT_DATA);
        ReportInfo reportInfo = getScopedValue(ValueKeys.REPORT_INFO);
        // With no report in scope, the data holder is left unchanged and the op still completes.
        if (reportInfo != null)
        {
            data.setReportBytes(_reportMgr.convertReportForSave(reportInfo.getPrint()));
        }
        return HELPER.completeResponse();
    }
}
