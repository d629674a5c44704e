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

    /** The longitudinal redundancy check of the bytes: their XOR. */
    public static byte calculateLRC(byte[] argBytes) {
        return calculateLRC(argBytes, 0, argBytes.length);
    }

    /** The XOR of argLength bytes from argOffset. */
    public static byte calculateLRC(byte[] argBytes, int argOffset, int argLength) {
        byte lrc = 0;
        for (int i = argOffset; i < argOffset + argLength; i++) {
            lrc ^= argBytes[i];
        }
        return lrc;
    }

    /** Writes argLength bytes from argOffset as hex (and, for HEX_PLUS_CHARS, their printable characters after). */
    public static void toString(StringBuilder argBuf, byte[] argBytes, int argOffset, int argLength, ByteDumpFormat argFormat) {
        StringBuilder chars = new StringBuilder();
        for (int i = argOffset; i < argOffset + argLength; i++) {
            argBuf.append(String.format("%02X ", argBytes[i] & 0xFF));
            chars.append((argBytes[i] >= 0x20 && argBytes[i] < 0x7F) ? (char) argBytes[i] : '.');
        }
        if (argFormat == ByteDumpFormat.HEX_PLUS_CHARS) {
            argBuf.append(' ').append(chars);
        }
    }
}
