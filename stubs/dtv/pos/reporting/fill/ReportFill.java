// Stand-in for the absent host: one filling of a report.
package dtv.pos.reporting.fill;

import java.util.ArrayList;
import java.util.List;

import dtv.pos.framework.reporting.ReportFillStatus;
import dtv.pos.iframework.reporting.IReportFill;
import dtv.pos.iframework.reporting.IReportFillListener;

public class ReportFill implements IReportFill {
    private ReportFillStatus _status = ReportFillStatus.NEW;
    private byte[] _xmlDataset;
    private byte[] _xslLayout;
    private boolean _keepBuildData;
    private boolean _background;
    private Runnable _filler;
    private final List<IReportFillListener> _listeners = new ArrayList<>();
    private String _printedOn;

    @Override
    public ReportFillStatus getStatus() {
        return _status;
    }

    public void setStatus(ReportFillStatus argStatus) {
        _status = argStatus;
    }

    @Override
    public byte[] getXmlDataset() {
        return _xmlDataset;
    }

    @Override
    public void setXmlDataset(byte[] argDataset) {
        _xmlDataset = argDataset;
    }

    @Override
    public byte[] getXslLayout() {
        return _xslLayout;
    }

    @Override
    public void setXslLayout(byte[] argLayout) {
        _xslLayout = argLayout;
    }

    @Override
    public void keepReportBuildData() {
        _keepBuildData = true;
    }

    public boolean isKeepReportBuildData() {
        return _keepBuildData;
    }

    @Override
    public void setIsBackground(boolean argBackground) {
        _background = argBackground;
    }

    @Override
    public void addFillListener(IReportFillListener argListener) {
        _listeners.add(argListener);
    }

    /** What fills the report when the fill is run. */
    public void setFiller(Runnable argFiller) {
        _filler = argFiller;
    }

    /** Fills the report, then tells the listeners. */
    public void run() {
        try {
            _filler.run();
        }
        finally {
            _listeners.forEach(l -> l.fillComplete(this));
        }
    }

    /** The printer the filled report was printed on. */
    public void setPrintedOn(String argPrinter) {
        _printedOn = argPrinter;
    }

    @Override
    public String toString() {
        return _status + (_background ? " in the background" : "") + ((_printedOn != null) ? ", printed on " + _printedOn : "");
    }
}
