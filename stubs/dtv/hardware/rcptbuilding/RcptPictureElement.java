// Stand-in for the absent host: a picture (an image file) printed in a receipt.
package dtv.hardware.rcptbuilding;

import java.io.File;

import dtv.docbuilding.IDocElement;
import dtv.docbuilding.types.DocBuilderAlignmentType;

public class RcptPictureElement implements IDocElement {
    private final DocBuilderAlignmentType _alignment;
    private final File _file;

    public RcptPictureElement(DocBuilderAlignmentType argAlignment, File argFile, int argWidth, boolean argPreload) {
        _alignment = argAlignment;
        _file = argFile;
    }

    public File getFile() {
        return _file;
    }

    public DocBuilderAlignmentType getAlignment() {
        return _alignment;
    }

    @Override
    public String toString() {
        return "[picture " + _file.getName() + "]";
    }
}
