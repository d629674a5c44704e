package oracle.retail.xstore.countrypack.es.register.op;

import dtv.pos.common.SysConfigAccessor;
import dtv.util.StringUtils;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.FiscalDocumentType;
import oracle.retail.xstore.countrypack.common.FiscalHelper;
import oracle.retail.xstore.countrypack.common.op.AbstractAssignSequenceOp;
import oracle.retail.xstore.countrypack.es.CountryHelperES;

public class AssignSequenceOp extends AbstractAssignSequenceOp
{

    @Inject protected CountryHelperES _countryHelper;
    @Inject private SysConfigAccessor _sysConfig;
    @Inject protected FiscalHelper _fiscalHelper;

    @Override
    public boolean isOperationApplicable()
    {
        IPosTransaction transaction = _transactionScope.getTransaction();
        // Non-fiscal transactions never get a sequence number from this op.
        if (!_fiscalHelper.isTransactionFiscal(transaction))
        {
            return false;
        }

        /* This operation is only run when the invoice number is not already set.
         * At this point in the code we already know that the type is Fiscal so validate that
         * the sequence number isn't set and isn't a manually entered receipt number  */
        return super.isOperationApplicable()
                && StringUtils.isEmpty(_transactionScope.getTransaction().getStringProperty("MANUAL_RECEIPT_NUMBER"));
    }

    @Override
    protected Object[] getParams()
    {
        // Built the same way as in the document sequence preflight check, from the sequence name,
        // transaction date and business date.
        return _countryHelper.getSequenceParameters(getSequenceName(), _transDateProvider, _stationState.getCurrentBusinessDate(), _sysConfig);
    }

    @Override
    protected String getSequenceName()
    {
        // The sequence name follows the document type stored on the transaction, so each document
        // type draws from its own counter.
        FiscalDocumentType docType = _countryHelper.getInvoiceTypeProperty(_transactionScope.getTransaction());
        return docType.getSequenceName();
    }

    @Override
    protected void handleLongSequenceValue(long argValue)
    {
        // Numeric values are stored as decimal text, the same form as string values, e.g. 42
        // becomes "42".
        _countryHelper.setInvoiceNumberProperty(_transactionScope.getTransaction(), String.valueOf(argValue));
    }

    @Override
    protected void handleStringSequenceValue(String argValue)
    {
        _countryHelper.setInvoiceNumberProperty(_transactionScope.getTransaction(), argValue);
    }

}
