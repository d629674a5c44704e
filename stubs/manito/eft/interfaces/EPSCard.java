// Stand-in for the absent payment-terminal library: the card a terminal read.
package manito.eft.interfaces;

import java.util.Properties;

public class EPSCard {
    private final int _type;
    private String _pan;
    private String _expiryMMYY;
    private Properties _attributes;
    private String _transactionReference;

    public EPSCard(int argType) {
        _type = argType;
    }

    /** The card brand code. */
    public int getType() {
        return _type;
    }

    /** The card number as the terminal gives it (masked past the BIN, or not). */
    public String getPan() {
        return _pan;
    }

    public void setPan(String argPan) {
        _pan = argPan;
    }

    /** The expiry date, MMYY. */
    public String getExpiryMMYY() {
        return _expiryMMYY;
    }

    public void setExpiryMMYY(String argExpiryMMYY) {
        _expiryMMYY = argExpiryMMYY;
    }

    /** Further data of the payment provider (the card's issuing country...), or null. */
    public Properties getAttributes() {
        return _attributes;
    }

    public void setAttributes(Properties argAttributes) {
        _attributes = argAttributes;
    }

    /** The payment provider's reference of the payment made with the card (its token). */
    public String getTransactionReference() {
        return _transactionReference;
    }

    public void setTransactionReference(String argTransactionReference) {
        _transactionReference = argTransactionReference;
    }
}
