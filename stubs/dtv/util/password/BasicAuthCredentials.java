// Stand-in for the absent host: the HTTP basic authorization header of a user and password.
package dtv.util.password;

import java.nio.charset.Charset;
import java.util.Base64;

import dtv.util.crypto.EncString;

public final class BasicAuthCredentials {
    private BasicAuthCredentials() {
    }

    /** "Basic " and the Base64 of "user:password" in the charset. */
    public static String encodeBasicCredentialsHeader(String argUser, EncString argPassword, Charset argCharset) {
        String pair = argUser + ":" + EncString.getSensitiveData(argPassword);
        return "Basic " + Base64.getEncoder().encodeToString(pair.getBytes(argCharset));
    }
}
