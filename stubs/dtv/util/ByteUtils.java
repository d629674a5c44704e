// Stand-in for the absent host: byte helpers.
package dtv.util;

public final class ByteUtils {
    private ByteUtils() {
    }

    /** The bytes as upper-case hex digits, two a byte. */
    public static String asHex(byte[] argBytes) {
        StringBuilder buf = new StringBuilder();
        for (byte b : argBytes) {
            buf.append(String.format("%02X", b & 0xFF));
        }
        return buf.toString();
    }
}
