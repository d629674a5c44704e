// Stand-in for the absent host: GZIP compression.
package dtv.util.zip;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class GZipUtils {
    private GZipUtils() {
    }

    public static byte[] zip(byte[] argBytes) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream zip = new GZIPOutputStream(out)) {
            zip.write(argBytes);
        }
        catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
        return out.toByteArray();
    }

    /** The unzipped bytes of argLength GZIP bytes from argOffset. */
    public static byte[] unzip(byte[] argBytes, int argOffset, int argLength) {
        try (GZIPInputStream zip = new GZIPInputStream(new ByteArrayInputStream(argBytes, argOffset, argLength))) {
            return zip.readAllBytes();
        }
        catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
    }
}
