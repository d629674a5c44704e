// Stand-in for the absent host: the host's report manager; a report's output context comes from config
// Report.<name>.OutputContextType (DOCUMENT by default); a stored report is the rendered PDF, gzipped (other
// stored data is kept as it is).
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
        boolean zipped = argStored != null && argStored.length > 1 && argStored[0] == (byte) 0x1f && argStored[1] == (byte) 0x8b;
        return zipped ? GZipUtils.unzip(argStored, 0, argStored.length) : argStored;
    }

    @Override
    public AttributeSet getPrinterServiceAttributes(String argPrinterType) {
        return new HashAttributeSet();
    }

    @Override
    public PrintRequestAttributeSet getPrintRequestAttributes(String argRequestType) {
        return new HashPrintRequestAttributeSet();
    }

    @Override
    public PDDocument loadPrint(java.net.URL argUrl) throws dtv.pos.framework.reporting.DtvReportLoadException {
        try (java.io.InputStream in = argUrl.openStream()) {
            byte[] stored = in.readAllBytes();
            boolean zipped = stored.length > 1 && (stored[0] & 0xff) == 0x1f && (stored[1] & 0xff) == 0x8b;
            return PDDocument.load(zipped ? extractStoredBytes(stored) : stored);
        }
        catch (IOException ex) {
            throw new dtv.pos.framework.reporting.DtvReportLoadException("Cannot load " + argUrl, ex);
        }
    }

    @Override
    public dtv.xst.dao.trn.ITransactionReportData[] getReports(dtv.xst.dao.trn.PosTransactionId argTransId, java.util.List<String> argReportIds) {
        java.util.List<dtv.xst.dao.trn.ITransactionReportData> reports = new java.util.ArrayList<>();
        for (String reportId : argReportIds) {
            dtv.xst.dao.trn.TransactionReportDataId id = new dtv.xst.dao.trn.TransactionReportDataId();
            id.setOrganizationId(argTransId.getOrganizationId());
            id.setRetailLocationId(argTransId.getRetailLocationId());
            id.setBusinessDate(argTransId.getBusinessDate());
            id.setWorkstationId(argTransId.getWorkstationId());
            id.setTransactionSequence(argTransId.getTransactionSequence());
            id.setReportId(reportId);
            dtv.xst.dao.trn.ITransactionReportData report = dtv.data2.access.DataFactory.getObjectByIdNoThrow(id);
            if (report != null) {
                reports.add(report);
            }
        }
        return reports.toArray(new dtv.xst.dao.trn.ITransactionReportData[0]);
    }
}
