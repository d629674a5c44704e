// Stand-in for the absent host: a key store read from a file (any type java.security.KeyStore detects).
package dtv.util.crypto;

import java.io.File;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.cert.Certificate;

public final class DtvKeyStore {
    private final KeyStore _keyStore;

    private DtvKeyStore(KeyStore argKeyStore) {
        _keyStore = argKeyStore;
    }

    public static DtvKeyStore load(String argPath, char[] argPassword) throws DtvKeyStoreException {
        try {
            return new DtvKeyStore(KeyStore.getInstance(new File(argPath), argPassword));
        }
        catch (Exception ex) {
            throw new DtvKeyStoreException("Cannot read the key store " + argPath, ex);
        }
    }

    public Certificate getCertificate(String argAlias) throws KeyStoreException {
        return _keyStore.getCertificate(argAlias);
    }
}
