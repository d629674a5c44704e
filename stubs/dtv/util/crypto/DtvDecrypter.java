// Stand-in for the absent host: the config decrypter; the stand-in's config holds no encrypted values, so it hands each value back.
package dtv.util.crypto;

public final class DtvDecrypter implements IDtvDecrypter {
    private static final DtvDecrypter INSTANCE = new DtvDecrypter();

    private DtvDecrypter() {
    }

    public static DtvDecrypter getInstance(String argKeyName) {
        return INSTANCE;
    }

    public String decryptIfEncrypted(String argValue) {
        return argValue;
    }

    @Override
    public EncString memoryEncrypt(String argValue) {
        return (argValue == null) ? null : EncString.valueOf(argValue);
    }
}
