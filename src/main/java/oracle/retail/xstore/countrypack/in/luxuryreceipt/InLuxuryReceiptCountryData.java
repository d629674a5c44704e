/*
 * Provides country-specific values for the luxury receipt. `isHandledParameter` claims the QR code
 * and tax summary fields, and `getValue` answers them from string properties stored on the current
 * transaction. The original document reference is reformatted with a replaceable two-argument
 * translation pattern. The tax summary appears only when the transaction carries the voucher
 * sequence property, which `InAssignSequenceFiscalOp` writes under the same property code.
 */
package oracle.retail.xstore.countrypack.in.luxuryreceipt;

import dtv.i18n.IFormattable;
import dtv.i18n.OutputContextType;
import dtv.util.StringUtils;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trn.IPosTransaction;

import oracle.retail.xstore.countrypack.common.luxuryreceipt.AbstractLuxuryReceiptOriginalDocumentCountryData;
import oracle.retail.xstore.countrypack.common.luxuryreceipt.LuxuryReceiptCountryFieldsEnum;

public class InLuxuryReceiptCountryData extends AbstractLuxuryReceiptOriginalDocumentCountryData
{
    /**
     * This key is passed to the factory with exactly two formattable arguments. The setter below
     * can replace it at any time.
     */
    protected String _originalDocumentTypePatternKey = "_countrypack.in.originalFiscalDocumentDescr";

    @Override
    public boolean isHandledParameter(LuxuryReceiptCountryFieldsEnum argField)
    {
        switch (argField)
        {
            case DOCUMENT_QR_CODE:
            case DOCUMENT_TAX_SUMMARY_STATEMENT:
                return true;
            default:
                return super.isHandledParameter(argField);
        }
    }

    public void setOriginalDocumentTypePatternKey(String argOriginalDocumentPatternKey)
    {
        _originalDocumentTypePatternKey = argOriginalDocumentPatternKey;
    }

    @Override
    protected String getFormattedOriginalDocument(ISaleReturnLineItem argLineItem, OutputContextType argOutputContextType,
            IFormattable[] argOrigDoc)
    {
        // Only a two-element array with both entries non-null uses the country pattern. A null
        // array, a one-element array or a null entry falls back to the base formatting.
        if (argOrigDoc != null && argOrigDoc.length == 2 && argOrigDoc[0] != null && argOrigDoc[1] != null)
        {
            return _formattableFactory.getTranslatable(_originalDocumentTypePatternKey,new IFormattable[]{argOrigDoc[0], argOrigDoc[1]}).toString(argOutputContextType);

        }
        return super.getFormattedOriginalDocument(argLineItem, argOutputContextType, argOrigDoc);
    }

    protected String getSelfAssessedTaxStatement()
    {
        return _formattableFactory.getTranslatable("_countrypack.in.selfAssessedTax").toString(OutputContextType.FISCAL_DOCUMENT);
    }

    protected String getSequencePropertyCode()
    {
        return "IN_VOUCHER_SEQUENCE_NAME";
    }

    protected String getTaxSummaryStatement(IPosTransaction argTrans)
    {
        // An empty or missing sequence property yields null, so no statement is shown. Any
        // non-empty value, whatever sequence it names, yields the self-assessed tax text rendered
        // for the fiscal document context.
        return StringUtils.isEmpty(argTrans.getStringProperty(getSequencePropertyCode())) ?
                                                                                           null : getSelfAssessedTaxStatement();
    }

    protected IPosTransaction getTransaction()
    {
        IPosTransaction retval = getCurrentTransaction();

        return retval;
    }

    @Override
    protected Object getValue(LuxuryReceiptCountryFieldsEnum argField)
    {
        // The transaction is looked up again for each field request. Fields not claimed above
        // return null here.
        switch (argField)
        {
            case DOCUMENT_QR_CODE:
                return getTransaction().getStringProperty("IN_QR_INFORMATION");
            case DOCUMENT_TAX_SUMMARY_STATEMENT:
                return getTaxSummaryStatement(getTransaction());

            default:
                return null;
        }
    }
}
