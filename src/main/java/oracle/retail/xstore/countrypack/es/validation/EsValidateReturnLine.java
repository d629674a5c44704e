/*
 * Checks that a return line being added matches the fiscal document type of the returns already on
 * the current retail sale. validate asks getCurrentReturnedType for the type of the existing
 * returns. A full invoice result also records that invoice's id in a field, which
 * allowAddSaleReturnLineItem then compares with the return manager's current original transaction.
 * Otherwise the new line's type comes from the original transaction in scope or from the entered
 * invoice type, and a different type fails.
 */
package oracle.retail.xstore.countrypack.es.validation;

import dtv.pos.common.TransactionType;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.framework.validation.AbstractValidationRule;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.pos.register.returns.ReturnManager;
import dtv.pos.register.returns.ReturnType;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.PosTransactionId;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.FiscalDocumentType;
import oracle.retail.xstore.countrypack.es.CountryHelperES;

/**
 * Spanish specific checks for return line validation.
 * <ul>
 * <li>A Simplified return can only return Simplified transactions.</li>
 * <li>A Full return can only return the full invoice that was selected.
 * </ul>
 */
public class EsValidateReturnLine extends AbstractValidationRule
{
    @Inject protected TransactionScope _transactionScope;
    @Inject protected CountryHelperES _countryHelper;
    @Inject private ReturnManager _returnMgr;

    /** Original transaction returned as a full invoice */
    private PosTransactionId _orginalTransId;

    /**
     * {@inheritDoc}
     */
    @Override
    public IValidationResult validate()
    {
        // Only retail sale transactions are checked, and with none in scope the line passes.
        IRetailTransaction curTrans = _transactionScope.getTransaction(TransactionType.RETAIL_SALE);

        if(curTrans == null)
        {
            return IValidationResult.SUCCESS;
        }

        // Lines returned from the same original transaction as the current line are not compared.
        ISaleReturnLineItem lineItem = getScopedValue(ValueKeys.CURRENT_SALE_LINE);

        // With no current sale line in scope, null is passed and every return line is considered.
        String currentReturnedType = getCurrentReturnedType(curTrans, (lineItem != null) ? lineItem.getOriginalTransactionObjectId() : null);

        // null means no other returns remain, so the first type may be anything.
        if(currentReturnedType == null)
        {
            return IValidationResult.SUCCESS;
        }
        else if("FACTURA_COMPLETA".equals(currentReturnedType))
        {
            // A full invoice return admits further lines only from that same invoice.
            if(allowAddSaleReturnLineItem())
            {
                return IValidationResult.SUCCESS;
            }
            return SimpleValidationResult.getFailed("_countrypack.es.cannotReturnComplete");
        }

        // A verified return gives its type through the original transaction's ES_DOCUMENT_TYPE
        // property. Without one, the entered original invoice type is mapped through
        // FiscalDocumentType.
        IRetailTransaction originalTransaction = (IRetailTransaction)getScopedValue(ValueKeys.CURRENT_ORIGINAL_TRANSACTION);
        String newReturnedType = null;
        if(originalTransaction != null)
        {
            newReturnedType = originalTransaction.getStringProperty("ES_DOCUMENT_TYPE");
        }
        else
        {
            FiscalDocumentType fs = FiscalDocumentType.forName(getScopedValue(CountryValueKeys.ENTERED_ORIGINAL_INVOICE_TYPE));
            if(fs != null)
            {
                newReturnedType = fs.getFiscalType();
            }
        }
        // An unresolved new type passes. Existing FACTURA_SIMPLIFICADA returns plus a new
        // FACTURA_COMPLETA original differ, which gives cannotReturnMixed.
        if(newReturnedType != null && currentReturnedType.compareTo(newReturnedType) != 0)
        {
            return SimpleValidationResult.getFailed("_countrypack.es.cannotReturnMixed");
        }

        return IValidationResult.SUCCESS;
    }

    /**
     * Return the type of the already returned transactions.
     *
     * @param argTrans
     *            The transaction to identify previous lines.
     * @param argReturnedTransId
     *            The Id of a transaction that we should not compare
     * @return the fiscal document type of the already returned transactions, or null if there are no returns
     */
    protected String getCurrentReturnedType(IPosTransaction argTrans, PosTransactionId argReturnedTransId)
    {
        // Set for every return line not skipped, even when its type cannot be resolved.
        boolean hasReturn = false;
        for(IRetailTransactionLineItem line : argTrans.getSaleLineItems())
        {
            if(!line.getVoid() && (line instanceof ISaleReturnLineItem))
            {
                ISaleReturnLineItem saleLine = (ISaleReturnLineItem)line;
                if(saleLine.getReturn())
                {
                    PosTransactionId origTransId = saleLine.getOriginalTransactionObjectId();
                    if(argReturnedTransId != null && argReturnedTransId.equals(origTransId))
                    {
                        continue;
                    }
                    hasReturn = true;
                    // Lines without an original id, unverified or not, are counted but not typed,
                    // so they fall through to the simplified default.
                    if(origTransId != null)
                    {
                        // Unverified lines take their type from the ES_ORIG_RECEIPT_TYPE line
                        // property. An unknown name gives no result, and the loop goes on to later
                        // lines.
                        if(ReturnType.UNVERIFIED.matches(saleLine.getReturnTypeCode()))
                        {
                            FiscalDocumentType unverifiedDocType = FiscalDocumentType.forName(saleLine.getStringProperty("ES_ORIG_RECEIPT_TYPE"));
                            if(unverifiedDocType != null)
                            {
                                return unverifiedDocType.getFiscalType();
                            }
                        }
                        else
                        {
                            // The first verified line decides the result, even when its stored
                            // type is null, which validate then lets pass.
                            String documentType = _countryHelper.getTransactionStringProperty(origTransId, "ES_DOCUMENT_TYPE");
                            if("FACTURA_COMPLETA".equals(documentType))
                            {
                                // Read by allowAddSaleReturnLineItem. It is not cleared when a
                                // later call finds no full invoice, so it keeps its value between
                                // calls.
                                _orginalTransId = origTransId;
                            }
                            return documentType;
                        }
                    }
                }
            }
        }
        // One unverified line with no original id yields FACTURA_SIMPLIFICADA, and no return lines
        // yield null.
        return hasReturn ? "FACTURA_SIMPLIFICADA" : null;
    }

    /**
     * True only when a full invoice id was recorded and equals the return manager's current
     * original transaction. If either id is missing, the result is false.
     */
    private boolean allowAddSaleReturnLineItem()
    {
        PosTransactionId currentOrigTransactionId = _returnMgr.getCurrentOrigTransactionId();
        if(_orginalTransId != null && currentOrigTransactionId != null)
        {
            if(currentOrigTransactionId.equals(_orginalTransId))
            {
                return true;
            }
            else
            {
                return false;
            }
        }
        return false;
    }

}
