/*
 * Supplies no Italian values for luxury receipt fields: getValue returns null for whichever field
 * it is asked about.
 */
package oracle.retail.xstore.countrypack.it.luxuryreceipt;

import oracle.retail.xstore.countrypack.common.luxuryreceipt.AbstractLuxuryReceiptOriginalDocumentCountryData;
import oracle.retail.xstore.countrypack.common.luxuryreceipt.LuxuryReceiptCountryFieldsEnum;

public class ItLuxuryReceiptCountryData extends AbstractLuxuryReceiptOriginalDocumentCountryData {
    
    @Override
    protected Object getValue(LuxuryReceiptCountryFieldsEnum argField) {
        return null;
    }

}
