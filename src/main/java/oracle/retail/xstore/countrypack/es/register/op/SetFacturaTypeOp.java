package oracle.retail.xstore.countrypack.es.register.op;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.register.returns.ReturnType;
import dtv.util.NumberUtils;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.PosTransactionId;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.FiscalDocumentType;
import oracle.retail.xstore.countrypack.common.FiscalHelper;
import oracle.retail.xstore.countrypack.es.CountryHelperES;

/**
 * Selects the appropriate document type to be used for the current transaction.
 */
public class SetFacturaTypeOp extends Operation
{
    @Inject protected CountryHelperES _countryHelper;
    @Inject private SysConfigAccessor _sysConfig;
    
    @Inject protected FiscalHelper _fiscalHelper;

    /**
     * {@inheritDoc}
     */
    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent)
    {
        IPosTransaction tran = _transactionScope.getTransaction();

        // A transaction without the MANUAL_RECEIPT_USAGE property is treated as NORMAL usage, so
        // getForUsage always gets a non-null usage.
        String usage = tran.getStringProperty("MANUAL_RECEIPT_USAGE");
        if(usage == null)
        {
            usage = "NORMAL";
        }
        FiscalDocumentType docType = null;

        // This compares the signed total. With a positive limit, a negative total never counts as
        // over it here, and credit notes are checked against the absolute total further down.
        boolean overLimit = tran != null && NumberUtils.isGreaterThan(tran.getTotal(), _sysConfig.getEsInvoiceLimit());

        // A requested full invoice or an over-limit total forces FACTURA_COMPLETA before the
        // credit note check, so a credit note with FULL_INVOICE set also gets a full invoice.
        if(Boolean.TRUE.equals(getScopedValue(CountryValueKeys.FULL_INVOICE)) || overLimit)
        {
            docType = FiscalDocumentType.getForUsage("FACTURA_COMPLETA", usage);
        }
        else
        {
            if(_countryHelper.isTransactionCreditNote(tran))
            {
                // Any one of these three conditions makes the credit note a full rectificativa.
                // The simplified rectificativa is used only when none of them holds.
                if((_countryHelper.isDisableSimplifiedCreditNote()) || isCreditNoteUnderCompleteLimit(tran) || hasReturnFromCompleteInvoice(tran))
                {
                    docType = FiscalDocumentType.getForUsage("FACTURA_RECTIFICATIVA", usage);
                }
                else
                {
                    docType = FiscalDocumentType.getForUsage("FACTURA_RECTIFICATIVA_SIMPLIFICADA", usage);
                }
            }
            else
            {
                docType = FiscalDocumentType.getForUsage("FACTURA_SIMPLIFICADA", usage);
            }
        }

        _countryHelper.setInvoiceTypeProperty(tran, docType);

        return HELPER.completeResponse();
    }

    @Override
    public boolean isOperationApplicable()
    {
        IPosTransaction transaction = _transactionScope.getTransaction();
        // Non-fiscal transactions skip this op whatever the parent rule would decide.
        if(!_fiscalHelper.isTransactionFiscal(transaction))
        {
            return false;
        }

        return super.isOperationApplicable();
    }

    /**
     * Determines if this transaction is a credit note that references a full
     * invoice. A full invoice is determined by the ES_DOCUMENT_TYPE property
     * of the returned transactions, or by the ES_ORIG_RECEIPT_TYPE property
     * of unverified return lines.
     *
     * @param argTrans
     *            The transaction to examine.
     * @return Whether this transaction has a return from a full invoice.
     */
    protected boolean hasReturnFromCompleteInvoice(IPosTransaction argTrans)
    {
        // Holds the original transactions already checked, so each is looked up only once even
        // when several lines return from it.
        List<PosTransactionId> returnedTrans = new ArrayList<>();
        for(IRetailTransactionLineItem line : argTrans.getSaleLineItems())
        {
            if(!line.getVoid() && (line instanceof ISaleReturnLineItem))
            {
                ISaleReturnLineItem saleLine = (ISaleReturnLineItem)line;
                if(saleLine.getReturn())
                {
                    PosTransactionId origTransId = saleLine.getOriginalTransactionObjectId();
                    if((origTransId != null && !returnedTrans.contains(origTransId)) || ReturnType.UNVERIFIED.matches(saleLine.getReturnTypeCode()))
                    {
                        String origTransType = null;
                        // For unverified returns the type comes from the line's
                        // ES_ORIG_RECEIPT_TYPE. Otherwise it comes from the original transaction's
                        // ES_DOCUMENT_TYPE.
                        if(ReturnType.UNVERIFIED.matches(saleLine.getReturnTypeCode()))
                        {
                            FiscalDocumentType unverifiedDocType = FiscalDocumentType.forName(saleLine.getStringProperty("ES_ORIG_RECEIPT_TYPE"));
                            if(unverifiedDocType != null)
                            {
                                origTransType = unverifiedDocType.getFiscalType();
                            }
                        }
                        else
                        {
                            origTransType = _countryHelper.getTransactionStringProperty(origTransId, "ES_DOCUMENT_TYPE");
                        }
                        // Stops at the first full invoice found. Lines without an original
                        // transaction id are examined only when they are unverified returns.
                        if("FACTURA_COMPLETA".equals(origTransType))
                        {
                            return true;
                        }
                        else
                        {
                            returnedTrans.add(origTransId);
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Determines if the absolute total of this transaction exceeds the configured invoice limit.
     *
     * @param argTrans
     *            The transaction to inspect.
     * @return <tt>true</tt> if the amount of the credit note is greater than the invoice limit
     */
    protected boolean isCreditNoteUnderCompleteLimit(IPosTransaction argTrans)
    {
        // Uses the absolute total, so a total of -500 against a limit of 400 gives true.
        return NumberUtils.isGreaterThan(argTrans.getTotal().abs(), _sysConfig.getEsInvoiceLimit());
    }
}
