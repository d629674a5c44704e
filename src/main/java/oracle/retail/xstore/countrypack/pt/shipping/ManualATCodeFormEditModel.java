package oracle.retail.xstore.countrypack.pt.shipping;

import dtv.i18n.IFormattable;
import dtv.pos.framework.form.BasicEditModel;

/**
 * Form model for entering the AT code by hand; its single field is stored in _atCode.
 */
public class ManualATCodeFormEditModel extends BasicEditModel {
    /**
     * The AT Code, entered manually
     */
    protected static final String AT_CODE = "atCode";

    protected String _atCode;

    /**
     * Create a Shipping AT Code Form Edit Model with default values
     */
    public ManualATCodeFormEditModel() {
        // Default form with the manual AT code title and an empty description.
        this(FF.getTranslatable("_countrypack.pt.atManualTitle"),
            FF.getTranslatable(""));
    }

    /**
     * Create a Shipping AT Code Form Edit Model with the given title and
     * description.
     * 
     * @param argTitle the title of this model
     * @param argDescription the description of this model
     */
    public ManualATCodeFormEditModel(IFormattable argTitle, IFormattable argDescription) {
        super(argTitle, argDescription);

        // The key "atCode" matches the getAtCode/setAtCode pair on this class.
        addField(AT_CODE, String.class);

        // Called after addField so the field registered above is included.
        initializeFieldState();
    }

    /**
     * Get the AT Code
     * 
     * @return the AT Code
     */
    public String getAtCode() {
        return _atCode;
    }

    /**
     * Set the AT Code
     * 
     * @param argManualATCode the AT Code to set
     */
    public void setAtCode(String argManualATCode) {
        _atCode = argManualATCode;
    }
}
