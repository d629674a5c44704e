// Stand-in for the absent host: encrypts data kept on disk with a key that lives only in memory (AES-GCM, key made per run).
package dtv.util.crypto;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

public class MemoryCrypter {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static SecretKey _key;

    private static synchronized SecretKey key() throws GeneralSecurityException {
        if (_key == null) {
            KeyGenerator gen = KeyGenerator.getInstance("AES");
            gen.init(128);
            _key = gen.generateKey();
        }
        return _key;
    }

    public byte[] encrypt(byte[] argData) throws GeneralSecurityException {
        byte[] iv = new byte[12];
        RANDOM.nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, key(), new GCMParameterSpec(128, iv));
        byte[] data = cipher.doFinal(argData);
        return ByteBuffer.allocate(iv.length + data.length).put(iv).put(data).array();
    }

    public byte[] decrypt(byte[] argData) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, key(), new GCMParameterSpec(128, argData, 0, 12));
        return cipher.doFinal(argData, 12, argData.length - 12);
    }
}
