/*
 * Copies the system and declared totals from the scoped ManualRegisterCloseModel onto the current
 * transaction as named decimal and string properties, so they are stored with the transaction. An
 * optionally selected reason code and an optionally entered comment add further properties. The
 * comment is also attached as a transaction note whose sequence number is recorded.
 */
package oracle.retail.xstore.countrypack.common.dailyreport.op;

import dtv.pos.common.TransactionHelper;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.util.StringUtils;
import dtv.xst.dao.com.IReasonCode;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.ITransactionNotes;

import java.math.BigDecimal;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.dailyreport.ManualRegisterCloseModel;

/**
 * Sets the transaction propeties of the current transaction with the data from the ZRC screen.
 *
 */
public class SetTransactionPropertiesOp extends Operation
{

    @Override public IOpResponse handleOpExec(IXstEvent argEvent)
    {
        IPosTransaction trn = _transactionScope.getTransaction();
        ManualRegisterCloseModel model = getScopedValue(CountryValueKeys.Z_REPORT_DECLARED_DATA);
        // The model must be in scope, as it is used without a null check; each value is written
        // under a fixed CRPT_DAILY_ property name.
        trn.setDecimalProperty("CRPT_DAILY_INCOME", model.getSystemSales());
        trn.setDecimalProperty("CRPT_DAILY_RETURN", model.getSystemReturns());
        trn.setDecimalProperty("CRPT_DAILY_MANUAL_INCOME", model.getManualIncomeValue());
        trn.setDecimalProperty("CRPT_DAILY_MANUAL_RETURN", model.getManualReturnValue());
        trn.setDecimalProperty("CRPT_DAILY_MANUAL_VOID_INCOME", model.getManualVoidIncomeValue());
        trn.setDecimalProperty("CRPT_DAILY_MANUAL_VOID_RETURN", model.getManualVoidReturnValue());
        trn.setStringProperty("CRPT_DAILY_MANUAL_NOTES", model.getNote());
        trn.setDecimalProperty("CRPT_DAILY_INCOME_DISCREPANCY", model.getIncomeDiscrepancy());
        trn.setDecimalProperty("CRPT_DAILY_RETURN_DISCREPANCY", model.getReturnDiscrepancy());
        IReasonCode reasonCode = getScopedValue(ValueKeys.SELECTED_REASON_CODE);
        // Without a selected reason code, neither the code property nor the description property
        // is set.
        if (reasonCode != null)
        {
            trn.setStringProperty("CRPT_DAILY_DISCR_REASON_CODE", reasonCode.getReasonCode());
            trn.setStringProperty("CRPT_DAILY_DISCR_REASON_DESCR", reasonCode.getDescription());
        }

        String comment = getScopedValue(ValueKeys.ENTERED_COMMENT);
        // An empty or absent comment adds no note and no note-sequence property.
        if (!StringUtils.isEmpty(comment))
        {
            ITransactionNotes note = TransactionHelper.createNote(comment);
            trn.addTransactionNotes(note);
            // The note's sequence number is stored as a decimal, linking this property to the note
            // just added.
            trn.setDecimalProperty("CRPT_DAILY_DISCR_REASON_NOTE", BigDecimal.valueOf(note.getNoteSequence()));
        }

        return HELPER.completeResponse();
    }
}
