package oracle.retail.xstore.countrypack.us.irs.op;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.Operation;
import dtv.pos.framework.reporting.ReportInfo;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import java.util.Collections;

/**
 * The SetForm8300CashReportDatasourceOp class is a data source operation for the form to send to the receipt printer on
 * the IRS 8300 - Large Cash Payment Report.
 * <br>
 */
public class SetForm8300CashReportDatasourceOp extends Operation {

    /**
     * Constructor to set up the SetForm8300CashReportDatasourceOp class.
     * <br>
     */
    public SetForm8300CashReportDatasourceOp() {
        super();
    }

    /**
     * This operation expects to have the ReportLargeCashPaymentModel stored in Scoped Values under
     * ValueKeys.REPORT_SOURCE, and the Report Info under ValueKeys.REPORT_INFO. The model object is placed as the
     * source of the report's content.
     * <br>
     *
     * @param argEvent the incoming IXstEvent
     * @return the outbound IOpResponse, with an outcomeNextState of Operation.DEFAULT
     */
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        // The object is passed through unchecked, so a missing REPORT_SOURCE gives a one-element
        // list holding null.
        Object reportSource = getScopedValue(ValueKeys.REPORT_SOURCE);
        ReportInfo reportInfo = getScopedValue(ValueKeys.REPORT_INFO);
        // A missing REPORT_INFO causes a NullPointerException here. The single model becomes the
        // report's only data row.
        reportInfo.setDataSource(Collections.singletonList(reportSource));

        return HELPER.completeResponse();
    }
}
