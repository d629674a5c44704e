/*
 * Run condition that holds when at least one selected report record in scope has a report id that
 * InvoiceType classifies as an invoice; a missing or empty selection yields false.
 */
package oracle.retail.xstore.countrypack.common.invoice.condition;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.AbstractRunCondition;
import dtv.xst.dao.trn.ITransactionReportData;

import java.util.List;

import oracle.retail.xstore.countrypack.common.invoice.InvoiceType;

public class TransactionHasInvoices extends AbstractRunCondition {

    @SuppressWarnings("unchecked")
    @Override
    protected boolean shouldRunImpl() {

        List<ITransactionReportData> reportsSelected = (List<ITransactionReportData>)
                getScopedValue(ValueKeys.SELECTED_REPORTS);
        if (reportsSelected != null && !reportsSelected.isEmpty()) {
            for (ITransactionReportData report : reportsSelected) {
                // Returns at the first match, so later reports are not examined.
                if (InvoiceType.isInvoice(report.getReportId())) {
                    return true;
                }
            }

        }
        return false;
    }

}
