// Stand-in for the absent host: item scan event (an item's barcode read by the scanner).
package dtv.hardware.events;

import dtv.hardware.types.InputType;

public class ItemScanEvent extends AbstractInputEvent<String> {
    public ItemScanEvent(String argBarcode) {
        super(InputType.INPUT_ITEM, argBarcode);
    }
}
