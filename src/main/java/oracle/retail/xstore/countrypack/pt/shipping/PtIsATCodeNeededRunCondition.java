/*
 * Decides whether an AT code step runs for a shipment. The inherited items-shipped check must pass
 * first; only then is the destination country of the current document's last shipment compared
 * with "PT", taking the country from the first of three sources present on the shipment.
 */
package oracle.retail.xstore.countrypack.pt.shipping;

import dtv.pos.common.ValueKeys;
import dtv.pos.inventory.InventoryHelper;
import dtv.pos.inventory.ship.op.HaveItemsShipped;
import dtv.xst.dao.crm.IPartyLocaleInformation;
import dtv.xst.dao.inv.IShipment;

import javax.inject.Inject;

public class PtIsATCodeNeededRunCondition extends HaveItemsShipped {
    protected static final String EXPECTED_COUNTRY = "PT";

    @Inject
    protected InventoryHelper inventoryHelper_;

    @Override
    public boolean shouldRunImpl() {
        if (super.shouldRunImpl()) {
            // Comparing from the constant means a null country, from no shipment or no usable
            // source, gives false rather than failing.
            return EXPECTED_COUNTRY.equals(getDestinationCountry());
        } else {
            return false;
        }
    }

    protected String getDestinationCountry() {
        IShipment shipment = inventoryHelper_.lastShipment(getScopedValue(ValueKeys.CURRENT_INV_DOC));

        if (shipment == null) {
            return null;
        }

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

}
