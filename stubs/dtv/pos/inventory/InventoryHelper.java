// Stand-in for the absent host: inventory helpers; a document's shipments are its value "shipments" (IShipment objects, in order).
package dtv.pos.inventory;

import java.util.List;

import dtv.xst.dao.inv.IInventoryDocument;
import dtv.xst.dao.inv.IShipment;

public class InventoryHelper {
    /** The document's last shipment, or null. */
    public IShipment lastShipment(IInventoryDocument argDocument) {
        Object shipments = argDocument.getValue("shipments");
        return (shipments instanceof List && !((List<?>) shipments).isEmpty())
                ? (IShipment) ((List<?>) shipments).get(((List<?>) shipments).size() - 1) : null;
    }
}
