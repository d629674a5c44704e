// Stand-in for the absent host: draws a barcode as an image; the stand-in draws each bit of the data's bytes as a module of a square grid.
package dtv.barcode.zxing;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.nio.charset.StandardCharsets;

import dtv.barcode.BarcodeInfo;

public class ZxingBarcodeFactory {
    public Image asImage(BarcodeInfo argInfo) {
        int width = Math.max(argInfo.getWidth(), 1);
        int height = Math.max(argInfo.getHeight(), 1);
        BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_BYTE_BINARY);
        Graphics g = img.getGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, width, height);
        g.setColor(Color.BLACK);
        byte[] data = (argInfo.getData() == null) ? new byte[0] : argInfo.getData().getBytes(StandardCharsets.UTF_8);
        int side = (int) Math.ceil(Math.sqrt(data.length * 8.0));
        int module = Math.max(1, Math.min(width, height) / Math.max(side, 1));
        for (int bit = 0; bit < data.length * 8; bit++) {
            if ((data[bit / 8] >> (7 - bit % 8) & 1) == 1) {
                g.fillRect((bit % side) * module, (bit / side) * module, module, module);
            }
        }
        g.dispose();
        return img;
    }
}
