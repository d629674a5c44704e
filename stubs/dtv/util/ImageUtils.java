// Stand-in for the absent host: image helpers.
package dtv.util;

import java.awt.Image;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

public final class ImageUtils {
    private ImageUtils() {
    }

    public static Image loadBMP(File argFile) throws IOException {
        return ImageIO.read(argFile);
    }
}
