/*
 * Makes the shared luxury receipt bean the sole data source of the report in scope, and gives the
 * bean the output context type named by the report definition.
 */
package oracle.retail.xstore.countrypack.common.luxuryreceipt.op;

import dtv.i18n.OutputContextType;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.Operation;
import dtv.pos.framework.reporting.ReportInfo;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import java.util.Collections;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.luxuryreceipt.reporting.LuxuryReceiptReportBean;

/**
 * Sets the report data source.
 */
public class LuxRcptSetReportDataSourceOp extends Operation {

	@Override
	public IOpResponse handleOpExec(IXstEvent argEvent) {
		// Expects the prepare op to have stored the bean, and a report info to be in scope.
		LuxuryReceiptReportBean bean = getScopedValue(CountryValueKeys.CURRENT_LUXURY_RECEIPT_BEAN);
		ReportInfo reportInfo = getScopedValue(ValueKeys.REPORT_INFO);
		// The bean is wrapped in an immutable one-item list.
		reportInfo.setDataSource(Collections.singletonList(bean));
		bean.setOutputContextType(OutputContextType.forName(reportInfo.getReportDefinition().getOutputContextType()));
		
		return HELPER.completeResponse();
	}
}
