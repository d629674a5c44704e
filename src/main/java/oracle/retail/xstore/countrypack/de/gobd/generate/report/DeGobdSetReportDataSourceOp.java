/*
 * Operation that gives the scoped report every known export file as its rows. It also adds the
 * export model's start and end dates, plus the current time, as report parameters.
 */
package oracle.retail.xstore.countrypack.de.gobd.generate.report;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.Operation;
import dtv.pos.framework.reporting.ReportInfo;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import java.util.Arrays;
import java.util.Date;
import java.util.Map;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.de.gobd.DeGobdGenerationModel;
import oracle.retail.xstore.countrypack.de.gobd.generate.DeGobdFile;

public class DeGobdSetReportDataSourceOp extends Operation {
    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        ReportInfo reportInfo = getScopedValue(ValueKeys.REPORT_INFO);
        // The rows are the instances returned by DeGobdFile.getInstances, wrapped as a fixed-size
        // list.
        reportInfo.setDataSource(Arrays.asList(DeGobdFile.getInstances()));

        Map<String, Object> map = reportInfo.getParameterMap();
        DeGobdGenerationModel model = getScopedValue(CountryValueKeys.GOBD_FILE_MODEL);
        map.put("startDate", model.getStartDate());
        map.put("endDate", model.getEndDate());
        // generateDate is taken when this operation runs, not from the model.
        map.put("generateDate", new Date());

        return HELPER.completeResponse();
    }
}
