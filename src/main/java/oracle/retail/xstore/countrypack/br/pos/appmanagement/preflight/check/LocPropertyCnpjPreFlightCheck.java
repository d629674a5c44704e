/*
 * Validates a location property as a CNPJ by letting TaxIdUtils.getCleanTaxId parse it. The
 * cleaned value is discarded. Null means the value passed, while an IllegalArgumentException is
 * logged and turned into the inherited missing-value error.
 */
package oracle.retail.xstore.countrypack.br.pos.appmanagement.preflight.check;

import dtv.i18n.IFormattable;

import oracle.retail.xstore.countrypack.br.crm.TaxIdUtils;
import oracle.retail.xstore.countrypack.common.preflight.LocPropertyPreFlightCheck;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class LocPropertyCnpjPreFlightCheck extends LocPropertyPreFlightCheck {

    private static final Logger logger_ = LogManager.getLogger(LocPropertyCnpjPreFlightCheck.class);
    @Override
    protected IFormattable validatePropertyValue(Object argValue, String argPropertyType) {
        try {
         TaxIdUtils.getCleanTaxId((String) argValue, false);
            return null;
        } catch (IllegalArgumentException e) {
            logger_.error("IllegalArgumentException", e);
            return getMissingError();
        }
    }
}
