package oracle.retail.xstore.countrypack.common.op;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.FiscalCommon;
import oracle.retail.xstore.countrypack.common.FiscalDocumentType;

/**
 * This Op is similar to the {@link AssignSequenceFiscalOp} however, instead of using the fiscalNumber, it uses the
 * property. ie. can be used across transactions for resolving a specific {@link dtv.util.sequence.SequenceConfig}
 */
public class AssignSequencePropertyOp<F extends FiscalCommon> extends AbstractAssignSequenceOp {

    /**
     * The {@link FiscalCommon} property generics
     */
    @Inject
    protected F _fiscalCommon;

    /**
     * {@inheritDoc} <p/> This Op will only be applicable if there is a fiscal property defined on the transaction
     * which will determine the sequence name, and super is applicable
     */
    @Override
    public boolean isOperationApplicable() {
        // With no document type property, no sequence name can be derived, so the op is skipped.
        FiscalDocumentType docType = _fiscalCommon.getDocumentTypePropertyValue(_transactionScope.getTransaction());

        return (docType != null && super.isOperationApplicable());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected String getSequenceName() {
        // An explicit SequenceName parameter wins. Otherwise the name is derived from the document
        // type once and cached. Later calls reuse it even if the transaction's document type
        // changes.
        if (_sequenceName == null) {
            _sequenceName = _fiscalCommon
                    .getSequenceName(_fiscalCommon.getDocumentTypePropertyValue(_transactionScope.getTransaction()));
        }
        return _sequenceName;
    }

    /** {@inheritDoc} **/
    @Override
    protected void handleLongSequenceValue(long argValue) {
        // The value goes into a fiscal document number property on the transaction, not into the
        // fiscal number field.
        _fiscalCommon.setFiscalDocumentNumberPropertyValue(_transactionScope.getTransaction(), String.valueOf(argValue));
    }

    /** {@inheritDoc} **/
    @Override
    protected void handleStringSequenceValue(String argValue) {
        _fiscalCommon.setFiscalDocumentNumberPropertyValue(_transactionScope.getTransaction(), argValue);
    }

}
