// Stand-in for the absent host: the kinds of input a device or the keyboard hands in, one per name.
package dtv.hardware.types;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import dtv.pos.iframework.event.IXstEventType;

public final class InputType implements IXstEventType {
    private static final Map<String, InputType> TYPES = new ConcurrentHashMap<>();

    /** A customer's card (loyalty, tax-free...) scanned or swiped. */
    public static final InputType INPUT_CUSTOMER_CARD = createForName("INPUT_CUSTOMER_CARD");
    /** Another card swiped. */
    public static final InputType INPUT_MSR_OTHER = createForName("INPUT_MSR_OTHER");
    /** A receipt's transaction barcode scanned. */
    public static final InputType INPUT_TRANSACTION = createForName("INPUT_TRANSACTION");
    /** An item's barcode scanned. */
    public static final InputType INPUT_ITEM = createForName("INPUT_ITEM");

    private final String _name;

    private InputType(String argName) {
        _name = argName;
    }

    /** The input type of that name, made on first use. */
    public static InputType createForName(String argName) {
        return TYPES.computeIfAbsent(argName, InputType::new);
    }

    @Override
    public String getName() {
        return _name;
    }

    @Override
    public String toString() {
        return _name;
    }
}
