// Stand-in for the absent host: turns objects into bytes and back (Java serialization).
package dtv.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public final class EncodingHelper {
    private EncodingHelper() {
    }

    public static byte[] serialize(Object argObject) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ObjectOutputStream oos = new ObjectOutputStream(out)) {
            oos.writeObject(argObject);
        }
        return out.toByteArray();
    }

    /** The object serialized (gzipped when asked) as Base64 text. */
    public static String encodeObject(Object argObject, boolean argCompress) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ObjectOutputStream oos = new ObjectOutputStream(argCompress ? new java.util.zip.GZIPOutputStream(out) : out)) {
            oos.writeObject(argObject);
        }
        catch (IOException ex) {
            throw new java.io.UncheckedIOException(ex);
        }
        return java.util.Base64.getEncoder().encodeToString(out.toByteArray());
    }

    public static Object deserialize(byte[] argBytes) throws IOException, ClassNotFoundException {
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(argBytes))) {
            return in.readObject();
        }
    }
}
