/*
 * Validates the state tax ID location property with TaxIdUtils.validateStateTaxId. It returns the
 * inherited missing-value error when validation fails and null when it passes.
 */
package oracle.retail.xstore.countrypack.br.pos.appmanagement.preflight.check;

import dtv.i18n.IFormattable;

import oracle.retail.xstore.countrypack.br.crm.TaxIdUtils;
import oracle.retail.xstore.countrypack.common.preflight.LocPropertyPreFlightCheck;

/**
 * The class validates the state tax ID location property.
 */
public class LocPropertyStateTaxIdPreFlightCheck extends LocPropertyPreFlightCheck {

    @Override
    protected IFormattable validatePropertyValue(Object argValue, String argPropertyType) {
        // The value is cast to String, so the check expects the property to hold text.
        if (!TaxIdUtils.validateStateTaxId((String) argValue)) {
            return getMissingError();
        }
        return null;
    }
}
