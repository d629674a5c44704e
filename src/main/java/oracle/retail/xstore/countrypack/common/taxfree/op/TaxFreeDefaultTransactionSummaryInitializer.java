/*
 * Fills in display-ready type and status values on each tax-free transaction summary row after a
 * query loads it. The status is looked up from the raw status code. The type comes from the first
 * non-null of the tender control code and the session control code, or else from the plain
 * transaction type code.
 */
package oracle.retail.xstore.countrypack.common.taxfree.op;

import dtv.data2.access.IQueryResultInitializer;
import dtv.i18n.IFormattable;
import dtv.pos.common.TransactionStatus;
import dtv.pos.common.TransactionType;
import dtv.pos.till.types.SessionControlTransTypeCode;
import dtv.pos.till.types.TenderControlTransTypeCode;

import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeDefaultTransactionSummaryModel;

public class TaxFreeDefaultTransactionSummaryInitializer implements IQueryResultInitializer<TaxFreeDefaultTransactionSummaryModel> {
    @Override
    public void initialize(TaxFreeDefaultTransactionSummaryModel model) {
        initTransactionTypeCode(model);
        initTransactionStatusCode(model);
    }

    protected void initTransactionStatusCode(TaxFreeDefaultTransactionSummaryModel model) {
        model.setFormattedTransactionStatusCode(TransactionStatus.forName(
                model.getTransactionStatusCodeStringOnly()));
    }

    protected void initTransactionTypeCode(TaxFreeDefaultTransactionSummaryModel model) {
        IFormattable i;
        // Example: a row that has both a tender control code and a session control code uses the
        // tender control lookup, and a row with neither falls back to TransactionType.
        if (model.getTenderControlTranTypeCode() != null) {
            i = TenderControlTransTypeCode.forName(model.getTenderControlTranTypeCode());
        }
        else if (model.getSessionControlTranTypeCode() != null) {
            i = SessionControlTransTypeCode.forName(model.getSessionControlTranTypeCode());
        }
        else {
            i = TransactionType.forName(model.getTransactionTypeCodeStringOnly());
        }
        model.setFormattedTransactionTypeCode(i);
    }
}
