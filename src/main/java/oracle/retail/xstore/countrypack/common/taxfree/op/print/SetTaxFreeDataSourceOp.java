/*
 * Turns the tax free document waiting to print into the data source of the current report. It
 * reads the raw document from the scoped print-document value and has the PDF helper build a list
 * of PDF beans from it. That list is then set on the scoped report info. It runs only when a print
 * document is in scope, which TaxFreeRoutePrintingOp sets before starting a PDF report chain.
 */
package oracle.retail.xstore.countrypack.common.taxfree.op.print;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.Operation;
import dtv.pos.framework.reporting.ReportInfo;
import dtv.pos.iframework.IBusyState;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import java.util.ArrayList;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.pdfprinting.PDFBean;
import oracle.retail.xstore.countrypack.common.pdfprinting.PDFHelper;
import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeProvider;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeRawDocument;

/**
 * This class fills in the report info data source from the current tax free print document
 *
 */
public class SetTaxFreeDataSourceOp extends Operation {

    @Inject
    private IBusyState _busyState;
    @Inject
    protected ITaxFreeProvider _provider;
    @Inject
    private PDFHelper _pdfHelper;

    /** {@inheritDoc} */

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        IOpResponse retVal;

        _busyState.start(null);
        ReportInfo reportInfo = getScopedValue(ValueKeys.REPORT_INFO);
        TaxFreeRawDocument doc = getScopedValue(CountryValueKeys.CURRENT_TAXFREE_PRINT_DOC);
        ArrayList<PDFBean> pdfBean;


        // The raw document is taken in its String form. The helper's bean list replaces whatever
        // data source the report info held.
        pdfBean = _pdfHelper.createPDF((String)doc.getRawDocument());
        reportInfo.setDataSource(pdfBean);
        retVal = HELPER.completeResponse();

        return retVal;
    }

    @Override
    public boolean isOperationApplicable() {
        // This check is the only guard for handleOpExec, which reads the print document without
        // testing it for null.
        return (getScopedValue(CountryValueKeys.CURRENT_TAXFREE_PRINT_DOC) != null);
    }
}
