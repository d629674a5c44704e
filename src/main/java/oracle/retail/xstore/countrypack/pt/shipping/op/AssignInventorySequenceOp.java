/*
 * Assigns the next fiscal sequence number to the current inventory document when PT shipping was
 * selected. The inherited sequence machinery uses getSequenceName and getParams to fetch a value,
 * then passes it to one of the handle methods, which record the number and document type on the
 * inventory-control transaction and the number on the document. Reversal deletes the three
 * transaction properties so a backed-out flow keeps no number.
 */
package oracle.retail.xstore.countrypack.pt.shipping.op;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.common.TransactionType;
import dtv.pos.common.ValueKeys;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IReversibleOp;
import dtv.xst.dao.inv.IInventoryDocument;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.FiscalDocumentType;
import oracle.retail.xstore.countrypack.common.WorkstationParameterMgr;
import oracle.retail.xstore.countrypack.common.op.AssignSequencePropertyOp;
import oracle.retail.xstore.countrypack.pt.CountryHelperPT;
import oracle.retail.xstore.countrypack.pt.PtFiscalDocumentType;

/**
 * Assigns a sequence number to an inventory document
 */
@SuppressWarnings({"UnusedDeclaration"})
public class AssignInventorySequenceOp extends AssignSequencePropertyOp<CountryHelperPT> implements IReversibleOp {
    @Inject
    protected CountryHelperPT _fiscal;

    @Inject
    protected WorkstationParameterMgr _wpm;

    @Inject
    private SysConfigAccessor _sysConfig;

    /**
     * {@inheritDoc}
     */
    public IOpResponse handleOpReverse(IXstEvent argEvent) {
        IPosTransaction tran = _transactionScope.getTransaction(TransactionType.INVENTORY_CONTROL);
        // With no inventory-control transaction there is nothing to remove, so reversal simply
        // completes.
        if(tran != null) {
            tran.deleteProperty(_fiscal.getDocumentNumberProperty());
            tran.deleteProperty(_fiscal.getDocumentTypeProperty());
            tran.deleteProperty(_fiscal.getInternalDocumentTypeProperty());
        }

        return HELPER.completeResponse();
    }
    
    /**
     * Overridden to run only when PT shipping was selected
     */
    @Override
    public boolean isOperationApplicable() {
        return Boolean.TRUE.equals(getScopedValue(CountryValueKeys.PT_SHIPPING_SELECTED));
    }

    @Override
    protected Object[] getParams() {
        // The sequence name is resolved as an argument here, and the parameters also depend on
        // workstation parameters, the current business date and system configuration.
        return _fiscal.getSequenceParameters(getSequenceName(), _wpm, _stationState.getCurrentBusinessDate(), _sysConfig);
    }
    
    @Override
    protected String getSequenceName() {
        //no need to recompute if we already have the name.
        if(_sequenceName == null) {
            // The name comes from the fiscal document type mapped from the document's subtype
            // code; it is cached in _sequenceName, so later calls on this op reuse the first
            // result.
            IInventoryDocument doc = getScopedValue(ValueKeys.CURRENT_INV_DOC);
            FiscalDocumentType docType = PtFiscalDocumentType.forInventoryType(doc.getDocumentSubtypeCode());
            _sequenceName = docType.getSequenceName();
        }
        return _sequenceName;
    }

    @Override
    protected void handleLongSequenceValue(long argValue) {
        // Numbers are stored as decimal text, e.g. 42 becomes "42", so both value forms share one
        // storage path.
        handleStringSequenceValue(String.valueOf(argValue));
    }

    @Override
    protected void handleStringSequenceValue(String argValue) {
        IPosTransaction tran = _transactionScope.getTransaction(TransactionType.INVENTORY_CONTROL);
        IInventoryDocument doc = getScopedValue(ValueKeys.CURRENT_INV_DOC);
        FiscalDocumentType docType = PtFiscalDocumentType.forInventoryType(doc.getDocumentSubtypeCode());
        _fiscal.setFiscalDocumentNumberPropertyValue(tran, argValue);
        _fiscal.setDocumentTypePropertyValue(tran, docType);

        doc.setStringProperty(_fiscal.getDocumentNumberProperty(), argValue);
    }
}
