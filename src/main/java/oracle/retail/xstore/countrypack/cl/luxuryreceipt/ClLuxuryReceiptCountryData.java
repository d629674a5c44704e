package oracle.retail.xstore.countrypack.cl.luxuryreceipt;

import dtv.i18n.IFormattable;
import dtv.i18n.OutputContextType;
import dtv.xst.dao.trl.ISaleReturnLineItem;

import oracle.retail.xstore.countrypack.common.luxuryreceipt.AbstractLuxuryReceiptOriginalDocumentCountryData;
import oracle.retail.xstore.countrypack.common.luxuryreceipt.LuxuryReceiptCountryFieldsEnum;

/**
 * Pack-specific implementation of {@link AbstractLuxuryReceiptOriginalDocumentCountryData}. This subclass deals with the specific data for
 * displaying the original fiscal document in Luxury Receipt.
 */
public class ClLuxuryReceiptCountryData extends AbstractLuxuryReceiptOriginalDocumentCountryData {

    /**
     * Translation key for a pattern that takes two arguments, the two original-document values in
     * their given order.
     */
    protected String _originalDocumentTypePatternKey = "_countrypack.cl.originalFiscalDocumentDescr";
    
    /**
     * Lets configuration replace the default pattern key.
     */
    public void setOriginalDocumentTypePatternKey(String argOriginalDocumentPatternKey){
        _originalDocumentTypePatternKey = argOriginalDocumentPatternKey;
    }    

    /**
     * @see oracle.retail.xstore.countrypack.common.luxuryreceipt.AbstractLuxuryReceiptOriginalDocumentCountryData#getFormattedOriginalDocument(ISaleReturnLineItem,
     *      OutputContextType, IFormattable[])
     */
    @Override
    protected String getFormattedOriginalDocument(ISaleReturnLineItem argLineItem,
                                                  OutputContextType argOutputContextType,
                                                  IFormattable[] argOrigDoc) {

        // Only exactly two non-null values use the Chilean pattern. A null array, any other length
        // or a null element falls back to the base formatting.
        if (argOrigDoc != null && argOrigDoc.length == 2 && argOrigDoc[0] != null && argOrigDoc[1] != null) {
            // If values are correct format them using the _originalDocumentTypePatternKey pattern and return it.
            return _formattableFactory.getTranslatable(_originalDocumentTypePatternKey, new IFormattable[] {argOrigDoc[0], argOrigDoc[1]}).toString(argOutputContextType);
        } else {
            return super.getFormattedOriginalDocument(argLineItem, argOutputContextType, argOrigDoc);
        }
    }

    @Override
    protected Object getValue(LuxuryReceiptCountryFieldsEnum argField) {

        // This class adds no country-specific field values, so every field yields null.
        return null;
    }
}
