// Stand-in for the absent host: a key store could not be read.
package dtv.util.crypto;

public class DtvKeyStoreException extends java.security.KeyStoreException {
    private static final long serialVersionUID = 1L;

    public DtvKeyStoreException(String argMessage, Throwable argCause) {
        super(argMessage, argCause);
    }
}
