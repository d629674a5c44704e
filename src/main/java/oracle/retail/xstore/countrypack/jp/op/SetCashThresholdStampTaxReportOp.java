/*
 * Prompts for report parameters and fills the report info exactly as the base prompt operation
 * does, with no extra steps.
 */
package oracle.retail.xstore.countrypack.jp.op;

import dtv.pos.framework.reporting.ReportInfo;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.reporting.PromptReportParametersOp;

public class SetCashThresholdStampTaxReportOp extends PromptReportParametersOp
{

    @Override
    protected void populateReportInfo(ReportInfo argReportInfo, IXstEvent argEvent)
    {
        super.populateReportInfo(argReportInfo, argEvent);
    }

}
