package oracle.retail.xstore.countrypack.common.invoice.op;

import dtv.i18n.OutputContextType;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.reporting.ReportFillStatus;
import dtv.pos.framework.reporting.ReportInfo;
import dtv.pos.framework.reporting.ReportUtils;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.reporting.IReportFill;
import dtv.pos.iframework.reporting.IReportMgr;
import dtv.pos.reporting.fill.FillReportNoUiOp;
import dtv.util.XmlUtils;
import dtv.util.config.ConfigUtils;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;
import dtv.xst.dao.trn.ITransactionReportData;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceConfiguration;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceHelper;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceReprintField;
import oracle.retail.xstore.countrypack.common.invoice.reporting.IInvoiceBean;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * A customized {@link FillReportNoUiOp} for invoices.
 * <br/>
 * When the parameter <code>IsReprint</code> is set, the report layout and dataset are loaded from the
 * data stored for the current invoice, and the fields listed as {@link InvoiceReprintField} are replaced
 * in the dataset. Otherwise the built layout and dataset are kept in the invoice bean when extended
 * reprint is enabled. The <code>WATERMARK</code> and <code>SleepTime</code> parameters set a watermark
 * text and a delay before the operation runs.
 *
 */

public class InvoiceFillReportNoUiOp extends FillReportNoUiOp {
    private static final Logger _logger                  = LogManager.getLogger(InvoiceFillReportNoUiOp.class);

    protected static final String REPRINT_TAG            = "IS_REPRINT";
    protected static final Charset ENCODING              = StandardCharsets.UTF_8;

    protected static final String WATERMARK              = "WATERMARK";

    @Inject
    protected InvoiceConfiguration _invoiceConfig;

    @Inject
    protected IReportMgr           _reportMgr;

    @Inject
    protected InvoiceHelper        _invoiceHelper;

    private boolean _isReprint;

    protected String watermark_                          = null;

    protected int sleepTime_                             = 0;

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        // A non-zero SleepTime parameter delays the fill by that many milliseconds. An interrupt
        // only ends the wait early.
        if(sleepTime_ != 0) {
            try {
                Thread.sleep(sleepTime_);
            } catch (InterruptedException e) {
            }
        }
        return super.handleOpExec(argEvent);
    }

    @Override
    public void setParameter(String argName, String argValue) {
        // WATERMARK and SleepTime are stored here and also reach super.setParameter through the
        // branch below. Only IsReprint is kept from the base class.
        if(WATERMARK.equalsIgnoreCase(argName)) {
            watermark_ = argValue;
        } else if ("SleepTime".equalsIgnoreCase(argName)) {
            sleepTime_ = ConfigUtils.asInt(argValue);
        }
        if("IsReprint".equalsIgnoreCase(argName)) {
            _isReprint = ConfigUtils.toBoolean(argValue);
        } else {
            super.setParameter(argName, argValue);
        }
    }

    @Override
    protected IOpResponse getFillReportResponse() {
        // A reprint replays the layout and dataset stored for CURRENT_INVOICE instead of the built
        // ones. Only a fill still in NEW status is changed.
        if(_isReprint) {
            ReportInfo reportInfo = getScopedValue(ValueKeys.REPORT_INFO);
            IReportFill reportFill = reportInfo.getReportFill();

            // updates layout and dataset for reprint purposes
            if(ReportFillStatus.NEW.equals(reportFill.getStatus())) {
                // Stored report ids are the invoice type plus a suffix. For example, type "INV"
                // reads "INV_LAYOUT" and "INV_DATA".
                ISaleInvoice invoice = getScopedValue(CountryValueKeys.CURRENT_INVOICE);
                String invoiceType = invoice.getInvoiceType();
                try {
                    byte[] layout = getReprintData(invoice, invoiceType + "_LAYOUT");

                    byte[] dataset = getReprintData(invoice, invoiceType + "_DATA");

                    if(layout != null && dataset != null) {
                        reportFill.setXslLayout(layout);
                        reportFill.setXmlDataset(getUpdatedDataset(dataset, reportInfo));
                    }
                } catch (Exception ex) {
                    // A failure while loading or patching stored data is logged, and the fill
                    // continues with whatever reportFill already holds.
                    _logger.catching(ex);
                }
            }
        }

        return super.getFillReportResponse();
    }

    /**
     * Extracts the byte data from the report data stored for the given invoice
     * 
     * @param argInvoice
     * @param argReportId
     * @return
     */
    protected byte[] getReprintData(ISaleInvoice argInvoice, String argReportId) {
        ITransactionReportData report = _invoiceHelper.loadReportData(argInvoice, argReportId);

        // Returns null when nothing was stored under this report id.
        if(report != null) {
            return _reportMgr.extractStoredBytes(report.getReportBytes());
        }
        else {
            _logger.warn("Reprint data {} not found for invoice {}", argReportId, argInvoice.getDocumentNumber());
        }
        return null;
    }

    /**
     * Marks the dataset as reprint and replaces the reprint fields with updated data
     * 
     * @param argDataset
     * @param argReportInfo
     * @return
     */
    protected byte[] getUpdatedDataset(byte[] argDataset, ReportInfo argReportInfo) {
        // The dataset bytes are decoded and re-encoded as UTF-8, so stored datasets must be UTF-8.
        StringBuilder dataset = new StringBuilder(new String(argDataset, ENCODING));
        List<InvoiceReprintField> reprintFields = getScopedValue(CountryValueKeys.CURRENT_INVOICE_REPRINT_FIELDS);
        OutputContextType outputContext = OutputContextType.forName(argReportInfo.getReportDefinition().getOutputContextType());

        // Every IS_REPRINT element is set to true before the reprint fields are replaced.
        replaceTagContent(dataset, REPRINT_TAG, "true");
        if(reprintFields != null) {
            for(InvoiceReprintField field : reprintFields) {
                // Fields with a null value keep their stored content. A null formatted result
                // empties the element. A field that throws is logged and the remaining fields are
                // still replaced.
                if(field.getFieldValue() != null) {
                    try {
                	String replaced = null;
                	if(field.getFormatter() == null) {
                	    replaced = _reportHelper.format(field.getFieldValue(), outputContext);
                	} else {
                	    replaced = _reportHelper.format(field.getFieldValue(), field.getFormatter(), outputContext);
                	}
                	if(replaced == null) {
                	    replaced = "";
                	}
                        replaceTagContent(dataset, field.getFieldName(), replaced);
                    } catch(Exception ex) {
                        _logger.error("Caugth exception while replacing " + field.getFieldValue(), ex);
                    }
                }
            }
        }
        _logger.debug("\n{}\n", XmlUtils.getBeautifiedXml(dataset.toString()));
        return dataset.toString().getBytes(ENCODING);
    }

    @Override
    protected IOpResponse handleReportComplete(ReportInfo argReportInfo) {
        // On a first print, the built dataset and layout are saved on the invoice bean for later
        // reprints, but only when extended reprint is enabled.
        if(!_isReprint) {
            IInvoiceBean bean = getScopedValue(CountryValueKeys.INVOICE_BEAN);
            if(bean != null && (argReportInfo.getReportFill() != null) && _invoiceConfig.getEnableExtendedReprint()) {
                IReportFill reportFill = argReportInfo.getReportFill();
                if(reportFill.getXmlDataset() != null) {
                    bean.setXmlDataset(reportFill.getXmlDataset());
                }
                if(reportFill.getXslLayout() != null) {
                    bean.setXslLayout(reportFill.getXslLayout());
                }
            }
        }
        // The watermark goes on the print after base completion, translated for the report's
        // output context.
        IOpResponse response = super.handleReportComplete(argReportInfo);
        if(watermark_ != null) {
            ReportUtils.setWatermarkText(argReportInfo.getPrint(), _formattables.getTranslatable(watermark_)
                    .toString(OutputContextType.forName(argReportInfo.getReportDefinition().getOutputContextType())));
        }
        return response;
    }
    
    @Override
    protected void prepareReportFill(IReportFill argReportFill) {
        // we need to know whether the report is being filled
        // so we can update the transaction report data with the
        // updated dataset and layout for setting invoices as reprinted
        if(!_isReprint) {
            argReportFill.keepReportBuildData();
        }
        super.prepareReportFill(argReportFill);
    }

    /**
     * Replaces the data between the named XML tags in the XML String.
     * 
     * @param argTarget the StringBuilder containing the XML target data
     * @param argTagName the name of the XML tag to replace
     * @param argReplaceValue the value to replace
     */
    protected void replaceTagContent(StringBuilder argTarget, String argTagName, String argReplaceValue) {
        // Only exact "<name>" start tags match, so a tag with attributes is left alone. For
        // example, "<A>x</A><A>y</A>" with value "z" becomes "<A>z</A><A>z</A>".
        String startTag = "<" + argTagName + ">";
        String endTag = "</" + argTagName + ">";

        int startTagStart = argTarget.indexOf(startTag);

        while(startTagStart != -1) {
            int contentStart = startTagStart + startTag.length();
            int endTagStart = argTarget.indexOf(endTag, contentStart);
            argTarget.replace(contentStart, endTagStart, argReplaceValue);
            // Searching resumes after the inserted value, so a value containing the start tag is
            // not matched again.
            startTagStart = argTarget.indexOf(startTag, contentStart + argReplaceValue.length());
        }
    }
}
