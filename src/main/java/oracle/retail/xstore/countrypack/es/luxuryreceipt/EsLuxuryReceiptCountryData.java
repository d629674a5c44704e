/*
 * Adds Spain-specific values to luxury receipts. It claims the non-fiscal statement field, whose
 * value is a translation key, and renders an original document reference through a configurable
 * translatable pattern with two arguments. For other fields, isHandledParameter defers to the
 * parent, while getValue returns null. Original document arrays that don't hold exactly two
 * non-null entries use the parent's formatting.
 */
package oracle.retail.xstore.countrypack.es.luxuryreceipt;

import dtv.i18n.FormattableFactory;
import dtv.i18n.IFormattable;
import dtv.i18n.OutputContextType;
import dtv.xst.dao.trl.ISaleReturnLineItem;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.luxuryreceipt.AbstractLuxuryReceiptOriginalDocumentCountryData;
import oracle.retail.xstore.countrypack.common.luxuryreceipt.LuxuryReceiptCountryFieldsEnum;

/**
 * Localization class to display ES specific additional information on a luxury receipt related to original document
 */
public class EsLuxuryReceiptCountryData
        extends
        AbstractLuxuryReceiptOriginalDocumentCountryData {

    @Inject
    protected FormattableFactory _FF;

    /**
     * Translation key of the two-argument original document pattern;
     * setOriginalDocumentTypePatternKey can replace it.
     */
    protected String _originalDocumentTypePatternKey = "_countrypack.es.originalFiscalDocumentDescr";

    @Override
    public boolean isHandledParameter(LuxuryReceiptCountryFieldsEnum argField) {
        switch (argField) {
            case NON_FISCAL_STATEMENT:
                return true;
            default:
                return super.isHandledParameter(argField);
        }
    }

    /**
     * Setter to override the key of the original document pattern
     */
    public void setOriginalDocumentTypePatternKey(String argOriginalDocumentPatternKey) {
        _originalDocumentTypePatternKey = argOriginalDocumentPatternKey;
    }

    /**
     * Specialized pattern for ES
     */
    @Override
    protected String getFormattedOriginalDocument(ISaleReturnLineItem argLineItem,
            OutputContextType argOutputContextType,
            IFormattable[] argOrigDoc) {
        // Only a complete pair fills the pattern. For example, a null or one-element array, or a
        // pair with a null entry, goes to the parent's formatting.
        if (argOrigDoc != null
                && argOrigDoc.length == 2
                && argOrigDoc[0] != null
                && argOrigDoc[1] != null) {
            return _FF.getTranslatable(_originalDocumentTypePatternKey, new IFormattable[]{ argOrigDoc[0],
                    argOrigDoc[1] }).toString(argOutputContextType);

        }
        return super.getFormattedOriginalDocument(argLineItem, argOutputContextType, argOrigDoc);
    }

    @Override
    protected Object getValue(LuxuryReceiptCountryFieldsEnum argField) {
        switch (argField) {
            case NON_FISCAL_STATEMENT:
                return "_countrypack.es.nonFiscalLabel";
            default:
                return null;
        }
    }
}
