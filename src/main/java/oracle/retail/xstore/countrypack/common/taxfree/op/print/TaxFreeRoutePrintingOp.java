/*
 * Chooses and starts the print chain for the tax free invoice or credit note issued in this
 * transaction. On first execution it reads the document named by TargetDocument from transaction
 * scope and publishes it as the current print document for the chained ops. It then starts a chain
 * by format and configuration: plain text goes to receipt printing. PDF goes to the background or
 * foreground report chain when PDF-as-report printing is on, and to direct PDF printing otherwise.
 * All chain names come from op parameters.
 */
package oracle.retail.xstore.countrypack.common.taxfree.op.print;

import dtv.pos.common.OpChainKey;
import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.op.OpState;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IOpState;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceType;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeRawDocument;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Route either receipt printing or PDF file printing as per system settings and document format
 */

public class TaxFreeRoutePrintingOp extends Operation  {
    private final Logger logger_ =  LogManager.getLogger(TaxFreeRoutePrintingOp.class);

    /**
     * This state is set before any chain starts. When the op runs again after the waited chain
     * returns, the non-null state skips routing and the op completes.
     */
    protected final IOpState AFTER_PRINT = new OpState("AFTER_PRINT");

    protected String targetDocument_;
    protected String receiptPrintChain_;
    protected String directPdfPrintChain_;
    protected String biPdfPrintChain_;
    protected String biPdfPrintBkgndChain_;

    @Inject
    private SysConfigAccessor _sysConfig;

    /** {@inheritDoc} */

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        if (getOpState() == null) {
            TaxFreeRawDocument selectedDoc = null;

            if (InvoiceType.INVOICE.matches(targetDocument_)) {
                selectedDoc = _transactionScope.getValue(CountryValueKeys.CURRENT_ISSUED_TAXFREE_INVOICE);
            } else if (InvoiceType.CREDIT_NOTE.matches(targetDocument_)) {
                selectedDoc = _transactionScope.getValue(CountryValueKeys.CURRENT_ISSUED_TAXFREE_CREDIT_NOTE);
            } else {
                logger_.warn("Unknown document type {}", targetDocument_);
            }

            // If the document is absent or reports itself as not printable, the op only logs at
            // info level and completes without starting a chain.
            if (selectedDoc != null && selectedDoc.isPrintable()) {
                setOpState(AFTER_PRINT);
                // The receipt, form and data-source ops read the document from this key and are
                // applicable only while it is set.
                setScopedValue(CountryValueKeys.CURRENT_TAXFREE_PRINT_DOC, selectedDoc);
                if (TaxFreeRawDocument.TaxFreeMimeType.TEXT_PLAIN.equals(selectedDoc.getMimeType())) {
                    return HELPER.getWaitStackChainResponse(OpChainKey.valueOf(receiptPrintChain_));
                }
                if (TaxFreeRawDocument.TaxFreeMimeType.PDF.equals(selectedDoc.getMimeType())) {
                    // For example, a PDF with PDF-as-report on and background printing off runs
                    // BiPdfPrintChain. With PDF-as-report off, the background flag is never
                    // consulted and DirectPdfPrintChain runs.
                    if (_sysConfig.isPdfPrintAsReport()) {
                        if(_sysConfig.isPdfReportPrintBackground())
                        {
                            return HELPER.getWaitStackChainResponse(OpChainKey.valueOf(biPdfPrintBkgndChain_));
                        }
                        else
                        {
                        return HELPER.getWaitStackChainResponse(OpChainKey.valueOf(biPdfPrintChain_));
                        }
                    }
                    return HELPER.getWaitStackChainResponse(OpChainKey.valueOf(directPdfPrintChain_));
                }
                // This is reached for a printable document of neither format. AFTER_PRINT is
                // already set, so the op completes without printing.
                logger_.warn("Unknown document format: {}", selectedDoc.getMimeType());

            } else {
                logger_.info("Nothing to print for {}", targetDocument_);
            }
        }
        return HELPER.completeResponse();
    }

    /** {@inheritDoc} */
    @Override
    public boolean isOperationApplicable() {
        return _sysConfig.isTaxFreeInvoicingEnabled();
    }

    /** {@inheritDoc} */
    @Override
    public void setParameter(String argName,
                             String argValue) {
        // Parameter names are matched ignoring case. Any other name goes to the base class.
        if ("TargetDocument".equalsIgnoreCase(argName)) {
            targetDocument_ = argValue;
        } else if ("ReceiptPrintChain".equalsIgnoreCase(argName)) {
            receiptPrintChain_ = argValue;
        } else if ("DirectPdfPrintChain".equalsIgnoreCase(argName)) {
            directPdfPrintChain_ = argValue;
        } else if ("BiPdfPrintChain".equalsIgnoreCase(argName)) {
            biPdfPrintChain_ = argValue;
        } else if ("BiPdfPrintBkgndChain".equalsIgnoreCase(argName)) {
            biPdfPrintBkgndChain_ = argValue;
        } else {
            super.setParameter(argName, argValue);
        }
    }
}
