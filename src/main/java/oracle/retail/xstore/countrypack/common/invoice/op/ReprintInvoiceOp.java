package oracle.retail.xstore.countrypack.common.invoice.op;

import com.micros.xstore.config.report.ReportDefinition;

import dtv.data2.ITrainingModeHelper;
import dtv.data2.access.IObjectId;
import dtv.i18n.OutputContextType;
import dtv.pos.common.SysConfigAccessor;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.Operation;
import dtv.pos.framework.reporting.ReportUtils;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.reporting.IReportMgr;
import dtv.pos.protocol.dtx.Handler;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;
import dtv.xst.dao.trn.ITransactionReportData;
import dtv.xst.dao.trn.PosTransactionId;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;

import javax.inject.Inject;
import javax.print.PrintService;
import javax.print.attribute.PrintRequestAttributeSet;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.pdfbox.pdmodel.PDDocument;

/**
 * This <code>Operation</code> reprints the invoice denoted by
 * the scope-held {@link ISaleInvoice} object under the
 * {@link CountryValueKeys#CURRENT_INVOICE} key. <br>
 * WaterMark message is read from <code>MESSAGE</code>
 * parameter. <br> RESX property <code>_countrypack.invoice.trainingMode</code>
 * is used when TrainingMode is on.
 * <p>
 * <b>Parameters:</b>
 * <ul>
 * <li>MESSAGE : Watermark message displayed on reprint. This is a KEY to multi-lingual
 * description (Type: {@link java.lang.String} ).</li>
 * <li> reportName: <b>optional</b> The invoice report name to be printed. If not set,
 * <code>COUNTRYPACK.INVOICE</code> is used.
 * </ul>
 * </p>
 * <p/>
 */
public class ReprintInvoiceOp extends Operation {

    private static final Logger _logger = LogManager.getLogger(ReprintInvoiceOp.class);

    /**
     * Print request type used for invoice printing.
     */
    private static final String INVOICE_PRINTER_REQUEST_TYPE = "invoicePrintRequestType";

    
    @Inject
    protected ITrainingModeHelper _trainingModeHelper;

    @Inject
    protected InvoiceHelper _invoiceHelper;

    /**
     * Report manager.
     */
    @Inject
    protected IReportMgr _reportMgr;

    /**
     * The message configured for watermark.
     */
    protected String message_ = null;

    /**
     * The reportName_ for this operation - Default is the value used for 'Invoice Report'
     */
    protected String reportName_ = "COUNTRYPACK.INVOICE";
    
    @Inject
    private SysConfigAccessor _sysConfig;    

    /**
     * Getter of report name.
     *
     * @return the name of the invoice report - default is
     *         <code>COUNTRYPACK.INVOICE</code>
     */
    public String getReportName() {

        return reportName_;
    }

    
    /**
     * Each run reprints the single invoice held in CURRENT_INVOICE, one print per stored report.
     * Print failures are logged, not returned, so the operation always completes once reports are
     * loaded.
     */
    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {

        /*
         * Get invoice report definition
         */
        ReportDefinition rptDef = _reportMgr.getReportDefinition(reportName_);
        // Without a report definition, the document output context is used to localize the
        // watermark.
        OutputContextType oct = rptDef != null ? OutputContextType.forName(rptDef.getOutputContextType()) //
            : OutputContextType.DOCUMENT;

        /*
         * Get the current invoice object
         */
        ISaleInvoice invoice = getScopedValue(CountryValueKeys.CURRENT_INVOICE);
        _logger.info("Reprinting invoice {}", invoice.getDocumentNumber());
        /*
         * Get the associated reports
         */
        ITransactionReportData[] reports = loadInvoiceReports(invoice);
        // Each report is printed independently. An exception while printing one is caught in
        // invoiceReprint, so the remaining reports are still printed.
        for (ITransactionReportData report : reports) {
            /*
             * Perform reprint associated with invoice
             */
            invoiceReprint(invoice, report,oct);
        }
        return HELPER.completeResponse();
    }

    /**
     * {@inheritDoc}<br>
     * <b>Used parameters:</b>
     * <ul>
     * <li>MESSAGE : <br>
     * <b>optional</b><br>
     * The value contained in this parameter is set as watermark message.</li>
     * <li>reportName : <br>
     * <b>optional</b><br>
     * The invoice report name.</li>
     * </ul>
     */
    @Override
    public void setParameter(String argName, String argValue) {
        // MESSAGE holds a translation key, not literal text. It is translated when the watermark
        // is built.
        if ("MESSAGE".equalsIgnoreCase(argName)) {
            message_ = argValue;
        }else if ("reportName".equalsIgnoreCase(argName)){
            reportName_ = argValue;
        }
        else {
            super.setParameter(argName, argValue);
        }
    }

    /**
     * Perform reprint of the supplied invoice and report. If set, the watermark
     * message is set as reprint message on supplied invoice.
     *
     * @param arginvoice
     *            the invoice object
     * @param argReport
     *            the invoice report object
     * @param argContextType
     *            the output context used to localize the watermark
     */
    protected void invoiceReprint(ISaleInvoice arginvoice, ITransactionReportData argReport,OutputContextType argContextType) {

        PrintService printService = getScopedValue(ValueKeys.SELECTED_PRINT_SERVICE);
        IObjectId id = argReport.getObjectId();
        // The report bytes are fetched through a URL built from the report's object id.
        URL url = Handler.make(id, "getReportBytes");
        PDDocument print = null;
        try {
            PrintRequestAttributeSet reqType = _reportMgr.getPrintRequestAttributes(INVOICE_PRINTER_REQUEST_TYPE);
            print = _reportMgr.loadPrint(url);
            // set the watermark message
            setReprintWaterMark(print,argContextType);
            ReportUtils.printPages(print, false, printService, reqType, 1);            
        }
        catch (Exception ex) {
            _logger.error("CAUGHT EXCEPTION reprinting invoice {}", arginvoice.getDocumentNumber(), ex);
        }
        finally {
            // The document is closed in finally, so it is released even when printing fails. A
            // failure to close is only logged.
            if (print != null) {
                try {
                    print.close();
                }
                catch (IOException ex) {                   
                    _logger.error("CAUGHT EXCEPTION - Error trying to close report document", ex);
                }
            }
        }
    }

    /**
     * Whether the print watermark is enabled.<br>
     *
     * @return the configured reprint watermark setting
     */
    protected boolean isPrintWaterMarkEnabled(){
        // Subclasses override this: ReprintLastInvoiceOp returns false and
        // ReprintPostVoidInvoiceOp returns true.
        return _sysConfig.isPrintReprintWatermarkEnabled();           
    }
    
    /**
     * Load from database the reports associated with the supplied invoice object.
     *
     * @param argInvoice
     *            the invoice object for which to load reports
     * @return the report data associated with the invoice.
     */
    protected ITransactionReportData[] loadInvoiceReports(ISaleInvoice argInvoice) {

        PosTransactionId posId = _invoiceHelper.getTransactionIdFromInvoice(argInvoice);
        ArrayList<String> invoiceReportsId = new ArrayList<>();
        // Two report ids are requested, the invoice type itself and EINVOICE_PDF_RESPONSE, so
        // every stored report under either id is reprinted.
        invoiceReportsId.add(argInvoice.getInvoiceType());
        invoiceReportsId.add("EINVOICE_PDF_RESPONSE");
        return _reportMgr.getReports(posId, invoiceReportsId);
    }

    /**
     * Adds the watermark text to the supplied print document: the training mode
     * message when in training mode and, if enabled, the configured message
     * when it is not <code>null</code>. The messages are localized for the
     * supplied output context.
     *
     * @param argPrint
     *            the printing object.
     * @param argContextType
     *            the output context used to localize the messages
     */
    protected void setReprintWaterMark(PDDocument argPrint,OutputContextType argContextType) {

        // The training mode text is added regardless of the watermark setting. Example: training
        // mode plus a message gives "training text - message text". Nothing is set when both are
        // absent.
        StringBuilder sb = new StringBuilder();
        if (_trainingModeHelper.isTrainingMode()) {
            sb.append(_formattables.getTranslatable("_countrypack.invoice.trainingMode")
                .toString(argContextType));
        }
        if (isPrintWaterMarkEnabled() && message_ != null) {
            if (sb.length() > 0) {
                sb.append(" - ");
            }
            sb.append(_formattables.getTranslatable(message_)
                .toString(argContextType));
        }
        if (sb.length() > 0) {
            ReportUtils.setWatermarkText(argPrint, sb.toString());
        }
    }
}
