/*
 * Supplies the French values for luxury receipt fields. Reprint details come from properties of
 * the selected transaction, and document signatures come from the current transaction, or from the
 * voided one when there is one. The non-fiscal statement gets a label key. initialize loads the
 * current luxury receipt from the default scope, and getPrintFiscalData reads it; before
 * initialize runs that field is null, so the parent's answer is used. isHandledParameter, getValue
 * and hasPlaceholder switch on the same enum, and only the eight REPRINT_ fields report a
 * placeholder.
 */
package oracle.retail.xstore.countrypack.fr.luxuryreceipt;

import dtv.pos.framework.scope.DefaultScope;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.luxuryreceipt.AbstractLuxuryReceiptOriginalDocumentCountryData;
import oracle.retail.xstore.countrypack.common.luxuryreceipt.LuxuryReceiptCountryFieldsEnum;
import oracle.retail.xstore.countrypack.common.luxuryreceipt.LuxuryReceiptData;
import oracle.retail.xstore.countrypack.fr.signature.handler.FrTransactionSignatureHandler;

public class FrLuxuryReceiptCountryData extends AbstractLuxuryReceiptOriginalDocumentCountryData
{
    @Inject
    private DefaultScope _defaultScope;

    @Inject
    private FrTransactionSignatureHandler _transSigHandler;

    /**
     * Set in initialize from the default scope; it stays null before that, or when the scope holds
     * no current receipt.
     */
    protected LuxuryReceiptData _currentLuxuryReceiptData;

    /**
     * The fiscal information is not printed in the header when the current receipt is the STORE copy.
     * @return whether the fiscal information is printed
     */
    @Override
    public boolean getPrintFiscalData()
    {
        // Calling equals on the literal keeps a missing CopyType from throwing; any copy type
        // other than STORE falls through to the parent.
        if (_currentLuxuryReceiptData != null && "STORE".equals(_currentLuxuryReceiptData.getProperty("CopyType")))
        {
            return false;
        }

        return super.getPrintFiscalData();
    }
    public Object getReprintData(LuxuryReceiptCountryFieldsEnum argField)
    {
        // Uses the selected transaction, while getSignature uses the current or voided one.
        IPosTransaction trn = getSelectedTransaction();
        // instanceof is false for null, so a missing or non-retail transaction yields null for
        // every field.
        if (trn instanceof IRetailTransaction)
        {
            switch (argField)
            {
                // Both signature fields return the same stored signature; getValue abbreviates it
                // only for REPRINT_SIGNATURE.
                case REPRINT_SIGNATURE:
                case REPRINT_SIGNATURE_RAW:
                    return trn.getStringProperty("FR_REPRINT_DOC_SIGNATURE");
                case REPRINT_DOC_NUMBER:
                    return trn.getStringProperty("FR_REPRINT_DOC_NUMBER");
                case REPRINT_NUMBER:
                    return trn.getStringProperty("FR_REPRINT_NUMBER");
                case REPRINT_DATE:
                    // The date is read as a date property; every other field here is read as a
                    // string.
                    return trn.getDateProperty("FR_REPRINT_DATE");
                case REPRINT_WORKSTATION:
                    return trn.getStringProperty("FR_REPRINT_WORKSTATION");
                case REPRINT_OPERATOR:
                    // The operator is read from FR_OPERATOR_CODE rather than a FR_REPRINT_ key.
                    return trn.getStringProperty("FR_OPERATOR_CODE");
                case REPRINT_APP_VERSION:
                    return trn.getStringProperty("FR_REPRINT_APP_VERSION");
                default:
                    break;
            }
        }
        return null;
    }

    @Override
    public void initialize()
    {
        super.initialize();
        // Runs after the parent's initialization; getPrintFiscalData uses this value to detect the
        // STORE copy.
        _currentLuxuryReceiptData = _defaultScope.getValue(CountryValueKeys.CURRENT_LUXURY_RECEIPT);

    }

    @Override
    public boolean isHandledParameter(LuxuryReceiptCountryFieldsEnum argField)
    {
        switch (argField)
        {
            case REPRINT_SIGNATURE:
            case REPRINT_SIGNATURE_RAW:
            case REPRINT_DOC_NUMBER:
            case REPRINT_NUMBER:
            case REPRINT_DATE:
            case REPRINT_WORKSTATION:
            case REPRINT_OPERATOR:
            case REPRINT_APP_VERSION:
            case NON_FISCAL_STATEMENT:
            case DOCUMENT_SIGNATURE:
            case DOCUMENT_SIGNATURE_RAW:
                return true;
            default:
                // Fields not listed here defer to the parent, so the handled set is this list plus
                // the parent's.
                return super.isHandledParameter(argField);
        }
    }
    protected String getSignature()
    {
        IPosTransaction trn = getCurrentTransaction();
        // When a voided transaction is present, its signature is used instead of the current
        // transaction's.
        if (this.getVoidedTransaction() != null)
        {
            trn = this.getVoidedTransaction();
        }
        return trn != null ? trn.getStringProperty("FR_DOCUMENT_SIGNATURE") : null;
    }

    @Override
    protected Object getValue(LuxuryReceiptCountryFieldsEnum argField)
    {
        switch (argField)
        {
            case REPRINT_SIGNATURE:
                // The cast holds because getReprintData returns a string property or null for this
                // field.
                return _transSigHandler.getAbbreviatedSignature((String) getReprintData(argField));
            case REPRINT_SIGNATURE_RAW:
            case REPRINT_DOC_NUMBER:
            case REPRINT_NUMBER:
            case REPRINT_DATE:
            case REPRINT_WORKSTATION:
            case REPRINT_OPERATOR:
            case REPRINT_APP_VERSION:
                return getReprintData(argField);
            case NON_FISCAL_STATEMENT:
                // no real value for this key, just the key of the label printed if the doc is non fiscal.
                return "_countrypack.fr.nonFiscalLabel";
            case DOCUMENT_SIGNATURE:
                // Same signature as DOCUMENT_SIGNATURE_RAW, shortened by the handler.
                return _transSigHandler.getAbbreviatedSignature(getSignature());
            case DOCUMENT_SIGNATURE_RAW:
                return getSignature();
            default:
                // no value
                return null;
        }
    }

    @Override
    protected boolean hasPlaceholder(LuxuryReceiptCountryFieldsEnum argField)
    {
        switch (argField)
        {
        // The three other fields handled by this class (NON_FISCAL_STATEMENT and both
        // DOCUMENT_SIGNATURE fields) return false here.
        case REPRINT_SIGNATURE:
        case REPRINT_SIGNATURE_RAW:
        case REPRINT_DOC_NUMBER:
        case REPRINT_NUMBER:
        case REPRINT_DATE:
        case REPRINT_WORKSTATION:
        case REPRINT_OPERATOR:
        case REPRINT_APP_VERSION:
                return true;
            default:
                // no placeholder
                return false;
        }
    }
}
