// Stand-in for the absent host: turns an object id into barcode text.
package dtv.hardware.barcode;

public interface IBarcodeTranslator {
}
