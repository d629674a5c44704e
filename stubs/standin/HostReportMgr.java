// Stand-in for the absent host: the host's report manager; a report's output context comes from config
// Report.<name>.OutputContextType (DOCUMENT by default); a stored report is the rendered PDF, gzipped.
package standin;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.print.attribute.AttributeSet;
import javax.print.attribute.HashAttributeSet;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;

import org.apache.pdfbox.pdmodel.PDDocument;

import com.micros.xstore.config.report.ReportDefinition;

import dtv.pos.iframework.reporting.IReportMgr;
import dtv.util.zip.GZipUtils;

public class HostReportMgr implements IReportMgr {
    @Override
    public ReportDefinition getReportDefinition(String argReportName) {
        return new ReportDefinition(argReportName, HostConfig.get("Report." + argReportName + ".OutputContextType", "DOCUMENT"));
    }

    @Override
    public byte[] convertReportForSave(PDDocument argPrint) {
        try (ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            argPrint.save(out);
            return GZipUtils.zip(out.toByteArray());
        }
        catch (IOException ex) {
            throw new IllegalStateException(ex);
        }
    }

    @Override
    public byte[] extractStoredBytes(byte[] argStored) {
        return (argStored == null) ? null : GZipUtils.unzip(argStored, 0, argStored.length);
    }

    @Override
    public AttributeSet getPrinterServiceAttributes(String argPrinterType) {
        return new HashAttributeSet();
    }

    @Override
    public PrintRequestAttributeSet getPrintRequestAttributes(String argRequestType) {
        return new HashPrintRequestAttributeSet();
    }
}
