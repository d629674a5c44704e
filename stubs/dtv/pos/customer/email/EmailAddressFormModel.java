// Stand-in for the absent host: the form of the e-mail address a receipt goes to, and whether to keep it on the customer.
package dtv.pos.customer.email;

import dtv.pos.framework.form.BasicEditModel;

public class EmailAddressFormModel extends BasicEditModel {
    public static final String EMAIL_ADDRESS = "emailAddress";
    public static final String SAVE_EMAIL_ADDRESS = "saveEmailAddress";

    private String _emailAddress;
    private Boolean _saveEmailAddress;

    public EmailAddressFormModel(String argEmailAddress) {
        addField(EMAIL_ADDRESS, String.class);
        addField(SAVE_EMAIL_ADDRESS, Boolean.class);
        _emailAddress = argEmailAddress;
    }

    public String getEmailAddress() {
        return _emailAddress;
    }

    public void setEmailAddress(String argEmailAddress) {
        _emailAddress = argEmailAddress;
    }

    public boolean getSaveEmailAddress() {
        return Boolean.TRUE.equals(_saveEmailAddress);
    }

    public void setSaveEmailAddress(Boolean argSaveEmailAddress) {
        _saveEmailAddress = argSaveEmailAddress;
    }
}
