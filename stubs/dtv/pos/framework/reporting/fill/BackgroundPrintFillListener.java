// Stand-in for the absent host: prints a report filled in the background on its print service (the printer is a
// device, not rebuilt: the fill keeps the printer it went to).
package dtv.pos.framework.reporting.fill;

import javax.print.PrintService;

import dtv.pos.framework.reporting.ReportFillStatus;
import dtv.pos.iframework.reporting.IReportFill;
import dtv.pos.iframework.reporting.IReportFillListener;
import dtv.pos.reporting.fill.ReportFill;

public class BackgroundPrintFillListener implements IReportFillListener {
    private final IReportFill _fill;
    private final PrintService _printService;

    public BackgroundPrintFillListener(IReportFill argFill, PrintService argPrintService) {
        _fill = argFill;
        _printService = argPrintService;
    }

    /** A complete fill is printed; a failed one is not. */
    @Override
    public void fillComplete(IReportFill argFill) {
        if (argFill == _fill && argFill.getStatus() == ReportFillStatus.COMPLETE) {
            ((ReportFill) argFill).setPrintedOn((_printService == null) ? "default printer" : _printService.getName());
        }
    }
}
