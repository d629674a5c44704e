// Stand-in for the absent host: a barcode's data and type.
package dtv.pos.iframework.hardware;

import dtv.barcode.BarcodeType;

public class Barcode {
    private final String _data;
    private final BarcodeType _type;

    public Barcode(String argData, BarcodeType argType, Object argExtra) {
        _data = argData;
        _type = argType;
    }

    public String getData() {
        return _data;
    }

    public BarcodeType getType() {
        return _type;
    }

    @Override
    public String toString() {
        return _data;
    }
}
