// Stand-in for the absent host: one filling of a report.
package dtv.pos.reporting.fill;

import dtv.pos.framework.reporting.ReportFillStatus;
import dtv.pos.iframework.reporting.IReportFill;

public class ReportFill implements IReportFill {
    private ReportFillStatus _status = ReportFillStatus.NEW;
    private byte[] _xmlDataset;
    private byte[] _xslLayout;
    private boolean _keepBuildData;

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
}
