/*
 * Decides whether to warn that a tax-free paperless document was not printed, and shows that
 * prompt. Only with tax-free invoicing on and training mode off, isOperationApplicable picks a
 * transaction: the back-office selection, or else the original of the current return, which must
 * contain returns from tax-free sales. getTransactionStatus then walks every complete transaction
 * linked to or from it through two queries, gathering them in a map keyed by id string. It reads
 * the CIVC_TAXFREE_PAPERLESS property of the transaction with the latest begin date. Any prompt
 * response just completes the operation.
 */
package oracle.retail.xstore.countrypack.common.taxfree.op;

import dtv.data2.ITrainingModeHelper;
import dtv.data2.access.DataFactory;
import dtv.data2.access.DefaultQueryResult;
import dtv.data2.access.IQueryKey;
import dtv.data2.access.IQueryResultList;
import dtv.data2.access.QueryKey;
import dtv.pos.common.SysConfigAccessor;
import dtv.pos.common.TransactionStatus;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.AbstractPromptOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.util.config.ConfigUtils;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.IPosTransactionProperty;
import dtv.xst.dao.trn.PosTransactionId;
import dtv.xst.dao.trn.PosTransactionPropertyId;

import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.invoice.InvoiceReturnManager;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class PromptTaxFreePaperlessNotPrintedOp extends AbstractPromptOp {
    private static final Logger logger_ = LogManager.getLogger(PromptTaxFreePaperlessNotPrintedOp.class);

    /**
     * Named query run with the parameter map built in addRelatedTransactions; each row must carry
     * OrganizationId, RetailLocationId, BusinessDate, WorkstationId, TransactionSequence and
     * BeginDate, as the row overload reads them.
     */
    private static final IQueryKey<DefaultQueryResult> TRANSACTION_LINKING =
            new QueryKey<>("COUNTRYPACK.TAXFREE.LOAD_LINKING_TRANSACTION_INFO", DefaultQueryResult.class);

    /**
     * Companion query run with the same parameters, before TRANSACTION_LINKING; its rows are read
     * the same way.
     */
    private static final IQueryKey<DefaultQueryResult> TRANSACTION_LINKED =
            new QueryKey<>("COUNTRYPACK.TAXFREE.LOAD_LINKED_TRANSACTION_INFO", DefaultQueryResult.class);

    @Inject
    private ITrainingModeHelper              _trainingModeHelper;

    @Inject
    private SysConfigAccessor                _sysConfig;
    
    @Inject
    protected InvoiceReturnManager           invoiceReturnMgr_;

    /**
     * Set from the isBackoffice parameter; when true the selected transaction is checked and the
     * tax-free return check is skipped.
     */
    protected boolean                        isBackoffice_;

    @Override
    public String getDefaultPromptKey() {
        return "COUNTRYPACK.TAXFREE_NOT_PRINTED";
    }

    @Override
    public IOpResponse handlePromptResponse(IXstEvent argEvent) {
        // The answer is not inspected, so any response ends the operation.
        return HELPER.completeResponse();
    }

    @Override
    public boolean isOperationApplicable() {
        IPosTransaction selectedTrn = null;

        if (_sysConfig.isTaxFreeInvoicingEnabled() && (!_trainingModeHelper.isTrainingMode())) {

            if (isBackoffice_) {
                selectedTrn = getScopedValue(ValueKeys.SELECTED_TRANSACTION);
            } else {
                // At the register the check starts from the original transaction of the return;
                // without one there is nothing to check.
                selectedTrn =
                        getScopedValue(ValueKeys.CURRENT_ORIGINAL_TRANSACTION);
                if (selectedTrn == null) {
                    return false;
                }
                // Loads the current transaction against the original's id so the return manager
                // can answer hasReturnsFromTaxFree.
                invoiceReturnMgr_.loadTransaction(_transactionScope.getTransaction(), null, (PosTransactionId) selectedTrn.getObjectId());
                if (!invoiceReturnMgr_.hasReturnsFromTaxFree()) {
                    return false;
                    }
                }

            // In back office a missing selection ends here as false.
            return selectedTrn != null && getTransactionStatus(selectedTrn);
        }

        return false;
    }

    @Override
    public void setParameter(String argName, String argValue) {
        // The name match ignores case; every other parameter goes to the base class.
        if ("isBackoffice".equalsIgnoreCase(argName)) {
            isBackoffice_ = ConfigUtils.toBoolean(argValue);
        } else {
            super.setParameter(argName, argValue);
        }
        }

    /**
     * Rebuilds a transaction id from a query row and recurses with its begin date. Any exception,
     * such as a column of another type, is logged and only that row is skipped, so the walk goes
     * on with the other rows.
     */
    protected void addRelatedTransactions(DefaultQueryResult argReference,
            Map<String, LinkedTrans> argTransList) {
            try {
            PosTransactionId id = new PosTransactionId();
            id.setOrganizationId((Long) argReference.get("OrganizationId"));
            id.setRetailLocationId((Long) argReference.get("RetailLocationId"));
            id.setBusinessDate((Date) argReference.get("BusinessDate"));
            id.setWorkstationId((Long) argReference.get("WorkstationId"));
            id.setTransactionSequence((Long) argReference.get("TransactionSequence"));

            addRelatedTransactions(id, (Date) argReference.get("BeginDate"), argTransList);

            } catch (Exception ex) {
            logger_.error("Caught exception", ex);
            }
        }

    /* Collects the transaction and, recursively, every transaction linked to or from it. */
    protected void addRelatedTransactions(PosTransactionId argTransId, Date argBeginDate,
            Map<String, LinkedTrans> argTransList) {
        // The id is stored before either query runs, so a cycle ends: if A links B and B links A,
        // the second visit to A finds its key and stops.
        if (!argTransList.containsKey(argTransId.toString()))
        {
            argTransList.put(argTransId.toString(), new LinkedTrans(argTransId, argBeginDate));

            Map<String, Object> params = new HashMap<>();
            params.put("argOrganizationId", argTransId.getOrganizationId());
            params.put("argBusinessDate", argTransId.getBusinessDate());
            params.put("argRtlLocId", argTransId.getRetailLocationId());
            params.put("argWkstnId", argTransId.getWorkstationId());
            params.put("argTransSeq", argTransId.getTransactionSequence());
            // Limits both queries to transactions with COMPLETE status.
            params.put("argTransStatus", TransactionStatus.COMPLETE.getCode());

            IQueryResultList<DefaultQueryResult> linked = DataFactory
                                    .getObjectByQueryNoThrow(TRANSACTION_LINKED, params);
            for (DefaultQueryResult rec : linked) {
                addRelatedTransactions(rec, argTransList);
        }

            IQueryResultList<DefaultQueryResult> linking = DataFactory
                                    .getObjectByQueryNoThrow(TRANSACTION_LINKING, params);
            for (DefaultQueryResult rec : linking) {
                addRelatedTransactions(rec, argTransList);
            }
        }
    }

    /**
     * Looks up the property row by retail location, business date, workstation, sequence and
     * property code. A null id, a null code or a missing row gives false, and a row without a
     * boolean value gives its default of false.
     */
    protected boolean getTransactionBooleanProperty(PosTransactionId argOriginalId, String argPropertyCode) {

        if (argOriginalId != null && argPropertyCode != null) {
            PosTransactionPropertyId propId = new PosTransactionPropertyId();
            propId.setRetailLocationId(argOriginalId.getRetailLocationId());
            propId.setBusinessDate(argOriginalId.getBusinessDate());
            propId.setWorkstationId(argOriginalId.getWorkstationId());
            propId.setTransactionSequence(argOriginalId.getTransactionSequence());
            propId.setPropertyCode(argPropertyCode);

            IPosTransactionProperty prop =
                            (IPosTransactionProperty) DataFactory.getObjectByIdNoThrow(propId);
            return (prop != null) ? prop.getBooleanValue(false) : false;
        } else {
            return false;
        }
    }

    protected boolean getTransactionStatus(IPosTransaction argTrans) {
        // The first call always stores the starting transaction, so the map is never empty
        // afterwards and max has input.
        Map<String, LinkedTrans> transList = new HashMap<>();
        addRelatedTransactions((PosTransactionId) argTrans.getObjectId(),
            argTrans.getBeginDateTimestamp(), transList);
        if (!transList.isEmpty()) {
            // The newest link decides. For example, a sale begun at 10:00 and a linked return
            // begun at 11:00 give the return's paperless flag.
            LinkedTrans lastTrans = Collections.max(transList.values(), Comparator.comparing(t -> t.getTransBeginDate()));
            return getTransactionBooleanProperty(lastTrans.getTransId(), "CIVC_TAXFREE_PAPERLESS");
        }
        return false;
    }

    /**
     * Pairs a transaction id with its begin date; map values of this type are compared by begin
     * date to find the latest one.
     */
    protected class LinkedTrans {
        private PosTransactionId transId;
        private Date transBeginDate;

        public LinkedTrans(PosTransactionId argTransId, Date argTransBeginDate) {
            transId = argTransId;
            transBeginDate = argTransBeginDate;
        }

        public Date getTransBeginDate() {
            return transBeginDate;
        }

        public PosTransactionId getTransId() {
            return transId;
        }
    }
}
