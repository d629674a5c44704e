/*
 * Reads Mexico CFDI settings from the "MxCFDI" property source through getMessage. The web service
 * account, password, token and user go through a decrypter, so values kept encrypted come back in
 * plain form. The result file path is returned as stored.
 */
package oracle.retail.xstore.countrypack.mx;

import dtv.util.crypto.DtvDecrypter;
import dtv.util.crypto.IDtvDecrypter;

import oracle.retail.xstore.countrypack.common.PropertyHelper;

/**
 * Helper class to ease access to properties used in Mexico country specific features.
 */
public class MxPropertyHelper extends PropertyHelper {

    /**
     * Constructor.
     */
    public MxPropertyHelper() {
        super("MxCFDI");
    }

    /**
     * A null input returns null without getting a decrypter. Otherwise the "config" decrypter
     * decrypts the value only when it is encrypted.
     */
    public String decrypt(String argMaybeEncrypted) {
        if (argMaybeEncrypted != null) {
            IDtvDecrypter decrypter = DtvDecrypter.getInstance("config");
            return decrypter.decryptIfEncrypted(argMaybeEncrypted);
        }
        return null;
    }

    public String getCFDIFilePath() {
        return getMessage("mxCFDI.resultFiles.path");
    }

    public String getWSKoneshAccount() {
        return decrypt(getMessage("countrypack.mx.cfdi.ws.account"));
    }

    public String getWSKoneshPassword() {
        return decrypt(getMessage("countrypack.mx.cfdi.ws.password"));
    }

    public String getWSKoneshToken() {
        return decrypt(getMessage("countrypack.mx.cfdi.ws.token"));
    }

    public String getWSKoneshUser() {
        return decrypt(getMessage("countrypack.mx.cfdi.ws.user"));
    }
}
