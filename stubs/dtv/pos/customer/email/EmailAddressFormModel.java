// Stand-in for the absent host: the form of the e-mail address a receipt goes to, and whether to keep it on the customer.
package dtv.pos.customer.email;

import dtv.pos.framework.form.BasicEditModel;

public class EmailAddressFormModel extends BasicEditModel {
    public static final String EMAIL_ADDRESS = "emailAddress";
    public static final String SAVE_EMAIL_ADDRESS = "saveEmailAddress";

    public EmailAddressFormModel(String argEmailAddress) {
        addField(EMAIL_ADDRESS, String.class);
        addField(SAVE_EMAIL_ADDRESS, Boolean.class);
        setValue(EMAIL_ADDRESS, argEmailAddress);
    }

    public String getEmailAddress() {
        return getValue(EMAIL_ADDRESS);
    }

    public boolean getSaveEmailAddress() {
        return Boolean.TRUE.equals(getValue(SAVE_EMAIL_ADDRESS));
    }
}
