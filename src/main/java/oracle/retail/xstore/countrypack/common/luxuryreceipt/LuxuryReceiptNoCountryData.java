/*
 * Serves as the country data when no country extension exists: every value lookup, for both
 * transaction and line fields, returns null, initialize does nothing, and isHandledParameter
 * answers false. Callers therefore get no country-specific values and must handle null results.
 */
package oracle.retail.xstore.countrypack.common.luxuryreceipt;

import dtv.i18n.OutputContextType;
import dtv.xst.dao.trl.ISaleReturnLineItem;

/**
 * Empty {@link ILuxuryReceiptCountryData} for use when there is not a country extension of ILuxuryReceiptCountryData
 * implemented.
 */
public class LuxuryReceiptNoCountryData implements ILuxuryReceiptCountryData {

    @Override
    public Object getCountryValue(LuxuryReceiptCountryFieldsEnum argParameterField) {
        return null;
    }

    @Override
    public Object getCountryValue(String argParameterName) {
        return null;
    }

    @Override
    public Object getLineCountryValue(ISaleReturnLineItem lineItm, LuxuryReceiptCountryFieldsEnum argParameterField,
            OutputContextType argOutputContextType) {
        return null;
    }

    @Override
    public Object getLineCountryValue(ISaleReturnLineItem lineItm, String argParameterName,
            OutputContextType argOutputContextType) {
        return null;
    }

    /**
     * Kept empty because there is no country data to load before a receipt is built.
     */
    @Override
    public void initialize() {

    }

    /**
     * Reports every field as unhandled, so no field is treated as country-specific.
     */
    @Override
    public boolean isHandledParameter(LuxuryReceiptCountryFieldsEnum argField) {
        return false;
    }
}
