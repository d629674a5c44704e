package oracle.retail.xstore.countrypack.common.invoice.op;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.trn.ITransactionReportData;

import java.util.ArrayList;
import java.util.List;

import oracle.retail.xstore.countrypack.common.invoice.InvoiceType;

/**
 * Remove from the selected reports scope any invoice report.<br>
 *
 */
public class RemoveInvoicesFromScopeOp extends Operation {

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {

        // Reports that InvoiceType identifies as invoices are dropped. A new list replaces the
        // scoped one instead of editing it in place. A null or empty selection leaves scope
        // untouched.
        @SuppressWarnings("unchecked")
        List<ITransactionReportData> reportsSelected = (List<ITransactionReportData>) getScopedValue(ValueKeys.SELECTED_REPORTS);
        List<ITransactionReportData> reportsSelectedNew = new ArrayList<>();
        if (reportsSelected != null && !reportsSelected.isEmpty()) {
            // add any report to new list unless it is an invoice
            for (ITransactionReportData report : reportsSelected) {
                if (!InvoiceType.isInvoice(report.getReportId())) {
                    reportsSelectedNew.add(report);
                }
            }
            // put the new list in scope
            setScopedValue(ValueKeys.SELECTED_REPORTS, reportsSelectedNew);
        }
        return HELPER.completeResponse();
    }

}
