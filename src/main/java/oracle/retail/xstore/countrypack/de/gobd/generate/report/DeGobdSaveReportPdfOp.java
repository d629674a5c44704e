/*
 * Operation that writes the report already rendered into the scoped report info to a PDF file in
 * the generator's export folder, named after its ReportName parameter. An empty or missing
 * document, or a failed save, is only logged, and the operation completes either way.
 */
package oracle.retail.xstore.countrypack.de.gobd.generate.report;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.Operation;
import dtv.pos.framework.reporting.ReportInfo;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.de.gobd.generate.DeGobdGenerator;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.pdfbox.pdmodel.PDDocument;

public class DeGobdSaveReportPdfOp extends Operation {
    private static final Logger logger_ = LogManager.getLogger(DeGobdSaveReportPdfOp.class);
    @Inject
    protected DeGobdGenerator generator_;

    protected String reportName_;

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        ReportInfo reportInfo = getScopedValue(ValueKeys.REPORT_INFO);
        PDDocument print = reportInfo.getPrint();
        // A null document, or one with zero pages, is skipped with a warning so that no empty file
        // is written.
        if(print != null && print.getNumberOfPages() != 0) {
            Path filePath = Paths.get(generator_.getExportPath(), reportName_);
            // For example, an export path of /exports and a ReportName of Summary give
            // /exports/Summary.pdf.
            String destName = filePath.toString() + ".pdf";
            try {
                print.save(destName);
            } catch (IOException ex) {
                logger_.error("Error generating the " + reportName_ + "report", ex);
            }
        }
        else {
            logger_.warn("Nothing to print for " + reportName_);
        }
        return HELPER.completeResponse();
    }

    @Override
    public void setParameter(String argName, String argValue) {
        // The parameter name is matched without regard to case, and any other parameter is passed
        // to the parent operation.
        if("ReportName".equalsIgnoreCase(argName)) {
            reportName_ = argValue.toString();
        } else {
            super.setParameter(argName, argValue);
        }
    }
}
