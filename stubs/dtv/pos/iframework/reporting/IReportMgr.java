// Stand-in for the absent host: the report manager: report definitions, and the stored form of rendered reports.
package dtv.pos.iframework.reporting;

import javax.print.attribute.AttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;

import org.apache.pdfbox.pdmodel.PDDocument;

import com.micros.xstore.config.report.ReportDefinition;

public interface IReportMgr {
    ReportDefinition getReportDefinition(String argReportName);

    /** The bytes to store for a rendered report. */
    byte[] convertReportForSave(PDDocument argPrint);

    /** The bytes that {@link #convertReportForSave} stored, as they were before. */
    byte[] extractStoredBytes(byte[] argStored);

    /** The attributes a print service of that printer type must have. */
    AttributeSet getPrinterServiceAttributes(String argPrinterType);

    PrintRequestAttributeSet getPrintRequestAttributes(String argRequestType);

    /** The document stored at the URL. */
    org.apache.pdfbox.pdmodel.PDDocument loadPrint(java.net.URL argUrl) throws dtv.pos.framework.reporting.DtvReportLoadException;

    /** The reports kept with the transaction under those report ids. */
    dtv.xst.dao.trn.ITransactionReportData[] getReports(dtv.xst.dao.trn.PosTransactionId argTransId, java.util.List<String> argReportIds);
}
