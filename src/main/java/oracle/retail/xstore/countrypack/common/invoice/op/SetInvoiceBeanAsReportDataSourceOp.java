package oracle.retail.xstore.countrypack.common.invoice.op;

import dtv.i18n.OutputContextType;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.Operation;
import dtv.pos.framework.reporting.ReportInfo;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import java.util.Collections;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.invoice.reporting.IInvoiceBean;

/**
 * This operation is responsible for replacing the report's datasource to be used during the report rendering with
 * previously set IInvoiceBean.
 * 
 */
public class SetInvoiceBeanAsReportDataSourceOp extends Operation {

	@Override
	public IOpResponse handleOpExec(IXstEvent argEvent) {

		// Get report bean from scope
		IInvoiceBean bean = getScopedValue(CountryValueKeys.INVOICE_BEAN);

		// Get report info from scope
		ReportInfo reportInfo = getScopedValue(ValueKeys.REPORT_INFO);

		// The report renders from a one-element list holding only this bean, in place of its
		// previous data source. Both scoped values must be set by earlier steps; if either is
		// missing, this step throws a NullPointerException.
		reportInfo.setDataSource(Collections.singletonList(bean));

		// Set output context
		bean.setOutputContextType(OutputContextType.forName(reportInfo.getReportDefinition().getOutputContextType()));

		return HELPER.completeResponse();
	}

}
