/*
 * Picks the fiscal sequence for the current transaction before the inherited sequence assignment
 * runs, then records on the transaction which sequence was used. `handleOpExec` resolves a
 * document type, sets its sequence name as the "SequenceName" parameter and remembers whether that
 * type is stored as a property. The base operation then reports the value through one of the two
 * handle methods, and each of them writes the voucher sequence property afterwards.
 * `_storeSequencePropertyCode` carries state between these calls, so `handleOpExec` must set it
 * first.
 */
package oracle.retail.xstore.countrypack.in.register.op;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.FiscalDocumentType;
import oracle.retail.xstore.countrypack.common.op.AssignSequenceFiscalOp;
import oracle.retail.xstore.countrypack.in.CountryHelperIN;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class InAssignSequenceFiscalOp extends AssignSequenceFiscalOp
{
    private static final Logger LOG = LogManager.getLogger(InAssignSequenceFiscalOp.class);

    @Inject
    private CountryHelperIN _countryHelper;
    @Inject
    private SysConfigAccessor _sysConfig;

    private boolean _storeSequencePropertyCode;

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent)
    {
        // In peek mode the document type is computed and set on the transaction. Otherwise the
        // type already stored as a transaction property is read back.
        final FiscalDocumentType docType = isPeek() ? _countryHelper.setFiscalDocumentType(_transactionScope.getTransaction()) :
            _countryHelper.getFiscalDocumentTypeProperty(_transactionScope.getTransaction());
        if (docType == null) {
            LOG.debug(() -> "No Fiscal document type returned, mostly like a non fiscal item is not a voucher is sold");
            // With no document type the op completes without calling `super`. No sequence is
            // assigned and the property is left untouched.
            return HELPER.completeResponse();
        }

        String sequenceName = docType.getSequenceName();

        _storeSequencePropertyCode = _countryHelper.isDocumentTypeToStoreAsProperty(docType);

        setParameter("SequenceName", sequenceName);

        LOG.debug("Fiscal sequence name: {} ", sequenceName);

        return super.handleOpExec(argEvent);

    }

    @Override
    public boolean isOperationApplicable()
    {
        // `&&` binds tighter than `||`. The op applies when ticket-with-invoice printing is
        // enabled, or when invoicing is enabled and fiscal invoice printing is not flagged in
        // scope. In both cases the base check must also pass.
        return (_sysConfig.isPrintTicketWithInvoiceEnabled()
                || _sysConfig.isInvoicingEnabled()
                && !Boolean.TRUE.equals(getScopedValue(CountryValueKeys.PRINT_FISCAL_INVOICE)))
                   && super.isOperationApplicable();
    }

    protected void assignSequenceNameProperty()
    {
        IPosTransaction tran = _transactionScope.getTransaction();
        // The sequence name is written only for types flagged for storage; otherwise the property
        // is set to null. An empty property makes `InLuxuryReceiptCountryData` omit its tax
        // statement.
        tran.setStringProperty(getPropertyCode(), _storeSequencePropertyCode ? getSequenceName() : null);
    }

    protected String getPropertyCode()
    {
        return "IN_VOUCHER_SEQUENCE_NAME";
    }

    @Override
    protected void handleLongSequenceValue(long argValue)
    {
        super.handleLongSequenceValue(argValue);
        assignSequenceNameProperty();
    }

    @Override
    protected void handleStringSequenceValue(String argValue)
    {
        super.handleStringSequenceValue(argValue);
        assignSequenceNameProperty();
    }
}
