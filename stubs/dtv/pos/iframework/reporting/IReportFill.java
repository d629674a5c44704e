// Stand-in for the absent host: one filling of a report: its XML data set, its layout and its state.
package dtv.pos.iframework.reporting;

import dtv.pos.framework.reporting.ReportFillStatus;

public interface IReportFill {
    ReportFillStatus getStatus();

    byte[] getXmlDataset();

    void setXmlDataset(byte[] argDataset);

    /** The XSL layout that turns the data set into the report's text lines, or null for the data set's own text. */
    byte[] getXslLayout();

    void setXslLayout(byte[] argLayout);

    /** Keeps the data set and layout after the fill, to store them with the report. */
    void keepReportBuildData();

    /** The fill runs in the background, apart from the flow. */
    void setIsBackground(boolean argBackground);

    void addFillListener(IReportFillListener argListener);
}
