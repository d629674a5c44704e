// Stand-in for the absent host: decrypts config values.
package dtv.util.crypto;

public interface IDtvDecrypter {
    String decryptIfEncrypted(String argValue);

    /** The value held as an encrypted string in memory. */
    EncString memoryEncrypt(String argValue);
}
