// Stand-in for the absent host: makes the elements of a document.
package dtv.docbuilding;

import java.util.List;

import dtv.barcode.BarcodeTextType;
import dtv.pos.iframework.hardware.AlignmentType;
import dtv.pos.iframework.hardware.Barcode;

public interface IDocElementFactory {
    /** A text element of the given lines. */
    default IDocElement makeTextElement(List<?> argLines) {
        return new PrintableTextElement(argLines);
    }

    /** A barcode element: printed as the barcode's data and type. */
    default IDocElement makeBarcodeElement(Barcode argBarcode, AlignmentType argAlignment, BarcodeTextType argTextType, int argWidth,
            int argHeight, String argCondition) {
        return new PrintableTextElement(List.of("[" + argBarcode.getType() + " " + argBarcode.getData() + "]"));
    }
}
