/*
 * Adds a documentCertification parameter to the report in scope. The value is built from a
 * translatable text that takes the short application version as its argument. It is rendered for
 * the output context type of the report definition.
 */
package oracle.retail.xstore.countrypack.fr.register.op;

import dtv.i18n.IFormattable;
import dtv.i18n.OutputContextType;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.Operation;
import dtv.pos.framework.reporting.ReportInfo;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import oracle.retail.xstore.countrypack.common.CountryCommon;

@SuppressWarnings("serial")
public class FrInvoiceAddReportParametersOp extends Operation {

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        ReportInfo reportInfo = getScopedValue(ValueKeys.REPORT_INFO);
        // With no report info in scope, the operation completes without adding anything.
        if (reportInfo != null) {
            IFormattable docCertification = _formattables.getSimpleFormattable("_countrypack.invoice.documentCertification", new IFormattable[] {_formattables.getSimpleFormattable(CountryCommon.getShortApplicationVersion())});
            // The parameter holds text already rendered for that context, not the formattable
            // itself.
            reportInfo.getParameterMap().put("documentCertification", docCertification.toString(OutputContextType.forName(reportInfo.getReportDefinition().getOutputContextType())));
        }

        return HELPER.completeResponse();
    }
}
