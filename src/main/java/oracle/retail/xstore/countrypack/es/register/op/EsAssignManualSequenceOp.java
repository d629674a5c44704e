/*
 * Handles fiscal transactions that carry a manually entered receipt number. It moves the document
 * type's sequence toward that number and then stores the sequence's peeked next value as the
 * transaction's invoice number. The sequence is keyed by the year of the transaction date.
 */
package oracle.retail.xstore.countrypack.es.register.op;

import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.util.DateUtils;
import dtv.util.StringUtils;
import dtv.util.sequence.SequenceFactory;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.FiscalDocumentType;
import oracle.retail.xstore.countrypack.common.FiscalHelper;
import oracle.retail.xstore.countrypack.es.CountryHelperES;

public class EsAssignManualSequenceOp extends Operation
{
    @Inject
    protected CountryHelperES _countryHelper;
    @Inject
    protected FiscalHelper _fiscalHelper;

    /** {@inheritDoc} */
    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent)
    {
        IPosTransaction trans = _transactionScope.getTransaction();
        FiscalDocumentType docType = _countryHelper.getInvoiceTypeProperty(trans);

        Object[] params = new Object[] { DateUtils.getYear(_transDateProvider.getDate()) };

        int value = 0;
        try
        {
            // A missing or non-numeric entry throws and leaves value at 0, which falls to the
            // reset branch.
            value = Integer.parseUnsignedInt(trans.getStringProperty("MANUAL_RECEIPT_NUMBER"));
        }
        catch (Exception e)
        {
            //do nothing
        }

        // For an entry of 42, the last value is set to 41 before the next value is peeked. Entries
        // of 0 or 1 reset the sequence instead.
        if (value > 1)
        {
            value--;
            SequenceFactory.setLast(docType.getSequenceName(), String.valueOf(value), params);
        }
        else
        {
            SequenceFactory.reset(docType.getSequenceName());
        }
        // The value peeked with the same year parameter becomes the invoice number, replacing any
        // earlier one.
        _countryHelper.setInvoiceNumberProperty(trans, SequenceFactory.peekNextStringValue(docType.getSequenceName(), params));

        return HELPER.completeResponse();
    }

    @Override
    public boolean isOperationApplicable()
    {
        IPosTransaction trans = _transactionScope.getTransaction();
        // Only execute for fiscal transactions with MANUAL receipt number set
        if (_fiscalHelper.isTransactionFiscal(trans))
        {
            return super.isOperationApplicable() && !StringUtils.isEmpty(trans.getStringProperty("MANUAL_RECEIPT_NUMBER"));
        }
        return false;
    }
}
