// Stand-in for the absent host: the config encrypter; like DtvDecrypter, the stand-in keeps values as they are.
package dtv.util.crypto;

public final class DtvEncrypter {
    private static final DtvEncrypter INSTANCE = new DtvEncrypter();

    private DtvEncrypter() {
    }

    public static DtvEncrypter getInstance(String argKeyName) {
        return INSTANCE;
    }

    public String encrypt(String argValue) {
        return argValue;
    }
}
