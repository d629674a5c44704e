package oracle.retail.xstore.countrypack.es.register.op;

import dtv.pos.framework.reporting.fill.AbsoluteDtvDateRange;
import dtv.pos.framework.reporting.fill.DateRangeReportParam;
import dtv.pos.iframework.reporting.IReportParam;
import dtv.pos.reporting.PromptReportParametersOp;
import dtv.pos.reporting.fill.FillReportEditModel;
import dtv.util.CalendarField;
import dtv.util.DateUtils;

import java.util.Date;

/**
 * ES-specific extension of generic PromptReportParametersOp. It set default value for date range parameter.
 */
public class EsPromptInvoiceErrorReportParametersOp
        extends PromptReportParametersOp
{
    /** {@inheritDoc} */
    @Override
    protected FillReportEditModel createModel()
    {
        FillReportEditModel res = super.createModel();
        IReportParam[] params = res.getParams().getReportParams();
        // Only the first date-range parameter gets the default; the loop stops there, and any
        // others keep their values.
        for (IReportParam param : params)
        {
            if (param instanceof DateRangeReportParam)
            {
                //set default date range from the day before the current date to the current date
                Date bDate = _transDateProvider.getDate();
                // The default range runs from one day before the transaction date up to the
                // transaction date.
                Date bDateMinus1 = DateUtils.dateAdd(CalendarField.DAY, -1, bDate);
                param.setValue(new AbsoluteDtvDateRange(bDateMinus1, bDate));
                break;
            }
        }
        return res;
    }
}
