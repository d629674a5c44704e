package oracle.retail.xstore.countrypack.common.hardware.fiscal.status;

import dtv.data2.access.DataFactory;
import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.impl.DaoState;
import dtv.data2.access.impl.IDataModelImpl;
import dtv.i18n.IFormattable;
import dtv.pos.framework.op.AbstractPromptOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.trn.IPosTransactionProperty;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;

/**
 * Abstract operation that shows a summary about the fiscal receipts status
 */
public abstract class AbstractReceiptsStatusSummaryPromptOp extends AbstractPromptOp {

    /**
     * {@inheritDoc}
     */
    @Override
    public String getDefaultPromptKey() {
        // Use the privileged prompt when there are rejected or not found receipts
        ReceiptsStatusSummary summary = getReceiptsStatusSummary();
        // Rejected or not-found receipts switch to the privileged prompt. Pending or unknown
        // receipts alone keep the normal prompt.
        if (summary.getNotFoundReceipts() > 0 || summary.getRejectedReceipts() > 0) {
            return getReceiptsStatusSummaryPrivilegedPromptKey();
        }
        return getReceiptsStatusSummaryPromptKey();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IOpResponse handlePromptResponse(IXstEvent argEvent) {
        ReceiptsStatusSummary summary = getReceiptsStatusSummary();

        // Every collected property is persisted, whatever the prompt response was.
        for (IPosTransactionProperty prop : summary.getStatusProperties()) {
            IDataAccessObject dao = ((IDataModelImpl) prop).getDAO();
            // With INSERT_OR_UPDATE, a transaction that already has a property with this code is
            // updated rather than inserted twice.
            dao.setObjectState(DaoState.INSERT_OR_UPDATE.intVal());
            DataFactory.makePersistent(dao);
        }
        return HELPER.completeResponse();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isOperationApplicable() {
        // Without a stored summary there is nothing to show, and the prompt methods below would
        // have no summary to read.
        if (getReceiptsStatusSummary() == null) {
            return false;
        }

        return super.isOperationApplicable();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected IFormattable[] getPromptArgs(IXstEvent argEvent) {
        ReceiptsStatusSummary summary = getReceiptsStatusSummary();
        // The prompt text's argument positions depend on this order: ok, pending, rejected, not
        // found, unknown.
        return new IFormattable[] {_formattables.getLiteral(summary.getOkReceipts()),
                _formattables.getLiteral(summary.getPendingReceipts()),
                _formattables.getLiteral(summary.getRejectedReceipts()), _formattables.getLiteral(summary.getNotFoundReceipts()),
                _formattables.getLiteral(summary.getUnknownReceipts())};
    }

    /**
     * Return the status summary that was previously set in the operations scoped value.
     * 
     * @return the status summary
     */
    protected ReceiptsStatusSummary getReceiptsStatusSummary() {
        return getScopedValue(CountryValueKeys.RECEIPTS_STATUS_SUMMARY);
    }

    /**
     * @return the summary prompt key for receipts with errors
     */
    protected abstract String getReceiptsStatusSummaryPrivilegedPromptKey();

    /**
     * @return the summary prompt key for receipts with no errors
     */
    protected abstract String getReceiptsStatusSummaryPromptKey();
}
