package oracle.retail.xstore.countrypack.it;

/**
 * Selectable option for the registration corporate reference person, with a label and an enabled
 * flag.
 */

public class AmountLimitRegistrationCorpRefpersonSelect
{

    /** Label value */
    private String _label;
    /** Enabled flag */
    private boolean _enabled;

    /**
     * Constructor
     *
     * @param argLabelParm
     * @param argEnabledParm
     */
    AmountLimitRegistrationCorpRefpersonSelect(String argLabelParm, boolean argEnabledParm){
        // Package-private, so instances are only created within this package. Label and enabled
        // flag stay changeable through the setters.
        _label = argLabelParm;
        _enabled = argEnabledParm;
    }

    /**
     * Get Label
     *
     * @return String
     */
    public String getLabel(){
        return _label;
    }

    /**
     * Is Enabled
     *
     * @return boolean
     */
    public boolean isEnabled(){
        return _enabled;
    }

    /**
     * Set Enabled
     *
     * @param argEnabled
     */
    public void setEnabled(boolean argEnabled){
        _enabled = argEnabled;
    }

    /**
     * Set Label
     *
     * @param argLabel
     */
    public void setLabel(String argLabel) {
        _label = argLabel;
    }
}
