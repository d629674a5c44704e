/*
 * Assigns a fiscal document number to the current transaction, using the sequence named for its
 * fiscal document type. Whichever handler receives the value, long or string, stores it as text in
 * the transaction's fiscal document number property.
 */
package oracle.retail.xstore.countrypack.common.op;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.FiscalCommon;
import oracle.retail.xstore.countrypack.common.FiscalDocumentType;

public class AssignSequenceOp extends AbstractAssignSequenceOp {

    @Inject
    protected FiscalCommon _fiscalCommon;

    @Override
    public boolean isOperationApplicable() {

        FiscalDocumentType docType = _fiscalCommon
                .getDocumentTypePropertyValue(_transactionScope.getTransaction());

        // The document type test comes first, so the parent's applicability check is skipped when
        // no type is set.
        return (docType != null && super.isOperationApplicable());
    }

    @Override
    protected String getSequenceName() {
        return _fiscalCommon.getSequenceName(_fiscalCommon
                .getDocumentTypePropertyValue(_transactionScope.getTransaction()));
    }

    @Override
    protected void handleLongSequenceValue(long argValue) {
        _fiscalCommon.setFiscalDocumentNumberPropertyValue(_transactionScope.getTransaction(),
                String.valueOf(argValue));
    }

    @Override
    protected void handleStringSequenceValue(String argValue) {
        _fiscalCommon.setFiscalDocumentNumberPropertyValue(_transactionScope.getTransaction(),
                argValue);
    }
}
