/*
 * Completes a PT shipment in one pass when PT shipping was selected: it produces a shipment for
 * the current inventory document, dates it today, posts counts on editable lines, marks the
 * shipment and its lines shipped, fills in a historical address if none was set, and closes the
 * document.
 */
package oracle.retail.xstore.countrypack.pt.shipping.op;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.inventory.InventoryHelper;
import dtv.pos.inventory.type.InvDocType;
import dtv.util.DateUtils;
import dtv.util.NumberUtils;
import dtv.util.address.IAddress;
import dtv.xst.dao.inv.IInventoryDocument;
import dtv.xst.dao.inv.IInventoryDocumentLineItem;
import dtv.xst.dao.inv.IShipment;
import dtv.xst.dao.inv.IShipmentAddress;
import dtv.xst.dao.inv.IShipmentLineItem;

import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;

public class PtApplyShippingOp extends Operation {

    @Inject
    private InventoryHelper _invHelper;

    public IOpResponse handleOpExec(IXstEvent argEvent) {
        IInventoryDocument doc = getScopedValue(ValueKeys.CURRENT_INV_DOC);
        IShipment shipment = _invHelper.produceShipment(_transDateProvider, null, doc);
        // clearTime keeps only the date part, so the actual ship date carries no time of day.
        shipment.setActualShipDate(DateUtils.clearTime(DateUtils.getNewDate()));
        List<IInventoryDocumentLineItem> docLines = doc.getInventoryDocumentLineItems();
        for(IInventoryDocumentLineItem lineItem : docLines) {
            // Only editable lines are posted; each posted count takes the entered unit count, and
            // a line becomes SHIPPED only when that count reaches the expected count, e.g. 5 of 5
            // or 6 of 5, while 3 of 5 keeps its status.
            if(_invHelper.isEditableStatus(lineItem.getTempStatusCode())) {
                lineItem.setTempPostedCount(lineItem.getTempUnitCount());
                if (NumberUtils.isGreaterThanOrEqual(lineItem.getTempUnitCount(), lineItem.getExpectedCount())) {
                    lineItem.setTempStatusCode("SHIPPED");
                }
            }
        }

        shipment.setTempShipmentStatusCode("SHIPPED");
        for (IShipmentLineItem shipLine : shipment.getShipmentLineItems()) {
            shipLine.setTempStatusCode("SHIPPED");
        }

        // A missing address is built from the document type: retail-location addressing uses the
        // destination store, party addressing the party's primary locale, and otherwise null is
        // passed to makeHistoricalAddress. The destination name is read after the address is
        // attached.
        if (shipment.getAddress() == null) {
            InvDocType docType = _invHelper.getInvDocType(doc.getDocumentTypeCode(), doc.getDocumentSubtypeCode());
            IAddress address = null;

            if (docType.isRetailLocationAddressing()) {
                address = shipment.getDestinationRetailLocation();
            } else if (docType.isPartyAddressing()) {
                address = shipment.getDestinationParty().getPrimaryLocaleInformation();
            }

            IShipmentAddress sAddress = _invHelper.makeHistoricalAddress(shipment, address);
            shipment.setAddress(sAddress);
            shipment.setDestinationName(_invHelper.getDestinationName(shipment));
        }

        doc.setTempStatusCode("CLOSED");
        doc.setCompleteDateTime(DateUtils.getNewDate());

        return HELPER.completeResponse();
    }

    @Override
    public boolean isOperationApplicable() {
        return Boolean.TRUE.equals(getScopedValue(CountryValueKeys.PT_SHIPPING_SELECTED));
    }

}
