// Stand-in for the absent host: what a barcode image is made of: data, type, size and text position.
package dtv.barcode;

public class BarcodeInfo {
    private String _data;
    private BarcodeType _type;
    private int _height;
    private int _width;
    private BarcodeTextType _textLocation;

    public String getData() {
        return _data;
    }

    public void setData(String argData) {
        _data = argData;
    }

    public BarcodeType getType() {
        return _type;
    }

    public void setType(BarcodeType argType) {
        _type = argType;
    }

    public int getHeight() {
        return _height;
    }

    public void setHeight(int argHeight) {
        _height = argHeight;
    }

    public int getWidth() {
        return _width;
    }

    public void setWidth(int argWidth) {
        _width = argWidth;
    }

    public BarcodeTextType getTextLocation() {
        return _textLocation;
    }

    public void setTextLocation(BarcodeTextType argTextLocation) {
        _textLocation = argTextLocation;
    }
}
