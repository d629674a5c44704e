package oracle.retail.xstore.countrypack.de.tse.model;

import dtv.i18n.IFormattable;
import dtv.pos.framework.form.BasicEditModel;
import dtv.util.crypto.EncString;

/**
 * Edit model to be used for entering TSE credentials
 */
public class DeTsePinModel extends BasicEditModel
{
    /**
     * Start blank rather than null. Field keys in the constructor match the accessor names without
     * get or set.
     */
    private EncString _tseCredentialAdminPin = EncString.blank();
    private EncString _tseCredentialTimePin = EncString.blank();
    private EncString _tseCredentialSharedSecretKey = EncString.blank();

    /**
     * Constructor
     */
    public DeTsePinModel(IFormattable argModelName, IFormattable argModelDescription)
    {
        super(argModelName, argModelDescription);
        addField("tseCredentialAdminPin", String.class);
        addField("tseCredentialTimePin", String.class);
        addField("tseCredentialSharedSecretKey", String.class);
        initializeFieldState();
    }

    /**
     * @return the Admin pin
     */
    public String getTseCredentialAdminPin()
    {
        // The plain getter unwraps the value. The Object variant hands back the stored EncString
        // itself.
        return EncString.getSensitiveData(_tseCredentialAdminPin);
    }

    /**
     * @return the Admin pin
     */
    public EncString getTseCredentialAdminPinObject()
    {
        return _tseCredentialAdminPin;
    }

    /**
     * @return the shared secret
     */
    public String getTseCredentialSharedSecretKey()
    {
        return EncString.getSensitiveData(_tseCredentialSharedSecretKey);
    }

    /**
     * @return the shared secret
     */
    public EncString getTseCredentialSharedSecretKeyObject()
    {
        return _tseCredentialSharedSecretKey;
    }

    /**
     * @return the Time pin
     */
    public String getTseCredentialTimePin()
    {
        return EncString.getSensitiveData(_tseCredentialTimePin);
    }

    /**
     * @return the Time pin
     */
    public EncString getTseCredentialTimePinObject()
    {
        return _tseCredentialTimePin;
    }

    /**
     * @param argKey the Admin pin to set
     */
    public void setTseCredentialAdminPin(EncString argKey)
    {
        // Stores the argument as given, null included.
        _tseCredentialAdminPin = argKey;
    }

    /**
     * @param argKey the Admin pin to set
     */
    public void setTseCredentialAdminPin(String argKey)
    {
        // Wraps via EncString.valueOf. A bare null argument is ambiguous between the two overloads
        // and does not compile.
        setTseCredentialAdminPin(EncString.valueOf(argKey));
    }

    /**
     * @param argKey the shared secret to set
     */
    public void setTseCredentialSharedSecretKey(EncString argKey)
    {
        _tseCredentialSharedSecretKey = argKey;
    }

    /**
     * @param argKey the shared secret to set
     */
    public void setTseCredentialSharedSecretKey(String argKey)
    {
        setTseCredentialSharedSecretKey(EncString.valueOf(argKey));
    }

    /**
     * @param argKey the Time pin to set
     */
    public void setTseCredentialTimePin(EncString argKey)
    {
        _tseCredentialTimePin = argKey;
    }

    /**
     * @param argKey the Time pin to set
     */
    public void setTseCredentialTimePin(String argKey)
    {
        setTseCredentialTimePin(EncString.valueOf(argKey));
    }
}
