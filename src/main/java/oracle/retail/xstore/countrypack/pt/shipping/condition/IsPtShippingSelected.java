/*
 * Run condition that passes only when the scoped PT-shipping-selected flag is Boolean.TRUE and the
 * last shipment of the current inventory document is bound for "PT". The flag is checked first, so
 * the shipment lookup happens only once shipping was chosen.
 */
package oracle.retail.xstore.countrypack.pt.shipping.condition;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.AbstractRunCondition;
import dtv.pos.inventory.InventoryHelper;
import dtv.xst.dao.crm.IPartyLocaleInformation;
import dtv.xst.dao.inv.IShipment;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;

public class IsPtShippingSelected extends AbstractRunCondition {
    protected static final String EXPECTED_COUNTRY = "PT";

    @Inject
    protected InventoryHelper inventoryHelper_;

    protected String getDestinationCountry() {
        IShipment shipment = inventoryHelper_.lastShipment(getScopedValue(ValueKeys.CURRENT_INV_DOC));

        if (shipment == null) {
            return null;
        }

        // The order sets precedence: an explicit shipment address wins over the destination retail
        // location, which wins over the party's primary locale; a party with no locale information
        // falls through to null.
        if (shipment.getAddress() != null) {
            return shipment.getAddress().getCountry();
        } else if (shipment.getDestinationRetailLocation() != null) {
            return shipment.getDestinationRetailLocation().getCountry();
        } else if (shipment.getDestinationParty() != null) {
            IPartyLocaleInformation locInfo = shipment.getDestinationParty().getPrimaryLocaleInformation();
            if (locInfo != null) {
                return locInfo.getCountry();
            }
        }

        return null;
    }

    protected boolean shouldRunImpl() {
        if (Boolean.TRUE.equals(getScopedValue(CountryValueKeys.PT_SHIPPING_SELECTED))) {
            return EXPECTED_COUNTRY.equals(getDestinationCountry());
        } else {
            return false;
        }
    }

}
