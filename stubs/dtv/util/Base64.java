// Stand-in for the absent host: Base64 encoding.
package dtv.util;

public final class Base64 {
    private Base64() {
    }

    public static String byteArrayToBase64(byte[] argBytes) {
        return java.util.Base64.getEncoder().encodeToString(argBytes);
    }
}
