package oracle.retail.xstore.countrypack.de.tse.model;

import dtv.i18n.IFormattable;
import dtv.pos.framework.form.BasicEditModel;
import dtv.util.crypto.EncString;

/**
 * Edit model to be used for changing TSE credentials
 */
public class DeTseNewPinModel extends BasicEditModel
{
    /**
     * Every value starts as a blank EncString, so no field is null unless an EncString setter is
     * passed null.
     */
    private EncString tseNewAdminPin_ = EncString.blank();
    private EncString tseNewAdminPinConfirmed_ = EncString.blank();
    private EncString tseNewTimePin_ = EncString.blank();
    private EncString tseNewTimePinConfirmed_ = EncString.blank();
    private EncString tseNewSharedSecret_ = EncString.blank();
    private EncString tseNewSharedSecretConfirmed_ = EncString.blank();
    private EncString tseCurrentPuk_ = EncString.blank();

    /**
     * Constructor
     */
    public DeTseNewPinModel(IFormattable argModelName, IFormattable argModelDescription)
    {
        super(argModelName, argModelDescription);
        // Field keys match the accessor names without get or set. Each new credential has a
        // Confirmed twin for a second entry.
        addField("tseCurrentPuk", String.class);
        addField("tseNewAdminPin", String.class);
        addField("tseNewAdminPinConfirmed", String.class);
        addField("tseNewTimePin", String.class);
        addField("tseNewTimePinConfirmed", String.class);
        addField("tseNewSharedSecret", String.class);
        addField("tseNewSharedSecretConfirmed", String.class);
        initializeFieldState();
    }

    /**
     * @return the current Puk
     */
    public String getTseCurrentPuk()
    {
        // String getters return the plain value via getSensitiveData. The Object getters return
        // the stored EncString instance itself.
        return EncString.getSensitiveData(tseCurrentPuk_);
    }

    /**
     * @return the current Puk
     */
    public EncString getTseCurrentPukObject()
    {
        // The same instance the model holds, not a copy made here.
        return tseCurrentPuk_;
    }

    /**
     * @return new Admin pin
     */
    public String getTseNewAdminPin()
    {
        return EncString.getSensitiveData(tseNewAdminPin_);
    }

    /**
     * @return confirmed Admin pin
     */
    public String getTseNewAdminPinConfirmed()
    {
        return EncString.getSensitiveData(tseNewAdminPinConfirmed_);
    }

    /**
     * @return confirmed Admin pin
     */
    public EncString getTseNewAdminPinConfirmedObject()
    {
        return tseNewAdminPinConfirmed_;
    }

    /**
     * @return new Admin pin
     */
    public EncString getTseNewAdminPinObject()
    {
        return tseNewAdminPin_;
    }

    /**
     * @return new shared secret
     */
    public String getTseNewSharedSecret()
    {
        return EncString.getSensitiveData(tseNewSharedSecret_);
    }

    /**
     * @return confirmed new shared secret
     */
    public String getTseNewSharedSecretConfirmed()
    {
        return EncString.getSensitiveData(tseNewSharedSecretConfirmed_);
    }

    /**
     * @return confirmed new shared secret
     */
    public EncString getTseNewSharedSecretConfirmedObject()
    {
        return tseNewSharedSecretConfirmed_;
    }

    /**
     * @return new shared secret
     */
    public EncString getTseNewSharedSecretObject()
    {
        return tseNewSharedSecret_;
    }

    /**
     * @return new Time pin
     */
    public String getTseNewTimePin()
    {
        return EncString.getSensitiveData(tseNewTimePin_);
    }

    /**
     * @return confirmed Time pin
     */
    public String getTseNewTimePinConfirmed()
    {
        return EncString.getSensitiveData(tseNewTimePinConfirmed_);
    }

    /**
     * @return confirmed Time pin
     */
    public EncString getTseNewTimePinConfirmedObject()
    {
        return tseNewTimePinConfirmed_;
    }

    /**
     * @return new Time pin
     */
    public EncString getTseNewTimePinObject()
    {
        return tseNewTimePin_;
    }

    /**
     * @param argCurrentPuk the currentPuk to set
     */
    public void setTseCurrentPuk(EncString argCurrentPuk)
    {
        // The EncString overloads store the argument as given, null included.
        tseCurrentPuk_ = argCurrentPuk;
    }

    /**
     * @param puk the currentPuk to set
     */
    public void setTseCurrentPuk(String puk)
    {
        // The String overloads wrap the input with EncString.valueOf and replace the field. A bare
        // null argument does not compile, since both overloads accept it.
        setTseCurrentPuk(EncString.valueOf(puk));
    }

    /**
     * @param argPin the new Admin pin to set
     */
    public void setTseNewAdminPin(EncString argPin)
    {
        tseNewAdminPin_ = argPin;
    }

    /**
     * @param pin the new Admin pin to set
     */
    public void setTseNewAdminPin(String pin)
    {
        setTseNewAdminPin(EncString.valueOf(pin));
    }

    /**
     * @param argPin the confirmed Admin pin to set
     */
    public void setTseNewAdminPinConfirmed(EncString argPin)
    {
        tseNewAdminPinConfirmed_ = argPin;
    }

    /**
     * @param argPin the confirmed Admin pin to set
     */
    public void setTseNewAdminPinConfirmed(String argPin)
    {
        setTseNewAdminPinConfirmed(EncString.valueOf(argPin));
    }

    /**
     * @param argPin the new shared secret to set
     */
    public void setTseNewSharedSecret(EncString argPin)
    {
        tseNewSharedSecret_ = argPin;
    }

    /**
     * @param pin the new shared secret to set
     */
    public void setTseNewSharedSecret(String pin)
    {
        setTseNewSharedSecret(EncString.valueOf(pin));
    }

    /**
     * @param argPin the confirmed new shared secret to set
     */
    public void setTseNewSharedSecretConfirmed(EncString argPin)
    {
        tseNewSharedSecretConfirmed_ = argPin;
    }

    /**
     * @param argPin the confirmed new shared secret to set
     */
    public void setTseNewSharedSecretConfirmed(String argPin)
    {
        setTseNewSharedSecretConfirmed(EncString.valueOf(argPin));
    }

    /**
     * @param argPin the new Time pin to set
     */
    public void setTseNewTimePin(EncString argPin)
    {
        tseNewTimePin_ = argPin;
    }

    /**
     * @param pin the new Time pin to set
     */
    public void setTseNewTimePin(String pin)
    {
        setTseNewTimePin(EncString.valueOf(pin));
    }

    /**
     * @param argPin the confirmed Time pin to set
     */
    public void setTseNewTimePinConfirmed(EncString argPin)
    {
        tseNewTimePinConfirmed_ = argPin;
    }

    /**
     * @param argPin the confirmed Time pin to set
     */
    public void setTseNewTimePinConfirmed(String argPin)
    {
        setTseNewTimePinConfirmed(EncString.valueOf(argPin));
    }

}
