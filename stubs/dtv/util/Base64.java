// Stand-in for the absent host: Base64 encoding.
package dtv.util;

public final class Base64 {
    private Base64() {
    }

    /** Whether the text is Base64. */
    public static boolean isBase64(String argText) {
        try {
            java.util.Base64.getDecoder().decode(argText);
            return true;
        }
        catch (IllegalArgumentException ex) {
            return false;
        }
    }

    /** The bytes of the Base64 text. */
    public static byte[] base64ToByteArray(String argBase64) {
        return java.util.Base64.getDecoder().decode(argBase64);
    }

    public static String byteArrayToBase64(byte[] argBytes) {
        return java.util.Base64.getEncoder().encodeToString(argBytes);
    }
}
