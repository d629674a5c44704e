// Stand-in for the absent host: inventory helpers; a document's shipments are its value "shipments" (IShipment objects, in order).
package dtv.pos.inventory;

import java.util.ArrayList;
import java.util.List;

import dtv.data2.access.DataFactory;
import dtv.pos.framework.systemcycle.TransDateProvider;
import dtv.pos.inventory.type.InvDocType;
import dtv.util.StringUtils;
import dtv.util.address.IAddress;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.inv.IInventoryDocument;
import dtv.xst.dao.inv.IShipment;
import dtv.xst.dao.inv.IShipmentAddress;
import standin.HostConfig;

public class InventoryHelper {
    /** The document's last shipment, or null. */
    public IShipment lastShipment(IInventoryDocument argDocument) {
        Object shipments = argDocument.getValue("shipments");
        return (shipments instanceof List && !((List<?>) shipments).isEmpty())
                ? (IShipment) ((List<?>) shipments).get(((List<?>) shipments).size() - 1) : null;
    }

    /** The document's last shipment; a new one, added to the document, when it has none. */
    @SuppressWarnings("unchecked")
    public IShipment produceShipment(TransDateProvider argDateProvider, String argCarrier, IInventoryDocument argDocument) {
        IShipment shipment = lastShipment(argDocument);
        if (shipment == null) {
            shipment = DataFactory.createObject(IShipment.class);
            shipment.setValue("createDate", argDateProvider.getDate());
            shipment.setValue("carrier", argCarrier);
            Object shipments = argDocument.getValue("shipments");
            List<Object> list = (shipments instanceof List) ? (List<Object>) shipments : new ArrayList<>();
            list.add(shipment);
            argDocument.setValue("shipments", list);
        }
        return shipment;
    }

    /** A line may still be counted: its status is empty, OPEN or IN_PROCESS. */
    public boolean isEditableStatus(String argStatusCode) {
        return StringUtils.isEmpty(argStatusCode) || "OPEN".equals(argStatusCode) || "IN_PROCESS".equals(argStatusCode);
    }

    /** The addressing of a document type (config key InvDocType.<type>.<subtype>). */
    public InvDocType getInvDocType(String argTypeCode, String argSubtypeCode) {
        return new InvDocType(HostConfig.get("InvDocType." + argTypeCode + "." + argSubtypeCode));
    }

    /** A copy of the address, kept with the shipment. */
    public IShipmentAddress makeHistoricalAddress(IShipment argShipment, IAddress argAddress) {
        if (argAddress == null) {
            return null;
        }
        IShipmentAddress address = DataFactory.createObject(IShipmentAddress.class);
        address.setAddress1(argAddress.getAddress1());
        address.setAddress2(argAddress.getAddress2());
        address.setCity(argAddress.getCity());
        address.setState(argAddress.getState());
        address.setPostalCode(argAddress.getPostalCode());
        address.setCountry(argAddress.getCountry());
        return address;
    }

    /** The destination store's name, else the party's organization or first and last name. */
    public String getDestinationName(IShipment argShipment) {
        if (argShipment.getDestinationRetailLocation() != null) {
            return argShipment.getDestinationRetailLocation().getStoreName();
        }
        IParty party = argShipment.getDestinationParty();
        if (party == null) {
            return null;
        }
        return !StringUtils.isEmpty(party.getOrganizationName()) ? party.getOrganizationName()
            : (StringUtils.nonNull(party.getFirstName()) + " " + StringUtils.nonNull(party.getLastName())).trim();
    }
}
