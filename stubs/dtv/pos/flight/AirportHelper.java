// Stand-in for the absent host: airport customer types and tax exemption texts.
package dtv.pos.flight;

import dtv.i18n.FormattableFactory;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.IRetailTransactionFlightInfo;

public class AirportHelper {
    public enum AirportCustomerType {
        ARRIVALS, NO_PASSENGER, STAFF;

        /** True when the code names this type (any case). */
        public boolean matches(String argCode) {
            return name().equalsIgnoreCase(argCode);
        }
    }

    /** The translated text of the flight's tax calculation mode (key _airportTaxExemption.<mode>), or null without one. */
    public String getTaxExemptTranslationString(IRetailTransaction argTransaction, IRetailTransactionFlightInfo argFlight) {
        String mode = argFlight.getTaxCalculationMode();
        return (mode == null) ? null : FormattableFactory.getInstance().getTranslatable("_airportTaxExemption." + mode).toString();
    }
}
