package oracle.retail.xstore.countrypack.pl.luxuryreceipt;

import oracle.retail.xstore.countrypack.common.luxuryreceipt.AbstractLuxuryReceiptOriginalDocumentCountryData;
import oracle.retail.xstore.countrypack.common.luxuryreceipt.LuxuryReceiptCountryFieldsEnum;

/**
 * Luxury receipt country data for PL fiscalization. No country specific values are provided.
 *
 */
public class PlLuxuryReceiptCountryData extends AbstractLuxuryReceiptOriginalDocumentCountryData {

    /**
     * Every field resolves to null, because this country supplies no luxury receipt values of its
     * own.
     */
    @Override
    protected Object getValue(LuxuryReceiptCountryFieldsEnum argField) {
        return null;
    }
}
